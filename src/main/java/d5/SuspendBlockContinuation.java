package d5;

import functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The first step of a coroutine made from a suspending block: resuming it runs the block with the
 * receiver and this continuation, and the block's result then completes the completion.
 */
public final class SuspendBlockContinuation extends ContinuationImpl {
    private final Function2 block;
    private final Object receiver;
    private int label;

    public SuspendBlockContinuation(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            // Resumed after the block suspended: its result is the coroutine's result.
            return result;
        }
        label = 1;
        return block.apply(receiver, this);
    }
}
