package app.sort42;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class Sorter {
    public void bubbleSortUuidBytes() {
        int[] a = UUID.randomUUID().toString().chars().toArray();
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }

    public void execute() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void finish() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sortClassNameBytes() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public void sortClassNameBytesFallback() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public void sortLookupList() {
        String[] words = getClass().getName().split("\\.");
        Arrays.sort(words);
    }

    public void sortWordLookup() {
        String[] words = getClass().getName().split("\\.");
        Arrays.sort(words);
    }
}
