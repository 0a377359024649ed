package helpers;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class HelperTasks {
    private int steps;

    public void cleanUp() {
        steps = 0;
    }

    public void execute() {
        steps++;
    }

    public void prepare() {
        execute();
    }
}
