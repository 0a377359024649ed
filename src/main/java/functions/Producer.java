package functions;

/**
 * Task with no input whose get() does its work and returns the result.
 */
public interface Producer {
    Object get();
}
