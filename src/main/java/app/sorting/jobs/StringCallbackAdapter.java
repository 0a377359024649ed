/*
 * Passes a String argument on to the wrapped callback, rejecting null first, and returns Unit.
 */
package app.sorting.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringCallbackAdapter extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public StringCallbackAdapter(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument throws ClassCastException before the null check runs.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "message");
        this.callback.invoke(str);
        return Unit.INSTANCE;
    }
}
