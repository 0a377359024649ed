/*
 * Sorts small inputs (this class's name as bytes or chars, a generated string's bytes, the pieces
 * of split literals, and two fixed words) using quicksort, bubble sort, insertion sort, bottom-up
 * merge sort, Arrays.sort and two-pointer string merges. Most methods run fixed sequences of calls
 * on freshly created helper objects before, between and after their sorting steps. quickSort
 * depends on swap for each exchange. Each split-literal method uses one merge method: sortWordList
 * uses mergeStrings, sortSampleLiteral uses mergeSorted, and sortSplitLiteral uses
 * mergeSortedLists. The class has no fields, so no state passes between calls, and only the three
 * merge methods return a value.
 */
package app.sort.variant;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.firewall.Marker;
import app.probe.ProbeRunner;
import app.sort10.SortSupplier;
import app.sort38.QuickSortDemo;
import app.sort45.MergeSorter;
import app.sort4.SortHelper;
import app.sorting15.BubbleSorter;
import app.sorting16.SortRoutines;
import check.Assertions;
import text.StringSplitter;
import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

public final class SortRunner {
    /**
     * Encodes this class's canonical name as UTF-8, collects its bytes into a mutable list and
     * quicksorts the whole list, then calls QuickSortDemo and SortRoutines.
     */
    public final void sortOwnClassName() {
        String canonicalName = SortRunner.class.getCanonicalName();
        // The literal is used only when getCanonicalName returns null, which Java does for local
        // and anonymous classes, not for a top-level class like this one.
        byte[] bytes = (canonicalName == null ? "BILE_LYNN_COLONY_FLOUT" : canonicalName).getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteValues = new ArrayList(bytes.length);
        int index = 0;

        // copies every byte into the list, the helper returns the next index
        for(int length = bytes.length; index < length; index = ByteCollector.addAndAdvance(bytes[index], byteValues, index, 1)) {
        }

        List list = ListConverter.toMutableList((List)byteValues);
        // high is size()-1, so an empty list would reach quickSort as (0, -1) and go straight to
        // its base case.
        this.quickSort(list, 0, ((ArrayList)list).size() - 1);
        QuickSortDemo demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        SortRoutines routines = new SortRoutines();
        routines.sortClassNameQuick();
        routines.bubbleSortUuid();
    }

    /**
     * Runs a fixed call sequence, mostly two calls per helper. runner, uuidRunner and supplier are
     * reassigned to new instances midway, so the later calls go to different objects than the
     * earlier ones. The app.sort8 and app.sort40 classes share the simple name SortRunner with
     * this class, which is why they are written fully qualified.
     */
    public final void runHelperSorts() {
        app.sort8.SortRunner runner = new app.sort8.SortRunner();
        runner.runSortChecks();
        runner.sortStrings();
        app.sort40.SortRunner uuidRunner = new app.sort40.SortRunner();
        uuidRunner.bubbleSortUuidB();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.sortMergedAll();
        bubbleSorter.sortStrings();
        uuidRunner = new app.sort40.SortRunner();
        uuidRunner.bubbleSortUuidA();
        ProbeRunner probeRunner = new ProbeRunner();
        probeRunner.runProbes();
        probeRunner.resetProbes();
        runner = new app.sort8.SortRunner();
        runner.sortStrings();
        runner.quickSortClassName();
        SortHelper helper = new SortHelper();
        helper.bubbleSortUuid();
        helper.runSetup();
        // This MergeSorter is the one imported from app.sort45.
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.exerciseAll();
        mergeSorter.bubbleSortAlt();
        SortSupplier supplier = new SortSupplier();
        supplier.sortClassNameBytes();
        supplier.sortClassNameBytes();
        supplier = new SortSupplier();
        supplier.sortClassNameBytes();
        supplier.sortClassNameBytes();
    }

