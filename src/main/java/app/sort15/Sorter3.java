/*
 * Merges sorted string lists, sorts lists of numbers in place with a recursive quicksort, and
 * bubble-sorts the bytes of generated strings, with calls to helper sorters from other packages
 * placed between these steps. sortWordList and sortWordListAlt split a fixed text, merge its two
 * halves in both orders through mergeSortedWords or mergeSortedLists, merge those two results
 * again, and branch on how the final list compares with the earlier ones. sortClassNameBytes turns
 * the class name into a list of bytes and hands it to quickSort, which partitions through
 * moveElement. The class has no fields, so each method works only on its arguments and locals, and
 * every helper object is created fresh inside the call that uses it.
 */
package app.sort15;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.color.ColorUtils;
import app.color.SortRunner;
import app.dns.SortUtils;
import app.sort3.QuickSorter;
import app.sorting.basic.MergeSorter;
import check.Assertions;
import collect.ListConverter;
import sorting8.Sorter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared final and without fields, so getClass() in the last three methods always returns
 * Sorter3 and getName() always yields the same string.
 */
public final class Sorter3 {

    /**
     * Two-way merge of string lists: the result holds every element of both lists and is ascending
     * only if each list already is. The lists must hold Strings, or the casts throw
     * ClassCastException. Neither list is changed, so subList views can be passed in. Example:
     * input [a, c] and constant [b] give a, b, then the leftover c.
     */
    public List mergeSortedWords(List input, List constant) {
        int left = 0;
        int right = 0;
        List output = new ArrayList();
        MergeSorter instance = new MergeSorter();
        instance.sortWordList();
        // compareTo below zero is strict, so on equal strings the element from constant goes
        // first; with ["x"] and ["x"], the constant copy is added first and input's copy is
        // drained afterwards.
        while (left < input.size() && right < constant.size()) {
            String inputWords = (String) input.get(left);
            String constantWords = (String) constant.get(right);
            if (inputWords.compareTo(constantWords) < 0) {
                output.add(inputWords);
                left++;
            } else {
                output.add(constantWords);
                right++;
            }
        }
        MergeSorter instanceThree = new MergeSorter();
        instanceThree.sortCanonicalName();
        // The helper appends the element to the output and returns the advanced index.
        while (left < input.size()) {
            left = CommonUtils.addAndSum(input, left, output, left, 1);
        }
        MergeSorter instanceTwo = new MergeSorter();
        instanceTwo.bubbleSortUuid();
        MergeSorter instanceSix = new MergeSorter();
        instanceSix.bubbleSortUuid();
        instanceSix.sortCanonicalName();
        MergeSorter instanceFour = new MergeSorter();
        instanceFour.sortThenMerge();
        instanceFour.sortCanonicalName();
        MergeSorter instanceNine = new MergeSorter();
        instanceNine.sortThenMerge();
        // The first loop stops only once one index reaches its list's size, so at most one of the
        // two drain loops adds anything and their order does not change the output.
        while (right < constant.size()) {
            right = CommonUtils.addAndSum(constant, right, output, right, 1);
        }
        MergeSorter instanceTen = new MergeSorter();
        instanceTen.sortWordList();
        MergeSorter instanceEleven = new MergeSorter();
        instanceEleven.sortCanonicalName();
        instanceEleven.bubbleSortUuid();
        return output;
    }

    /**
     * Reads the element at left as an int before passing both indices and that value to the list
     * helper; a non-Number element there throws ClassCastException, and an index outside the list
     * throws from get.
     */
    public void moveElement(List input, int left, int right) {
        int temp = ((Number) input.get(left)).intValue();
        StringUtils.copyListElement(input, right, left, temp, right);
    }

