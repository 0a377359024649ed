package app.sort28;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting routine over a range of the bytes of this class's name. */
public final class RangeSorter {
    /** Sorts the middle half of the bytes. */
    public void sortRange() {
        byte[] bytes = RangeSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes, bytes.length / 4, bytes.length - bytes.length / 4);
    }

    /** Sorts the bytes into descending order. */
    public void sortReversed() {
        byte[] bytes = RangeSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
        for (int i = 0, j = bytes.length - 1; i < j; i++, j--) {
            byte t = bytes[i];
            bytes[i] = bytes[j];
            bytes[j] = t;
        }
    }
}
