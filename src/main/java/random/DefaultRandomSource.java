package random;

/**
 * The platform's default source of random numbers.
 */
public final class DefaultRandomSource extends RandomSource {
}
