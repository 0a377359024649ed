package app.sort42;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Sorting routines over this class's name and the words of short phrases. */
public final class SortRunner {
    /** Sorts the bytes of the class name, seeded into an int array. */
    public void sortClassNameSeed() {
        byte[] bytes = SortRunner.class.getName().getBytes(StandardCharsets.UTF_8);
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i];
        }
        Arrays.sort(values);
    }

    /** Sorts a lookup list and looks a word up in it by binary search. */
    public int sortLookupListAlt() {
        List<String> words = new ArrayList<>(Arrays.asList("LOOKUP_LIST_ALT".split("_")));
        Collections.sort(words);
        return Collections.binarySearch(words, "LIST");
    }

    public void sortPyrometryWords() {
        Collections.sort(new ArrayList<>(Arrays.asList("PYROMETRY_KILN_GAUGE_HEAT".split("_"))));
    }

    /** Merges two sorted halves of the class name's bytes and tells whether the result is in order. */
    public boolean runMergeChecks() {
        byte[] bytes = SortRunner.class.getName().getBytes(StandardCharsets.UTF_8);
        int mid = bytes.length / 2;
        Arrays.sort(bytes, 0, mid);
        Arrays.sort(bytes, mid, bytes.length);
        byte[] merged = new byte[bytes.length];
        int i = 0;
        int j = mid;
        for (int k = 0; k < merged.length; k++) {
            merged[k] = j >= bytes.length || (i < mid && bytes[i] <= bytes[j]) ? bytes[i++] : bytes[j++];
        }
        for (int k = 1; k < merged.length; k++) {
            if (merged[k - 1] > merged[k]) {
                return false;
            }
        }
        return true;
    }
}
