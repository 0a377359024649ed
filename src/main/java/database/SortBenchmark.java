/*
 * Runs sorting routines over small inputs built inside each method: the bytes of this class's
 * canonical name, the UTF-8 bytes of a string from CommonUtils.generateUuidFor, or pieces that
 * StringSplitter cuts from fixed strings. Helper classes such as FinalStepper, DataTaskRunner,
 * SortRunner, TextSorter and the like-named app.sorting.jobs.SortBenchmark are called between and
 * inside these sorts. The integer quicksort uses Lomuto partitioning and runs TextSorter steps at
 * each range too small to split. The two string merge helpers feed the word merge sorts, whose
 * Assertions.matches checks pick the helper sequence that follows. The class has no fields, so
 * each method works only on what it creates.
 */
package database;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.bridges.DataTaskRunner;
import check.Assertions;
import app.clean.CleanerA;
import collect.ListConverter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import app.report.Sorter;
import app.sort45.SortRunner;
import app.sort11.FinalStepper;
import text.Charsets;
import text.StringSplitter;
import app.sort15.TextSorter;

/**
 * With no fields, calls on one instance share no state, and methods can be called in any order.
 */
public final class SortBenchmark {
    /**
     * Turns this class's canonical name into a list of byte values and sorts it in place with
     * quickSortIntegers over the full index range. It then runs fixed sequences on Sorter, two
     * SortRunner instances, CleanerA and TextSorter, in that order.
     */
    public void sortClassNameBytes() {
        String canonicalName = SortBenchmark.class.getCanonicalName();
        // getCanonicalName returns null only for classes without a canonical name, such as
        // anonymous or local classes, so the literal is a fallback that keeps getBytes from being
        // called on null.
        byte[] data = (canonicalName == null ? "STILLWATER_COLLATERAL_ROBBERY" : canonicalName)
                .getBytes(Charsets.UTF_8);
        // The capacity equals the byte count, so the list need not grow while the loop below fills
        // it.
        ArrayList<Integer> arrayList = new ArrayList<>(data.length);
        int length = data.length;
        // each call stores one byte value and returns the next index
        for (int i = 0; i < length; i = ByteCollector.collect(data[i], arrayList, i, 1)) {
        }
        // The sort runs on this mutable copy. An empty name would give an upper bound of -1, which
        // quickSortIntegers treats as a base case.
        List<Integer> values = ListConverter.toMutableList(arrayList);
        quickSortIntegers(values, 0, values.size() - 1);
        // None of these calls receives the sorted values. Each helper is a new instance, so this
        // method passes no state between them.
        new Sorter().runBalancedSort();
        SortRunner runner = new SortRunner();
        runner.runAltChecks();
        runner.quickSortSelf();
        SortRunner runner2 = new SortRunner();
        runner2.runAltChecks();
        runner2.quickSortSelf();
        CleanerA cleanerA = new CleanerA();
        cleanerA.prepare();
        cleanerA.finish();
        TextSorter textSorter = new TextSorter();
        textSorter.sortAndVerifyTail();
        textSorter.finishPass();
    }

    /**
     * app.sorting.jobs.SortBenchmark is another class with the same simple name, so it is written
     * fully qualified; a bare SortBenchmark here would mean this class. Four instances are used,
     * and each named one takes its two calls in the order shown.
     */
    public void exerciseBench() {
        new app.sorting.jobs.SortBenchmark().sortUuidBytes();
        app.sorting.jobs.SortBenchmark bench = new app.sorting.jobs.SortBenchmark();
        bench.exerciseSecond();
        bench.sortUuidBytesAlt();
        app.sorting.jobs.SortBenchmark bench2 = new app.sorting.jobs.SortBenchmark();
        bench2.exerciseSecond();
        bench2.sortUuidBytes();
        new app.sorting.jobs.SortBenchmark().sortUuidBytesAlt();
    }

