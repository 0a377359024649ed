package app.channel;

/** Result of a channel receive: the element, or the f_2 of a closed channel. */
public final class e_2<T> {
    public final Object holder;

    public e_2(Object holder) {
        this.holder = holder;
    }
}
