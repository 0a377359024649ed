package z2;

/** The app's flags, read by the suppliers before they hand out their value. */
public final class Flags {
}
