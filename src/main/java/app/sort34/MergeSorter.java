package app.sort34;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Merge sort over the words of this class's name: load takes them, merge sorts them by merging
 * sorted halves; the other routines sort the name's words by hash or a fresh UUID's bytes.
 */
public final class MergeSorter {
    private List<String> words = new ArrayList<>();

    public void init() {
        words = new ArrayList<>();
    }

    public void load() {
        words = new ArrayList<>(Arrays.asList(MergeSorter.class.getName().split("\\.")));
    }

    public void merge() {
        words = mergeSort(words);
    }

    public void run() {
        load();
        merge();
    }

    /** Merge-sorts the loaded words and checks that the result is in order. */
    public void mergeAndVerify() {
        run();
        for (int i = 1; i < words.size(); i++) {
            if (words.get(i - 1).compareTo(words.get(i)) > 0) {
                throw new IllegalStateException("Merge left " + words + " out of order");
            }
        }
    }

    public void runChecks() {
        mergeAndVerify();
    }

    public void sortByClassNameHash() {
        String[] parts = MergeSorter.class.getName().split("\\.");
        Arrays.sort(parts, Comparator.comparingInt(String::hashCode));
    }

    public void sortByHashName() {
        Integer[] hashes = {MergeSorter.class.getName().hashCode(), MergeSorter.class.getSimpleName().hashCode()};
        Arrays.sort(hashes);
    }

    public void warmUp() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    private static List<String> mergeSort(List<String> list) {
        if (list.size() <= 1) {
            return list;
        }
        List<String> left = mergeSort(list.subList(0, list.size() / 2));
        List<String> right = mergeSort(list.subList(list.size() / 2, list.size()));
        List<String> out = new ArrayList<>(list.size());
        int i = 0;
        int j = 0;
        while (i < left.size() || j < right.size()) {
            out.add(j >= right.size() || (i < left.size() && left.get(i).compareTo(right.get(j)) <= 0) ? left.get(i++) : right.get(j++));
        }
        return out;
    }
}
