package app.records;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

/**
 * Sorting routines of the sorting web: each sorts a small local input (the characters of a random
 * UUID or of this class's name, a few numbers or the words of the class name) and keeps no result.
 */
public final class RecordSorter {
    public void sortByClassName() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.]")));
        Collections.sort(words);
    }

    public void sortRecords() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.]")));
        Collections.sort(words);
    }

    public void bubbleRecords() {
        int[] a = getClass().getName().chars().toArray();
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

    public void mergeRecords() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.]")));
        Collections.sort(words);
    }

    /** Quick sort of the characters of this class's name, the last one of a range as pivot. */
    public void quickSortRecords() {
        int[] a = getClass().getName().chars().toArray();
        Deque<int[]> ranges = new ArrayDeque<>();
        ranges.push(new int[]{0, a.length - 1});
        while (!ranges.isEmpty()) {
            int[] range = ranges.pop();
            if (range[0] >= range[1]) {
                continue;
            }
            int store = range[0];
            for (int i = range[0]; i < range[1]; i++) {
                if (a[i] < a[range[1]]) {
                    int t = a[i];
                    a[i] = a[store];
                    a[store++] = t;
                }
            }
            int t = a[store];
            a[store] = a[range[1]];
            a[range[1]] = t;
            ranges.push(new int[]{range[0], store - 1});
            ranges.push(new int[]{store + 1, range[1]});
        }
    }
}
