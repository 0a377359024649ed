package app.channel;

/** Result of a channel receive: the element, or the Closed marker of a closed channel. */
public final class ValueOrClosed<T> {
    public final Object holder;

    public ValueOrClosed(Object holder) {
        this.holder = holder;
    }
}
