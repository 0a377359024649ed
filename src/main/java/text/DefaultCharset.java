package text;

/** Charsets under the name some callers use. */
public final class DefaultCharset extends Charsets {
    private DefaultCharset() {
    }
}