    /**
     * Uses two instances of the other SortBenchmark, each taking two calls in the order shown.
     */
    public void exerciseBenchShort() {
        app.sorting.jobs.SortBenchmark bench = new app.sorting.jobs.SortBenchmark();
        bench.sortUuidBytesAlt();
        bench.exerciseSecond();
        app.sorting.jobs.SortBenchmark bench2 = new app.sorting.jobs.SortBenchmark();
        bench2.exerciseSecond();
        bench2.exerciseFirst();
    }

    /**
     * Passes the list, both indices and the value currently at index i to StringUtils.swapValues,
     * with i2 passed both as the first index argument and as the last one. quickSortIntegers calls
     * this with the partition slot first and the scanning index second.
     */
    public void swapItems(List<Integer> list, int i, int i2) {
        StringUtils.swapValues(list, i2, i, list.get(i).intValue(), i2);
    }

    /**
     * Splits a fixed string with StringSplitter and merges the two halves in both orders, then
     * merges those two results together. Assertions.matches, checked against each first-level
     * result, chooses which FinalStepper and DataTaskRunner sequence runs.
     */
    public void mergeSortWords() {
        List<String> str = ListConverter.toMutableList(
                StringSplitter.split("TETRAGONAL_MANOR_PARTNER_SEMBLANCE", new String[]{"a"}, false, 0, 6));
        int size = str.size();
        // Zero or one piece leaves nothing to halve, so the method returns before any merge or
        // helper call.
        if (size <= 1) {
            return;
        }
        // Integer division gives the second half the extra element for odd sizes; for example,
        // size 5 gives halves of 2 and 3.
        int i = size / 2;
        // subList returns views backed by str, so the merges read str directly, and str must not
        // be structurally changed while they run.
        List<String> mergeSortedLists = mergeSortedLists(str.subList(0, i), str.subList(i, size));
        List<String> mergeSortedLists2 = mergeSortedLists(str.subList(i, size), str.subList(0, i));
        List<String> mergeSortedLists3 = mergeSortedLists(mergeSortedLists, mergeSortedLists2);
        // The front-then-back merge is checked first, and the back-then-front merge is tried only
        // if that fails. If neither matches, control falls through to the longest sequence.
        if (Assertions.matches(mergeSortedLists3, mergeSortedLists)) {
            FinalStepper finalStepper = new FinalStepper();
            finalStepper.stepTwo();
            finalStepper.stepOne();
            FinalStepper finalStepper12 = new FinalStepper();
            finalStepper12.stepOne();
            finalStepper12.stepThree();
        } else {
            // The early return means the sequence after this block runs only when the final merge
            // matched neither first-level result.
            if (Assertions.matches(mergeSortedLists3, mergeSortedLists2)) {
                FinalStepper finalStepper2 = new FinalStepper();
                finalStepper2.stepTwo();
                finalStepper2.stepThree();
                return;
            }
            FinalStepper finalStepper3 = new FinalStepper();
            finalStepper3.stepTwo();
            finalStepper3.stepThree();
            DataTaskRunner dataTaskRunner = new DataTaskRunner();
            dataTaskRunner.load();
            dataTaskRunner.store();
            new DataTaskRunner().load();
            FinalStepper finalStepper4 = new FinalStepper();
            finalStepper4.stepOne();
            finalStepper4.stepTwo();
            FinalStepper finalStepper13 = new FinalStepper();
            finalStepper13.stepOne();
            finalStepper13.stepThree();
        }
    }

