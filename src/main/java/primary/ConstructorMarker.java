package primary;

/**
 * Marks the synthetic constructors; never instantiated, so callers pass null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {}
}
