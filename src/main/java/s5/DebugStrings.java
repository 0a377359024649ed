package s5;

/** Debug text helpers. */
public final class DebugStrings {
    /** The object's identity hash in hex, as used in toString texts. */
    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
