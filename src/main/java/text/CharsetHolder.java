package text;

/** Charsets under the name some callers use. */
public final class CharsetHolder extends Charsets {
    private CharsetHolder() {
    }
}
