package z2;

/** Holds the app's flags; reading b makes sure they are set up first. */
public final class b0_2 {
    public static final a0_2 b = new a0_2();

    private b0_2() {
    }
}
