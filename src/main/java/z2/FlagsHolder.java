package z2;

/** Holds the app's flags; reading FLAGS makes sure they are set up first. */
public final class FlagsHolder {
    public static final Flags FLAGS = new Flags();

    private FlagsHolder() {
    }
}
