/*
 * Channel iteration: hasNext takes a continuation typed for a ValueOrClosed result, and next
 * returns an Object.
 */
package app.channel;

import kotlin.coroutines.Continuation;
import app.channel.ValueOrClosed;

public interface ChannelIterator<E> {
    Object hasNext(Continuation<? super ValueOrClosed<? extends E>> continuation);

    Object next();
}
