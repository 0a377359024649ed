/*
 * Pairs an integer quicksort and a String merge over java.util.List with driver methods that feed
 * them fixed or generated data and call SortRunner, SortStep and SortPass. sortClassNameBytes
 * builds a byte-value list from the class's canonical name and partitions it with quickSort, which
 * moves elements through swap. sortAll splits a fixed string, merges its halves in both orders and
 * chooses one of three SortRunner sequences from the results. bubbleSortBytes bubble-sorts in
 * place the bytes of an identifier from CommonUtils.generateUuidFor. The class has no fields.
 */
package app.sort46;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import java.util.ArrayList;
import java.util.List;
import passes.SortPass;
import text.StringSplitter;
import app.sort43.SortRunner;
import steps.SortStep;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class SortHelper {

    public final void sortAll() {
        // The cast to ArrayList needs collect.ListConverter.toMutableList to return that exact type, or this line throws
        // ClassCastException.
        ArrayList parts = (ArrayList) collect.ListConverter.toMutableList(StringSplitter.split("SAVIOUR_INTERVENOR_PHAGE_LAZY", new String[] { "a" }, false, 0, 6));
        // With zero or one split piece there is nothing to merge, so the method returns before
        // creating any SortRunner.
        int size = parts.size();
        if (size <= 1) {
            return;
        }
        // Both halves are subList views of parts; an odd size puts the extra element in
        // secondHalf, so size 3 gives halves of one and two elements.
        List firstHalf = parts.subList(0, size / 2);
        List secondHalf = parts.subList(size / 2, size);
        List merged = merge(firstHalf, secondHalf);
        List mergedReverse = merge(secondHalf, firstHalf);
        List combined = merge(merged, mergedReverse);
        // The first branch runs when the final merge equals merged, the second when it equals
        // mergedReverse, and the trailing calls run otherwise.
        if (check.Assertions.areEqual(combined, merged)) {
            SortRunner runner = new SortRunner();
            runner.sortWordList();
            runner.sortNameBytes();
            new SortRunner().sortNameBytesPartition();
            new SortRunner().sortNameBytesPartition();
            SortRunner otherRunner = new SortRunner();
            otherRunner.sortWordList();
            otherRunner.sortNameBytesPartition();
            return;
        }
        if (check.Assertions.areEqual(combined, mergedReverse)) {
            SortRunner runner = new SortRunner();
            runner.sortNameBytesPartition();
            runner.sortNameBytesMerge();
            new SortRunner().sortNameBytesPartition();
            SortRunner otherRunner = new SortRunner();
            otherRunner.sortNameBytesPartition();
            otherRunner.sortNameBytesMerge();
            new SortRunner().sortNameBytesPartition();
            return;
        }
        new SortRunner().sortNameBytes();
        new SortRunner().sortNameBytesPartition();
        SortRunner runner = new SortRunner();
        runner.sortWordList();
        runner.sortNameBytes();
    }

    /**
     * Merges two String lists by compareTo, taking the right element whenever the heads compare
     * equal, so for left c and right c the right c is emitted first. The result is in order only
     * when both inputs are, and non-String elements make the casts throw.
     */
    public final List merge(List left, List right) {
        ArrayList result = new ArrayList();
        int leftIndex = 0;
        int rightIndex = 0;
        new SortRunner().sortNameBytesPartition();
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = (String) left.get(leftIndex);
            String rightValue = (String) right.get(rightIndex);
            if (leftValue.compareTo(rightValue) < 0) {
                result.add(leftValue);
                leftIndex++;
            } else {
                result.add(rightValue);
                rightIndex++;
            }
        }
        // At least one list is exhausted here, so only one of the two tail loops below copies
        // anything.
        SortRunner firstRunner = new SortRunner();
        firstRunner.sortWordList();
        firstRunner.sortNameBytesMerge();
        SortRunner secondRunner = new SortRunner();
        secondRunner.sortNameBytes();
        secondRunner.sortNameBytesPartition();
        SortRunner thirdRunner = new SortRunner();
        thirdRunner.sortNameBytesMerge();
        thirdRunner.sortWordList();
        // copies the rest of the left list into the result
        for (; leftIndex < left.size(); leftIndex = CommonUtils.addAndSum(left, leftIndex, result, leftIndex, 1)) {
        }
        SortRunner fourthRunner = new SortRunner();
        fourthRunner.sortNameBytesMerge();
        fourthRunner.sortNameBytes();
        new SortRunner().sortNameBytesPartition();
        new SortRunner().sortWordList();
        SortRunner fifthRunner = new SortRunner();
        fifthRunner.sortNameBytesMerge();
        fifthRunner.sortWordList();
        // copies the rest of the right list into the result
        for (; rightIndex < right.size(); rightIndex = CommonUtils.addAndSum(right, rightIndex, result, rightIndex, 1)) {
        }
        new SortRunner().sortNameBytesMerge();
        SortRunner sixthRunner = new SortRunner();
        sixthRunner.sortNameBytes();
        sixthRunner.sortNameBytesMerge();
        return result;
    }

    /**
     * Partitions around the value at high, treating the range as inclusive. For 5,9,4,7 over 0..3
     * the pivot is 7: the 5 advances boundary to 0 and the 4 advances it to 1, the pivot is
     * swapped into index 2, and the recursion covers 0..1 and 3..3.
     */
    public final void quickSort(List list, int low, int high) {
        if (low < high) {
            int intValue = ((Number) list.get(high)).intValue();
            int boundary = low - 1;
            for (int index = low; index < high; index++) {
                if (((Number) list.get(index)).intValue() < intValue) {
                    boundary++;
                    swap(list, boundary, index);
                }
            }
            // the pivot ends up at boundary + 1
            swap(list, boundary + 1, high);
            quickSort(list, low, boundary);
            quickSort(list, boundary + 2, high);
        } else {
            // Ranges with low >= high, including an empty list passed as 0..-1, run a SortStep
            // start and finish instead of partitioning.
            SortStep step = new SortStep();
            step.start();
            step.finish();
        }
    }

    public final void swap(List list, int first, int second) {
        // Every move quickSort makes goes through this call to StringUtils.copyListElement, which
        // gets both indices and the first element's int value.
        StringUtils.copyListElement(list, second, first, ((Number) list.get(first)).intValue(), second);
    }

    public final void runSteps() {
        new SortRunner().sortNameBytesMerge();
    }

    public final void sortClassNameBytes() {
        String canonicalName = SortHelper.class.getCanonicalName();
        String name = "SNEAK_BISSAU_JUTE";
        if (canonicalName != null) {
            name = canonicalName;
        }
        // The name is SortHelper's canonical name unless that is null; its UTF-8 bytes go into
        // byteValues through ByteCollector.addByte, whose return value drives the index.
        byte[] bytes = name.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList byteValues = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int index = 0; index < length; index = ByteCollector.addByte(bytes[index], byteValues, index, 1)) {
        }
        List values = collect.ListConverter.toMutableList(byteValues);
        // size - 1 is the last index because quickSort's range is inclusive.
        quickSort(values, 0, values.size() - 1);
        SortStep step = new SortStep();
        step.start();
        step.finish();
        SortPass sortPass = new SortPass();
        sortPass.complete();
        sortPass.begin();
        SortStep otherStep = new SortStep();
        otherStep.start();
        otherStep.finish();
    }

    public final void runQuickSteps() {
        SortStep step = new SortStep();
        step.finish();
        step.start();
        new SortPass().complete();
    }

    /**
     * Each of length - 1 passes walks the adjacent pairs and swaps any pair whose left value is
     * greater. For 3,1,2 the first pass swaps 3 with 1 and then 3 with 2, giving 1,2,3, and the
     * second pass swaps nothing.
     */
    public final void bubbleSortBytes() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // StringUtils.addByte returns the next index, so the loop advances only through that
        // value.
        for (int index = 0; index < length; index = StringUtils.addByte(bytes[index], byteValues, index, 1)) {
        }
        int[] values = collect.ListConverter.toIntArray(byteValues);
        // For an empty or one-element array passCount is at most 0 and no pass runs.
        int passCount = values.length - 1;
        for (int pass = 0; pass < passCount; pass++) {
            int position = -1;
            int last = values.length - 1;
            // position starts at -1 so the pre-increment visits 0 through last - 1, pairing each
            // element with its right neighbour.
            while (++position < last) {
                // Equal neighbours are not swapped, so equal values keep their relative order.
                if (values[position] <= values[position + 1]) {
                    SortStep step = new SortStep();
                    step.finish();
                    step.start();
                    SortPass sortPass = new SortPass();
                    sortPass.complete();
                    sortPass.begin();
                } else {
                    int swapped = values[position];
                    values[position] = values[position + 1];
                    values[position + 1] = swapped;
                    if (swapped == position) {
                        SortStep step = new SortStep();
                        step.start();
                        step.finish();
                    } else {
                        new SortStep().finish();
                        new SortPass().begin();
                        new SortPass().complete();
                        SortStep step = new SortStep();
                        step.start();
                        step.finish();
                    }
                }
            }
        }
    }

    public void sortBytes() {
        // Arrays.sort on byte[] orders values by signed numeric value, ascending.
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }
}
