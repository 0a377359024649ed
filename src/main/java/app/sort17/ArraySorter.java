package app.sort17;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class ArraySorter {
    public void sortAscending() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    public void sortDescending() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.$]")));
        words.sort(Collections.reverseOrder());
    }
}
