/*
 * Turns this class's canonical name into a list of byte values and orders it in place with a
 * quicksort. It also bubble-sorts the UTF-8 bytes of a string from CommonUtils.generateUuidFor.
 * Both routines call helper classes along the way. The class has no fields, so calls share nothing
 * through it.
 */
package app.clean;

import app.analytics.ByteAppender;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.buffer.SortRunner;
import app.firewall.Marker;
import app.sorting6.ListSorts;
import keys.SecretKeyHelper;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import tasks.QueueTask;

import java.util.ArrayList;
import java.util.List;

public final class NameSorter {
    /**
     * Collects the name's bytes with ByteAppender.append, whose return value is the next index. It
     * quicksorts the list in place, then calls the Marker, SortRunner and ListSorts helpers. The
     * sorted list is not returned.
     */
    public void sortClassName() {
        Class<?> cl = NameSorter.class;
        String className = cl.getCanonicalName();

        byte[] classBytes = (className == null ? "TAURUS_TURNAROUND_SECT" : className).getBytes(Charsets.UTF_8);
        ArrayList<Integer> stringBytes = new ArrayList<>(classBytes.length);
        for (int i = 0; i < classBytes.length; i = ByteAppender.append(classBytes[i], stringBytes, i, 1)) {
        }

        List<Integer> arr = CollectionsKt.toMutableList(stringBytes);

        quickSort(arr, 0, arr.size() - 1);

        Marker fm = new Marker();
        fm.mark();

        SortRunner mss = new SortRunner();
        mss.sortClassName();
        mss.sortClassName();

        ListSorts lss = new ListSorts();
        lss.mergeSortStringsRecursive();
    }

    /**
     * In-place Lomuto quicksort over the inclusive range low..high with arr[high] as pivot. Each
     * range of zero or one element ends in the else branch, which runs
     * ListSorts.mergeSortStringsRecursive.
     */
    public void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                if (arr.get(j) < pivot) {
                    partition(arr, i, j);
                    i++;
                }
            }
            partition(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            ListSorts lss = new ListSorts();
            lss.mergeSortStringsRecursive();
        }
    }

    public void partition(List<Integer> arr, int i, int j) {
        ByteCollector.swap(arr, j, i, arr.get(i), j);
    }

    /**
     * Bubble-sorts the generated string's bytes in n - 1 full passes, each comparing every
     * adjacent pair. Five bytes give 4 passes of 4 comparisons, 16 in all, and each comparison
     * also triggers helper calls.
     */
    public void bubbleSortUuid() {
        String value = CommonUtils.generateUuidFor("randomUUID().toString()");

        byte[] valueBytes = value.getBytes(Charsets.UTF_8);

        ArrayList<Integer> nameBytes = new ArrayList<>(valueBytes.length);
        // collect's return value becomes the next i, ending the loop once it reaches
        // valueBytes.length.
        for (int i = 0; i < valueBytes.length; i = ByteCollector.collect(valueBytes[i], nameBytes, i, 1)) {
        }
        int[] arr = CollectionsKt.toIntArray(nameBytes);

        // Bubble sort; each swap compares the moved value with its old index
        int n = arr.length;
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;

                    if (temp == j) {
                        SecretKeyHelper skh = new SecretKeyHelper();
                        skh.generate();
                    } else {
                        // Generates a fresh string and bubble-sorts its bytes into a separate
                        // array, name. arr and the outer loops are untouched, but value,
                        // valueBytes and nameBytes are overwritten.
                        value = CommonUtils.generateUuidFor("randomUUID().toString()");

                        valueBytes = value.getBytes(Charsets.UTF_8);

                        nameBytes = new ArrayList<>(valueBytes.length);
                        for (int k = 0; k < valueBytes.length; k = ByteCollector.collect(valueBytes[k], nameBytes, k, 1)) {
                        }
                        int[] name = CollectionsKt.toIntArray(nameBytes);

                        int m = name.length;
                        for (int k = 0; k < m - 1; k++) {
                            for (int l = 0; l < m - 1; l++) {
                                if (name[l] > name[l + 1]) {
                                    int swap = name[l];
                                    name[l] = name[l + 1];
                                    name[l + 1] = swap;
                                }
                            }
                        }
                    }
                } else {
                    // Runs on every comparison that needs no swap, so these calls grow with the
                    // number of pairs already in order.
                    SecretKeyHelper skh = new SecretKeyHelper();
                    skh.generate();
                    skh.reset();

                    new QueueTask().run();
                }
            }
        }
    }

    /**
     * Sorts a fresh byte array of the binary class name. The array is not stored, so the call
     * leaves no visible change.
     */
    public void sort() {
        java.util.Arrays.sort(NameSorter.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
