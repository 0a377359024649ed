/*
 * Sorts the UTF-8 bytes of the class name with a last-element-pivot quicksort and bubble-sorts the
 * bytes of a UUID-derived string. It also offers a null-substituting wrapper factory and two
 * marker constants. The quicksort partitions through swapElements and makes its StringSorter and
 * ShuffleSorter calls in the base case, so they run at every leaf of the recursion. The bubble
 * sort makes such calls on every comparison.
 */
package sorting13;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import sorting11.ShuffleSorter;
import app.sortcheck.StringSorter;
import app.cylator.SortUtil;
import check.Assertions;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import marker.MarkerValue;
import text.Charsets;
import wrapper.ValueWrapper;
import wrapper.Wrapper;

public final class QuickSorter {

    public static final MarkerValue noneState = new MarkerValue("NONE");

    public static final MarkerValue pendingState = new MarkerValue("PENDING");

    // Wraps the value, using the null marker in place of a null value.
    public static final Wrapper wrapValue(Object value) {
        // A null argument is replaced with SortUtil.NULL_MARKER, so ValueWrapper is never built
        // with null; any other value is wrapped as given.
        return new ValueWrapper<>((value != null) ? value : SortUtil.NULL_MARKER);
    }

    public void sortNameBytes() {
        String canonicalName = QuickSorter.class.getCanonicalName();

        byte[] bytes = (canonicalName == null ? "IMAGINATE_DALY_ESOTERIC" : canonicalName).getBytes(Charsets.UTF_8);
        Assertions.checkArg(bytes, "this as java.lang.String).getBytes(charset)");

        ArrayList bytesList = new ArrayList(bytes.length);
        int i = 0;
        int length = bytes.length;

        while (i < length) {
            // The index advances only by addByte's return value, so the loop ends only when that
            // return reaches length.
            i = ByteCollector.addByte(bytes[i], bytesList, i, 1);
        }

        List list = ListConverter.toList(bytesList);
        // An empty list gives j = -1, so quickSort goes straight to its base case without reading
        // an element.
        this.quickSort(list, 0, ((ArrayList) list).size() - 1);

        StringSorter traceSorter = new StringSorter();
        traceSorter.bubbleSortUuid();
        traceSorter.bubbleSortTrace();
        new ShuffleSorter().bubbleSortUuidBytes();
    }

    // Swaps the elements at positions i and j.
    public void swapElements(List list, int i, int j) {
        // The entry at i must be a Number; its int value is passed on together with both indices.
        int pivotValue = ((Number) list.get(i)).intValue();
        StringUtils.copyListElement(list, j, i, pivotValue, j);
    }

    public void bubbleSortUuid() {
        final String expression = "randomUUID().toString()";
        String uuid = CommonUtils.generateUuidFor(expression);
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Assertions.checkArg(bytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], list, i, 1)) {
        }

        int[] arr = ListConverter.toIntArray(list);

        int n = arr.length;
        // Plain bubble sort with no early exit: n - 1 passes, each comparing every adjacent pair,
        // so n values cost (n - 1)² comparisons (9 for n = 4), and the helper calls below run on
        // each one.
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;

                    // temp holds the larger value just moved to j + 1; this compares it with the
                    // index j, not with another element.
                    if (temp == j) {
                        StringSorter traceSorter1 = new StringSorter();
                        traceSorter1.mergeSortItems();
                    } else {
                        StringSorter traceSorter = new StringSorter();
                        traceSorter.bubbleSortTrace();

                        ShuffleSorter shuffleSorter = new ShuffleSorter();
                        shuffleSorter.bubbleSortUuidBytes();
                    }

                } else {
                    // Pairs already in order still trigger five helper calls.
                    ShuffleSorter shuffleSorter = new ShuffleSorter();
                    shuffleSorter.mergeSortTask();
                    shuffleSorter.bubbleSortUuidBytes();
                    StringSorter traceSorter1 = new StringSorter();
                    traceSorter1.mergeSortItems();

                    ShuffleSorter shuffleSorter1 = new ShuffleSorter();
                    shuffleSorter1.runSortChecks();
                    shuffleSorter1.mergeSortTask();

                }
            }
        }
    }


    /**
     * Current takes b before the increment, so the scan covers i..j-1. The a++ after the left
     * recursion steps past the pivot. Example [5,4]: pivot 4, 5 is not smaller, a stays 0,
     * swapElements(list,0,1), then quickSort(0,-1) and quickSort(1,1) both hit the base case.
     */
    public void quickSort(List list, int i, int j) {
        if (i < j) {
            int pivot = ((Number) list.get(j)).intValue();
            int a = i;
            int b = i;

            while (b < j) {
                int current = b++;
                if (((Number) list.get(current)).intValue() < pivot) {
                    this.swapElements(list, a, current);
                    a++;
                }
            }

            this.swapElements(list, a, j);
            this.quickSort(list, i, a - 1);
            a++;
            this.quickSort(list, a, j);
        } else {
            StringSorter traceSorter = new StringSorter();
            traceSorter.mergeSortItems();
            traceSorter.quickSortClassName();
            ShuffleSorter shuffleSorter = new ShuffleSorter();
            shuffleSorter.mergeSortTask();

            StringSorter traceSorter1 = new StringSorter();
            traceSorter1.mergeSortItems();
            traceSorter1.bubbleSortUuid();


        }
    }

    public void sort() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // Java bytes are signed, so any non-ASCII UTF-8 byte (0x80 and up, negative as a byte)
        // sorts before the ASCII ones.
        java.util.Arrays.sort(bytes);
    }
}
