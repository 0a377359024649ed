package text;

/** Charsets under the name some callers use. */
public final class Encodings extends Charsets {
    private Encodings() {
    }
}
