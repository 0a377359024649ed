package s5;

/** Debug text helpers. */
public final class d0_2 {
    /** The object's identity hash in hex, as used in toString texts. */
    public static String b(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
