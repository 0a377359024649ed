package tasks;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class TaskBatch {
    private int steps;

    public void finishBatch() {
        steps = 0;
    }

    public void startBatch() {
        steps++;
    }
}
