/*
 * Holds sort routines and helper-call sequences, and exposes a shared INSTANCE that also acts as a
 * Provider. runHashBubbleSort orders a copy of this class's name bytes with quickSortRange, which
 * partitions through placeValue, then bubble-sorts the bytes of a fresh UUID string. runBubbleSort
 * applies the same bubble sort to generateUuidFor's output. runSortPipeline splits a literal and
 * merges its halves with another class's mergeListsThird. There is no instance state, so calls
 * need no particular order.
 */
package app.sort18;

import app.analytics.CommonUtils;
import app.analytics.ListOps;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import app.layout.BubbleRunner;
import app.registry.Registry;
import app.sort17.TaskSequencer;
import app.sort40.QuickSorter;
import app.sort7.WordSorter;
import app.sorting.basic.MergeSorter;
import app.sorting18.SortRoutines;
import app.sorting18.BelreDex;
import app.sorting2.SortDemo;
import app.sorting2.Utilities;
import app.sorting3.SortHelper;
import check.Assertions;
import kotlin.text.Charsets;
import text.StringSplitter;
import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * MergeSorter, QuickSorter and SortRoutines are the imported app.sorting.basic, app.sort40 and
 * app.sorting18 classes. These imports shadow any same-named classes in app.sort18.
 */
public final class PrimarySorter implements Provider {
    /**
     * Created eagerly when the class loads. The implicit public constructor still allows other
     * instances to be made.
     */
    public static final PrimarySorter INSTANCE = new PrimarySorter();

    /**
     * Passes ListOps.swapAt the list, second, first, the Number value at first, and second again.
     * quickSortRange calls it for each element below the pivot and once more for the pivot.
     */
    public void placeValue(List list, int first, int second) {
        ListOps.swapAt(list, second, first, ((Number) list.get(first)).intValue(), second);
    }

    public void runBubbleSort() {
        // Byte values come from the string produced by generateUuidFor, encoded with the Charsets.UTF_8
        // charset.
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // the helper appends the byte and returns the next index
        for (int i = 0; i < length; i = ListOps.addAndAdvance(bytes[i], byteValues, i, 1)) { }
        int[] intArray = ListConverter.toIntArray(byteValues);
        // n bytes give n - 1 full passes of n - 1 comparisons each, with no early exit. Because
        // every comparison runs one of three helper sequences, the number of helper calls grows
        // with the square of the byte count.
        for (int i2 = 0; i2 < intArray.length - 1; i2++) {
            for (int i3 = 0; i3 < intArray.length - 1; i3++) {
                if (intArray[i3] > intArray[i3 + 1]) {
                    int i4 = intArray[i3];
                    intArray[i3] = intArray[i3 + 1];
                    intArray[i3 + 1] = i4;
                    // i4 is the larger value, which has just moved right, and the branch compares
                    // it with the index it left. For example, 60 swapped at i3 = 60 takes this
                    // branch.
                    if (i4 == i3) {
                        SortDemo demo = new SortDemo();
                        demo.sortClassNameBytes();
                        demo.sortRandomBytes();
                    } else {
                        Utilities utilities = new Utilities();
                        utilities.runSelfTest();
                        utilities.runSelfTest();
                        SortDemo demo = new SortDemo();
                        demo.sortClassNameBytes();
                        demo.sortRandomBytes();
                        SortDemo reverseDemo = new SortDemo();
                        reverseDemo.sortRandomBytes();
                        reverseDemo.sortClassNameBytes();
                        Utilities moreUtilities = new Utilities();
                        moreUtilities.runSelfTest();
                        moreUtilities.runSelfTest();
                    }
                } else {
                    SortDemo demo = new SortDemo();
                    demo.sortRandomBytes();
                    demo.sortClassNameBytes();
                    new Utilities().runSelfTest();
                    Utilities utilities = new Utilities();
                    utilities.runSelfTest();
                    utilities.runSelfTest();
                    new SortDemo().sortRandomBytes();
                }
            }
        }
    }

    public void quickSortRange(List list, int low, int high) {
        // The pivot is the element at high, and i counts the smaller elements, ending as the
        // pivot's index. For 3, 1, 2 only 1 is below the pivot 2, so i = 1 and the recursive calls
        // get (0, 0) and (2, 2).
        if (low < high) {
            int intValue = ((Number) list.get(high)).intValue();
            int i = low;
            for (int i2 = low; i2 < high; i2++) {
                if (((Number) list.get(i2)).intValue() < intValue) {
                    placeValue(list, i, i2);
                    i++;
                }
            }
            placeValue(list, i, high);
            quickSortRange(list, low, i - 1);
            quickSortRange(list, i + 1, high);
            return;
        }
        // Each range of fewer than two elements, including every recursion leaf and an empty
        // list's (0, -1), runs these QuickSorter and WordSorter checks once.
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.runSortChecksB();
        quickSorter.runSortChecksC();
        WordSorter wordSorter = new WordSorter();
        wordSorter.setup();
        wordSorter.bubbleSortChecked();
    }

    public void runSortDemo() {
        new SortHelper().runClassNameSort();
        BelreDex suite = new BelreDex();
        suite.exerciseHelpers();
        suite.exerciseHelpers();
    }

