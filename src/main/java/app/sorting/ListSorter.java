package app.sorting;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class ListSorter {
    public void checkList() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("Out of order at " + i);
            }
        }
    }

    public void runMergeSort() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.$]")));
        int mid = words.size() / 2;
        List<String> left = new ArrayList<>(words.subList(0, mid));
        List<String> right = new ArrayList<>(words.subList(mid, words.size()));
        Collections.sort(left);
        Collections.sort(right);
        mergeSorted(left, right);
    }

    public void runMergeSortA() { runMergeSort(); }

    public void runMergeSortB() { runMergeSort(); }

    public void runMergeSortC() { runMergeSort(); }

    public void runTasks() { checkList(); }

    public void runTasksA() { checkList(); }

    public void sortClassName() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    public void sortClassNameAlt() { sortClassName(); }

    public void sortList() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.$]")));
        Collections.sort(words);
    }

    /** Merges two ascending lists into a new ascending list. */
    @SuppressWarnings("unchecked")
    private List mergeSorted(List first, List second) {
        List merged = new ArrayList(first.size() + second.size());
        int i = 0;
        int j = 0;
        while (i < first.size() && j < second.size()) {
            merged.add(((Comparable) first.get(i)).compareTo(second.get(j)) <= 0 ? first.get(i++) : second.get(j++));
        }
        merged.addAll(first.subList(i, first.size()));
        merged.addAll(second.subList(j, second.size()));
        return merged;
    }
}
