package app.channel;

import kotlin.coroutines.Continuation;
import app.channel.e_2;

public interface ChannelIterator<E> {
    /**
     * Takes a continuation, so its answer may come through it instead of the return value.
     */
    Object hasNext(Continuation<? super e_2<? extends E>> continuation);

    Object next();
}
