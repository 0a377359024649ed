/*
 * Zero-argument function producing an R; get simply delegates to invoke.
 */
package functions;

import base.Orderable;

public interface Function0<R> extends Orderable<R> {
    R invoke();

    default R get() {
        return invoke();
    }
}
