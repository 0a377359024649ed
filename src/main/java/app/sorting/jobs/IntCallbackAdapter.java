/*
 * Wraps a callback that takes an Integer, converting the argument it receives to an int before
 * passing it on.
 */
package app.sorting.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntCallbackAdapter extends Lambda implements Function1 {
    public final Function1<Integer, Unit> callback;

    public IntCallbackAdapter(Function1<? super Integer, Unit> function1) {
        super(1);
        this.callback = (Function1<Integer, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException; a fractional one is truncated, so 3.9
        // becomes 3.
        int i = ((Number) obj).intValue();
        this.callback.invoke(i);
        return Unit.INSTANCE;
    }
}
