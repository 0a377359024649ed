package app.overlay;

import android.os.Handler;

import callbacks.CallbackRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on the thread started from onMeasure and posts the callback to the handler.
 */
public final class MeasurePostAction extends Lambda implements Function0 {
    public final Handler handler;
    public final Function0<Unit> callback;

    public MeasurePostAction(Handler handler, Function0<Unit> callback) {
        super(0);
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        handler.post(new CallbackRunnable(callback, 3));
        return Unit.INSTANCE;
    }
}
