package base;

/**
 * Common marker of the function types in package functions; R is the result type.
 */
public interface Orderable<R> {
}
