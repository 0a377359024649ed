package text;

/** Charsets under the name some callers use. */
public final class TextEncoding extends Charsets {
    private TextEncoding() {
    }
}
