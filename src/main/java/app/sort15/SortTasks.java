package app.sort15;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SortTasks {
    public void bubbleSortInts() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    byte t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }

    public void mergeSortLetters() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.$]")));
        int mid = words.size() / 2;
        List<String> left = new ArrayList<>(words.subList(0, mid));
        List<String> right = new ArrayList<>(words.subList(mid, words.size()));
        Collections.sort(left);
        Collections.sort(right);
        mergeSorted(left, right);
    }

    public void mergeSortWords() { mergeSortLetters(); }

    public void quickSortClassName() {
        List<Byte> a = new ArrayList<>();
        for (byte v : getClass().getName().getBytes(StandardCharsets.UTF_8)) {
            a.add(v);
        }
        quickSortRange(a, 0, a.size() - 1);
    }

    public void runSetup() { bubbleSortInts(); }

    public void runVerification() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("Out of order at " + i);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void quickSortRange(List list, int low, int high) {
        if (low >= high) {
            return;
        }
        Comparable pivot = (Comparable) list.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (((Comparable) list.get(j)).compareTo(pivot) < 0) {
                Collections.swap(list, i++, j);
            }
        }
        Collections.swap(list, i, high);
        quickSortRange(list, low, i - 1);
        quickSortRange(list, i + 1, high);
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

    public void sortPass() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    public void mergePass() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.$]")));
        int mid = words.size() / 2;
        List<String> left = new ArrayList<>(words.subList(0, mid));
        List<String> right = new ArrayList<>(words.subList(mid, words.size()));
        Collections.sort(left);
        Collections.sort(right);
        mergeAscending(left, right);
    }

    /** Merges two ascending lists into a new ascending list. */
    @SuppressWarnings("unchecked")
    private List mergeAscending(List first, List second) {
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
