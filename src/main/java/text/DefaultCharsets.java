package text;

/** Charsets under the name some callers use. */
public final class DefaultCharsets extends Charsets {
    private DefaultCharsets() {
    }
}
