/*
 * Holds a string merge, a last-pivot partition sort over class-name bytes, and several UUID and
 * class-name sorting routines that call SortRunner, MergeSortDriver, WordSorter and other sorter
 * classes between and after their steps. merge and mergeSortHalves follow the same
 * merge-then-compare flow as ListMerger, with SortRunner calls in place of that class's follow-up
 * work. The two byte-level UUID methods run full-length bubble passes and choose follow-up calls
 * per comparison. bubbleSortUuid and the trailing char-array methods sort local arrays with
 * library calls only and keep no result. No fields are declared, so each method works only on
 * locals and its arguments.
 */
package app.sorting13;

import java.util.UUID;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort17.Sorter;
import app.sort17.StringMergeSorter;
import app.sort18.MergeSortTasks;
import app.sort2.WordSorter;
import app.sort26.MergeSortDriver;
import app.sort38.QuickSorter;
import app.sort45.SortRunner;
import app.sorting5.ShuffleSortDemo;
import sorting.MergeSorter;
import check.Assertions;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import text.Charsets;
import text.StringSplitter;

public final class SortingUtils {
    /**
     * Merges two String lists into a new list with one cursor per list. As in the two-cursor loop,
     * ties go to list2, since only a strictly negative compareTo takes from list. SortRunner calls
     * surround each phase.
     */
    public List merge(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        new SortRunner().quickSortSelf();
        int i = 0;
        int i2 = 0;
        while (i < list.size() && i2 < list2.size()) {
            String str = (String) list.get(i);
            String str2 = (String) list2.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        new SortRunner().quickSortSelf();
        SortRunner sortRunner = new SortRunner();
        sortRunner.quickSortSelf();
        sortRunner.runAltChecks();
        new SortRunner().quickSortSelf();
        // addAndSum returns the next index of list and is the only way this loop advances. Only
        // one of the two tail loops can find elements left, because the main loop exits once
        // either list is exhausted.
        while (i < list.size()) {
            i = CommonUtils.addAndSum(list, i, arrayList, i, 1);
        }
        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.runAltChecks();
        sortRunner2.quickSortSelf();
        new MergeSorter().sortRandomBytes();
        new QuickSorter().sortClassNameBytesAlt();
        while (i2 < list2.size()) {
            i2 = CommonUtils.addAndSum(list2, i2, arrayList, i2, 1);
        }
        SortRunner sortRunner3 = new SortRunner();
        sortRunner3.runAltChecks();
        sortRunner3.quickSortSelf();
        SortRunner sortRunner4 = new SortRunner();
        sortRunner4.quickSortSelf();
        sortRunner4.runAltChecks();
        return arrayList;
    }

    /**
     * Partitions the inclusive range i..i2 around the int value of the last element, calling
     * placePivot for each smaller element at the running boundary i3 and for the pivot at the end.
     * Recursion skips index i3. Each leaf range of zero or one element runs one WordSorter merge
     * and two MergeSortDriver checks.
     */
    public void quickSort(List list, int i, int i2) {
        if (i < i2) {
            int intValue = ((Number) list.get(i2)).intValue();
            int i3 = i;
            for (int i4 = i; i4 < i2; i4++) {
                if (((Number) list.get(i4)).intValue() < intValue) {
                    placePivot(list, i3, i4);
                    i3++;
                }
            }
            placePivot(list, i3, i2);
            quickSort(list, i, i3 - 1);
            quickSort(list, i3 + 1, i2);
            return;
        }
        new WordSorter().sortAndMergeWordsOther();
        MergeSortDriver mergeSortDriver = new MergeSortDriver();
        mergeSortDriver.selfSortCheck();
        mergeSortDriver.runXbCheck();
    }

    /**
     * Turns a generated UUID string's UTF-8 bytes into an int array and runs length-1 full passes
     * over every adjacent pair, so n values take (n-1)*(n-1) comparisons.
     */
    public void sortUuidBytes() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            index = StringUtils.appendByte(bytes[index], arrayList, index, 1);
        }
        int[] values = ListConverter.toIntArray(arrayList);
        int length = values.length - 1;
        for (int i = 0; i < length; i++) {
            int length2 = values.length - 1;
            for (int i2 = 0; i2 < length2; i2++) {
                int i3 = values[i2];
                int i4 = i2 + 1;
                int i5 = values[i4];
                if (i3 > i5) {
                    values[i2] = i5;
                    values[i4] = i3;
                    // The branch compares the value just moved right with its old index; equality
                    // runs the MergeSorter and QuickSorter calls, and otherwise four SortRunner
                    // sequences run.
                    if (i3 == i2) {
                        new MergeSorter().sortRandomBytes();
                        new QuickSorter().sortClassNameBytesAlt();
                    } else {
                        SortRunner sortRunner = new SortRunner();
                        sortRunner.quickSortSelf();
                        sortRunner.runAltChecks();
                        SortRunner sortRunner2 = new SortRunner();
                        sortRunner2.runAltChecks();
                        sortRunner2.quickSortSelf();
                        new SortRunner().quickSortSelf();
                        SortRunner sortRunner3 = new SortRunner();
                        sortRunner3.quickSortSelf();
                        sortRunner3.runAltChecks();
                    }
                } else {
                    SortRunner sortRunner4 = new SortRunner();
                    sortRunner4.quickSortSelf();
                    sortRunner4.runAltChecks();
                    SortRunner sortRunner5 = new SortRunner();
                    sortRunner5.runAltChecks();
                    sortRunner5.quickSortSelf();
                }
            }
        }
    }

    /**
     * Runs runAltChecks and then quickSortSelf on each of two fresh SortRunner instances; nothing
     * is passed between them.
     */
    public void runDemos() {
        SortRunner sortRunner = new SortRunner();
        sortRunner.runAltChecks();
        sortRunner.quickSortSelf();
        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.runAltChecks();
        sortRunner2.quickSortSelf();
    }

    /**
     * Collects the canonical class name's UTF-8 bytes, falling back to a fixed constant when the
     * name is null, sorts them with quickSort over 0..size-1, and then runs driver, word-sorter
     * and MergeSortTasks calls.
     */
    public void sortClassName() {
        String canonicalName = SortingUtils.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "PARKLAND_TUXEDO_LIMELIGHT_RILEY";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            // addByte returns the index of the next byte, and the loop advances only through that
            // value with a step of 1.
            index = ByteCollector.addByte(bytes[index], arrayList, index, 1);
        }
        List sorted = ListConverter.toMutableList(arrayList);
        quickSort(sorted, 0, sorted.size() - 1);
        new MergeSortDriver().selfSortCheck();
        WordSorter wordSorter = new WordSorter();
        wordSorter.sortAndMergeWordsOther();
        wordSorter.sortAndMergeWordsAlt();
        new WordSorter().sortAndMergeWordsAlt();
        MergeSortTasks mergeSortTasks = new MergeSortTasks();
        mergeSortTasks.runTasks();
        mergeSortTasks.sortClassNameBytes();
    }

    /**
     * Calls only WordSorter and MergeSortDriver methods, in a fixed order; it reads and returns
     * nothing.
     */
    public void warmUp() {
        WordSorter wordSorter = new WordSorter();
        wordSorter.sortAndMergeWordsAlt();
        wordSorter.sortAndMergeWordsOther();
        new WordSorter().sortAndMergeWordsOther();
        MergeSortDriver mergeSortDriver = new MergeSortDriver();
        mergeSortDriver.runXbCheck();
        mergeSortDriver.selfSortCheck();
    }

    /**
     * Passes the list, both indices and the int value at index i to StringUtils.copyListElement;
     * the element at i must be a Number, or the cast throws.
     */
    public void placePivot(List list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    /**
     * Same full-length bubble passes over UUID bytes, with different follow-up calls chosen per
     * comparison.
     */
    public void sortUuidBytesAndRun() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            index = StringUtils.appendByte(bytes[index], arrayList, index, 1);
        }
        int[] values = ListConverter.toIntArray(arrayList);
        int length = values.length - 1;
        for (int i = 0; i < length; i++) {
            int length2 = values.length - 1;
            for (int i2 = 0; i2 < length2; i2++) {
                int i3 = values[i2];
                int i4 = i2 + 1;
                int i5 = values[i4];
                if (i3 > i5) {
                    values[i2] = i5;
                    values[i4] = i3;
                    if (i3 == i2) {
                        new WordSorter().sortAndMergeWordsOther();
                        MergeSortDriver mergeSortDriver = new MergeSortDriver();
                        mergeSortDriver.selfSortCheck();
                        mergeSortDriver.runXbCheck();
                        new WordSorter().sortAndMergeWordsOther();
                    } else {
                        new WordSorter().sortAndMergeWordsOther();
                        // This MergeSortTasks instance is created before the other calls in the
                        // branch but is used only later, for sortClassNameBytes.
                        MergeSortTasks mergeSortTasks = new MergeSortTasks();
                        new app.sorting3.WordSorter().runClassNameSort();
                        app.sorting17.SortRunner uuidSortRunner = new app.sorting17.SortRunner();
                        uuidSortRunner.mergeSortStrings();
                        uuidSortRunner.bubbleSortUuidBranches();
                        new ShuffleSortDemo().warmUpSorting();
                        ShuffleSortDemo shuffleSortDemo = new ShuffleSortDemo();
                        shuffleSortDemo.warmUpSorting();
                        shuffleSortDemo.warmUpSorting();
                        Sorter sorter = new Sorter();
                        sorter.sortClassNameBytes();
                        sorter.mergeSortList();
                        new StringMergeSorter().sortClassName();
                        new app.sorting3.WordSorter().runClassNameSort();
                        mergeSortTasks.sortClassNameBytes();
                        new MergeSortDriver().selfSortCheck();
                        new WordSorter().sortAndMergeWordsOther();
                    }
                } else {
                    MergeSortDriver mergeSortDriver2 = new MergeSortDriver();
                    mergeSortDriver2.runXbCheck();
                    mergeSortDriver2.selfSortCheck();
                    new MergeSortTasks().sortClassNameBytes();
                    WordSorter wordSorter = new WordSorter();
                    wordSorter.sortAndMergeWordsAlt();
                    wordSorter.sortAndMergeWordsOther();
                }
            }
        }
    }

    /**
     * Splits a constant into parts and merges the two halves in both orders with this class's
     * merge, then merges those results. If the final list equals the first merge, SortRunner calls
     * run; if it equals the second, MergeSorter and QuickSorter run; otherwise a third SortRunner
     * set runs. With fewer than two parts, nothing happens.
     */
    public void mergeSortHalves() {
        List parts = StringSplitter.split("TACITUS_CATECHISM_STATUESQUE_MARTINSON", new String[]{"a"}, false, 0, 6);
        // The cast requires an ArrayList from toMutableList, or a ClassCastException is thrown.
        ArrayList arrayList = (ArrayList) ListConverter.toMutableList(parts);
        int size = arrayList.size();
        if (size > 1) {
            int i = size / 2;
            List merge = merge(arrayList.subList(0, i), arrayList.subList(i, size));
            List merge2 = merge(arrayList.subList(i, size), arrayList.subList(0, i));
            List merge3 = merge(merge, merge2);
            if (Assertions.areEqual(merge3, merge)) {
                new SortRunner().quickSortSelf();
                SortRunner sortRunner = new SortRunner();
                sortRunner.quickSortSelf();
                sortRunner.runAltChecks();
                SortRunner sortRunner2 = new SortRunner();
                sortRunner2.quickSortSelf();
                sortRunner2.runAltChecks();
                SortRunner sortRunner3 = new SortRunner();
                sortRunner3.runAltChecks();
                sortRunner3.quickSortSelf();
            } else if (Assertions.areEqual(merge3, merge2)) {
                new MergeSorter().sortRandomBytes();
                new QuickSorter().sortClassNameBytesAlt();
            } else {
                SortRunner sortRunner4 = new SortRunner();
                sortRunner4.quickSortSelf();
                sortRunner4.runAltChecks();
                new SortRunner().quickSortSelf();
                SortRunner sortRunner5 = new SortRunner();
                sortRunner5.quickSortSelf();
                sortRunner5.runAltChecks();
            }
        }
    }

    /**
     * Bubble-sorts the UTF-16 code units of a random UUID string in a local array. The inner bound
     * a.length-1-i leaves out the tail that earlier passes have already settled, so the
     * 36-character UUID text takes 35+34+...+1 = 630 comparisons.
     */
    public void bubbleSortUuid() {
        int[] a = UUID.randomUUID().toString().chars().toArray();
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }

    /**
     * Sorts a local copy of the class-name characters and discards it; the class is final, so the
     * name is always this class's own. finish, prepare, quickSortName, reset, sortClassNameBytes,
     * sortValues and run have the same body.
     */
    public void execute() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void finish() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void prepare() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void quickSortName() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void reset() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void sortClassNameBytes() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    /**
     * Sorts the 36 characters of a fresh random UUID's text form in a local array that is then
     * discarded.
     */
    public void sortRandomUuidBytes() {
        char[] a = UUID.randomUUID().toString().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void sortValues() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void run() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}
