package delegates;

/**
 * The delegate for API level 24 and above, and for an unknown level.
 */
public final class ModernDelegate implements Delegate {
}
