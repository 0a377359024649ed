/*
 * Builds small inputs (the bytes of a generated string, the bytes of this class's canonical name,
 * and the pieces of a split literal) and orders them with a bubble sort, a recursive quicksort and
 * a two-pointer string merge. Calls to helper objects from sibling packages are placed between the
 * sorting steps. sortOwnClassName feeds quickSort, which relies on swap for every exchange.
 * sortSampleLiteral calls merge three times and branches on how the results compare. The class has
 * no fields, so each call works only on its own locals, and merge is the only method that returns
 * a value.
 */
package app.layout;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort17.StringMergeSorter;
import app.sorting13.MergeSortTasks;
import app.sorting13.SortBenchmark;
import app.sorting17.MergeSortRunner;
import app.sorting7.SortHarness;
import check.Assertions;
import text.StringSplitter;
import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

public final class MergeSorter {
    /**
     * Encodes the string returned by CommonUtils.generateUuidFor as UTF-8, collects its bytes into
     * a list, converts them to an int array and bubble-sorts that array in place. Each comparison
     * runs one of three helper call sets, chosen by whether the pair was swapped.
     */
    public final void runBubbleSortOnUuid() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteValues = new ArrayList(bytes.length);
        int index = 0;

        // copies every byte into the list, the helper returns the next index
        for(int length = bytes.length; index < length; index = StringUtils.addAndAdvance(bytes[index], byteValues, index, 1)) {
        }

        int[] values = ListConverter.toIntArray((List)byteValues);
        // An array of n values gets n-1 passes, so an empty array (passes = -1) or a single value
        // (passes = 0) skips the outer loop entirely.
        int passes = values.length - 1;

