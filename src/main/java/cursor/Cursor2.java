package cursor;

/**
 * A position that moves forward and back over a sequence, never below its start.
 */
public final class Cursor2 {
    public int position;

    public void advance() {
        position++;
    }

    public void rewind() {
        if (position > 0) {
            position--;
        }
    }

    public void reset() {
        position = 0;
    }
}
