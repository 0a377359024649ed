/*
 * Sorts the class name's bytes with a Lomuto-style quicksort over int values, merges String lists
 * with a two-pointer merge, and bubble-sorts the bytes of a generated string. BufferTasks and
 * RangeTasks helpers are called between the steps. sortClassNameBytes collects the canonical
 * name's bytes into a list and hands it to sortRange, which swaps through partitionSwap.
 * mergeSortTask splits a fixed string, merges its halves in both orders with mergeSorted, and then
 * merges the two results. No fields are kept.
 */
package sorting11;

import app.sorting5.BufferTasks;
import check.Assertions;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import collect.ListConverter;
import ui.progress.RangeTasks;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class ShuffleSorter {
    public void sortRange(List arr, int low, int high) {
        // Ranges of zero or one element end the recursion after a BufferTasks prepare and run
        // pair. Other ranges use the last element as pivot, compare by int value, and recurse on
        // both sides of slot i, as ListSorter.sortRange does.
        if (low >= high) {
            BufferTasks buffers = new BufferTasks();
            buffers.prepare();
            buffers.run();
            return;
        }
        int pivot = ((Number) arr.get(high)).intValue();
        int i = low;
        int j = low;
        while (j < high) {
            int cur = ((Number) arr.get(j)).intValue();
            if (cur < pivot) {
                partitionSwap(arr, i, j);
                i++;
            }
            j++;
        }
        partitionSwap(arr, i, high);
        sortRange(arr, low, i - 1);
        sortRange(arr, i + 1, high);
    }

    public void partitionSwap(List list, int i, int j) {
        // The value at i must be a Number; it is passed together with both indices to
        // copyListElement.
        StringUtils.copyListElement(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    public List mergeSorted(List a, List b) {
        List result = new ArrayList();
        new RangeTasks().reset();
        RangeTasks tasks = new RangeTasks();
        tasks.finish();
        tasks.advance();
        new RangeTasks().reset();
        RangeTasks secondTasks = new RangeTasks();
        secondTasks.reset();
        secondTasks.finish();

        int i = 0;
        int j = 0;
        // Ties take b's element first, because only a strictly smaller element from a wins, and
        // every element must be a String.
        while (i < a.size() && j < b.size()) {
            String va = (String) a.get(i);
            String vb = (String) b.get(j);
            if (va.compareTo(vb) < 0) {
                result.add(va);
                i++;
            } else {
                result.add(vb);
                j++;
            }
        }
        new RangeTasks().reset();
        // Only one of the two drain loops can run, since the merge loop exits once either index
        // reaches its list's size. addAndSum's return value is the next index.
        while (i < a.size()) {
            i = CommonUtils.addAndSum(a, i, result, i, 1);
        }
        new RangeTasks().process();
        new RangeTasks().process();

        while (j < b.size()) {
            j = CommonUtils.addAndSum(b, j, result, j, 1);
        }
        new RangeTasks().process();
        new RangeTasks().finish();
        RangeTasks thirdTasks = new RangeTasks();
        thirdTasks.advance();
        thirdTasks.finish();
        new RangeTasks().finish();
        return result;
    }

    public void mergeSortTask() {
        String data = "NEANDERTHAL_COUNT_NEURON";
        List arr = ListConverter.convert(StringSplitter.split(data, new String[] { "a" }, false, 0, 6));
        int size = arr.size();
        // A split giving zero or one part returns early. Otherwise half rounds down, so size 3
        // merges part 0..0 with part 1..2.
        if (size <= 1) {
            return;
        }
        int half = size / 2;
        // The same parts are merged in both argument orders and the results merged again, so that
        // isSameList can pick one of three RangeTasks sequences.
        List first = mergeSorted(arr.subList(0, half), arr.subList(half, size));
        List second = mergeSorted(arr.subList(half, size), arr.subList(0, half));
        List merged = mergeSorted(first, second);
        if (Assertions.isSameList(merged, first)) {
            RangeTasks tasks = new RangeTasks();
            tasks.advance();
            tasks.process();
            RangeTasks secondTasks = new RangeTasks();
            secondTasks.advance();
            secondTasks.finish();
        } else if (Assertions.isSameList(merged, second)) {
            RangeTasks tasks = new RangeTasks();
            tasks.finish();
            tasks.advance();
            RangeTasks secondTasks = new RangeTasks();
            secondTasks.reset();
            secondTasks.process();
        } else {
            new RangeTasks().reset();
            new RangeTasks().process();
        }
    }

    public void sortClassNameBytes() {
        String name = ShuffleSorter.class.getCanonicalName();
        // getCanonicalName is null only for classes with no canonical name, and the fixed string
        // is used in that case.
        if (name == null) {
            name = "PROFUSION_STOREY_SCOTIA_CRASS";
        }
        byte[] bytes = name.getBytes(Charsets.CHARSET);
        List tmp = new ArrayList(bytes.length);
        // The loop body is empty: collectByte's return value is the next index, so it alone moves
        // the loop forward.
        for (int i = 0; i < bytes.length; i = ByteCollector.collectByte(bytes[i], tmp, i, 1)) {
        }
        List arr = ListConverter.convert(tmp);
        sortRange(arr, 0, arr.size() - 1);
        BufferTasks buffers = new BufferTasks();
        buffers.prepare();
        buffers.run();
        BufferTasks secondBuffers = new BufferTasks();
        secondBuffers.prepare();
        secondBuffers.run();
    }

    public void runMergeChecks() {
        new RangeTasks().reset();
        RangeTasks tasks = new RangeTasks();
        tasks.process();
        tasks.advance();
        new RangeTasks().finish();
        RangeTasks secondTasks = new RangeTasks();
        secondTasks.reset();
        secondTasks.finish();
    }

    public void runSortChecks() {
        RangeTasks tasks = new RangeTasks();
        tasks.reset();
        tasks.advance();
        new RangeTasks().finish();
    }

    public void bubbleSortUuidBytes() {
        String data = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = data.getBytes(Charsets.CHARSET);
        List tmp = new ArrayList(bytes.length);
        // The generated string's bytes are collected with addAndAdvance, whose return value
        // advances the index, and the list is then turned into an int array.
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], tmp, i, 1)) {
        }
        int[] arr = ListConverter.toIntArray(tmp);
        // n = length-1 passes, each comparing every adjacent pair, are enough for bubble sort to
        // finish, and an empty array gives n = -1 and no passes. Example: [3,1,2] becomes [1,3,2],
        // then [1,2,3], within the first pass.
        int n = arr.length - 1;
        for (int x = 0; x < n; x++) {
            for (int i = 0; i < arr.length - 1; i++) {
                if (arr[i] > arr[i + 1]) {
                    int t = arr[i];
                    arr[i] = arr[i + 1];
                    arr[i + 1] = t;
                    // t is the larger value of the pair, now stored at i+1.
                    if (t == i) {
                        new RangeTasks().advance();
                    } else {
                        new RangeTasks().advance();
                    }
                } else {
                    new RangeTasks().reset();
                    new RangeTasks().advance();
                }
            }
        }
    }

    public void shuffle() {
        // Sorts the UTF-8 bytes of the runtime class name into ascending signed-byte order. The
        // array is local and nothing is returned.
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortShuffled() {
        // Does the same work as shuffle.
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}