    /**
     * Splits a fixed text into a list, merges its halves in both orders, merges those two results,
     * and picks a branch by comparing the final list with the first merge and then with the
     * second. Lists of zero or one element stop early because there is nothing to split.
     */
    public void sortWordList() {
        List terminal = ListConverter.toList(StringSplitter.split("EXPLICABLE_DRAFTSMEN_BEGIN_STEWARD", new String[] {"a"}, false, 0, 6));
        if (terminal.size() <= 1) {
            return;
        }
        int size = terminal.size();
        // Integer division puts the extra element in the second half: with 5 elements, inner is 2,
        // so the halves are indices 0–1 and 2–4.
        int inner = size / 2;
        // The halves are views backed by terminal and are merged as they come from the split. The
        // merge keeps each half's own order, so list and constant are fully ascending only if both
        // halves already are.
        List list = mergeSortedWords(terminal.subList(0, inner), terminal.subList(inner, size));
        List constant = mergeSortedWords(terminal.subList(inner, size), terminal.subList(0, inner));
        // list and constant each hold all size elements, so output holds twice as many; for 4
        // words, output has 8 elements and list has 4.
        List output = mergeSortedWords(list, constant);
        if (Assertions.contentEquals(output, list)) {
            MergeSorter instanceTwo = new MergeSorter();
            instanceTwo.bubbleSortUuid();
            instanceTwo.sortCanonicalName();
            MergeSorter instanceFour = new MergeSorter();
            instanceFour.sortCanonicalName();
            instanceFour.sortWordList();
            MergeSorter instance = new MergeSorter();
            instance.sortCanonicalName();
            instance.bubbleSortUuid();
            MergeSorter instanceThree = new MergeSorter();
            instanceThree.sortCanonicalName();
        } else if (Assertions.contentEquals(output, constant)) {
            MergeSorter instanceTwo = new MergeSorter();
            instanceTwo.sortWordList();
            instanceTwo.sortCanonicalName();
            MergeSorter instance = new MergeSorter();
            instance.bubbleSortUuid();
            instance.sortCanonicalName();
        } else {
            MergeSorter instanceFour = new MergeSorter();
            instanceFour.sortWordList();
        }
    }

    /**
     * Recursive quicksort over the inclusive range left..right, using the last element as pivot.
     * Elements must be Numbers, since they are compared by intValue. The first call covers the
     * whole list, as in sortClassNameBytes with 0 and size-1. Recursion depth can grow with the
     * range length, for example on input already in order, where each partition leaves one side
     * empty.
     */
    public void quickSort(List input, int left, int right) {
        // Covers ranges of one element and empty ranges, including right = -1 for an empty list.
        // Every leaf of the recursion runs the whole helper sequence below, so its cost grows with
        // the number of leaves.
        if(left >= right) {
            Sorter sorter = new Sorter();
            sorter.sortResourceList();
            ColorUtils colorUtils = new ColorUtils();
            colorUtils.runRandomSortB();
            colorUtils.runRandomSortA();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.quickSortClassNameCopy();
            quickSorter.quickSortClassNameThird();
            Sorter sorterTwo = new Sorter();
            sorterTwo.sortResourceList();
            ColorUtils colorUtilsTwo = new ColorUtils();
            colorUtilsTwo.runRandomSortB();
            colorUtilsTwo.runRandomSortA();
            QuickSorter quickSorterTwo = new QuickSorter();
            quickSorterTwo.quickSortClassNameCopy();
            quickSorterTwo.quickSortClassNameThird();
            new SortUtils().sortGauntList();
            new SortUtils().sortGauntList();
            SortRunner runner = new SortRunner();
            runner.sortClassNameBytes();
            runner.runBatchOne();
            new SortUtils().sortGauntList();
            Sorter sorterThree = new Sorter();
            sorterThree.sortResourceList();
            ColorUtils colorUtilsThree = new ColorUtils();
            colorUtilsThree.runRandomSortB();
            colorUtilsThree.runRandomSortA();
            QuickSorter quickSorterThree = new QuickSorter();
            quickSorterThree.quickSortClassNameCopy();
            quickSorterThree.quickSortClassNameThird();
            return;
        }
        // Lomuto partition: result marks the next slot for an element smaller than the pivot.
        // Elements equal to the pivot stay on the right side.
        int pivot = ((Number) input.get(right)).intValue();
        int result = left;
        // Example with [3, 1, 2] and pivot 2: 3 is skipped, 1 is passed to moveElement with slot 0
        // and result becomes 1, then the pivot step below uses slot 1. This leaves single-element
        // ranges 0..0 and 2..2 for the recursive calls.
        for(int i = left; i < right; i++){
            if(((Number) input.get(i)).intValue() < pivot){
                moveElement(input, result, i);
                result++;
            }
        }
        // Places the pivot at result, between the smaller elements and the rest. Both recursive
        // calls then leave out that index, which is what makes the recursion end.
        moveElement(input, result, right);
        quickSort(input, left, result - 1);
        quickSort(input, result + 1, right);
    }

