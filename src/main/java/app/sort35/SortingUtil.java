/*
 * Runs string merges, an in-place numeric quicksort and repeated bubble sorts of UTF-8 byte
 * values, with calls into task, runner and sorter objects placed between the steps.
 * sortSplitHalves and sortUuidBytes each split a constant string, merge its two halves in both
 * argument orders, merge those two results, and pick one of three branches by comparing the final
 * merge with each partial result; the first uses mergeSorted, the second mergeAndSort.
 * sortClassName sorts this class's name bytes through quickSort and moveElement. The class has no
 * fields, so each call depends only on its arguments and the objects it creates.
 */
package app.sort35;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.merge2.SortTasks;
import app.sort.hybrid.HybridSorter;
import app.sort2.Sorter;
import app.sort20.SortAction;
import app.sort29.SortRunner;
import batch.BatchSorter;
import check.Assertions;
import collect.ListConverter;
import pipeline.Pipeline;
import tasks.AdvanceTasks;
import text.Charsets;
import text.StringSplitter;
import worker.Worker;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class SortingUtil {
    // Merge sort: divide and conquer algorithm
    public void sortSplitHalves() {
        List words = ListConverter.toMutableList(StringSplitter.split("DARPA_SCURVY_IMPELLER_THORPE", new String[]{"a"}, false, 0, 6));
        int size = words.size();
        // With zero or one word neither a merge nor any task call happens.
        if (size <= 1) return;
        // e.g. 4 words give halves [0,2) and [2,4); an odd count puts the extra word in the second
        // half. The sublists are views of words, which the merges only read.
        int half = size / 2;
        List sorted1 = mergeSorted(words.subList(0, half), words.subList(half, size));
        // The same halves as sorted1, merged with the argument order swapped.
        List sorted2 = mergeSorted(words.subList(half, size), words.subList(0, half));
        List merged = mergeSorted(sorted1, sorted2);

        // Pick a branch depending on which partial result matches the full merge
        if (Assertions.areEqual(merged, sorted1)) {
            SortTasks sortTasks = new SortTasks();
            sortTasks.prepare();
            sortTasks.execute();
        } else if (Assertions.areEqual(merged, sorted2)) {
            AdvanceTasks advanceTasks = new AdvanceTasks();
            advanceTasks.start();
            advanceTasks.advance();
        } else {
            // Bubble sort the bytes of two random UUIDs
            byte[] bytes = StringUtils.randomUuid("randomUUID().toString()").getBytes(Charsets.UTF_8);
            ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
            // The next index comes from CommonUtils.addByte's return value, so the step size is
            // decided there.
            for (int i = 0; i < bytes.length; i = CommonUtils.addByte(bytes[i], byteList, i, 1)) {}
            int[] arr1 = ListConverter.toIntArray(byteList);
            for (int pass = 0; pass < arr1.length - 1; pass++) {
                for (int j = 0; j < arr1.length - 1; j++) {
                    if (arr1[j] > arr1[j + 1]) {
                        // Swap
                        int tmp = arr1[j];
                        arr1[j] = arr1[j + 1];
                        arr1[j + 1] = tmp;
                    }
                }
            }

            byte[] bytes2 = StringUtils.randomUuid("randomUUID().toString()").getBytes(Charsets.UTF_8);
            ArrayList<Integer> byteList2 = new ArrayList<>(bytes2.length);
            for (int i = 0; i < bytes2.length; i = CommonUtils.addByte(bytes2[i], byteList2, i, 1)) {}
            int[] arr2 = ListConverter.toIntArray(byteList2);
            for (int pass = 0; pass < arr2.length - 1; pass++) {
                for (int j = 0; j < arr2.length - 1; j++) {
                    if (arr2[j] > arr2[j + 1]) {
                        // Swap
                        int tmp = arr2[j];
                        arr2[j] = arr2[j + 1];
                        arr2[j + 1] = tmp;
                    }
                }
            }
        }
    }


    // Merge two sorted lists into one sorted list
    public List mergeSorted(List left, List right) {

        ArrayList result = new ArrayList<>();

        // Before merging, a local byte array is bubble-sorted; it shares nothing with left, right
        // or result, so the merged order is unaffected.
        byte[] bytes = StringUtils.randomUuid("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
        for (int k = 0; k < bytes.length; k = CommonUtils.addByte(bytes[k], byteList, k, 1)) {}
        int[] values = ListConverter.toIntArray(byteList);
        for (int pass = 0; pass < values.length - 1; pass++) {
            for (int k = 0; k < values.length - 1; k++) {
                if (values[k] > values[k + 1]) {
                    int tmp = values[k];
                    values[k] = values[k + 1];
                    values[k + 1] = tmp;
                }
            }
        }

        int i = 0;
        int j = 0;

        // Merge the two lists
        while (i < left.size() && j < right.size()) {
            String l = (String) left.get(i);
            String r = (String) right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
                continue;
            }
            result.add(r);
            j++;
        }

        // These task and action calls run between the merge loop and the tail loops and receive
        // none of the lists.
        AdvanceTasks advanceTasks = new AdvanceTasks();
        advanceTasks.start();
        advanceTasks.advance();
        new SortAction().perform();

        String uuid = UUID.randomUUID().toString();
        byte[] uuidBytes = uuid.getBytes(Charsets.UTF_8);
        ArrayList<Integer> uuidList = new ArrayList<>(uuidBytes.length);
        for (int k = 0; k < uuidBytes.length; k = CommonUtils.addByte(uuidBytes[k], uuidList, k, 1)) {}
        int[] uuidValues = ListConverter.toIntArray(uuidList);
        // Same full-pass bubble sort, on the text of a fresh UUID.randomUUID() value.
        for (int pass = 0; pass < uuidValues.length - 1; pass++) {
            for (int k = 0; k < uuidValues.length - 1; k++) {
                if (uuidValues[k] > uuidValues[k + 1]) {
                    int tmp = uuidValues[k];
                    uuidValues[k] = uuidValues[k + 1];
                    uuidValues[k + 1] = tmp;
                }
            }
        }

        byte[] bytes2 = StringUtils.randomUuid("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> byteList2 = new ArrayList<>(bytes2.length);
        for (int k = 0; k < bytes2.length; k = CommonUtils.addByte(bytes2[k], byteList2, k, 1)) {}
        int[] values2 = ListConverter.toIntArray(byteList2);
        for (int pass = 0; pass < values2.length - 1; pass++) {
            for (int k = 0; k < values2.length - 1; k++) {
                if (values2[k] > values2[k + 1]) {
                    int tmp = values2[k];
                    values2[k] = values2[k + 1];
                    values2[k + 1] = tmp;
                }
            }
        }

        // Add any remaining elements
        for (; i < left.size(); i = StringUtils.appendNext(left, i, result, i, 1)) {}
        new AdvanceTasks().advance();
        for (; j < right.size(); j = StringUtils.appendNext(right, j, result, j, 1)) {}
        new SortAction().perform();

        return result;
    }

    // Swaps the elements at the two positions
    public void moveElement(List list, int from, int to) {
        // Delegates to CommonUtils.swap with both positions and the int value at from;
        // list.get(from) runs first, so from must be a valid index holding a Number.
        CommonUtils.swap(list, to, from, ((Number) list.get(from)).intValue(), to);
    }

    // Quick Sort implementation
    public void quickSort(List list, int from, int to) {
        // Partitions around list[to]. Assuming moveElement exchanges the two positions: [4,9,1,6]
        // with pivot 6 keeps 4 (store 1), moves 1 to index 1 giving [4,1,9,6] and store 2, and the
        // final exchange gives [4,1,6,9]; recursion covers [0,1] and [3,3].
        if (from < to) {
            int pivot = ((Number) list.get(to)).intValue();
            int store = from;
            for (int j = from; j < to; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    // Swap list[store] and list[j] in place
                    moveElement(list, store, j);
                    store++;
                }
            }
            // Swap list[store] and list[to] in place
            moveElement(list, store, to);
            quickSort(list, from, store - 1);
            quickSort(list, store + 1, to);
        } else {
            // Every range of zero or one element, including empty ones such as 0 to -1, reaches
            // this call, so SortAction.perform runs once per leaf of the recursion.
            new SortAction().perform();
        }
    }

    public void sortClassName() {
        String className = SortingUtil.class.getCanonicalName();
        // getCanonicalName is null only for classes without a canonical name; the constant is used
        // in that case.
        byte[] bytes = (className == null ? "TOADY_CHROMIC_FABER_FRAZZLE" : className).getBytes(Charsets.UTF_8);
        ArrayList byteList = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i = ByteCollector.addByte(bytes[i], byteList, i, 1)) {}

        List arr = ListConverter.toMutableList(byteList);
        // quickSort casts each element to Number; for an empty list to is -1 and only the base
        // case runs.
        quickSort(arr, 0, arr.size() - 1);

        String random = UUID.randomUUID().toString();
        byte[] randomBytes = random.getBytes(Charsets.UTF_8);
        ArrayList<Integer> randomList = new ArrayList<>(randomBytes.length);
        for (int i = 0; i < randomBytes.length; i = CommonUtils.addByte(randomBytes[i], randomList, i, 1)) {}
        int[] convertedBytes = ListConverter.toIntArray(randomList);

        for (int pass = 0; pass < convertedBytes.length - 1; pass++) {
            for (int j = 0; j < convertedBytes.length - 1; j++) {
                if (convertedBytes[j] > convertedBytes[j + 1]) {
                    int t = convertedBytes[j];
                    convertedBytes[j] = convertedBytes[j + 1];
                    convertedBytes[j + 1] = t;
                }
            }
        }

        // A second byte array, this time from StringUtils.randomUuid, gets the same full-pass
        // bubble sort.
        byte[] bytes2 = StringUtils.randomUuid("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> byteList2 = new ArrayList<>(bytes2.length);
        for (int i = 0; i < bytes2.length; i = CommonUtils.addByte(bytes2[i], byteList2, i, 1)) {}
        int[] t = ListConverter.toIntArray(byteList2);

        for (int pass = 0; pass < t.length - 1; pass++) {
            for (int j = 0; j < t.length - 1; j++) {
                if (t[j] > t[j + 1]) {
                    int tmp = t[j];
                    t[j] = t[j + 1];
                    t[j + 1] = tmp;
                }
            }
        }
    }

    public void sortUuidBytes() {
        // Follows the same three-merge pattern as sortSplitHalves, but with mergeAndSort and a
        // different constant string.
        List words = ListConverter.toMutableList(StringSplitter.split("FRONTAGE_DIFFEOMORPHISM_TOUT", new String[]{"a"}, false, 0, 6));
        int size = words.size();
        if (size <= 1) return;
        int half = size / 2;
        List sorted1 = mergeAndSort(words.subList(0, half), words.subList(half, size));
        List sorted2 = mergeAndSort(words.subList(half, size), words.subList(0, half));
        List merged = mergeAndSort(sorted1, sorted2);

        // Pick a branch depending on which partial result matches the full merge
        if (Assertions.areEqual(merged, sorted1)) {
            new Worker().work();
            SortRunner runner = new SortRunner();
            runner.run();
            runner.sortLetters();
        } else if (Assertions.areEqual(merged, sorted2)) {
            Sorter sorter = new Sorter();
            sorter.prepare();
            sorter.process();
            SortRunner runner = new SortRunner();
            runner.mergeSortMain();
            runner.sortLetters();
        } else {
            Sorter sorter = new Sorter();
            sorter.process();
            sorter.prepare();
            new SortRunner().run();
            new Pipeline().open();
        }
    }

    // Merge two sorted lists into one sorted list
    public List mergeAndSort(List l, List r) {
        ArrayList result = new ArrayList<>();
        // Same two-pointer merge as mergeSorted, ties taken from the right list, with runner,
        // worker, pipeline and sorter calls placed around the tail loops.
        new SortRunner().run();
        int i = 0, j = 0;

        while (i < l.size() && j < r.size()) {
            String lv = (String) l.get(i);
            String rv = (String) r.get(j);
            if (lv.compareTo(rv) < 0) {
                result.add(lv);
                i++;
                continue;
            }
            result.add(rv);
            j++;
        }

        new SortRunner().sortLetters();
        new Worker().work();
        new Sorter().finish();
        // The left tail is appended before the pipeline and sorter work and the right tail after
        // it; at most one of the two has entries left.
        for (; i < l.size(); i = StringUtils.appendNext(l, i, result, i, 1)) {}
        Pipeline pipeline = new Pipeline();
        pipeline.open();
        pipeline.close();

        Sorter sorter = new Sorter();
        String className = Sorter.class.getCanonicalName();
        // Sorter's canonical name bytes go to Sorter.quickSort on a local list; result is not
        // passed in, so nothing from that sort reaches it.
        byte[] bytes = (className == null ? "TURNERY_EUNICE_PASSER_GAZELLE" : className).getBytes(Charsets.UTF_8);
        ArrayList byteList = new ArrayList<>(bytes.length);
        for (int k = 0; k < bytes.length; k = CommonUtils.addByte(bytes[k], byteList, k, 1)) {}
        List arr = ListConverter.toMutableList(byteList);
        sorter.quickSort(arr, 0, arr.size() - 1);

        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.prepare();
        hybridSorter.sort();
        BatchSorter batchSorter = new BatchSorter();
        batchSorter.load();
        batchSorter.sort();

        // Each step's index comes from StringUtils.appendNext's return value.
        for (; j < r.size(); j = StringUtils.appendNext(r, j, result, j, 1)) {}
        SortRunner runner = new SortRunner();
        runner.mergeSortMain();
        runner.run();
        // result is a new ArrayList; l and r are only read.
        return result;
    }
}
