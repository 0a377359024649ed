package s5;

import functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** A launched coroutine that holds its block and only starts it when the job is started. */
public final class e1_2 extends m1_2 {
    private final Continuation continuation;

    public e1_2(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        continuation = new d5.c_2(this, getContext(), block, this);
    }

    @Override
    protected void onStart() {
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), Unit.INSTANCE, null);
    }
}
