package app.analytics;

import java.util.ArrayList;

/** Adds a byte's value to a list and returns the next index, for byte-to-int copy loops. */
public final class ByteAppender {
    public static int append(byte value, ArrayList<Integer> list, int index, int step) {
        list.add((int) value);
        return index + step;
    }

    public static int appendByte(byte value, ArrayList list, int index, int step) {
        return append(value, (ArrayList<Integer>) list, index, step);
    }
}
