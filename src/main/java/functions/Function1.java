/*
 * One-argument function from P1 to R; apply simply delegates to invoke.
 */
package functions;

import base.Orderable;

public interface Function1<P1, R> extends Orderable<R> {
    R invoke(P1 p1);

    default R apply(P1 p1) {
        return invoke(p1);
    }
}
