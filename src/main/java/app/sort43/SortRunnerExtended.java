package app.sort43;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting routine: merge-sorts the bytes of this class's name. */
public final class SortRunnerExtended {
    public void sortNameBytesMerge() {
        mergeSort(SortRunnerExtended.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] mergeSort(byte[] values) {
        if (values.length < 2) {
            return values;
        }
        byte[] left = mergeSort(Arrays.copyOfRange(values, 0, values.length / 2));
        byte[] right = mergeSort(Arrays.copyOfRange(values, values.length / 2, values.length));
        int i = 0;
        int j = 0;
        for (int k = 0; k < values.length; k++) {
            values[k] = j >= right.length || (i < left.length && left[i] <= right[j]) ? left[i++] : right[j++];
        }
        return values;
    }
}
