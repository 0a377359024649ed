package results;

/**
 * The only value of a task that produces nothing.
 */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {}

    @Override
    public String toString() {
        return "EmptyResult";
    }
}
