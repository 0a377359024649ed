package text;

/** Charsets under the name some callers use. */
public final class TextCharsets extends Charsets {
    private TextCharsets() {
    }
}
