/*
 * Three-argument function: apply takes P1, P2 and P3 and yields R.
 */
package functions;

import base.Orderable;

public interface Function3<P1, P2, P3, R> extends Orderable<R> {
    R apply(P1 p1, P2 p2, P3 p3);
}