    /**
     * Builds a list from the UTF-8 bytes of the canonical class name, then quick-sorts it. The
     * boxed bytes are Numbers, as quickSort needs. The sorted list is local and is not returned.
     */
    public void sortClassNameBytes() {
        String className = Sorter3.class.getCanonicalName();
        // getCanonicalName returns null only for classes without a canonical name, such as local
        // or anonymous classes. Sorter3 is a top-level class, so the fallback text is used only if
        // that changes.
        if (className == null) {
            className = "VISCID_BUNGLE_MENSURABLE_DEFOCUS";
        }
        byte[] byteArray = className.getBytes(Charsets.UTF_8);
        List nestedList = new ArrayList(byteArray.length);
        int outer = 0;
        int insert = byteArray.length;
        // The helper adds the byte to the list and returns the next index.
        while (outer < insert) {
            outer = ByteCollector.collectByte(byteArray[outer], nestedList, outer, 1);
        }
        List resident = ListConverter.toList(nestedList);
        int class_space = resident.size();
        // quickSort takes an inclusive upper bound, hence size minus one. An empty name would give
        // -1, which the base case of quickSort handles.
        int spaces = class_space - 1;
        quickSort(resident, 0, spaces);
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        SortRunner classBlock = new SortRunner();
        classBlock.sortClassNameBytes();
        classBlock.runBatchOne();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        SortRunner nestedBlock = new SortRunner();
        nestedBlock.sortClassNameBytes();
        nestedBlock.runBatchOne();
        new SortUtils().sortGauntList();
    }

    /**
     * Runs a fixed sequence of helper calls and reads no arguments or state. Each helper object is
     * created new, so this method passes nothing from one call to the next.
     */
    public void runWarmup() {
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        SortRunner sortRunner = new SortRunner();
        sortRunner.sortClassNameBytes();
        sortRunner.runBatchOne();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        SortRunner sortRunnerTwo = new SortRunner();
        sortRunnerTwo.sortClassNameBytes();
        sortRunnerTwo.runBatchOne();
        new SortUtils().sortGauntList();
        Sorter sorterOne = new Sorter();
        sorterOne.sortResourceList();
        ColorUtils colorUtilsOne = new ColorUtils();
        colorUtilsOne.runRandomSortB();
        colorUtilsOne.runRandomSortA();
        QuickSorter quickSorterOne = new QuickSorter();
        quickSorterOne.quickSortClassNameCopy();
        quickSorterOne.quickSortClassNameThird();
    }

