package app.sort11;

/**
 * Controls the I2PD module's screen: while active, state changes go to its listener.
 */
public final class ItpdController {
    public boolean active;
    public StateListener listener;

    public boolean isActive() {
        return active;
    }

    public interface StateListener {
        void onStateChanged(boolean state);
    }
}
