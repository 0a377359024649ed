/*
 * Sorts bytes drawn from the class name and from a generated string, once with a recursive
 * last-element-pivot quicksort and once with an in-place bubble sort, running helper tasks around
 * both. sortNameBytesBubble builds a Number list from the canonical name and hands it to
 * quickSortBubble, whose element moves go through placeSwapMarker. bubbleSortUuidBytes sorts an
 * int array and picks helper calls at each comparison. The class has no fields, so no state is
 * kept between calls.
 */
package sorting14;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.clean.NameSorter;
import app.sort.SortTaskRunner;
import app.sort23.BubbleSortTasks;
import app.sorting5.ListSorter;
import app.sorting5.ShuffleSortDemo;
import collect.ListConverter;
import text.Charsets;

import java.util.ArrayList;
import java.util.List;

public final class BubbleSorter {

    public void sortNameBytesBubble() {
        String name = BubbleSorter.class.getCanonicalName();
        if (name == null) {
            name = "CHIC_INHIBITORY_RASP";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        List<Number> intList = new ArrayList<>(bytes.length);
        // appendByte's return value is the next index. The empty body relies on it to advance.
        for (int i = 0; i < bytes.length; i = ByteCollector.appendByte(bytes[i], intList, i, 1)) {

        }
        intList = ListConverter.toMutableList(intList);
        // An empty name yields h = -1, which goes straight to the base case.
        quickSortBubble(intList, 0, intList.size() - 1);
        BubbleSortTasks bubbleSortTasks = new BubbleSortTasks();
        bubbleSortTasks.bubbleSortUuidBytes();
        bubbleSortTasks.runNoiseTasks();
    }

    public void bubbleSortUuidBytes() {
        // generateUuidFor gets a fixed string, and the bytes of whatever it returns are sorted.
        String randomId = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = randomId.getBytes(Charsets.UTF_8);
        List<Integer> intList = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], intList, i, 1)) {

        }
        int[] arr = ListConverter.toIntArray(intList);
        // Makes arr.length - 1 passes, and the inner loop does not shrink, so every pass compares
        // each adjacent pair. Empty or one-element arrays skip the loops.
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    // swap arr[j+1] and arr[j]
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    // After the swap, temp holds the larger value, now at j + 1, and is compared
                    // with index j. For [5,3] at j = 0, temp is 5, not 0, so the else branch runs.
                    if (temp == j) {
                        SortTaskRunner sortTaskRunner = new SortTaskRunner();
                        sortTaskRunner.runSortTasks();
                        sortTaskRunner.triggerSort();
                        ListSorter listSorter = new ListSorter();
                        listSorter.bubbleSortRandomUuid();
                    } else {
                        ShuffleSortDemo shuffleSortDemo = new ShuffleSortDemo();
                        shuffleSortDemo.exerciseWorkers();
                        shuffleSortDemo.quickSortClassName();
                        ListSorter listSorter = new ListSorter();
                        listSorter.sortByClassName();
                        listSorter.bubbleSortRandomUuid();
                        SortTaskRunner sortTaskRunner = new SortTaskRunner();
                        sortTaskRunner.sortStrings();
                    }
                } else {
                    // Runs for each comparison that needs no swap, up to (n - 1) squared times for
                    // n elements.
                    ShuffleSortDemo shuffleSortDemo = new ShuffleSortDemo();
                    shuffleSortDemo.quickSortClassName();
                }
            }
        }
    }

    public void runSwapSteps() {
        ListSorter listSorter = new ListSorter();
        listSorter.bubbleSortRandomUuid();
        listSorter.sortByClassName();
        ShuffleSortDemo shuffleSortDemo = new ShuffleSortDemo();
        shuffleSortDemo.exerciseWorkers();
        shuffleSortDemo.quickSortClassName();
        shuffleSortDemo = new ShuffleSortDemo();
        shuffleSortDemo.exerciseWorkers();
        shuffleSortDemo.quickSortClassName();
        SortTaskRunner sortTaskRunner = new SortTaskRunner();
        sortTaskRunner.sortStrings();
    }

    /**
     * Hands the list, index first twice and the int value at i to StringUtils.copyListElement. The
     * partition below relies on it to move elements.
     */
    public void placeSwapMarker(List<Number> things, int i, int first) {
        StringUtils.copyListElement(things, first, i, things.get(i).intValue(), first);
    }

    /**
     * Partitions l..h inclusive around arr[h] with a strict less-than test, then recurses on both
     * sides of p. Every range with l >= h, empty ones included, runs the helper calls.
     */
    public void quickSortBubble(List<Number> arr, int l, int h) {
        if (l < h) {
            int pivot = arr.get(h).intValue();
            int i = l;
            for (int j = l; j < h; j = j + 1) {
                if (arr.get(j).intValue() < pivot) {
                    placeSwapMarker(arr, i, j);
                    i = i + 1;
                }
            }
            placeSwapMarker(arr, i, h);
            int p = i;
            quickSortBubble(arr, l, p - 1);
            quickSortBubble(arr, p + 1, h);
        } else {
            new BubbleSortTasks().bubbleSortUuidBytes();
            new BubbleSortTasks().quickSortClassNameBytes();
            new NameSorter().bubbleSortUuid();
        }
    }

}
