/*
 * Serves as a Provider that returns a value taken from the current AppContainer. It also carries
 * integer quicksort, string merge and bubble-sort routines that work on bytes of the class name,
 * of a generated string or of a split constant. quickSort relies on placePivot for partitioning,
 * runCanonicalSort feeds it, and sortHalves passes mergeSorted output back into mergeSorted. The
 * routines call MergeSorter, WordSorter, SortHelper, SortDemo or ClassNameSorter at fixed points.
 * The only things they sort are their list arguments and local arrays.
 */
package database;

import check.Assertions;
import database.ClassNameSorter;
import collect.ListConverter;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import container.AppContainer;
import demo.SortDemo;
import merge.MergeSorter;
import app.sort46.SortHelper;
import text.Charsets;
import text.StringSplitter;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort7.WordSorter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NumberSorter implements Provider {
    /**
     * A single shared instance is created when the class loads; with no instance fields it holds
     * no state.
     */
    public static final NumberSorter INSTANCE = new NumberSorter();

    @Override
    public Object provide() {
        // Reading ConfigHolder.holder runs ConfigHolder's static initialization on first use,
        // before the container is queried.
        Config config = ConfigHolder.holder;
        // A null from current.get() throws NullPointerException here.
        return AppContainer.current.get().getValue();
    }

    /**
     * Sorts list[low..high] in place by each element's int value, so every element must be a
     * Number or the cast throws. Trace with [3,1,2], low 0, high 2, assuming placePivot exchanges
     * positions. The pivot is 2, and only 1 is smaller, so positions 0 and 1 swap to give [1,3,2]
     * and boundary becomes 1. Swapping boundary with high gives [1,2,3]. The calls on (0,0) and
     * (2,2) then stop.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            // partition around the last element
            int pivot = ((Number) list.get(high)).intValue();
            int index = low;
            int boundary = index;
            while (index < high) {
                int next = index + 1;
                if (((Number) list.get(index)).intValue() < pivot) {
                    this.placePivot(list, boundary, index);
                    boundary++;
                }
                index = next;
            }

            // Puts the pivot at boundary, its final place, so neither recursive call includes it.
            this.placePivot(list, boundary, high);
            this.quickSort(list, low, boundary - 1);
            this.quickSort(list, boundary + 1, high);
        } else {
            // Any range of at most one element ends here, including empty ranges such as (0,-1).
            // This helper work therefore runs once per leaf of the recursion.
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortClassNameBytes();
            mergeSorter.mergeSortLiteral();
            new WordSorter().sortWordList();
        }

    }

    public void runSortStages() {
        SortHelper helper = new SortHelper();
        helper.sortBytes();
        helper.runQuickSteps();
    }

    public void runSidePath() {
        new MergeSorter().mergeSortLiteral();
    }

    public void sortUuidBytes() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.requireValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> codes = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // The loop advances only through the index StringUtils.addAndAdvance returns, so that
        // helper decides what goes into codes and when the loop stops.
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], codes, i, 1)) {}

        int[] values = ListConverter.toIntArray(codes);
        // Bubble sort runs n-1 full passes with no early exit. For 4 values that is 3 passes of 3
        // comparisons, 9 in all.
        int passes = values.length - 1;
        int pass = 0;
        while (pass < passes) {
            pass++;
            int last = values.length - 1;
            int next;
            for (int index = 0; index < last; index = next) {
                next = index + 1;
                if (values[index] > values[next]) {
                    int swapped = values[index];
                    values[index] = values[next];
                    values[next] = swapped;
                    // This compares the value just moved right with its old index, not with
                    // another value. For [5,3], swapped is 5 and index is 0, so the else branch
                    // runs.
                    if (swapped == index) {
                        new WordSorter().sortWordList();
                        new MergeSorter().sortClassNameBytesTwo();
                    } else {
                        new WordSorter().sortWordList();
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.sortClassNameBytes();
                        mergeSorter.sortClassNameBytesTwo();
                        new MergeSorter().sortClassNameBytesTwo();
                        WordSorter wordSorter = new WordSorter();
                        wordSorter.sortWordList();
                        wordSorter.sortWordList();

                    }
                } else {
                    new WordSorter().sortWordList();
                    new MergeSorter().sortClassNameBytesTwo();
                    new WordSorter().sortWordList();

                }
            }
        }
    }

    /**
     * Merges two String lists into a new list using compareTo. The result is in order only if both
     * inputs already are.
     */
    public List mergeSorted(List first, List second) {
        ArrayList merged = new ArrayList<>();
        SortDemo demo = new SortDemo();
        demo.bubbleSortUuid();
        demo.mergeSort();
        new ClassNameSorter().sortClassName();
        SortHelper helper = new SortHelper();
        helper.sortBytes();
        helper.bubbleSortBytes();
        new SortHelper().sortBytes();
        helper = new SortHelper();
        helper.sortBytes();
        helper.runQuickSteps();
        int i = 0;
        int j = 0;
        while (i < first.size() && j < second.size()) {
            String left = (String) first.get(i);
            String right = (String) second.get(j);
            // Ties go to second: with "b" on both sides compareTo returns 0, so right is added
            // first.
            if (left.compareTo(right) < 0) {
                merged.add(left);
                ++i;
            } else {
                merged.add(right);
                ++j;
            }
        }

        helper = new SortHelper();
        helper.runQuickSteps();
        helper.bubbleSortBytes();
        demo = new SortDemo();
        demo.bubbleSortUuid();
        demo.mergeSort();
        new ClassNameSorter().sortClassName();
        helper = new SortHelper();
        helper.runQuickSteps();
        helper.bubbleSortBytes();
        new SortHelper().sortBytes();
        // The merge loop stops once either list is used up, so at most one of the two tail loops
        // runs its body. Each loop takes its next index from CommonUtils.addAndSum.
        for (; i < first.size(); i = CommonUtils.addAndSum(first, i, merged, i, 1)) {}

        helper = new SortHelper();
        helper.sortBytes();
        helper.bubbleSortBytes();
        demo = new SortDemo();
        demo.bubbleSortUuid();
        demo.mergeSort();
        new ClassNameSorter().sortClassName();
        helper = new SortHelper();
        helper.bubbleSortBytes();
        helper.runQuickSteps();
        for (; j < second.size(); j = CommonUtils.addAndSum(second, j, merged, j, 1)) {}

        helper = new SortHelper();
        helper.runQuickSteps();
        helper.sortBytes();
        helper = new SortHelper();
        helper.sortBytes();
        helper.runQuickSteps();
        new SortHelper().bubbleSortBytes();
        demo = new SortDemo();
        demo.bubbleSortUuid();
        demo.mergeSort();
        new ClassNameSorter().sortClassName();
        return merged;
    }

    /**
     * Splits a fixed string, merges the two halves in both orders and then merges those two
     * results. The outcome only chooses which group of helper calls runs. With 5 parts, middle is
     * 2, so the halves are indices 0–1 and 2–4.
     */
    public void sortHalves() {
        ArrayList parts = (ArrayList) ListConverter.toList(StringSplitter.split("COSY_DOLLOP_LOTTE_GRATIFY", new String[]{"a"}, false, 0, 6));

        int size = parts.size();
        // With zero or one part there is nothing to merge, so no helper runs.
        if (size <= 1) {
            return;
        }

        int middle = size / 2;
        List firstMerge = this.mergeSorted(parts.subList(0, middle), parts.subList(middle, size));
        List secondMerge = this.mergeSorted(parts.subList(middle, size), parts.subList(0, middle));
        List combined = this.mergeSorted(firstMerge, secondMerge);

        if (Assertions.equalsList(combined, firstMerge)) {
            SortHelper helper = new SortHelper();
            helper.bubbleSortBytes();
            helper.sortBytes();
            helper = new SortHelper();
            helper.sortBytes();
            helper.bubbleSortBytes();
            SortDemo demo = new SortDemo();
            demo.bubbleSortUuid();
            demo.mergeSort();
            new ClassNameSorter().sortClassName();
        } else if (Assertions.equalsList(combined, secondMerge)) {
            SortHelper helper = new SortHelper();
            helper.runQuickSteps();
            helper.bubbleSortBytes();
            new SortHelper().bubbleSortBytes();
        } else {
            SortDemo demo = new SortDemo();
            demo.bubbleSortUuid();
            demo.mergeSort();
            new ClassNameSorter().sortClassName();
            new SortHelper().sortBytes();
            new SortHelper().bubbleSortBytes();
        }
    }

    /**
     * Passes the list, both indices and the int value at i to StringUtils.copyListElement.
     * quickSort's partition is correct only if that call exchanges the elements at i and i2.
     */
    public void placePivot(List list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    public void runCanonicalSort() {
        String canonicalName = NumberSorter.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "SENSATE_SCALE_DOCUMENTATION_BEAR" : canonicalName).getBytes(Charsets.UTF_8);
        Assertions.requireValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList codes = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], codes, i, 1)) {}

        List values = ListConverter.toList(codes);
        // The cast requires ListConverter.toList to return an ArrayList. An empty byte array gives
        // high -1, which quickSort treats as a leaf.
        this.quickSort(values, 0, ((ArrayList) values).size() - 1);
        new WordSorter().sortWordList();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.mergeSortLiteral();
        mergeSorter.sortClassNameBytesTwo();
        mergeSorter = new MergeSorter();
        mergeSorter.sortClassNameBytes();
        mergeSorter.sortClassNameBytesTwo();
    }

    /**
     * Uses the same byte collection and n-1-pass bubble sort as sortUuidBytes; only the helper
     * calls made at each comparison differ.
     */
    public void sortUuidDigits() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.requireValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> codes = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], codes, i, 1)) {}

        int[] values = ListConverter.toIntArray(codes);
        int passes = values.length - 1;
        int pass = 0;
        while (pass < passes) {
            pass++;
            int last = values.length - 1;
            int next;
            for (int index = 0; index < last; index = next) {
                next = index + 1;
                if (values[index] > values[next]) {
                    int swapped = values[index];
                    values[index] = values[next];
                    values[next] = swapped;
                    if (swapped == index) {
                        SortDemo demo = new SortDemo();
                        demo.bubbleSortUuid();
                        demo.mergeSort();
                        new ClassNameSorter().sortClassName();
                    } else {
                        new SortHelper().sortBytes();
                        SortHelper helper = new SortHelper();
                        helper.sortBytes();
                        helper.runQuickSteps();
                        helper = new SortHelper();
                        helper.bubbleSortBytes();
                        helper.runQuickSteps();
                    }
                } else {
                    SortHelper helper = new SortHelper();
                    helper.runQuickSteps();
                    helper.bubbleSortBytes();

                }
            }
        }

    }

    public void sortNumbers() {
        // Arrays.sort orders the bytes as signed values in the fresh array from getBytes; the name
        // string is left unchanged.
        Arrays.sort(NumberSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}
