/*
 * Per-thread value that each thread first sees as a boxed Long zero.
 */
package app.dynamite.loader;

public final class LongThreadLocal extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return (long) 0;
    }
}
