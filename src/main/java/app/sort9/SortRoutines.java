/*
 * Sorts integer lists in place with three quicksort copies and merges string lists, plus demo
 * drivers that build their input from this class's name or a fixed string. Each quicksort
 * partitions around the last element of its range and recurses on both sides. On reaching a range
 * of at most one element it runs extra calls into SortUtils and ShuffleSorter, so that work
 * repeats once per leaf of the recursion. The merge routines combine two lists by String.compareTo
 * while calling SortingRunner at fixed points, and those calls receive none of the lists. prepare
 * and run both lead to runMergeSortSecondDemo.
 */
package app.sort9;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import app.sort20.ShuffleSorter;
import app.sort27.SortUtils;
import app.sort29.SortingRunner;

import check.Assertions;

import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

import text.Charsets;
import text.StringSplitter;

import flags.FlagStore;

import config.Config;
import config.ConfigHolder;
import config.Provider;
import java.util.Arrays;
import java.util.Collections;

public final class SortRoutines implements Provider {
    /**
     * Shared instance. The class has no other fields, so it carries no per-call state, and the
     * public constructor can still create more instances.
     */
    public static final SortRoutines instance = new SortRoutines();

    public SortRoutines() {
    }

    /**
     * Lomuto-style partition over the inclusive range low..high, where store marks where the next
     * element smaller than the pivot goes. Trace for [3, 1, 2] with low 0 and high 2: the pivot is
     * 2 and 3 is skipped. Then 1 goes to partitionSwap(list, 0, 1) and store becomes 1. Finally
     * partitionSwap(list, 1, 2) places the pivot, and the calls recurse on 0..0 and 2..2, both of
     * which take the base-case branch.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int store = low;
            // Every element in the range must be a Number. The comparison uses intValue, so
            // fractional or long values are compared after truncation to int.
            int pivot = ((Number) list.get(high)).intValue();
            int index = low;
            while (index < high) {
                if (((Number) list.get(index)).intValue() < pivot) {
                    partitionSwap(list, store, index);
                    store++;
                }
                index++;
            }
            // The position store is left out of both recursive calls, so each call shrinks the
            // range by at least one and the recursion ends.
            partitionSwap(list, store, high);
            quickSort(list, low, store - 1);
            quickSort(list, store + 1, high);
            return;
        }
        // Reached whenever low >= high, including an empty list where high is -1. It builds an int
        // array from the bytes of a generated string and bubble-sorts it before the SortUtils and
        // ShuffleSorter calls.
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.DEFAULT);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int position = 0;
        // position advances only by the value appendByte returns, so the loop ends once that value
        // reaches bytes.length.
        while (position < bytes.length) {
            position = StringUtils.appendByte(bytes[position], arrayList, position, 1);
        }
        int[] values = ListConverter.toIntArray(arrayList);
        int length = values.length - 1;
        // Plain bubble sort with no early exit: length - 1 passes, each comparing every adjacent
        // pair, so a 5-element array takes 4 passes of 4 comparisons. An empty or one-element
        // array skips the loop entirely.
        for (int pass = 0; pass < length; pass++) {
            int innerLength = values.length - 1;
            for (int j = 0; j < innerLength; j++) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                }
            }
        }
        new SortUtils().mergeHalves();
        ShuffleSorter shuffleSorter = new ShuffleSorter();
        shuffleSorter.mergeSortChecks();
        shuffleSorter.sortClassNameBytes();
    }

    /**
     * Hands the two positions and the int value currently at from to StringUtils.copyListElement,
     * so from must hold a Number.
     */
    public void partitionSwap(List list, int from, int to) {
        StringUtils.copyListElement(list, to, from, ((Number) list.get(from)).intValue(), to);
    }

    @Override
    public Object provide() {
        Config config = ConfigHolder.config;
        // Looks up FlagStore.supplier on every call, so a replaced supplier takes effect on the
        // next provide.
        return FlagStore.supplier.get().read();
    }

    /**
     * Feeds the bytes of this class's canonical name through ByteCollector.collect into a list,
     * then quick-sorts the whole list.
     */
    public void runQuickSortDemo() {
        String canonicalName = SortRoutines.class.getCanonicalName();
        // getCanonicalName is null only for classes without a canonical name, such as local or
        // anonymous ones. This top-level class has one, so the fallback is only a guard.
        if (canonicalName == null) {
            canonicalName = "OVID_CAVITATE_DRISCOLL_LEIGHTON";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.DEFAULT);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int position = 0;
        while (position < bytes.length) {
            position = ByteCollector.collect(bytes[position], arrayList, position, 1);
        }
        List values = ListConverter.toMutableList(arrayList);
        // size() - 1 makes high -1 for an empty list, which goes straight to quickSort's base
        // case.
        quickSort(values, 0, values.size() - 1);
        new SortUtils().mergeHalves();
    }

