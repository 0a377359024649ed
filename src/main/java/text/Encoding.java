package text;

/** Charsets under the name some callers use. */
public final class Encoding extends Charsets {
    private Encoding() {
    }
}
