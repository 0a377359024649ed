package app.sort23;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Sorting routine over the words of a short phrase. */
public final class ListSortTask {
    private static List<String> words() {
        return new ArrayList<>(Arrays.asList("LIST_SORT_TASK_WORDS".split("_")));
    }

    public void sortListWords() {
        Collections.sort(words());
    }

    /** Sorts each half of the words, then merges the halves. */
    public void sortListHalves() {
        List<String> words = words();
        int mid = words.size() / 2;
        List<String> left = new ArrayList<>(words.subList(0, mid));
        List<String> right = new ArrayList<>(words.subList(mid, words.size()));
        Collections.sort(left);
        Collections.sort(right);
        List<String> merged = new ArrayList<>(words.size());
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            merged.add(left.get(i).compareTo(right.get(j)) <= 0 ? left.get(i++) : right.get(j++));
        }
        merged.addAll(left.subList(i, left.size()));
        merged.addAll(right.subList(j, right.size()));
    }

    /** Sorts the characters of a fresh UUID, work whose result nothing reads. */
    public void runDecoyWork() {
        Arrays.sort(UUID.randomUUID().toString().toCharArray());
    }
}
