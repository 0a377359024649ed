package planning;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class ListPlanner {
    private int steps;

    public void execute() {
        steps++;
    }

    public void prepare() {
        execute();
    }
}