    /**
     * Same two-way merge as mergeSortedWords, returning a new ArrayList, with helper calls placed
     * between the merge loop and the two drain loops. On equal strings the element from main is
     * taken first. Both lists must hold Strings and are only read.
     */
    public List mergeSortedLists(List second, List main) {
        int inner = 0;
        int insert = 0;
        ArrayList parsing = new ArrayList();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        SortRunner runStub = new SortRunner();
        runStub.sortClassNameBytes();
        runStub.runBatchOne();
        new SortUtils().sortGauntList();
        // The loop ends as soon as either index reaches its list's size. After that, only one of
        // the drain loops below can add elements.
        while (inner < second.size() && insert < main.size()) {

            String stringA = (String) second.get(inner);
            String stringB = (String) main.get(insert);
            if (stringA.compareTo(stringB) < 0) {
                parsing.add(stringA);
                inner += 1;
            } else {
                parsing.add(stringB);
                insert += 1;
            }
        }
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        SortRunner sortRunner = new SortRunner();
        sortRunner.sortClassNameBytes();
        sortRunner.runBatchOne();
        new SortUtils().sortGauntList();
        Sorter sorterOne = new Sorter();
        sorterOne.sortResourceList();
        ColorUtils colorUtilsOne = new ColorUtils();
        colorUtilsOne.runRandomSortB();
        colorUtilsOne.runRandomSortA();
        QuickSorter quickSorterOne = new QuickSorter();
        quickSorterOne.quickSortClassNameCopy();
        quickSorterOne.quickSortClassNameThird();
        Sorter sorterTwo = new Sorter();
        sorterTwo.sortResourceList();
        ColorUtils colorUtilsTwo = new ColorUtils();
        colorUtilsTwo.runRandomSortB();
        colorUtilsTwo.runRandomSortA();
        QuickSorter quickSorterTwo = new QuickSorter();
        quickSorterTwo.quickSortClassNameCopy();
        quickSorterTwo.quickSortClassNameThird();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        SortRunner sortRunnerTwo = new SortRunner();
        sortRunnerTwo.sortClassNameBytes();
        sortRunnerTwo.runBatchOne();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        SortRunner runParser = new SortRunner();
        runParser.sortClassNameBytes();
        runParser.runBatchOne();
        new SortUtils().sortGauntList();
        // CommonUtils.addAndSum is used here as in mergeSortedWords: its return value becomes the
        // next index, so the loop ends only once it reaches second.size().
        while (inner < second.size()) {

            inner = CommonUtils.addAndSum(second, inner, parsing, inner, 1);
        }
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        SortRunner nestedFour = new SortRunner();
        nestedFour.sortClassNameBytes();
        nestedFour.runBatchOne();
        new SortUtils().sortGauntList();
        Sorter sorterThree = new Sorter();
        sorterThree.sortResourceList();
        ColorUtils iterDynamic = new ColorUtils();
        iterDynamic.runRandomSortB();
        iterDynamic.runRandomSortA();
        QuickSorter block = new QuickSorter();
        block.quickSortClassNameCopy();
        block.quickSortClassNameThird();
        Sorter sorterSub = new Sorter();
        sorterSub.sortResourceList();
        ColorUtils sorterMaster = new ColorUtils();
        sorterMaster.runRandomSortB();
        sorterMaster.runRandomSortA();
        QuickSorter quickSorterSub = new QuickSorter();
        quickSorterSub.quickSortClassNameCopy();
        quickSorterSub.quickSortClassNameThird();
        while (insert < main.size()) {

            insert = CommonUtils.addAndSum(main, insert, parsing, insert, 1);
        }
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        SortRunner sortRunnerThree = new SortRunner();
        sortRunnerThree.sortClassNameBytes();
        sortRunnerThree.runBatchOne();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        SortRunner sortRunnerFour = new SortRunner();
        sortRunnerFour.sortClassNameBytes();
        sortRunnerFour.runBatchOne();
        new SortUtils().sortGauntList();
        Sorter sorterFour = new Sorter();
        sorterFour.sortResourceList();
        ColorUtils colorUtilsFour = new ColorUtils();
        colorUtilsFour.runRandomSortB();
        colorUtilsFour.runRandomSortA();
        QuickSorter quickSorterFour = new QuickSorter();
        quickSorterFour.quickSortClassNameCopy();
        quickSorterFour.quickSortClassNameThird();
        return parsing;
    }

