/*
 * Six-parameter function type over P1 to P6 and R, adding no members.
 */
package functions;

import base.Orderable;

public interface Function6<P1, P2, P3, P4, P5, P6, R> extends Orderable<R> {
}
