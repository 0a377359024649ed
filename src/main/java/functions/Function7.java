/*
 * Seven-parameter function type over P1 to P7 and R, adding no members.
 */
package functions;

import base.Orderable;

public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends Orderable<R> {
}