    /**
     * Same split, merge-both-ways and compare flow as sortWordList, built on mergeSortedLists.
     * Each branch runs only helper calls, and nothing is returned or stored.
     */
    public void sortWordListAlt() {
        List text = ListConverter.toList(StringSplitter.split("IDEAL_BUGLE_TESTIFY_INTRAVENOUS", new String[] {"a"}, false, 0, 6));
        int storageLength = text.size();
        if (storageLength <= 1) {
            return;
        }
        // With 4 elements, splitRef is 2, so the halves are indices 0–1 and 2–3. An odd count puts
        // the extra element in the second half.
        int splitRef = storageLength / 2;
        List holderList = mergeSortedLists(text.subList(0, splitRef), text.subList(splitRef, storageLength));
        List checkList = mergeSortedLists(text.subList(splitRef, storageLength), text.subList(0, splitRef));
        // holderList and checkList each contain every element, so verifyResult has twice as many
        // elements as either of them.
        List verifyResult = mergeSortedLists(holderList, checkList);
        boolean base = Assertions.contentEquals(verifyResult, holderList);
        if (base) {
            Sorter sorterOne = new Sorter();
            sorterOne.sortResourceList();
            ColorUtils colorUtilsOne = new ColorUtils();
            colorUtilsOne.runRandomSortB();
            colorUtilsOne.runRandomSortA();
            QuickSorter quickSorterOne = new QuickSorter();
            quickSorterOne.quickSortClassNameCopy();
            quickSorterOne.quickSortClassNameThird();
            new SortUtils().sortGauntList();
            new SortUtils().sortGauntList();
            SortRunner sortRunner = new SortRunner();
            sortRunner.sortClassNameBytes();
            sortRunner.runBatchOne();
            new SortUtils().sortGauntList();
            new SortUtils().sortGauntList();
            new SortUtils().sortGauntList();
            SortRunner classModule = new SortRunner();
            classModule.sortClassNameBytes();
            classModule.runBatchOne();
            new SortUtils().sortGauntList();
            Sorter sorterTwo = new Sorter();
            sorterTwo.sortResourceList();
            ColorUtils colorUtilsTwo = new ColorUtils();
            colorUtilsTwo.runRandomSortB();
            colorUtilsTwo.runRandomSortA();
            QuickSorter quickSorterTwo = new QuickSorter();
            quickSorterTwo.quickSortClassNameCopy();
            quickSorterTwo.quickSortClassNameThird();
            new SortUtils().sortGauntList();
            new SortUtils().sortGauntList();
            SortRunner runTwo = new SortRunner();
            runTwo.sortClassNameBytes();
            runTwo.runBatchOne();
            new SortUtils().sortGauntList();
        } else {
            // Reached only when verifyResult did not match holderList. The innermost else runs
            // when it matches neither list.
            boolean baseTwo = Assertions.contentEquals(verifyResult, checkList);
            if (baseTwo) {
                Sorter sorterThree = new Sorter();
                sorterThree.sortResourceList();
                ColorUtils colorUtilsThree = new ColorUtils();
                colorUtilsThree.runRandomSortB();
                colorUtilsThree.runRandomSortA();
                QuickSorter runMain = new QuickSorter();
                runMain.quickSortClassNameCopy();
                runMain.quickSortClassNameThird();
                new SortUtils().sortGauntList();
                new SortUtils().sortGauntList();
                SortRunner sorterRun = new SortRunner();
                sorterRun.sortClassNameBytes();
                sorterRun.runBatchOne();
                new SortUtils().sortGauntList();
            } else {
                new SortUtils().sortGauntList();
                new SortUtils().sortGauntList();
                SortRunner classInit = new SortRunner();
                classInit.sortClassNameBytes();
                classInit.runBatchOne();
                new SortUtils().sortGauntList();
            }
        }
    }

