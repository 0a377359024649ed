/*
 * Runs chains of calls into other sorter classes, choosing among them by comparing the results of
 * string merges. It also holds its own merge, quicksort and fixed-pass bubble sort over byte
 * values. runSortedTasks and runMergeSortTasks split a literal into words, merge the two halves in
 * both orders, merge those two results, and branch on which input the final merge equals. merge is
 * a two-pointer merge of string lists. quickSort partitions through swap, and sortClassName feeds
 * it the class-name bytes. No fields are kept, so each method works only on its own locals.
 */
package database;

import app.sorting13.ColorParser;
import app.sorting13.SortBenchmark;
import bubble.UuidBubbleSorter;
import app.sorting5.BufferTasks;
import bytesort.ByteBubbleSorter;
import app.sort24.ListMerger;
import check.Assertions;
import collect.ListConverter;
import app.sort22.SortDriver;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import keys.KeyChecks;
import mergesort.LiteralMergeSorter;
import app.sorting11.MergeQuickSorter;
import sorting10.SortingRoutines;
import runners.SortRunner;
import text.Charsets;
import text.StringSplitter;
import words.WordMerger;
import app.sort21.WordSorter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public final class SortingTasks {
    public void runSortedTasks() {
        new SortingRoutines().sortCanonicalName();
        new UuidBubbleSorter().runBubbleSortOnUuid();

        WordMerger split = new WordMerger();
        // The split result is copied into a mutable list, and the halves below are subList views
        // of that list.
        List<String> words = ListConverter.toMutableList(
                StringSplitter.split(
                        "GRAMMARIAN_CUNY_WRECK_CROOK",
                        new String[]{"a"},
                        false,
                        0,
                        6));

        int size = words.size();
        // With one word or none, there is nothing to merge, and only finish runs.
        if (size > 1) {
            // For five words, middle is 2, so left holds indices 0..1 and right holds indices
            // 2..4.
            int middle = size / 2;

            List<String> left = words.subList(0, middle);
            List<String> right = words.subList(middle, size);
            // Merges the halves in both orders, then merges those two results. The branch is
            // picked by which earlier result the final list equals.
            List<String> merged = split.merge(left, right);

            List<String> leftFirst = split.merge(right, left);
            List<String> rightFirst = split.merge(merged, leftFirst);

            if (Assertions.areEqual(rightFirst, merged)) {
                SortRunner runner = new SortRunner();
                runner.sortNameBytesPartition();
                runner.sortWordList();
                KeyChecks checks = new KeyChecks();
                checks.runKeyChecks();
                checks.runKeyChecks();
            } else if (Assertions.areEqual(rightFirst, leftFirst)) {
                SortRunner runner = new SortRunner();
                runner.sortNameBytesPartition();
                runner.sortNameBytesMerge();
                app.sort36.SortRunner2 verifier = new app.sort36.SortRunner2();
                verifier.verifyMerge();
                verifier.probe();

                MergeQuickSorter first = new MergeQuickSorter();
                first.sortClassNameBytes();
                first.sortClassNameQuick();

                MergeQuickSorter second = new MergeQuickSorter();
                second.sortClassNameQuick();
                second.sortClassNameBytes();

                MergeQuickSorter third = new MergeQuickSorter();
                third.sortClassNameBytes();
                third.sortClassNameQuick();

                MergeQuickSorter fourth = new MergeQuickSorter();
                fourth.sortClassNameBytes();
                fourth.sortClassNameQuick();

                new MergeQuickSorter().sortClassNameBytes();

                MergeQuickSorter fifth = new MergeQuickSorter();
                fifth.sortClassNameBytes();
                fifth.sortClassNameQuick();

                MergeQuickSorter sixth = new MergeQuickSorter();
                sixth.sortClassNameQuick();
                sixth.sortClassNameBytes();
            } else {
                SortRunner runner = new SortRunner();
                runner.sortNameBytesMerge();
                runner.sortWordList();
                KeyChecks checks = new KeyChecks();
                checks.runKeyChecks();
                checks.runKeyChecks();
                app.sort36.SortRunner2 verifier = new app.sort36.SortRunner2();
                verifier.verifyMerge();
                verifier.probe();

                MergeQuickSorter first = new MergeQuickSorter();
                first.sortClassNameBytes();
                first.sortClassNameQuick();

                MergeQuickSorter second = new MergeQuickSorter();
                second.sortClassNameQuick();
                second.sortClassNameBytes();

                MergeQuickSorter third = new MergeQuickSorter();
                third.sortClassNameBytes();
                third.sortClassNameQuick();

                MergeQuickSorter fourth = new MergeQuickSorter();
                fourth.sortClassNameBytes();
                fourth.sortClassNameQuick();

                new MergeQuickSorter().sortClassNameBytes();

                MergeQuickSorter fifth = new MergeQuickSorter();
                fifth.sortClassNameBytes();
                fifth.sortClassNameQuick();

                MergeQuickSorter sixth = new MergeQuickSorter();
                sixth.sortClassNameQuick();
                sixth.sortClassNameBytes();

                new SortRunner().sortNameBytes();
            }
        }

        // finish runs whatever the word count, after any branch.
        split.finish();
    }

    /**
     * The bubble loop works as in ClassNameSorter: n - 1 full passes of n - 1 comparisons each.
     * Here the non-swap case runs ListMerger and NumberSorter.
     */
    public void bubbleSortUuid() {
        String uuid = CommonUtils.randomUuid("randomUUID().toString()");
        byte[] data = uuid.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(data, "this as java.lang.String).getBytes(charset)");
        List<Integer> values = new ArrayList<>(data.length);

        for (int index = 0; index < data.length; index = StringUtils.addByte(data[index], values, index, 1)) {
        }

        int[] numbers = ListConverter.toIntArray(values);
        for (int pass = 0; pass < numbers.length - 1; pass++) {
            for (int position = 0; position < numbers.length - 1; position++) {
                if (!(numbers[position] > numbers[position + 1])) {
                    new ListMerger().mergeAndReport();
                    new NumberSorter().runCanonicalSort();
                    continue;
                }

                int current = numbers[position];
                numbers[position] = numbers[position + 1];
                numbers[position + 1] = current;

                // The swapped-out value is compared with its old index to choose between the
                // ByteBubbleSorter chain and the literal merge chain.
                if (current == position) {
                    ByteBubbleSorter sorter = new ByteBubbleSorter();
                    sorter.mergeSortHalvesOther();
                    sorter.bubbleSortUuidBytes();
                    new NumberSorter().runCanonicalSort();
                    new ListMerger().sortClassNameList();
                } else {
                    new LiteralMergeSorter().mergeSortLiteral();
                    new ListMerger().quickSortClassName();
                }
            }
        }
    }

    public void swap(List<Integer> numbers, int start, int current) {
        // Delegates to StringUtils.copyListElement and passes the element currently held at start.
        StringUtils.copyListElement(numbers, current, start, numbers.get(start), current);
    }

    public void runMergeSortTasks() {
        List<String> words = ListConverter.toMutableList(
                StringSplitter.split(
                        "NESTOR_HYDRANGEA_BLACKFOOT_BEDSPRING",
                        new String[]{"a"},
                        false,
                        0,
                        6));

        // Fewer than two words means there is no split to merge, so the method returns before any
        // call chain runs.
        if (words.size() <= 1) {
            return;
        }

        int middle = words.size() / 2;

        List<String> left = words.subList(0, middle);
        List<String> right = words.subList(middle, words.size());

        // Uses this class's own merge three times. Each merge call also runs its own fixed set of
        // sorter calls.
        List<String> mergedFirst = merge(left, right);
        List<String> mergedSecond = merge(right, left);
        List<String> finalMerged = merge(mergedFirst, mergedSecond);

        // This branch runs when the final merge equals the left-then-right merge, and it returns
        // early after its own driver calls.
        if (Assertions.areEqual(finalMerged, mergedFirst)) {
            WordSorter sorter = new WordSorter();
            sorter.bubbleSortUuidBytes();
            sorter.sortClassNameBytes();
            new BufferTasks().sortBuffer();

            // A UUID string is 36 ASCII characters, so values holds 36 bytes, and the loop below
            // makes 35 passes of 35 comparisons, 1225 in all.
            String uuid = UUID.randomUUID().toString();
            Assertions.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            byte[] values = uuid.getBytes(Charsets.UTF_8);
            Assertions.checkNotNullExpressionValue(values, "this as java.lang.String).getBytes(charset)");
            List<Integer> bytes = new ArrayList<>(values.length);
            for (int i = 0; i < values.length; i = StringUtils.addByte(values[i], bytes, i, 1)) {
            }

            int[] numbers = ListConverter.toIntArray(bytes);
            for (int pass = 0; pass < numbers.length - 1; pass++) {
                for (int index = 0; index < numbers.length - 1; index++) {
                    if (!(numbers[index] > numbers[index + 1])) {
                        SortBenchmark benchmark = new SortBenchmark();
                        benchmark.mergeSortThree();
                        benchmark.quickSortClassName();
                        new ColorParser().sortClassNameFast();
                        new SortBenchmark().quickSortClassName();
                        new ColorParser().sortClassName();
                        continue;
                    }

                    int holder = numbers[index];
                    numbers[index] = numbers[index + 1];
                    numbers[index + 1] = holder;

                    // holder is the larger value just moved right. When it equals its old index,
                    // only ColorParser.bubbleSortUuid runs.
                    if (holder == index) {
                        new ColorParser().bubbleSortUuid();
                    } else {
                        new SortBenchmark().mergeSortTwo();
                        ColorParser parser = new ColorParser();
                        parser.sortClassName();
                        parser.bubbleSortUuid();
                    }
                }
            }

            SortDriver driver = new SortDriver();
            driver.shuffleSortUuidBytes();
            driver.bubbleSortUuidBytes();
            return;
        }

        // This check is reached only when the first comparison failed, and it picks between the
        // two remaining driver chains.
        if (Assertions.areEqual(finalMerged, mergedSecond)) {
            SortDriver driver = new SortDriver();
            driver.shuffleSortUuidBytes();
            driver.bubbleSortUuidBytes();
        } else {
            new SortDriver().shuffleSortUuidBytes();
            new WordSorter().bubbleSortUuidBytes();
            new BufferTasks().mergeBuffer();
            new WordSorter().sortClassNameBytesAlt();
        }
    }

    /**
     * A standard two-pointer merge: while both lists have elements left, the smaller head is
     * taken, and any remainder is then drained. Neither input is modified.
     */
    public List<String> merge(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int leftIndex = 0;
        int rightIndex = 0;

        new WordSorter().sortClassNameBytesAlt();
        new BufferTasks().mergeBuffer();
        SortDriver driver = new SortDriver();
        driver.shuffleSortUuidBytes();
        driver.bubbleSortUuidBytes();

        while (leftIndex < left.size() && rightIndex < right.size()) {
            // The comparison is strict, so on equal strings the right element is taken first. With
            // "x" on both sides, right's "x" comes before left's.
            if (left.get(leftIndex).compareTo(right.get(rightIndex)) < 0) {
                merged.add(left.get(leftIndex));
                leftIndex += 1;
            } else {
                merged.add(right.get(rightIndex));
                rightIndex += 1;
            }
        }

        WordSorter sorter = new WordSorter();
        sorter.sortClassNameBytes();
        sorter.sortClassNameBytesAlt();

        // The left index advances only by the value copyNext returns, and the loop stops once that
        // reaches left.size().
        for (; leftIndex < left.size(); leftIndex = CommonUtils.copyNext(left, leftIndex, merged, leftIndex, 1)) {
        }

        new BufferTasks().mergeBuffer();
        SortDriver secondDriver = new SortDriver();
        secondDriver.bubbleSortUuidBytes();
        secondDriver.shuffleSortUuidBytes();

        // Only one of the two drain loops can have elements left, because the main loop ends as
        // soon as one side is exhausted.
        for (; rightIndex < right.size(); rightIndex = CommonUtils.copyNext(right, rightIndex, merged, rightIndex, 1)) {
        }

        new BufferTasks().sortBuffer();
        WordSorter secondSorter = new WordSorter();
        secondSorter.bubbleSortUuidBytes();
        secondSorter.sortClassNameBytes();

        return merged;
    }

    public void sortClassName() {
        String className = SortingTasks.class.getCanonicalName();
        // The canonical name database.SortingTasks is 21 ASCII characters, so data holds 21 bytes.
        // The literal is used only if getCanonicalName returns null.
        byte[] data = (className == null ? "GENTRY_WARTY_PARRISH_CASKET" : className).getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(data, "this as java.lang.String).getBytes(charset)");

        List<Integer> values = new ArrayList<>(data.length);
        for (int index = 0; index < data.length; index = ByteCollector.addByte(data[index], values, index, 1)) {
        }

        List<Integer> numbers = ListConverter.toMutableList(values);
        // Sorts the whole range, from 0 to size - 1. The cast needs toMutableList to return an
        // ArrayList.
        quickSort(numbers, 0, ((ArrayList<?>) numbers).size() - 1);

        new ByteBubbleSorter().bubbleSortUuidBytes();
    }

    /**
     * Uses a last-element pivot partition with the same index logic as ClassNameSorter.quickSort.
     * i collects elements below the pivot, the pivot then goes to i, and both sides are recursed
     * without it.
     */
    public void quickSort(List<Integer> numbers, int first, int last) {
        if (first < last) {
            int pivot = numbers.get(last);
            int i = first;

            for (int j = i; j < last; j++) {
                if (numbers.get(j) < pivot) {
                    swap(numbers, i, j);
                    i++;
                }
            }

            swap(numbers, i, last);
            quickSort(numbers, first, i - 1);
            quickSort(numbers, i + 1, last);
            return;
        }

        // Runs on every call whose range holds at most one element, including each recursion leaf,
        // so one sort repeats this chain many times.
        ListMerger merger = new ListMerger();
        merger.sortClassNameList();
        merger.quickSortClassName();

        ByteBubbleSorter sorter = new ByteBubbleSorter();
        sorter.bubbleSortUuidBytes();
        sorter.sortOwnNameBytes();
        new NumberSorter().sortUuidBytes();
        NumberSorter numberSorter = new NumberSorter();
        numberSorter.runSidePath();
        numberSorter.runCanonicalSort();
    }

    public void run() {
        // getName gives the binary name, which for a top-level class matches the canonical name.
        // Arrays.sort orders the new byte array ascending in place.
        Arrays.sort(SortingTasks.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void runTasks() {
        Arrays.sort(SortingTasks.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}