    /**
     * Two-way merge of String lists into a new ArrayList, and the result is ascending only if both
     * inputs are. Example: left [b, d] and right [a, c] give [a, b, c, d]. A non-String element
     * throws ClassCastException at the cast.
     */
    public List mergeSorted(List left, List right) {
        ArrayList arrayList = new ArrayList();
        new SortingRunner().bubbleSortUuidB();
        SortingRunner sortingRunner = new SortingRunner();
        sortingRunner.mergeSortWordsB();
        sortingRunner.bubbleSortUuidC();
        new SortingRunner().bubbleSortUuidB();
        new SortingRunner().mergeSortWordsB();
        int leftIndex = 0;
        int rightIndex = leftIndex;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = (String) left.get(leftIndex);
            String rightValue = (String) right.get(rightIndex);
            // The strict < 0 means that on equal strings the right element is taken first.
            if (leftValue.compareTo(rightValue) < 0) {
                arrayList.add(leftValue);
                leftIndex++;
            } else {
                arrayList.add(rightValue);
                rightIndex++;
            }
        }
        SortingRunner sortingRunner2 = new SortingRunner();
        sortingRunner2.bubbleSortUuidC();
        sortingRunner2.mergeSortWordsB();
        // Once one side runs out, the leftover tail of the other is copied, with addAndSum's
        // return value as the new index. The loop above only exits when one side is used up, so at
        // most one of these two tail loops has work to do.
        while (leftIndex < left.size()) {
            leftIndex = CommonUtils.addAndSum(left, leftIndex, arrayList, leftIndex, 1);
        }
        SortingRunner sortingRunner3 = new SortingRunner();
        sortingRunner3.mergeSortWordsB();
        sortingRunner3.bubbleSortUuidB();
        SortingRunner sortingRunner4 = new SortingRunner();
        sortingRunner4.mergeSortWordsB();
        sortingRunner4.bubbleSortUuidB();
        while (rightIndex < right.size()) {
            rightIndex = CommonUtils.addAndSum(right, rightIndex, arrayList, rightIndex, 1);
        }
        new SortingRunner().bubbleSortUuidC();
        SortingRunner sortingRunner5 = new SortingRunner();
        sortingRunner5.mergeSortWordsB();
        sortingRunner5.bubbleSortUuidC();
        SortingRunner sortingRunner6 = new SortingRunner();
        sortingRunner6.mergeSortWordsB();
        sortingRunner6.bubbleSortUuidB();
        return arrayList;
    }

    public void partitionSwapSecond(List list, int from, int to) {
        StringUtils.copyListElement(list, to, from, ((Number) list.get(from)).intValue(), to);
    }

    /**
     * Same partition as quickSort but through partitionSwapSecond, with a different pair of
     * ShuffleSorter calls at the base case.
     */
    public void quickSortSecond(List list, int low, int high) {
        if (low < high) {
            int store = low;
            int pivot = ((Number) list.get(high)).intValue();
            int index = low;
            while (index < high) {
                if (((Number) list.get(index)).intValue() < pivot) {
                    partitionSwapSecond(list, store, index);
                    store++;
                }
                index++;
            }
            partitionSwapSecond(list, store, high);
            quickSortSecond(list, low, store - 1);
            quickSortSecond(list, store + 1, high);
            return;
        }
        ShuffleSorter shuffleSorter = new ShuffleSorter();
        shuffleSorter.sortClassNameBytes();
        shuffleSorter.bubbleSortOnly();
    }

    /**
     * Builds its list like runQuickSortDemo but sorts it with quickSortThird, then runs
     * SortUtils.mergeHalves twice.
     */
    public void runQuickSortSecondDemo() {
        String canonicalName = SortRoutines.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "SPORTSWEAR_IMPLANTATION_DOPPLER";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.DEFAULT);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int position = 0;
        while (position < bytes.length) {
            position = ByteCollector.collect(bytes[position], arrayList, position, 1);
        }
        List values = ListConverter.toMutableList(arrayList);
        quickSortThird(values, 0, values.size() - 1);
        SortUtils sortUtils = new SortUtils();
        sortUtils.mergeHalves();
        sortUtils.mergeHalves();
        ShuffleSorter shuffleSorter = new ShuffleSorter();
        shuffleSorter.sortClassNameBytes();
        shuffleSorter.mergeSortChecks();
    }

    public void partitionSwapThird(List list, int from, int to) {
        StringUtils.copyListElement(list, to, from, ((Number) list.get(from)).intValue(), to);
    }

    /**
     * Same partition again via partitionSwapThird, and its base case only runs
     * ShuffleSorter.mergeSortChecks.
     */
    public void quickSortThird(List list, int low, int high) {
        if (low < high) {
            int store = low;
            int pivot = ((Number) list.get(high)).intValue();
            int index = low;
            while (index < high) {
                if (((Number) list.get(index)).intValue() < pivot) {
                    partitionSwapThird(list, store, index);
                    store++;
                }
                index++;
            }
            partitionSwapThird(list, store, high);
            quickSortThird(list, low, store - 1);
            quickSortThird(list, store + 1, high);
            return;
        }
        new ShuffleSorter().mergeSortChecks();
    }

    /**
     * Builds the list the same way but sorts it with quickSortSecond.
     */
    public void runQuickSortThirdDemo() {
        String canonicalName = SortRoutines.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "LEWIS_CLANK_LOATHSOME_HOOSEGOW";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.DEFAULT);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int position = 0;
        while (position < bytes.length) {
            position = ByteCollector.collect(bytes[position], arrayList, position, 1);
        }
        List values = ListConverter.toMutableList(arrayList);
        quickSortSecond(values, 0, values.size() - 1);
        new SortUtils().mergeHalves();
    }

    /**
     * Same merge as mergeSorted, tie handling included; only the SortingRunner calls around it
     * differ.
     */
    public List mergeSortedSecond(List left, List right) {
        ArrayList arrayList = new ArrayList();
        SortingRunner sortingRunner = new SortingRunner();
        sortingRunner.bubbleSortUuidA();
        sortingRunner.bubbleSortUuidC();
        new SortingRunner().bubbleSortUuidC();
        new SortingRunner().mergeSortWordsB();
        new SortingRunner().bubbleSortUuidC();
        int leftIndex = 0;
        int rightIndex = leftIndex;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = (String) left.get(leftIndex);
            String rightValue = (String) right.get(rightIndex);
            if (leftValue.compareTo(rightValue) < 0) {
                arrayList.add(leftValue);
                leftIndex++;
            } else {
                arrayList.add(rightValue);
                rightIndex++;
            }
        }
        SortingRunner sortingRunner2 = new SortingRunner();
        sortingRunner2.bubbleSortUuidA();
        sortingRunner2.mergeSortWordsB();
        SortingRunner sortingRunner3 = new SortingRunner();
        sortingRunner3.bubbleSortUuidA();
        sortingRunner3.mergeSortWordsB();
        while (leftIndex < left.size()) {
            leftIndex = CommonUtils.addAndSum(left, leftIndex, arrayList, leftIndex, 1);
        }
        SortingRunner sortingRunner4 = new SortingRunner();
        sortingRunner4.bubbleSortUuidA();
        sortingRunner4.bubbleSortUuidB();
        new SortingRunner().bubbleSortUuidC();
        SortingRunner sortingRunner5 = new SortingRunner();
        sortingRunner5.bubbleSortUuidC();
        sortingRunner5.mergeSortWordsB();
        while (rightIndex < right.size()) {
            rightIndex = CommonUtils.addAndSum(right, rightIndex, arrayList, rightIndex, 1);
        }
        new SortingRunner().bubbleSortUuidA();
        new SortingRunner().mergeSortWordsB();
        SortingRunner sortingRunner6 = new SortingRunner();
        sortingRunner6.mergeSortWordsB();
        sortingRunner6.bubbleSortUuidA();
        return arrayList;
    }

    /**
     * Splits a fixed string into a list and merges its two halves in both orders. It then merges
     * those two results and branches on whether the outcome equals either one.
     */
    public void runMergeSortDemo() {
        // The cast holds only if toMutableList returns an ArrayList; otherwise it throws
        // ClassCastException.
        ArrayList list = (ArrayList) ListConverter.toMutableList(StringSplitter.split("REHEARSE_FROLIC_VIVISECTION", new String[]{"a"}, false, 0, 6));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        // Example: 5 pieces give middle 2, so the halves are indices 0..1 and 2..4. Both are
        // subList views of list and are only read.
        int middle = size / 2;
        List firstMerge = mergeSortedSecond(list.subList(0, middle), list.subList(middle, size));
        List secondMerge = mergeSortedSecond(list.subList(middle, size), list.subList(0, middle));
        // The branches below differ only in which SortingRunner calls they make before returning.
        List combined = mergeSortedSecond(firstMerge, secondMerge);
        if (Assertions.areEqual(combined, firstMerge)) {
            SortingRunner sortingRunner = new SortingRunner();
            sortingRunner.mergeSortWordsB();
            sortingRunner.bubbleSortUuidA();
            return;
        }
        if (Assertions.areEqual(combined, secondMerge)) {
            SortingRunner sortingRunner2 = new SortingRunner();
            sortingRunner2.bubbleSortUuidA();
            sortingRunner2.bubbleSortUuidC();
            SortingRunner sortingRunner3 = new SortingRunner();
            sortingRunner3.mergeSortWordsB();
            sortingRunner3.bubbleSortUuidA();
            return;
        }
        new SortingRunner().bubbleSortUuidA();
    }

    /**
     * Same flow as runMergeSortDemo with a different input string, using mergeSorted instead of
     * mergeSortedSecond.
     */
    public void runMergeSortAlternateDemo() {
        ArrayList list = (ArrayList) ListConverter.toMutableList(StringSplitter.split("MATILDA_FISHERY_JURY", new String[]{"a"}, false, 0, 6));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        int middle = size / 2;
        List firstMerge = mergeSorted(list.subList(0, middle), list.subList(middle, size));
        List secondMerge = mergeSorted(list.subList(middle, size), list.subList(0, middle));
        List combined = mergeSorted(firstMerge, secondMerge);
        if (Assertions.areEqual(combined, firstMerge)) {
            SortingRunner sortingRunner = new SortingRunner();
            sortingRunner.mergeSortWordsB();
            sortingRunner.bubbleSortUuidC();
            new SortingRunner().mergeSortWordsB();
            SortingRunner sortingRunner2 = new SortingRunner();
            sortingRunner2.mergeSortWordsB();
            sortingRunner2.bubbleSortUuidB();
            return;
        }
        if (Assertions.areEqual(combined, secondMerge)) {
            new SortingRunner().mergeSortWordsB();
            return;
        }
        new SortingRunner().bubbleSortUuidA();
        SortingRunner sortingRunner = new SortingRunner();
        sortingRunner.bubbleSortUuidB();
        sortingRunner.bubbleSortUuidC();
        new SortingRunner().bubbleSortUuidA();
        SortingRunner sortingRunner2 = new SortingRunner();
        sortingRunner2.bubbleSortUuidB();
        sortingRunner2.mergeSortWordsB();
    }

    /** Merges two ascending lists into a new ascending list. */
    @SuppressWarnings("unchecked")
    public List merge(List first, List second) {
        // The capacity is sized for both inputs, so the list does not grow while it fills.
        List merged = new ArrayList(first.size() + second.size());
        int i = 0;
        int j = 0;
        while (i < first.size() && j < second.size()) {
            // Using <= takes from first on ties, which keeps equal elements in input order.
            // Elements must be mutually Comparable, or a ClassCastException follows.
            merged.add(((Comparable) first.get(i)).compareTo(second.get(j)) <= 0 ? first.get(i++) : second.get(j++));
        }
        // After the loop one list is used up, so its subList is empty and only the other list's
        // remainder is appended.
        merged.addAll(first.subList(i, first.size()));
        merged.addAll(second.subList(j, second.size()));
        return merged;
    }

    public void prepare() { runMergeSortSecondDemo(); }

    public void run() { runMergeSortSecondDemo(); }

    public void runMergeSortSecondDemo() {
        // SortRoutines is final, so the name is always app.sort9.SortRoutines, which splits into
        // [app, sort9, SortRoutines], and mid is 1. After sorting, right is [SortRoutines, sort9]
        // because uppercase sorts before lowercase. merge then yields [SortRoutines, app, sort9].
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.$]")));
        int mid = words.size() / 2;
        // These are copies of the subList views, so sorting them leaves words unchanged.
        List<String> left = new ArrayList<>(words.subList(0, mid));
        List<String> right = new ArrayList<>(words.subList(mid, words.size()));
        Collections.sort(left);
        Collections.sort(right);
        merge(left, right);
    }
}
