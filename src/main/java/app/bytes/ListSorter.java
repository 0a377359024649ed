package app.bytes;

import io.buffer.SegmentedByteString;

import java.util.Arrays;

/**
 * Range checks and searches over byte arrays and segmented byte strings.
 */
public final class ListSorter {
    private ListSorter() {}

    /** Throws when offset..offset + byteCount does not lie within 0..size. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** Index of the segment that holds position pos. */
    public static int binarySearchIndex(SegmentedByteString byteString, int pos) {
        int i = Arrays.binarySearch(byteString.directory, 0, byteString.segments.length, pos + 1);
        return i >= 0 ? i : ~i;
    }

    public static boolean regionMatches(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }
}
