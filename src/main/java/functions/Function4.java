/*
 * Four-parameter function type over P1 to P4 and R, adding no members.
 */
package functions;

import base.Orderable;

public interface Function4<P1, P2, P3, P4, R> extends Orderable<R> {
}
