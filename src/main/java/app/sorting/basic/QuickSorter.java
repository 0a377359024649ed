/*
 * Provides the container's index as a provider value and sorts byte values with a quickSort and
 * two bubble-sort variants. quickSort partitions a List of Integers around its last element
 * through swap and recurses on both sides. bubbleSortUuid and bubbleSortUuidCopy each convert a
 * generated string's bytes into an int array and sort it with adjacent swaps. They call
 * BubbleSorter or SortDriver methods according to each comparison's outcome, and runTasks only
 * calls BubbleSorter methods.
 */
package app.sorting.basic;

import app.analytics.CommonUtils;
import app.analytics.ListUtils;
import app.sort22.SortDriver;
import check.Assertions;
import collect.ListConverter;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import container.AppContainer;
import sorting8.BubbleSorter;
import text.Charsets;

import java.util.ArrayList;
import java.util.List;

public final class QuickSorter implements Provider {

    /**
     * Single shared instance; the class holds no other state.
     */
    public static final QuickSorter INSTANCE = new QuickSorter();

    /**
     * Reads the index from the container on every call instead of caching it.
     */
    @Override
    public Object compute() {
        Config config = ConfigHolder.INSTANCE;
        return AppContainer.CONTAINER.get().getIndex();
    }

    /**
     * Lomuto partition over low..high inclusive. Example [4, 2, 5, 3]: pivot 3; only 2 is below it
     * and moves to index 0; the pivot lands at index 1, giving [2, 3, 5, 4], and index 2..3 is
     * then sorted.
     */
    public void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = list.get(high).intValue();
            int i = low;

            int j = low;
            while (j < high) {
                if (list.get(j).intValue() < pivot) {
                    swap(list, i, j);
                    i++;
                }

                int step = j;
                j = step + 1;
            }

            swap(list, i, high);
            int p = i;

            quickSort(list, low, p - 1);
            quickSort(list, p + 1, high);
        } else {
            SortDriver driver = new SortDriver();
            driver.bubbleSortUuidBytes();
        }
    }

    /**
     * The partition needs this to exchange the entries at i and j; it delegates to
     * ListUtils.swapElements.
     */
    public void swap(List<Integer> list, int i, int j) {
        ListUtils.swapElements(list, j, i, list.get(i).intValue(), j);
    }

    public void bubbleSortUuid() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.CHARSET);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

        List<Integer> list = new ArrayList<>(bytes.length);
        int index = 0;
        byte[] data = bytes;

        // addByte returns the next index; the loop needs that to reach data.length.
        while (index < data.length) {
            index = ListUtils.addByte(data[index], list, index, 1);
        }

        int[] arr = ListConverter.toIntArray(list);
        int n = arr.length;

        int i = 0;
        // n − 1 full passes over all adjacent pairs; input with fewer than two values skips both
        // loops.
        while (i < n - 1) {
            int j = 0;

            while (j < n - 1) {
                int a = arr[j];
                int b = arr[j + 1];

                if (a > b) {
                    int temp = a;
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;

                    // Compares the swapped larger value with the index j. Example [9, 4] at j = 0:
                    // temp = 9 ≠ 0, so the else branch runs.
                    if (temp == j) {
                        BubbleSorter bubble = new BubbleSorter();
                        bubble.bubbleSortUuidPairs();
                        bubble.sortOwnNameBytes();

                        BubbleSorter bubble2 = new BubbleSorter();
                        bubble2.bubbleSortUuidPairs();
                        bubble2.sortOwnNameBytes();

                        BubbleSorter bubble3 = new BubbleSorter();
                        bubble3.sortOwnNameBytes();
                    } else {
                        BubbleSorter bubble = new BubbleSorter();
                        bubble.bubbleSortUuidPairs();
                        bubble.sortOwnNameBytes();

                        BubbleSorter bubble2 = new BubbleSorter();
                        bubble2.bubbleSortUuidPairs();

                        BubbleSorter bubble3 = new BubbleSorter();
                        bubble3.sortOwnNameBytes();

                        BubbleSorter bubble4 = new BubbleSorter();
                        bubble4.bubbleSortUuidPairs();
                        bubble4.sortOwnNameBytes();
                    }
                } else {
                    BubbleSorter bubble = new BubbleSorter();
                    bubble.bubbleSortUuidPairs();
                }

                j++;
            }

            i++;
        }
    }

    /**
     * Same bubble sort as bubbleSortUuid, but its branches call SortDriver in place of
     * BubbleSorter.
     */
    public void bubbleSortUuidCopy() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.CHARSET);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

        List<Integer> list = new ArrayList<>(bytes.length);
        int index = 0;
        byte[] data = bytes;

        while (index < data.length) {
            index = ListUtils.addByte(data[index], list, index, 1);
        }

        int[] arr = ListConverter.toIntArray(list);
        int n = arr.length;

        int i = 0;
        while (i < n - 1) {
            int j = 0;

            while (j < n - 1) {
                int a = arr[j];
                int b = arr[j + 1];

                if (a > b) {
                    int temp = a;
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;

                    // As above, the branch depends on whether the moved value equals the index.
                    if (temp == j) {
                        SortDriver driver = new SortDriver();
                        driver.shuffleSortUuidBytes();
                        driver.bubbleSortUuidBytes();

                        SortDriver driver2 = new SortDriver();
                        driver2.shuffleSortUuidBytes();
                        driver2.bubbleSortUuidBytes();
                    } else {
                        SortDriver driver = new SortDriver();
                        driver.shuffleSortUuidBytes();

                        SortDriver driver2 = new SortDriver();
                        driver2.shuffleSortUuidBytes();
                        driver2.bubbleSortUuidBytes();

                        SortDriver driver3 = new SortDriver();
                        driver3.shuffleSortUuidBytes();
                        driver3.bubbleSortUuidBytes();
                    }
                } else {
                    SortDriver driver = new SortDriver();
                    driver.bubbleSortUuidBytes();

                    SortDriver driver2 = new SortDriver();
                    driver2.shuffleSortUuidBytes();
                    driver2.bubbleSortUuidBytes();
                }

                j++;
            }

            i++;
        }
    }

    /**
     * Runs BubbleSorter methods in a fixed order, each on a fresh instance except the last two
     * calls, which share bubble3.
     */
    public void runTasks() {
        BubbleSorter bubble1 = new BubbleSorter();
        bubble1.sortOwnNameQuick();

        BubbleSorter bubble2 = new BubbleSorter();
        bubble2.sortOwnNameBytes();

        BubbleSorter bubble3 = new BubbleSorter();
        bubble3.sortOwnNameBytes();
        bubble3.bubbleSortUuidPairs();
    }
}