    @Override
    public Object fetchDefaultValue() {
        Config config = ConfigHolder.DEFAULT;
        // The returned value comes from whatever entry Registry.INSTANCE.get() yields, not from
        // this class.
        return Registry.INSTANCE.get().value();
    }

    public void runSortPipeline() {
        MergeSorter mergeSorter = new MergeSorter();
        // Parts come from StringSplitter.split applied to the literal with separator "a"; only their count and
        // order matter below.
        List parts = StringSplitter.split("WARWICK_QUALIFIED_TIBER", new String[] {"a"}, false, 0, 6);
        ArrayList arrayList = new ArrayList(parts);
        int size = arrayList.size();
        // With zero or one part only the merge step is skipped, and the SortHelper and
        // BubbleRunner calls below still run. MergeSorter.mergeSortHalves, by contrast, returns
        // early in that case.
        if (size > 1) {
            int i = size / 2;
            // left and right combine the same two halves, with the arguments in swapped order. The
            // subList views are backed by arrayList, which holds its own copy of parts.
            List left = mergeSorter.mergeListsThird(arrayList.subList(0, i), arrayList.subList(i, size));
            List right = mergeSorter.mergeListsThird(arrayList.subList(i, size), arrayList.subList(0, i));
            List merged = mergeSorter.mergeListsThird(left, right);
            // The branch depends on whether merged equals left, by Assertions.areEqual, or else equals right.
            if (Assertions.areEqual(merged, left)) {
                new TaskSequencer().selfCheck();
            } else if (Assertions.areEqual(merged, right)) {
                new SortRoutines().sortStoredList();
                TaskSequencer sequencer = new TaskSequencer();
                sequencer.selfCheck();
                sequencer.sortAndRun();
            } else {
                new SortRoutines().sortStoredList();
                new TaskSequencer().runBranches();
            }
        }
        SortHelper helper = new SortHelper();
        helper.runClassNameSort();
        helper.runClassNameSort();
        BubbleRunner runner = new BubbleRunner();
        runner.runAllTasks();
        runner.bubbleSortUuidTasks();
    }

    public void runHashBubbleSort() {
        String name = PrimarySorter.class.getCanonicalName();
        // getCanonicalName is null only for local or anonymous classes. Here it gives
        // app.sort18.PrimarySorter, which is 24 UTF-8 bytes.
        if (name == null) {
            name = "ANTHROPOCENTRIC_ANNUNCIATE_STOCHASTIC_DRIPPY";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteValues = new ArrayList(bytes.length);
        int length = bytes.length;
        // the helper appends the byte and returns the next index
        for (int i = 0; i < length; i = ListOps.addAndAdvance(bytes[i], byteValues, i, 1)) { }
        // quickSortRange gets a copy, so byteValues keeps its original order, and 24 bytes give
        // the range 0 to 23.
        ArrayList copyRun = new ArrayList(byteValues);
        quickSortRange(copyRun, 0, copyRun.size() - 1);
        // A fresh UUID string always has 36 ASCII characters, so it yields 36 bytes and the loop
        // below makes 35 × 35 = 1225 comparisons.
        String uuid = UUID.randomUUID().toString();
        Assertions.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        byte[] bytes2 = uuid.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> uuidValues = new ArrayList<>(bytes2.length);
        int length2 = bytes2.length;
        for (int i = 0; i < length2; i = ListOps.addAndAdvance(bytes2[i], uuidValues, i, 1)) { }
        int[] intArray = ListConverter.toIntArray(uuidValues);
        for (int i = 0; i < intArray.length - 1; i++) {
            for (int i2 = 0; i2 < intArray.length - 1; i2++) {
                if (intArray[i2] > intArray[i2 + 1]) {
                    int i3 = intArray[i2];
                    intArray[i2] = intArray[i2 + 1];
                    intArray[i2 + 1] = i3;
                    // i3 is the value that moved right, compared with the index it left, as in
                    // runBubbleSort.
                    if (i3 == i2) {
                        SortRoutines routines = new SortRoutines();
                        routines.sortStoredList();
                        routines.sortNameBytes();
                        TaskSequencer sequencer = new TaskSequencer();
                        sequencer.sortAndRun();
                        sequencer.selfCheck();
                        new SortRoutines().sortNameBytes();
                    } else {
                        new SortRoutines().sortNameBytesAgain();
                        TaskSequencer sequencer = new TaskSequencer();
                        sequencer.selfCheck();
                        sequencer.sortAndRun();
                    }
                } else {
                    // Pairs that are already in order run sortAndRun and then runBranches on a new
                    // TaskSequencer.
                    TaskSequencer sequencer = new TaskSequencer();
                    sequencer.sortAndRun();
                    sequencer.runBranches();
                }
            }
        }
        // Runs once, after every pass has finished.
        new SortHelper().runClassNameSort();
    }

    public void runBubbleDemo() {
        SortDemo demo = new SortDemo();
        demo.sortClassNameBytes();
        demo.sortRandomBytes();
    }

    public void execute() {
        // Sorts a new byte array of the runtime class name, which is always
        // app.sort18.PrimarySorter because the class is final. The sorted array is discarded. The
        // five methods that follow have the same body.
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void finish() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void prepare() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void sort() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void sortPrimary() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void sortSecondary() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
