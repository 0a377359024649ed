package dispatch;

/** A task whose state, once taken, holds either its result or the failure it ended with. */
public abstract class ResumableTask {
    public abstract Object takeState();

    public Throwable getFailure(Object state) {
        return state instanceof Throwable ? (Throwable) state : null;
    }

    public Object getResult(Object state) {
        return state;
    }
}
