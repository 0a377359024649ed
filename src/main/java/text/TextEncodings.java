package text;

/** Charsets under the name some callers use. */
public final class TextEncodings extends Charsets {
    private TextEncodings() {
    }
}