        for(int pass = 0; pass < passes; ++pass) {
            int j = 0;

            // The inner bound stays at length-1 on every pass instead of shrinking, so each pass
            // compares all adjacent pairs and triggers helper calls for each.
            for(int last = values.length - 1; j < last; ++j) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    // temp is the larger value that was just moved to j+1, and it is compared with
                    // the index j, not with a value. For example, values[4]=4 > values[5]=2 at j=4
                    // takes the first branch, while values[4]=9 takes the second.
                    if (temp == j) {
                        SortHarness harness = new SortHarness();
                        harness.sortByClassName();
                        harness.sortUuidBytes();
                        MergeSortRunner runner = new MergeSortRunner();
                        runner.sortPackageNameAndUuid();
                        StringMergeSorter sorter = new StringMergeSorter();
                        sorter.sortStrings();
                        sorter.sortClassName();
                        MergeSortRunner nextRunner = new MergeSortRunner();
                        nextRunner.sortPackageNameAndUuid();
                    } else {
                        MergeSortRunner runner = new MergeSortRunner();
                        runner.sortPackageNameAndUuid();
                        runner.sortPackageNameAndUuid();
                        SortHarness harness = new SortHarness();
                        harness.sortUuidBytes();
                        StringMergeSorter sorter = new StringMergeSorter();
                        sorter.sortClassName();
                        sorter.sortStrings();
                        SortHarness nextHarness = new SortHarness();
                        nextHarness.sortUuidBytes();
                        nextHarness.sortByClassName();
                    }
                } else {
                    SortHarness harness = new SortHarness();
                    harness.sortUuidBytes();
                    StringMergeSorter sorter = new StringMergeSorter();
                    sorter.sortStrings();
                    sorter.sortClassName();
                }
            }
        }

    }

    /**
     * Sorts list[low..high] inclusive by partitioning around the last element, reading each
     * element as a Number by intValue. When low >= high (a single element, an empty range, or high
     * = -1 for an empty list), it runs the MergeSortTasks calls instead, once per leaf of the
     * recursion.
     */
    public final void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number)list.get(high)).intValue();
            int i = low;

            // i counts the elements below the pivot that have been handed to swap so far; values
            // equal to the pivot are not counted.
            for(int j = low; j < high; ++j) {
                if (((Number)list.get(j)).intValue() < pivot) {
                    this.swap(list, i, j);
                    ++i;
                }
            }

            // i lies between low and high, and both recursive ranges exclude it, so each call
            // shrinks the range by at least one and the recursion ends.
            this.swap(list, i, high);
            int pivotIndex = i;
            this.quickSort(list, low, pivotIndex - 1);
            this.quickSort(list, pivotIndex + 1, high);
        } else {
            MergeSortTasks tasks = new MergeSortTasks();
            tasks.sortClassNameMerge();
            tasks.runTaskBa();
            MergeSortTasks nextTasks = new MergeSortTasks();
            nextTasks.mergeSortMilwaukee();
            nextTasks.runTaskBa();
        }

    }

    /**
     * Encodes this class's canonical name as UTF-8, collects the bytes into a mutable list and
     * quicksorts the whole list before making two MergeSortTasks calls.
     */
    public final void sortOwnClassName() {
        String canonicalName = MergeSorter.class.getCanonicalName();
        // The literal is used only when getCanonicalName returns null, which Java does for local
        // and anonymous classes, not for a top-level class like this one.
        byte[] bytes = (canonicalName == null ? "GANGLION_PUFFY_CHINAMEN" : canonicalName).getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteValues = new ArrayList(bytes.length);
        int index = 0;

        // copies every byte into the list, the helper returns the next index
        for(int length = bytes.length; index < length; index = ByteCollector.addAndAdvance(bytes[index], byteValues, index, 1)) {
        }

        List list = ListConverter.toMutableList((List)byteValues);
        // high is size()-1, so an empty list would call quickSort(list, 0, -1) and go straight to
        // its base case.
        this.quickSort(list, 0, ((ArrayList)list).size() - 1);
        MergeSortTasks tasks = new MergeSortTasks();
        tasks.mergeSortMilwaukee();
        tasks.sortClassNameKink();
    }

    /**
     * Merges two lists of Strings into a new ArrayList in lexicographic compareTo order, with
     * MergeSortTasks and SortBenchmark calls between the phases. Both inputs are only read.
     */
    public final List merge(List left, List right) {
        ArrayList result = new ArrayList();
        MergeSortTasks tasks = new MergeSortTasks();
        tasks.sortClassNameMerge();
        tasks = new MergeSortTasks();
        tasks.mergeSortMilwaukee();
        tasks.sortClassNameKink();
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.mergeSortTwo();
        benchmark.quickSortClassName();
        benchmark = new SortBenchmark();
        benchmark.quickSortClassName();
        benchmark.mergeSortThree();
        int i = 0;
        int j = 0;

        // Runs until one input is used up; after that, at most one of the two tail loops below has
        // anything left to copy.
        while(i < left.size() && j < right.size()) {
            String leftItem = (String)left.get(i);
            String rightItem = (String)right.get(j);
            // The strict < sends ties to the right input first: with left "b" and right "b",
            // right's "b" is added before left's.
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                ++i;
            } else {
                result.add(rightItem);
                ++j;
            }
        }

        tasks = new MergeSortTasks();
        tasks.sortClassNameKink();
        tasks.runTaskBa();

        while(i < left.size()) {
            // The value returned by addAndSum becomes the next index, so this loop ends only once
            // that value reaches left.size().
            i = CommonUtils.addAndSum(left, i, result, i, 1);
        }

        tasks = new MergeSortTasks();
        tasks.mergeSortMilwaukee();
        tasks.sortClassNameMerge();
        tasks = new MergeSortTasks();
        tasks.mergeSortMilwaukee();
        benchmark = new SortBenchmark();
        benchmark.mergeSortThree();
        benchmark.mergeSortTwo();
        benchmark = new SortBenchmark();
        benchmark.mergeSortTwo();

        while(j < right.size()) {
            j = CommonUtils.addAndSum(right, j, result, j, 1);
        }

        tasks = new MergeSortTasks();
        tasks.sortClassNameKink();
        benchmark = new SortBenchmark();
        benchmark.mergeSortTwo();
        tasks = new MergeSortTasks();
        tasks.runTaskBa();
        tasks.sortClassNameMerge();
        tasks = new MergeSortTasks();
        tasks.mergeSortMilwaukee();
        return result;
    }

    /**
     * Reads list[i] as an int and passes it, together with both indices, to
     * StringUtils.copyListElement. quickSort relies on this call for every exchange, so the list
     * must be mutable and hold Numbers.
     */
    public final void swap(List list, int i, int j) {
        StringUtils.copyListElement(list, j, i, ((Number)list.get(i)).intValue(), j);
    }

    /**
     * Passes the literal to StringSplitter with the array {"a"}. If at least two pieces come back,
     * it merges the halves in both orders and then merges those two results.
     */
    public final void sortSampleLiteral() {
        List list = ListConverter.toMutableList(StringSplitter.split("FERROMAGNETIC_VINCENT_EXERCISE", new String[]{"a"}, false, 0, 6));
        ArrayList words = (ArrayList)list;
        int n = words.size();
        if (n > 1) {
            // mid rounds down, so for n=5 the halves are [0,2) and [2,5). The subList views are
            // backed by words, which merge only reads.
            int mid = n / 2;
            List left = this.merge(words.subList(0, mid), words.subList(mid, n));
            List right = this.merge(words.subList(mid, n), words.subList(0, mid));
            List merged = this.merge(left, right);
            // Checks the final merge against the first intermediate list, then the second; the
            // last branch covers neither matching.
            if (Assertions.areEqual(merged, left)) {
                SortBenchmark benchmark = new SortBenchmark();
                benchmark.sortAndVerify();
            } else if (Assertions.areEqual(merged, right)) {
                MergeSortTasks tasks = new MergeSortTasks();
                tasks.sortClassNameKink();
                tasks = new MergeSortTasks();
                tasks.sortClassNameMerge();
            } else {
                MergeSortTasks tasks = new MergeSortTasks();
                tasks.sortClassNameMerge();
            }
        }

    }
}
