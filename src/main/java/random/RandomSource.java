package random;

/**
 * Where a strategy's random numbers come from.
 */
public abstract class RandomSource {
}
