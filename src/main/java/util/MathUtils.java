package util;

import java.util.List;

/**
 * List and byte helpers of the sort steps.
 */
public final class MathUtils {
    /** Adds the byte's value to the list and returns the next index. */
    @SuppressWarnings("unchecked")
    public static int appendByte(byte value, List list, int index, int step) {
        list.add((int) value);
        return index + step;
    }
}
