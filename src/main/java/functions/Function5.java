/*
 * Five-parameter function type over P1 to P5 and R, adding no members.
 */
package functions;

import base.Orderable;

public interface Function5<P1, P2, P3, P4, P5, R> extends Orderable<R> {
}
