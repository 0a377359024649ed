package u1;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads JSON values one token at a time, over android.util.JsonReader. A read error is thrown as
 * IllegalStateException. v() gives the next token's kind: 1 for the start of an array, then the
 * following kinds in android.util.JsonToken's order.
 */
public final class JsonReader {
    private final android.util.JsonReader reader;

    public JsonReader(Reader in) {
        this.reader = new android.util.JsonReader(in);
    }

    /** Kind of the next token; 1 for the start of an array. */
    public int v() {
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens an array. */
    public void a() {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes the array. */
    public void e() {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the current array or object has another element. */
    public boolean i() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next number. */
    public double q() {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Skips the next value. */
    public void D() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