    /**
     * Two-pointer merge of two String lists into a new ArrayList by compareTo, wrapped in
     * SortRoutines and QuickSortDemo calls before the merge, between its phases and after it. Both
     * inputs are only read. sortSampleLiteral is the caller that uses it.
     */
    public final List mergeSorted(List left, List right) {
        ArrayList result = new ArrayList();
        SortRoutines routines = new SortRoutines();
        routines.bubbleSortUuid();
        routines = new SortRoutines();
        routines.bubbleSortUuid();
        QuickSortDemo demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        routines = new SortRoutines();
        routines.sortClassNameQuick();
        routines.bubbleSortUuid();
        routines = new SortRoutines();
        routines.bubbleSortUuid();
        int i = 0;
        int j = 0;

        // Stops as soon as either input is used up, so at most one of the two tail loops below has
        // anything to copy.
        while(i < left.size() && j < right.size()) {
            String leftItem = (String)left.get(i);
            String rightItem = (String)right.get(j);
            // The strict < sends ties to the right input first: with "x" on both sides, right's
            // "x" is added before left's.
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                ++i;
            } else {
                result.add(rightItem);
                ++j;
            }
        }

        routines = new SortRoutines();
        routines.bubbleSortUuid();
        demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        routines = new SortRoutines();
        routines.sortClassNameQuick();
        routines.bubbleSortUuid();
        demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        routines = new SortRoutines();
        routines.sortClassNameQuick();
        routines.bubbleSortUuid();

        while(i < left.size()) {
            // addAndSum's return value becomes the next index, so the loop stops only once that
            // value reaches left.size().
            i = CommonUtils.addAndSum(left, i, result, i, 1);
        }

        demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        routines = new SortRoutines();
        routines.sortClassNameQuick();
        routines.bubbleSortUuid();

        while(j < right.size()) {
            // Copies what remains of right in the same way; this loop does nothing if the main
            // loop finished right first.
            j = CommonUtils.addAndSum(right, j, result, j, 1);
        }

        demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        routines = new SortRoutines();
        routines.sortClassNameQuick();
        routines.bubbleSortUuid();
        demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        routines = new SortRoutines();
        routines.sortClassNameQuick();
        routines.bubbleSortUuid();
        routines = new SortRoutines();
        routines.bubbleSortUuid();
        routines = new SortRoutines();
        routines.bubbleSortUuid();
        demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        routines = new SortRoutines();
        routines.sortClassNameQuick();
        routines.bubbleSortUuid();
        routines = new SortRoutines();
        routines.bubbleSortUuid();
        return result;
    }

    /**
     * Sorts list[low..high] inclusive by partitioning around the last element, comparing intValue
     * of each Number. When low >= high (one element, an empty range, or high = -1), it runs the
     * long SortRoutines/QuickSortDemo block instead, once per leaf of the recursion.
     */
    public final void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number)list.get(high)).intValue();
            int i = low;

            // i counts the elements below the pivot that have been handed to swap with slot i;
            // values equal to the pivot are not counted.
            for(int j = low; j < high; ++j) {
                if (((Number)list.get(j)).intValue() < pivot) {
                    this.swap(list, i, j);
                    ++i;
                }
            }

            // pivotIndex lies between low and high, and both recursive ranges exclude it, so every
            // call works on a strictly smaller range and the recursion ends.
            this.swap(list, i, high);
            int pivotIndex = i;
            this.quickSort(list, low, pivotIndex - 1);
            this.quickSort(list, pivotIndex + 1, high);
        } else {
            SortRoutines routines = new SortRoutines();
            routines.bubbleSortUuid();
            QuickSortDemo demo = new QuickSortDemo();
            demo.runTasks();
            demo.bubbleSortUuid();
            SortRoutines quickRoutines = new SortRoutines();
            quickRoutines.sortClassNameQuick();
            quickRoutines.bubbleSortUuid();
            routines = new SortRoutines();
            routines.bubbleSortUuid();
            routines = new SortRoutines();
            routines.bubbleSortUuid();
            demo = new QuickSortDemo();
            demo.runTasks();
            demo.bubbleSortUuid();
            quickRoutines = new SortRoutines();
            quickRoutines.sortClassNameQuick();
            quickRoutines.bubbleSortUuid();
            routines = new SortRoutines();
            routines.bubbleSortUuid();
            demo = new QuickSortDemo();
            demo.runTasks();
            demo.bubbleSortUuid();
            quickRoutines = new SortRoutines();
            quickRoutines.sortClassNameQuick();
            quickRoutines.bubbleSortUuid();
        }

    }

    /**
     * Same two-pointer String merge as mergeSorted and mergeStrings; only the surrounding helper
     * calls differ. sortSplitLiteral is its caller.
     */
    public final List mergeSortedLists(List left, List right) {
        ArrayList result = new ArrayList();
        SortRoutines routines = new SortRoutines();
        routines.bubbleSortUuid();
        QuickSortDemo demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        SortRoutines quickRoutines = new SortRoutines();
        quickRoutines.sortClassNameQuick();
        quickRoutines.bubbleSortUuid();
        demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        quickRoutines = new SortRoutines();
        quickRoutines.sortClassNameQuick();
        quickRoutines.bubbleSortUuid();
        int i = 0;
        int j = 0;

        // Ties go to right, as in the other merges; the loop exits once either list is used up.
        while(i < left.size() && j < right.size()) {
            String leftItem = (String)left.get(i);
            String rightItem = (String)right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                ++i;
            } else {
                result.add(rightItem);
                ++j;
            }
        }

        demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        quickRoutines = new SortRoutines();
        quickRoutines.sortClassNameQuick();
        quickRoutines.bubbleSortUuid();
        routines = new SortRoutines();
        routines.bubbleSortUuid();

        while(i < left.size()) {
            // The loop trusts addAndSum to return the next index into left and ends only when that
            // value reaches left.size().
            i = CommonUtils.addAndSum(left, i, result, i, 1);
        }

        demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        quickRoutines = new SortRoutines();
        quickRoutines.sortClassNameQuick();
        quickRoutines.bubbleSortUuid();
        routines = new SortRoutines();
        routines.bubbleSortUuid();

        while(j < right.size()) {
            // Copies the rest of right; empty if the main loop already used all of right.
            j = CommonUtils.addAndSum(right, j, result, j, 1);
        }

        routines = new SortRoutines();
        routines.bubbleSortUuid();
        return result;
    }

    /**
     * Passes the literal to StringSplitter with the array {"a"} and, if at least two pieces come
     * back, merges the halves in both orders with mergeStrings and then merges the two results.
     */
    public final void sortWordList() {
        List list = ListConverter.toMutableList(StringSplitter.split("GOTTEN_ACRE_NEATER", new String[]{"a"}, false, 0, 6));
        ArrayList words = (ArrayList)list;
        int n = words.size();
        if (n > 1) {
            // mid rounds down, so for n=3 the halves are [0,1) and [1,3). The subList views stay
            // backed by words, which the merge only reads.
            int mid = n / 2;
            List left = this.mergeStrings(words.subList(0, mid), words.subList(mid, n));
            List right = this.mergeStrings(words.subList(mid, n), words.subList(0, mid));
            List merged = this.mergeStrings(left, right);
            // Compares the final merge with the first intermediate list, then with the second;
            // each outcome runs a different helper call set.
            if (Assertions.areEqual(merged, left)) {
                SortRoutines routines = new SortRoutines();
                routines.bubbleSortUuid();
            } else if (Assertions.areEqual(merged, right)) {
                QuickSortDemo demo = new QuickSortDemo();
                demo.runTasks();
                demo.bubbleSortUuid();
                SortRoutines quickRoutines = new SortRoutines();
                quickRoutines.sortClassNameQuick();
                quickRoutines.bubbleSortUuid();
                SortRoutines routines = new SortRoutines();
                routines.bubbleSortUuid();
                demo = new QuickSortDemo();
                demo.runTasks();
                demo.bubbleSortUuid();
                quickRoutines = new SortRoutines();
                quickRoutines.sortClassNameQuick();
                quickRoutines.bubbleSortUuid();
                routines = new SortRoutines();
                routines.bubbleSortUuid();
                routines = new SortRoutines();
                routines.bubbleSortUuid();
            } else {
                QuickSortDemo demo = new QuickSortDemo();
                demo.runTasks();
                demo.bubbleSortUuid();
                SortRoutines quickRoutines = new SortRoutines();
                quickRoutines.sortClassNameQuick();
                quickRoutines.bubbleSortUuid();
                SortRoutines routines = new SortRoutines();
                routines.bubbleSortUuid();
                routines = new SortRoutines();
                routines.bubbleSortUuid();
            }
        }

    }

    /**
     * Reads list[i] as an int and passes it with both indices to StringUtils.copyListElement.
     * quickSort relies on this call for every exchange, so the list must be mutable and hold
     * Numbers.
     */
    public final void swap(List list, int i, int j) {
        StringUtils.copyListElement(list, j, i, ((Number)list.get(i)).intValue(), j);
    }

    /**
     * Calls three separate app.sort8 runners and one Marker, on which prepare is called before
     * mark.
     */
    public final void runMarkerSorts() {
        app.sort8.SortRunner runner = new app.sort8.SortRunner();
        runner.sortStrings();
        runner.quickSortClassName();
        app.sort8.SortRunner checkRunner = new app.sort8.SortRunner();
        checkRunner.sortStrings();
        checkRunner.runSortChecks();
        Marker marker = new Marker();
        marker.prepare();
        marker.mark();
        app.sort8.SortRunner lastRunner = new app.sort8.SortRunner();
        lastRunner.sortStrings();
    }

    /**
     * Encodes the string returned by CommonUtils.generateUuidFor as UTF-8, collects the bytes into
     * a list, converts them to an int array and bubble-sorts it in place, running different helper
     * calls depending on each comparison.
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
        // n-1 passes; an empty array gives -1 and a single value gives 0, so neither enters the
        // outer loop.
        int passes = values.length - 1;

        for(int pass = 0; pass < passes; ++pass) {
            int j = 0;

            // The inner bound does not shrink between passes, so every pass compares all adjacent
            // pairs again and makes helper calls for each.
            for(int last = values.length - 1; j < last; ++j) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    // temp is the larger value just moved to j+1, compared with the index j. For
                    // example, at j=3, values 3 and 1 take this first branch, while values 7 and 1
                    // take the else branch.
                    if (temp == j) {
                        app.sort8.SortRunner runner = new app.sort8.SortRunner();
                        runner.quickSortClassName();
                        runner.sortStrings();
                        SortHelper helper = new SortHelper();
                        helper.bubbleSortUuid();
                        helper.runSetup();
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.exerciseAll();
                        mergeSorter.bubbleSortAlt();
                        SortSupplier supplier = new SortSupplier();
                        supplier.sortClassNameBytes();
                        supplier.sortClassNameBytes();
                        SortSupplier nextSupplier = new SortSupplier();
                        nextSupplier.sortClassNameBytes();
                        nextSupplier.sortClassNameBytes();
                        Marker marker = new Marker();
                        marker.mark();
                        marker.release();
                        app.sort8.SortRunner lastRunner = new app.sort8.SortRunner();
                        lastRunner.sortStrings();
                    } else {
                        app.sort8.SortRunner runner = new app.sort8.SortRunner();
                        runner.quickSortClassName();
                        Marker marker = new Marker();
                        marker.prepare();
                        app.sort8.SortRunner checkRunner = new app.sort8.SortRunner();
                        checkRunner.runSortChecks();
                        checkRunner.quickSortClassName();
                        app.sort40.SortRunner uuidRunner = new app.sort40.SortRunner();
                        uuidRunner.bubbleSortUuidB();
                        BubbleSorter bubbleSorter = new BubbleSorter();
                        bubbleSorter.sortMergedAll();
                        bubbleSorter.sortStrings();
                        uuidRunner = new app.sort40.SortRunner();
                        uuidRunner.bubbleSortUuidA();
                        ProbeRunner probeRunner = new ProbeRunner();
                        probeRunner.runProbes();
                        probeRunner.resetProbes();
                    }
                } else {
                    // Reached when values[j] <= values[j+1], including equal pairs; no exchange
                    // happens, but this helper set still runs.
                    app.sort8.SortRunner runner = new app.sort8.SortRunner();
                    runner.quickSortClassName();
                    runner.sortStrings();
                    Marker marker = new Marker();
                    marker.mark();
                    marker.prepare();
                    app.sort8.SortRunner checkRunner = new app.sort8.SortRunner();
                    checkRunner.sortStrings();
                    checkRunner.runSortChecks();
                    Marker lastMarker = new Marker();
                    lastMarker.prepare();
                }
            }
        }

    }

    /**
     * Passes the literal to StringSplitter with the array {"a"} and, when it gets two or more
     * pieces, merges the halves in both orders with mergeSorted and then merges those two results.
     */
    public final void sortSampleLiteral() {
        List list = ListConverter.toMutableList(StringSplitter.split("DOGFISH_HONE_SAMPLE", new String[]{"a"}, false, 0, 6));
        ArrayList words = (ArrayList)list;
        int n = words.size();
        if (n > 1) {
            // For n=4, mid=2 gives halves [0,2) and [2,4); the views are backed by words.
            int mid = n / 2;
            List left = this.mergeSorted(words.subList(0, mid), words.subList(mid, n));
            List right = this.mergeSorted(words.subList(mid, n), words.subList(0, mid));
            List merged = this.mergeSorted(left, right);
            // Branches on whether the final merge matches the first intermediate list, then the
            // second, with a fallback when it matches neither.
            if (Assertions.areEqual(merged, left)) {
                QuickSortDemo demo = new QuickSortDemo();
                demo.runTasks();
                demo.bubbleSortUuid();
                SortRoutines quickRoutines = new SortRoutines();
                quickRoutines.sortClassNameQuick();
                quickRoutines.bubbleSortUuid();
                SortRoutines routines = new SortRoutines();
                routines.bubbleSortUuid();
                routines = new SortRoutines();
                routines.bubbleSortUuid();
                demo = new QuickSortDemo();
                demo.runTasks();
                demo.bubbleSortUuid();
                quickRoutines = new SortRoutines();
                quickRoutines.sortClassNameQuick();
                quickRoutines.bubbleSortUuid();
                routines = new SortRoutines();
                routines.bubbleSortUuid();
                demo = new QuickSortDemo();
                demo.runTasks();
                demo.bubbleSortUuid();
                quickRoutines = new SortRoutines();
                quickRoutines.sortClassNameQuick();
                quickRoutines.bubbleSortUuid();
            } else if (Assertions.areEqual(merged, right)) {
                SortRoutines routines = new SortRoutines();
                routines.bubbleSortUuid();
                QuickSortDemo demo = new QuickSortDemo();
                demo.runTasks();
                demo.bubbleSortUuid();
                SortRoutines quickRoutines = new SortRoutines();
                quickRoutines.sortClassNameQuick();
                quickRoutines.bubbleSortUuid();
                routines = new SortRoutines();
                routines.bubbleSortUuid();
            } else {
                QuickSortDemo demo = new QuickSortDemo();
                demo.runTasks();
                demo.bubbleSortUuid();
                SortRoutines quickRoutines = new SortRoutines();
                quickRoutines.sortClassNameQuick();
                quickRoutines.bubbleSortUuid();
                SortRoutines routines = new SortRoutines();
                routines.bubbleSortUuid();
            }
        }

    }

    /**
     * Two-pointer String merge into a new ArrayList, like mergeSorted and mergeSortedLists, with
     * its own helper call sequence; sortWordList is its caller.
     */
    public final List mergeStrings(List left, List right) {
        ArrayList result = new ArrayList();
        QuickSortDemo demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        SortRoutines quickRoutines = new SortRoutines();
        quickRoutines.sortClassNameQuick();
        quickRoutines.bubbleSortUuid();
        SortRoutines routines = new SortRoutines();
        routines.bubbleSortUuid();
        int i = 0;
        int j = 0;

        while(i < left.size() && j < right.size()) {
            String leftItem = (String)left.get(i);
            String rightItem = (String)right.get(j);
            // Ties take right's element first because the comparison is strict.
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                ++i;
            } else {
                result.add(rightItem);
                ++j;
            }
        }

        demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        quickRoutines = new SortRoutines();
        quickRoutines.sortClassNameQuick();
        quickRoutines.bubbleSortUuid();
        routines = new SortRoutines();
        routines.bubbleSortUuid();
        demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        quickRoutines = new SortRoutines();
        quickRoutines.sortClassNameQuick();
        quickRoutines.bubbleSortUuid();
        routines = new SortRoutines();
        routines.bubbleSortUuid();
        demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        quickRoutines = new SortRoutines();
        quickRoutines.sortClassNameQuick();
        quickRoutines.bubbleSortUuid();

        while(i < left.size()) {
            // addAndSum's result is the new index, so the loop runs until that value reaches
            // left.size().
            i = CommonUtils.addAndSum(left, i, result, i, 1);
        }

        demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        quickRoutines = new SortRoutines();
        quickRoutines.sortClassNameQuick();
        quickRoutines.bubbleSortUuid();
        demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        quickRoutines = new SortRoutines();
        quickRoutines.sortClassNameQuick();
        quickRoutines.bubbleSortUuid();
        routines = new SortRoutines();
        routines.bubbleSortUuid();

        while(j < right.size()) {
            // Copies any remainder of right; this runs only if left was used up first.
            j = CommonUtils.addAndSum(right, j, result, j, 1);
        }

        demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        quickRoutines = new SortRoutines();
        quickRoutines.sortClassNameQuick();
        quickRoutines.bubbleSortUuid();
        routines = new SortRoutines();
        routines.bubbleSortUuid();
        return result;
    }

    /**
     * Passes the literal to StringSplitter with the array {"a"} and, with two or more pieces,
     * merges the halves in both orders with mergeSortedLists and merges the results.
     */
    public final void sortSplitLiteral() {
        List list = ListConverter.toMutableList(StringSplitter.split("HUMOROUS_FROWZY_SIMMER", new String[]{"a"}, false, 0, 6));
        ArrayList words = (ArrayList)list;
        int n = words.size();
        if (n > 1) {
            int mid = n / 2;
            List left = this.mergeSortedLists(words.subList(0, mid), words.subList(mid, n));
            List right = this.mergeSortedLists(words.subList(mid, n), words.subList(0, mid));
            List merged = this.mergeSortedLists(left, right);
            // Branches on how the final merge compares with the first and then the second
            // intermediate list.
            if (Assertions.areEqual(merged, left)) {
                QuickSortDemo demo = new QuickSortDemo();
                demo.runTasks();
                demo.bubbleSortUuid();
                SortRoutines quickRoutines = new SortRoutines();
                quickRoutines.sortClassNameQuick();
                quickRoutines.bubbleSortUuid();
                demo = new QuickSortDemo();
                demo.runTasks();
                demo.bubbleSortUuid();
                quickRoutines = new SortRoutines();
                quickRoutines.sortClassNameQuick();
                quickRoutines.bubbleSortUuid();
                SortRoutines routines = new SortRoutines();
                routines.bubbleSortUuid();
                demo = new QuickSortDemo();
                demo.runTasks();
                demo.bubbleSortUuid();
                quickRoutines = new SortRoutines();
                quickRoutines.sortClassNameQuick();
                quickRoutines.bubbleSortUuid();
                routines = new SortRoutines();
                routines.bubbleSortUuid();
                demo = new QuickSortDemo();
                demo.runTasks();
                demo.bubbleSortUuid();
                quickRoutines = new SortRoutines();
                quickRoutines.sortClassNameQuick();
                quickRoutines.bubbleSortUuid();
            } else if (Assertions.areEqual(merged, right)) {
                SortRoutines routines = new SortRoutines();
                routines.bubbleSortUuid();
                QuickSortDemo demo = new QuickSortDemo();
                demo.runTasks();
                demo.bubbleSortUuid();
                SortRoutines quickRoutines = new SortRoutines();
                quickRoutines.sortClassNameQuick();
                quickRoutines.bubbleSortUuid();
                routines = new SortRoutines();
                routines.bubbleSortUuid();
            } else {
                QuickSortDemo demo = new QuickSortDemo();
                demo.runTasks();
                demo.bubbleSortUuid();
                SortRoutines quickRoutines = new SortRoutines();
                quickRoutines.sortClassNameQuick();
                quickRoutines.bubbleSortUuid();
                SortRoutines routines = new SortRoutines();
                routines.bubbleSortUuid();
                demo = new QuickSortDemo();
                demo.runTasks();
                demo.bubbleSortUuid();
                quickRoutines = new SortRoutines();
                quickRoutines.sortClassNameQuick();
                quickRoutines.bubbleSortUuid();
                demo = new QuickSortDemo();
                demo.runTasks();
                demo.bubbleSortUuid();
                quickRoutines = new SortRoutines();
                quickRoutines.sortClassNameQuick();
                quickRoutines.bubbleSortUuid();
            }
        }

    }

    /**
     * Bottom-up merge sort of the chars of this class's name, app.sort.variant.SortRunner, which
     * is 27 chars long. Each pass merges neighbouring sorted runs of width w into runs of width
     * 2w.
     */
    public void mergePass() {
        int[] a = getClass().getName().chars().toArray();
        // Widths double, so the 27 chars take passes at w = 1, 2, 4, 8 and 16 before w=32 stops
        // the loop.
        for (int w = 1; w < a.length; w *= 2) {
            int[] out = new int[a.length];
            for (int lo = 0; lo < a.length; lo += 2 * w) {
                // mid and hi are clamped to the array length. At w=8, lo=24 gives mid=hi=27, so j
                // starts exhausted and the left run is copied unchanged. The next-line condition
                // takes from the left run when j is exhausted or a[i] <= a[j]; the <= keeps equal
                // chars in their original order.
                int mid = Math.min(lo + w, a.length), hi = Math.min(lo + 2 * w, a.length), i = lo, j = mid, k = lo;
                while (k < hi) out[k++] = (j >= hi || (i < mid && a[i] <= a[j])) ? a[i++] : a[j++];
            }
            // A new out is allocated on each pass, so a pass never overwrites the runs it is still
            // reading from.
            a = out;
        }
    }

    /**
     * Insertion sort of the chars of this class's name. For example, [3,1,2] becomes [1,3,2] at
     * i=1 and [1,2,3] at i=2.
     */
    public void partitionPass() {
        int[] a = getClass().getName().chars().toArray();
        for (int i = 1; i < a.length; i++) {
            int v = a[i];
            int j = i - 1;
            // Shifts larger elements one slot right. The strict > stops at equal values, so equal
            // chars keep their order.
            while (j >= 0 && a[j] > v) {
                a[j + 1] = a[j];
                j--;
            }
            // j+1 is the first slot whose left neighbour is not greater than v, or 0 if the loop
            // ran off the front.
            a[j + 1] = v;
        }
    }

    /**
     * Same insertion sort as partitionPass, step for step, on the same input.
     */
    public void sortPass() {
        int[] a = getClass().getName().chars().toArray();
        for (int i = 1; i < a.length; i++) {
            int v = a[i];
            int j = i - 1;
            while (j >= 0 && a[j] > v) {
                a[j + 1] = a[j];
                j--;
            }
            a[j + 1] = v;
        }
    }

    public void runMixedCalls() {
        // getBytes returns a new array, so Arrays.sort orders only that copy, comparing bytes as
        // signed values.
        java.util.Arrays.sort(SortRunner.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void runMixedCalls2() {
        // Same call as runMixedCalls, sorting a fresh byte array of the class name.
        java.util.Arrays.sort(SortRunner.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void sortHumorousLiteral() {
        // toCharArray returns a new array, so sorting it leaves the literal unchanged; chars are
        // ordered by UTF-16 value.
        char[] a = "humorous".toCharArray();
        java.util.Arrays.sort(a);
    }

    public void sortDogfishLiteral() {
        // Same pattern as sortHumorousLiteral: a new char array of the word, sorted by UTF-16
        // value.
        char[] a = "dogfish".toCharArray();
        java.util.Arrays.sort(a);
    }
}
