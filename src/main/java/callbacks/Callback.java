package callbacks;

/** Receives the outcome of a resumed task. */
public interface Callback {
    CallContext getContext();

    void resume(Object outcome);
}
