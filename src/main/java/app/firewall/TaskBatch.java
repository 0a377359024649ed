package app.firewall;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class TaskBatch {
    private int steps;

    public void commit() {
        steps = 0;
    }

    public void finish() {
        commit();
    }

    public void finishBatch() {
        commit();
    }

    public void prepare() {
        steps++;
    }

    public void start() {
        prepare();
    }

    public void startBatch() {
        prepare();
    }
}
