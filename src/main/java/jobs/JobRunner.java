package jobs;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class JobRunner {
    private int steps;

    public void prepareJob() {
        steps++;
    }

    public void runJob() {
        prepareJob();
    }
}
