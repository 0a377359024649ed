package app.channel;

import c5.d;
import app.channel.e_2;

public interface ChannelIterator<E> {
    /**
     * Takes a continuation, so its answer may come through it instead of the return value.
     */
    Object hasNext(d<? super e_2<? extends E>> continuation);

    Object next();
}
