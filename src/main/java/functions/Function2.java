/*
 * Two-argument function: apply takes P1 and P2 and yields an R.
 */
package functions;

import base.Orderable;

public interface Function2<P1, P2, R> extends Orderable<R> {
    R apply(P1 p1, P2 p2);
}
