package y4;

/** The single "no value" result. */
public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