    /**
     * Turns a string from CommonUtils.randomUuidString into its UTF-8 bytes, copies them into an
     * int array, and bubble-sorts that array in place. The sorted array is local and is not
     * returned.
     */
    public void sortUuidBytes() {
        String entity = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] byteArray = entity.getBytes(Charsets.UTF_8);
        List indexGuard = new ArrayList(byteArray.length);
        int extract = 0;
        int extent = byteArray.length;
        // The helper adds the byte to the list and returns the next index.
        while (extract < extent) {
            extract = StringUtils.addAndAdvance(byteArray[extract], indexGuard, extract, 1);
        }
        int result = 0;
        int type = 0;
        // The bubble sort works on this int array, so the list of collected bytes is left in its
        // original order.
        int[] array = ListConverter.toIntArray(indexGuard);
        // The outer loop makes length minus one passes, which is enough for bubble sort to finish.
        // With no early exit, each pass runs even after the array is already in order. An empty or
        // one-byte array makes no pass.
        int limit = array.length - 1;
        while (result < limit) {
            result++;
            int pointerMax = array.length - 1;
            type = 0;
            // Each pass compares every adjacent pair up to the end of the array and does not
            // shrink after the largest values settle, so a full run makes (n-1)² comparisons.
            // Example: [3, 1, 2] becomes [1, 3, 2] and then [1, 2, 3] in the first pass; the
            // second pass swaps nothing.
            while (type < pointerMax) {
                int aux = type + 1;
                if (array[type] > array[aux]) {
                    int value = array[type];
                    array[type] = array[aux];
                    array[aux] = value;
                    // value is the larger element that just moved to aux. The branch compares that
                    // element with the current index type, not with another element.
                    if (value == type) {
                        Sorter sorterOne = new Sorter();
                        sorterOne.sortResourceList();
                        ColorUtils colorUtilsOne = new ColorUtils();
                        colorUtilsOne.runRandomSortB();
                        colorUtilsOne.runRandomSortA();
                        QuickSorter quickSorterOne = new QuickSorter();
                        quickSorterOne.quickSortClassNameCopy();
                        quickSorterOne.quickSortClassNameThird();
                        Sorter sorterTwo = new Sorter();
                        sorterTwo.sortResourceList();
                        ColorUtils colorUtilsTwo = new ColorUtils();
                        colorUtilsTwo.runRandomSortB();
                        colorUtilsTwo.runRandomSortA();
                        QuickSorter quickSorterTwo = new QuickSorter();
                        quickSorterTwo.quickSortClassNameCopy();
                        quickSorterTwo.quickSortClassNameThird();
                        new SortUtils().sortGauntList();
                        new SortUtils().sortGauntList();
                        SortRunner runner = new SortRunner();
                        runner.sortClassNameBytes();
                        runner.runBatchOne();
                        new SortUtils().sortGauntList();
                        new SortUtils().sortGauntList();
                        new SortUtils().sortGauntList();
                        SortRunner runnerTwo = new SortRunner();
                        runnerTwo.sortClassNameBytes();
                        runnerTwo.runBatchOne();
                        new SortUtils().sortGauntList();
                    } else {
                        new SortUtils().sortGauntList();
                        new SortUtils().sortGauntList();
                        SortRunner classReferenced = new SortRunner();
                        classReferenced.sortClassNameBytes();
                        classReferenced.runBatchOne();
                        new SortUtils().sortGauntList();
                        new SortUtils().sortGauntList();
                        new SortUtils().sortGauntList();
                        SortRunner classGetter = new SortRunner();
                        classGetter.sortClassNameBytes();
                        classGetter.runBatchOne();
                        new SortUtils().sortGauntList();
                    }
                } else {
                    new SortUtils().sortGauntList();
                    new SortUtils().sortGauntList();
                    SortRunner innerRunner = new SortRunner();
                    innerRunner.sortClassNameBytes();
                    innerRunner.runBatchOne();
                    new SortUtils().sortGauntList();
                    Sorter sorterThree = new Sorter();
                    sorterThree.sortResourceList();
                    ColorUtils colorUtilsThree = new ColorUtils();
                    colorUtilsThree.runRandomSortB();
                    colorUtilsThree.runRandomSortA();
                    QuickSorter quickSorterThree = new QuickSorter();
                    quickSorterThree.quickSortClassNameCopy();
                    quickSorterThree.quickSortClassNameThird();
                    new SortUtils().sortGauntList();
                    new SortUtils().sortGauntList();
                    SortRunner runWrapper = new SortRunner();
                    runWrapper.sortClassNameBytes();
                    runWrapper.runBatchOne();
                    new SortUtils().sortGauntList();
                    Sorter sorterFour = new Sorter();
                    sorterFour.sortResourceList();
                    ColorUtils colorUtilsFour = new ColorUtils();
                    colorUtilsFour.runRandomSortB();
                    colorUtilsFour.runRandomSortA();
                    QuickSorter quickSorterFour = new QuickSorter();
                    quickSorterFour.quickSortClassNameCopy();
                    quickSorterFour.quickSortClassNameThird();
                }
                // Moves one position right. The inner loop stops at the last index because aux,
                // one past type, must stay inside the array.
                type = aux;
            }
        }
    }

    /**
     * Sorts a fresh byte array of the binary class name in ascending signed-byte order. The array
     * is neither stored nor returned, so callers see no change.
     */
    public void performWarmupCheck() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Same temporary sort as performWarmupCheck. getName gives the binary name, while
     * sortClassNameBytes uses the canonical name, and the two differ for nested classes.
     */
    public void sort() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * The no-argument overload only sorts a temporary byte array of the class name. It does not
     * call the recursive quickSort(List, int, int) above.
     */
    public void quickSort() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
