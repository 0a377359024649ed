package halves;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting routine: sorts both halves of this class name's bytes, merges them, and checks the order. */
public final class HalvesMergeSorter {
    public boolean sortHalvesChecked() {
        byte[] bytes = HalvesMergeSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        int mid = bytes.length / 2;
        byte[] left = Arrays.copyOfRange(bytes, 0, mid);
        byte[] right = Arrays.copyOfRange(bytes, mid, bytes.length);
        Arrays.sort(left);
        Arrays.sort(right);
        int i = 0;
        int j = 0;
        for (int k = 0; k < bytes.length; k++) {
            bytes[k] = j >= right.length || (i < left.length && left[i] <= right[j]) ? left[i++] : right[j++];
        }
        for (int k = 1; k < bytes.length; k++) {
            if (bytes[k - 1] > bytes[k]) {
                return false;
            }
        }
        return true;
    }
}
