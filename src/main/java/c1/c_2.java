package c1;

/** Thrown when the handler for an element that was never delivered fails. */
public final class c_2 extends RuntimeException {
    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
