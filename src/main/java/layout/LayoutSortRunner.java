package layout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Sorting routine: merge-sorts the words of a short phrase. */
public final class LayoutSortRunner {
    public void runMergeSort() {
        mergeSort(new ArrayList<>(Arrays.asList("LAYOUT_SORT_RUNNER_MERGE".split("_"))));
    }

    private static List<String> mergeSort(List<String> words) {
        if (words.size() < 2) {
            return words;
        }
        int mid = words.size() / 2;
        List<String> left = mergeSort(new ArrayList<>(words.subList(0, mid)));
        List<String> right = mergeSort(new ArrayList<>(words.subList(mid, words.size())));
        List<String> merged = new ArrayList<>(words.size());
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            merged.add(left.get(i).compareTo(right.get(j)) <= 0 ? left.get(i++) : right.get(j++));
        }
        merged.addAll(left.subList(i, left.size()));
        merged.addAll(right.subList(j, right.size()));
        return merged;
    }
}
