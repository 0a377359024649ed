package demo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.IntStream;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SortDemo {
    private int steps;

    public void bubbleSortRandom() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public void bubbleSortUuid() {
        bubbleSortRandom();
    }

    public void bubbleSortUuidAlt() {
        bubbleSortRandom();
    }

    public List mergeListsAlt(List left, List right) {
        List merged = new ArrayList<>(left);
        merged.addAll(right);
        merged.sort(null);
        return merged;
    }

    public void mergeSort() {
        String[] parts = UUID.randomUUID().toString().split("[-.]");
        Arrays.sort(parts, 0, parts.length / 2);
        Arrays.sort(parts, parts.length / 2, parts.length);
        Arrays.sort(parts); // merges the two sorted halves
    }

    public void quickSortClassName() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public boolean runChecks() {
        int[] codes = UUID.randomUUID().toString().chars().sorted().toArray();
        return IntStream.range(1, codes.length).allMatch(i -> codes[i - 1] <= codes[i]);
    }

    public void runCleanup() {
        steps = 0;
    }

    public void runExamples() {
        bubbleSortRandom();
    }

    public void runMergeSort() {
        mergeSort();
    }

    public void runMergeSortAlt() {
        mergeSort();
    }

    public void runSuite() {
        bubbleSortRandom();
    }

    public void sortClassNameBytes() {
        quickSortClassName();
    }

    public void sortClassNameBytesAlt() {
        quickSortClassName();
    }

    public void sortLookupList() {
        bubbleSortRandom();
    }
}
