package steps;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class StepHelper {
    private int steps;

    public void runFirst() {
        steps++;
    }

    public void runSecond() {
        runFirst();
    }

    public void runThird() {
        runFirst();
    }
}
