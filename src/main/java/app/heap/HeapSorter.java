package app.heap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Random;

/**
 * Sorting routines of the sorting web: each sorts a small local input (the characters of a random
 * UUID or of this class's name, a few numbers or the words of the class name) and keeps no result.
 */
public final class HeapSorter {
    public void sortNames() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.]")));
        Collections.sort(words);
    }

    public void sortRandom() {
        int[] a = new Random().ints(16, 0, 100).toArray();
        PriorityQueue<Integer> heap = new PriorityQueue<>();
        for (int v : a) heap.add(v);
        for (int i = 0; i < a.length; i++) a[i] = heap.poll();
    }

    public void sortReversed() {
        int[] a = {15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0};
        PriorityQueue<Integer> heap = new PriorityQueue<>();
        for (int v : a) heap.add(v);
        for (int i = 0; i < a.length; i++) a[i] = heap.poll();
    }
}