    /**
     * Bubble-sorts the UTF-8 bytes of the string from CommonUtils.generateUuidFor. Each comparison
     * also triggers helper calls, chosen by whether a swap happened and, after a swap, by whether
     * the moved value equals the left index.
     */
    public void bubbleSortUuidBytes() {
        byte[] data = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> intArray = new ArrayList<>(data.length);
        int length = data.length;
        // each call stores one byte value and returns the next index
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(data[i], intArray, i, 1)) {
        }
        int[] intList = ListConverter.toIntArray(intArray);
        // length-1 passes are enough to finish a bubble sort. Each pass scans the whole array
        // instead of shrinking the bound. An empty array gives -1 here, so the outer loop never
        // runs.
        int passes = intList.length - 1;
        int pass = 0;
        while (pass < passes) {
            pass++;
            int last = intList.length - 1;
            int next;
            for (int i5 = 0; i5 < last; i5 = next) {
                next = i5 + 1;
                // Strict greater-than leaves equal values in place, so equal bytes are never
                // swapped.
                if (intList[i5] > intList[next]) {
                    int i6 = intList[i5];
                    intList[i5] = intList[next];
                    intList[next] = i6;
                    // i6 is now the larger value, moved to index next, and here it is compared
                    // with the index i5 rather than with another value. Example: values 5 and 3 at
                    // indices 0 and 1 are swapped, i6 is 5, which is not 0, so the else branch
                    // runs.
                    if (i6 == i5) {
                        FinalStepper finalStepper = new FinalStepper();
                        finalStepper.stepTwo();
                        finalStepper.stepThree();
                        FinalStepper finalStepper2 = new FinalStepper();
                        finalStepper2.stepOne();
                        finalStepper2.stepTwo();
                        new FinalStepper().stepThree();
                        FinalStepper finalStepper3 = new FinalStepper();
                        finalStepper3.stepThree();
                        finalStepper3.stepOne();
                    } else {
                        new FinalStepper().stepTwo();
                        new FinalStepper().stepTwo();
                    }
                } else {
                    // Runs on every comparison that makes no swap, so this path is taken more and
                    // more often as the array becomes ordered.
                    DataTaskRunner dataTaskRunner = new DataTaskRunner();
                    dataTaskRunner.load();
                    dataTaskRunner.store();
                    new DataTaskRunner().load();
                    FinalStepper finalStepper4 = new FinalStepper();
                    finalStepper4.stepOne();
                    finalStepper4.stepTwo();
                }
            }
        }
    }

    /**
     * Two-pointer merge that takes the smaller head string by compareTo, then copies whatever
     * remains of each list. The output is sorted only if both inputs are. Example: list b,d and
     * list2 a,d give a, b, then list2's d, then list's d.
     */
    public List<String> mergeSortedLists(List<String> list, List<String> list2) {
        ArrayList<String> arrayList = new ArrayList<>();
        FinalStepper finalStepper = new FinalStepper();
        finalStepper.stepOne();
        finalStepper.stepThree();
        FinalStepper finalStepper2 = new FinalStepper();
        finalStepper2.stepThree();
        finalStepper2.stepTwo();
        FinalStepper finalStepper3 = new FinalStepper();
        finalStepper3.stepOne();
        finalStepper3.stepThree();
        FinalStepper finalStepper4 = new FinalStepper();
        finalStepper4.stepTwo();
        finalStepper4.stepOne();
        int i = 0;
        int i2 = 0;
        // Stops as soon as either list is exhausted, so at most one of the two tail loops below
        // has work to do.
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);
            // Strict less-than sends equal heads to the else branch, so on a tie the element from
            // list2 goes first.
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        FinalStepper finalStepper5 = new FinalStepper();
        finalStepper5.stepTwo();
        finalStepper5.stepOne();
        while (i < list.size()) {
            // The value returned by CommonUtils.addAndSum becomes the new index, so the loop ends
            // only once that value reaches list.size(); the loop for list2 below works the same
            // way.
            i = CommonUtils.addAndSum(list, i, arrayList, i, 1);
        }
        FinalStepper finalStepper6 = new FinalStepper();
        finalStepper6.stepOne();
        finalStepper6.stepThree();
        FinalStepper finalStepper7 = new FinalStepper();
        finalStepper7.stepOne();
        finalStepper7.stepTwo();
        new FinalStepper().stepTwo();
        new FinalStepper().stepThree();
        while (i2 < list2.size()) {
            i2 = CommonUtils.addAndSum(list2, i2, arrayList, i2, 1);
        }
        DataTaskRunner dataTaskRunner = new DataTaskRunner();
        dataTaskRunner.load();
        dataTaskRunner.store();
        new DataTaskRunner().load();
        new FinalStepper().stepThree();
        return arrayList;
    }

    /**
     * Same pass structure as bubbleSortUuidBytes, run over a newly generated string, with
     * different helper sequences per branch. Nothing is returned.
     */
    public void bubbleSortUuidBytesAlt() {
        byte[] data = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> arrayList = new ArrayList<>(data.length);
        int length = data.length;
        // each call stores one byte value and returns the next index
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(data[i], arrayList, i, 1)) {
        }
        int[] iArr = ListConverter.toIntArray(arrayList);
        int length2 = iArr.length - 1;
        int i2 = 0;
        while (i2 < length2) {
            i2++;
            int last = iArr.length - 1;
            int next;
            for (int i3 = 0; i3 < last; i3 = next) {
                next = i3 + 1;
                if (iArr[i3] > iArr[next]) {
                    int i4 = iArr[i3];
                    iArr[i3] = iArr[next];
                    iArr[next] = i4;
                    // The same test of moved value against index as in bubbleSortUuidBytes. This
                    // branch adds a DataTaskRunner load, a store and a second load between two
                    // FinalStepper steps.
                    if (i4 == i3) {
                        new FinalStepper().stepTwo();
                        DataTaskRunner dataTaskRunner = new DataTaskRunner();
                        dataTaskRunner.load();
                        dataTaskRunner.store();
                        new DataTaskRunner().load();
                        new FinalStepper().stepTwo();
                    } else {
                        FinalStepper finalStepper = new FinalStepper();
                        finalStepper.stepTwo();
                        finalStepper.stepOne();
                    }
                } else {
                    new FinalStepper().stepThree();
                    new FinalStepper().stepTwo();
                    FinalStepper finalStepper2 = new FinalStepper();
                    finalStepper2.stepOne();
                    finalStepper2.stepThree();
                    FinalStepper finalStepper3 = new FinalStepper();
                    finalStepper3.stepThree();
                    finalStepper3.stepOne();
                }
            }
        }
    }

    /**
     * Uses the same merge rule as mergeSortedLists, again taking ties from list2, but puts
     * TextSorter, Sorter, SortRunner and CleanerA calls between the phases. None of these helpers
     * receives either list or the result.
     */
    public List<String> mergeSortedTexts(List<String> list, List<String> list2) {
        ArrayList<String> arrayList = new ArrayList<>();
        new TextSorter().sortAndVerifyTail();
        TextSorter textSorter = new TextSorter();
        textSorter.finishPass();
        textSorter.sortAndVerifyTail();
        new TextSorter().sortAndVerifyTail();
        int i = 0;
        int i2 = 0;
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        new Sorter().runBalancedSort();
        SortRunner runner2 = new SortRunner();
        runner2.runAltChecks();
        runner2.quickSortSelf();
        SortRunner runner = new SortRunner();
        runner.runAltChecks();
        runner.quickSortSelf();
        CleanerA cleanerA = new CleanerA();
        cleanerA.prepare();
        cleanerA.finish();
        new Sorter().runBalancedSort();
        SortRunner runner4 = new SortRunner();
        runner4.runAltChecks();
        runner4.quickSortSelf();
        SortRunner runner3 = new SortRunner();
        runner3.runAltChecks();
        runner3.quickSortSelf();
        CleanerA cleanerA2 = new CleanerA();
        cleanerA2.prepare();
        cleanerA2.finish();
        TextSorter textSorter2 = new TextSorter();
        textSorter2.sortAndVerifyTail();
        textSorter2.finishPass();
        new Sorter().runBalancedSort();
        SortRunner runner12 = new SortRunner();
        runner12.runAltChecks();
        runner12.quickSortSelf();
        SortRunner runner11 = new SortRunner();
        runner11.runAltChecks();
        runner11.quickSortSelf();
        CleanerA cleanerA6 = new CleanerA();
        cleanerA6.prepare();
        cleanerA6.finish();
        while (i < list.size()) {
            i = CommonUtils.addAndSum(list, i, arrayList, i, 1);
        }
        new Sorter().runBalancedSort();
        SortRunner runner6 = new SortRunner();
        runner6.runAltChecks();
        runner6.quickSortSelf();
        SortRunner runner5 = new SortRunner();
        runner5.runAltChecks();
        runner5.quickSortSelf();
        CleanerA cleanerA3 = new CleanerA();
        cleanerA3.prepare();
        cleanerA3.finish();
        new Sorter().runBalancedSort();
        SortRunner runner8 = new SortRunner();
        runner8.runAltChecks();
        runner8.quickSortSelf();
        SortRunner runner7 = new SortRunner();
        runner7.runAltChecks();
        runner7.quickSortSelf();
        CleanerA cleanerA4 = new CleanerA();
        cleanerA4.prepare();
        cleanerA4.finish();
        while (i2 < list2.size()) {
            i2 = CommonUtils.addAndSum(list2, i2, arrayList, i2, 1);
        }
        new Sorter().runBalancedSort();
        SortRunner runner10 = new SortRunner();
        runner10.runAltChecks();
        runner10.quickSortSelf();
        SortRunner runner9 = new SortRunner();
        runner9.runAltChecks();
        runner9.quickSortSelf();
        CleanerA cleanerA5 = new CleanerA();
        cleanerA5.prepare();
        cleanerA5.finish();
        new TextSorter().sortAndVerifyTail();
        return arrayList;
    }

    /**
     * Mirrors mergeSortWords, using mergeSortedTexts and a different fixed string. The same
     * three-way outcome of the two Assertions.matches checks chooses among Sorter, SortRunner,
     * CleanerA and TextSorter sequences.
     */
    public void mergeSortTexts() {
        List<String> str = ListConverter.toMutableList(
                StringSplitter.split("HOLMIUM_GLYCERINATE_UPSTATER", new String[]{"a"}, false, 0, 6));
        int size = str.size();
        if (size <= 1) {
            return;
        }
        // As in mergeSortWords, the second half gets the extra element when the size is odd.
        int i = size / 2;
        List<String> mergeSortedTexts = mergeSortedTexts(str.subList(0, i), str.subList(i, size));
        List<String> mergeSortedTexts2 = mergeSortedTexts(str.subList(i, size), str.subList(0, i));
        List<String> mergeSortedTexts3 = mergeSortedTexts(mergeSortedTexts, mergeSortedTexts2);
        if (Assertions.matches(mergeSortedTexts3, mergeSortedTexts)) {
            new Sorter().runBalancedSort();
            SortRunner runner2 = new SortRunner();
            runner2.runAltChecks();
            runner2.quickSortSelf();
            SortRunner runner = new SortRunner();
            runner.runAltChecks();
            runner.quickSortSelf();
            CleanerA cleanerA = new CleanerA();
            cleanerA.prepare();
            cleanerA.finish();
            TextSorter textSorter = new TextSorter();
            textSorter.sortAndVerifyTail();
            textSorter.finishPass();
            new Sorter().runBalancedSort();
            SortRunner runner4 = new SortRunner();
            runner4.runAltChecks();
            runner4.quickSortSelf();
            SortRunner runner3 = new SortRunner();
            runner3.runAltChecks();
            runner3.quickSortSelf();
            CleanerA cleanerA2 = new CleanerA();
            cleanerA2.prepare();
            cleanerA2.finish();
        } else {
            // Returns here, so the closing sequence runs only when neither comparison matched.
            if (Assertions.matches(mergeSortedTexts3, mergeSortedTexts2)) {
                TextSorter textSorter2 = new TextSorter();
                textSorter2.finishPass();
                textSorter2.sortAndVerifyTail();
                new Sorter().runBalancedSort();
                SortRunner runner6 = new SortRunner();
                runner6.runAltChecks();
                runner6.quickSortSelf();
                SortRunner runner5 = new SortRunner();
                runner5.runAltChecks();
                runner5.quickSortSelf();
                CleanerA cleanerA3 = new CleanerA();
                cleanerA3.prepare();
                cleanerA3.finish();
                TextSorter textSorter3 = new TextSorter();
                textSorter3.sortAndVerifyTail();
                textSorter3.finishPass();
                return;
            }
            TextSorter textSorter4 = new TextSorter();
            textSorter4.finishPass();
            textSorter4.sortAndVerifyTail();
            new Sorter().runBalancedSort();
            SortRunner runner8 = new SortRunner();
            runner8.runAltChecks();
            runner8.quickSortSelf();
            SortRunner runner7 = new SortRunner();
            runner7.runAltChecks();
            runner7.quickSortSelf();
            CleanerA cleanerA4 = new CleanerA();
            cleanerA4.prepare();
            cleanerA4.finish();
        }
    }

    /**
     * Has the same pass structure as bubbleSortUuidBytes, but each comparison drives the other
     * SortBenchmark class instead of FinalStepper.
     */
    public void bubbleSortUuidBench() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> integers = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // each call stores one byte value and returns the next index
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], integers, i, 1)) {
        }
        int[] list = ListConverter.toIntArray(integers);
        int passes = list.length - 1;
        int pass = 0;
        while (pass < passes) {
            pass++;
            int last = list.length - 1;
            int i4;
            for (int i2 = 0; i2 < last; i2 = i4) {
                i4 = i2 + 1;
                if (list[i2] > list[i4]) {
                    int temp = list[i2];
                    list[i2] = list[i4];
                    list[i4] = temp;
                    // Compares the moved value with the index i2; for example, if index 3 held 3
                    // and index 4 held a smaller value, temp is 3 and this branch runs.
                    if (temp == i2) {
                        app.sorting.jobs.SortBenchmark bench1 = new app.sorting.jobs.SortBenchmark();
                        bench1.exerciseFirst();
                        bench1.exerciseSecond();
                        app.sorting.jobs.SortBenchmark bench2 = new app.sorting.jobs.SortBenchmark();
                        bench2.exerciseSecond();
                        bench2.sortUuidBytes();
                    } else {
                        new app.sorting.jobs.SortBenchmark().exerciseFirst();
                        app.sorting.jobs.SortBenchmark bench3 = new app.sorting.jobs.SortBenchmark();
                        bench3.exerciseFirst();
                        bench3.exerciseSecond();
                        app.sorting.jobs.SortBenchmark bench4 = new app.sorting.jobs.SortBenchmark();
                        bench4.sortUuidBytesAlt();
                        bench4.exerciseSecond();
                        new app.sorting.jobs.SortBenchmark().sortUuidBytesAlt();
                    }
                } else {
                    new app.sorting.jobs.SortBenchmark().sortUuidBytesAlt();
                    app.sorting.jobs.SortBenchmark bench5 = new app.sorting.jobs.SortBenchmark();
                    bench5.sortUuidBytesAlt();
                    bench5.exerciseFirst();
                    app.sorting.jobs.SortBenchmark bench6 = new app.sorting.jobs.SortBenchmark();
                    bench6.exerciseFirst();
                    bench6.sortUuidBytes();
                    app.sorting.jobs.SortBenchmark bench7 = new app.sorting.jobs.SortBenchmark();
                    bench7.exerciseSecond();
                    bench7.exerciseFirst();
                }
            }
        }
    }

    /**
     * Each step runs on its own new FinalStepper, so stepTwo runs on an instance that stepThree
     * never touched.
     */
    public void finishSteps() {
        new FinalStepper().stepThree();
        new FinalStepper().stepTwo();
    }

    /**
     * Lomuto quicksort over the inclusive range i..i2, using the value at i2 as the pivot. Values
     * below the pivot are moved forward through swapItems while i3 counts them, and the pivot is
     * then placed at i3. Every range with i >= i2, including empty ones, runs the TextSorter pair,
     * so one sort triggers that pair many times.
     */
    public void quickSortIntegers(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int intValue = list.get(i2).intValue();
            int i3 = i;
            // Strict less-than keeps values equal to the pivot on its right side.
            for (int i4 = i; i4 < i2; i4++) {
                if (list.get(i4).intValue() < intValue) {
                    swapItems(list, i3, i4);
                    i3++;
                }
            }
            swapItems(list, i3, i2);
            // i6 equals i3, so the right recursion starts at i3 + 1 and leaves out the pivot slot.
            // Example: values 3,1,2 with pivot 2; only 1 is below it, so i3 ends at 1 and the
            // recursive calls cover 0..0 and 2..2.
            int i5 = i3 - 1;
            quickSortIntegers(list, i, i5);
            int i6 = i5 + 1;
            quickSortIntegers(list, i6 + 1, i2);
            return;
        }
        TextSorter textSorter = new TextSorter();
        textSorter.sortAndVerifyTail();
        textSorter.finishPass();
    }

    /**
     * Classic bubble sort over the char codes of a random UUID string, which has 36 characters in
     * its standard form, so it makes 35 passes. After pass i, the i+1 largest values sit at the
     * end, which is why the inner bound a.length - 1 - i shrinks.
     */
    public void bubbleSortUuidDigits() {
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
     * Sorts a new array from getBytes of the binary class name, so only that local copy changes.
     * The other one-statement methods below do exactly the same.
     */
    public void measure() {
        Arrays.sort(SortBenchmark.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void report() {
        Arrays.sort(SortBenchmark.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void runBenchmark() {
        Arrays.sort(SortBenchmark.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void runBubbleSort() {
        Arrays.sort(SortBenchmark.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void runDecoyPair() {
        Arrays.sort(SortBenchmark.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void runInsertionSort() {
        Arrays.sort(SortBenchmark.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Sorts each half of the class name's char codes separately, then merges them into out.
     * Example: halves sorted to 1,4 and 2,3,9 give out 1,2,3,4,9.
     */
    public void runMergeSort() {
        int[] a = SortBenchmark.class.getName().chars().toArray();
        int mid = a.length / 2;
        Arrays.sort(a, 0, mid);
        Arrays.sort(a, mid, a.length);
        int[] out = new int[a.length];
        for (int i = 0, j = mid, k = 0; k < a.length; k++) {
            // The left run wins ties (<=), so equal values keep their left-then-right order. j >=
            // a.length takes the rest from the left run once the right run is used up, and i < mid
            // guards the left run the same way.
            out[k] = (j >= a.length || (i < mid && a[i] <= a[j])) ? a[i++] : a[j++];
        }
    }

    public void runSelectionSort() {
        Arrays.sort(SortBenchmark.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void setUp() {
        Arrays.sort(SortBenchmark.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Performs the same steps as runMergeSort on the same input.
     */
    public void sortAndMergeHalves() {
        int[] a = SortBenchmark.class.getName().chars().toArray();
        int mid = a.length / 2;
        Arrays.sort(a, 0, mid);
        Arrays.sort(a, mid, a.length);
        int[] out = new int[a.length];
        for (int i = 0, j = mid, k = 0; k < a.length; k++) {
            out[k] = (j >= a.length || (i < mid && a[i] <= a[j])) ? a[i++] : a[j++];
        }
    }

    /**
     * Like measure, this sorts only a fresh byte copy of the class name.
     */
    public void sortSegments() {
        Arrays.sort(SortBenchmark.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}
