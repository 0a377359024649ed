package text;

/** Charsets under the name some callers use. */
public final class CharsetConstants extends Charsets {
    private CharsetConstants() {
    }
}
