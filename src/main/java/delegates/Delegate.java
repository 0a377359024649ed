package delegates;

/**
 * What a platform's newDelegate returns: ModernDelegate, or FallbackDelegate on older systems.
 */
public interface Delegate {
}
