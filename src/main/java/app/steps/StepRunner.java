package app.steps;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class StepRunner {
    private int steps;

    public void advance() {
        steps++;
    }

    public void begin() {
        advance();
    }

    public void finish() {
        steps = 0;
    }

    public void finishStep() {
        finish();
    }

    public void reset() {
        finish();
    }

    public void run() {
        advance();
    }

    public void runStep() {
        advance();
    }
}
