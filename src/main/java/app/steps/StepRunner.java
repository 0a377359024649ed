package app.steps;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class StepRunner {
    private int steps;

    public void finishStep() {
        steps = 0;
    }

    public void run() {
        steps++;
    }

    public void runStep() {
        run();
    }
}
