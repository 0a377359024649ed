/*
 * Wraps a no-argument callback as a raw Function0 whose invoke runs it and always returns Unit,
 * discarding whatever the callback returns.
 */
package app.sorting.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitCallbackAdapter extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public UnitCallbackAdapter(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
