/*
 * An AbstractChannel that forwards its handler to super and returns true from j, k, p and q.
 * RendezvousChannel returns false for j and k.
 */
package app.channel;

import functions.Function1;
import kotlin.Unit;

public class UnlimitedChannel<E> extends u5.AbstractChannel<E> {
    public UnlimitedChannel(Function1<? super E, Unit> function1) {
        super(function1);
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final boolean p() {
        return true;
    }

    @Override
    public final boolean q() {
        return true;
    }
}
