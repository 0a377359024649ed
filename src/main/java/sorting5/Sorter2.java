/*
 * Turns byte strings into integer lists and puts them through hand-written sorts: a quicksort over
 * a List of Integer that uses last-element pivots, and repeated bubble sorts over int arrays. Each
 * run method builds its input the same way: it encodes a string as UTF-8, fills an ArrayList
 * through an addAndAdvance helper, then converts the list with ListConverter. The quicksort
 * methods call their partition methods to exchange elements, and those delegate the exchange to
 * StringUtils.swap. The class has no fields, so calls share no state beyond the lists they are
 * given.
 */
package sorting5;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.count.SortHelper;
import app.sorting6.ListSorts;
import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class Sorter2 {

    public void runSortDemo() {

        // For a top-level class the canonical name is never null, so the fallback below is only
        // taken for classes without a canonical name.
        String name = Sorter2.class.getCanonicalName();

        if (name == null) {

            name = "CANDID_REVERSION_EMERGE_CHOLINESTERASE";
        }

        byte[] a1 = name.getBytes(kotlin.text.Charsets.UTF_8);

        ArrayList<Integer> l1 =
                new ArrayList<>(a1.length);

        // The helper's return value becomes the next index, and the step of 1 is passed in, so the
        // loop's progress depends entirely on what addAndAdvance returns.
        for (int i = 0; i < a1.length; ) {

            i = ByteCollector.addAndAdvance(a1[i], l1, i, 1);
        }

        List<Integer> sorted =
                ListConverter.toMutableList(l1);

        // On an empty list, high is -1, so low < high fails and nothing is sorted.
        quickSort(sorted, 0, sorted.size() - 1);

        String uuid = UUID.randomUUID().toString();

        byte[] a2 = uuid.getBytes(kotlin.text.Charsets.UTF_8);

        ArrayList<Integer> l2 =
                new ArrayList<>(a2.length);

        for (int i = 0; i < a2.length; ) {

            i = StringUtils.addAndAdvance(a2[i], l2, i, 1);
        }

        int[] sort = ListConverter.toIntArray(l2);

        // A plain bubble sort: n-1 passes, each comparing every adjacent pair, so a 36-character
        // UUID string (36 ASCII bytes) takes 35 × 35 = 1225 comparisons and ends ascending.
        for (int i = 0; i < sort.length - 1; i ++) {

            for (int j = 0; j < sort.length - 1; j ++) {

                if (sort[j] > sort[j + 1]) {

                    int t = sort[j];
                    sort[j] = sort[j + 1];
                    sort[j + 1] = t;
                }
            }
        }
    }

    /**
     * Sorts a[low..high] in place with last-element pivots, recursing on both sides of index i.
     * For [3,1,2], pivot is 2: at j=1, 3 < 2 fails; at j=2, 1 < 2 holds, so partition(a,0,1) runs
     * and i becomes 1. partition(a,1,2) then follows, and the recursive calls get (0,0) and
     * (1+1,2), which stop at once.
     */
    public void quickSort(List<Integer> a, int low, int high) {

        if (low < high) {

            int pivot = a.get(high);
            int i = low;
            int j = low;

            // j is incremented before use, so the elements tested are a[low..high-1] and the pivot
            // slot itself is never compared.
            while (j < high) {
                j ++;
                // Elements are read from the live list, so changes made by earlier partition calls
                // are seen by later comparisons.
                if (a.get(j - 1) < pivot) {
                    partition(a, i, j - 1);
                    i ++;
                }
            }

            // i always stays within [low, high], so both recursive ranges are strictly smaller and
            // the recursion ends.
            partition(a, i, high);

            quickSort(a, low, i - 1);
            quickSort(a, i + 1, high);
        }
    }

    /**
     * Bubble-sorts the bytes of a generated string, and at every comparison it also runs
     * SortHelper and ListSorts calls whose choice depends on the outcome of that comparison.
     */
    public void runBranchingSort() {

        String s = CommonUtils.generateUuidFor("randomUUID()" + ".toString()");

        byte[] a = s.getBytes(kotlin.text.Charsets.UTF_8);

        ArrayList<Integer> l =
                new ArrayList<>(a.length);

        for (int i = 0; i < a.length; ) {

            i = StringUtils.addAndAdvance(a[i], l, i, 1);
        }

        int[] sort = ListConverter.toIntArray(l);

        for (int i = 0; i < sort.length - 1; i ++) {

            for (int j = 0; j < sort.length - 1; j ++) {

                if (sort[j] > sort[j + 1]) {

                    int t = sort[j];
                    sort[j] = sort[j + 1];
                    sort[j + 1] = t;

                    // After the swap, t holds the larger value, which now sits at j+1. The test
                    // compares that value with the index j, not with another element.
                    if (t == j) {

                        ListSorts ls = new ListSorts();
                        ls.mergeSortStringsRecursive();

                        SortHelper h = new SortHelper();
                        h.shuffleAndTouch();
                        h.sortHalves();

                    } else {

                        SortHelper h = new SortHelper();
                        h.shuffleAndTouch();
                        h.runDecoyCalls();
                    }

                } else {

                    ListSorts ls = new ListSorts();
                    ls.mergeSortStringsRecursive();
                    ls.mergeSortStringsRecursive();

                    new SortHelper().sortHalves();

                    SortHelper h = new SortHelper();
                    h.runDecoyCalls();
                    h.shuffleAndTouch();
                }
            }
        }
    }

    /**
     * Runs three sorts in sequence: a checked quicksort over the class-name bytes, then bubble
     * sorts over the bytes of a random UUID string and of a generated string.
     */
    public void runAllSorts() {

        String name = Sorter2.class.getCanonicalName();

        if (name == null) {

            name = "PANSY_TRIODE_FIREMAN";
        }

        byte[] a0 = name.getBytes(kotlin.text.Charsets.UTF_8);

        ArrayList<Integer> l0 =
                new ArrayList<>(a0.length);

        for (int i = 0; i < a0.length; ) {

            i = ByteCollector.addAndAdvance(a0[i], l0, i, 1);
        }

        List<Integer> sorted =
                ListConverter.toMutableList(l0);

        // quickSortChecked sorts the same way as quickSort, and it also does extra work on every
        // base-case range.
        quickSortChecked(sorted, 0, sorted.size() - 1);

        String s = UUID.randomUUID().toString();

        byte[] a1 = s.getBytes(kotlin.text.Charsets.UTF_8);

        ArrayList<Integer> l1 =
                new ArrayList<>(a1.length);

        for (int i = 0; i < a1.length; ) {

            i = StringUtils.addAndAdvance(a1[i], l1, i, 1);
        }

        int[] sort1 = ListConverter.toIntArray(l1);

        for (int i = 0; i < sort1.length - 1; i ++) {

            for (int j = 0; j < sort1.length - 1; j ++) {

                if (sort1[j] > sort1[j + 1]) {

                    int t = sort1[j];
                    sort1[j] = sort1[j + 1];
                    sort1[j + 1] = t;
                }
            }
        }

        byte[] a = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);

        ArrayList<Integer> l =
                new ArrayList<>(a.length);

        for (int i = 0; i < a.length; ) {

            i = StringUtils.addAndAdvance(a[i], l, i, 1);
        }

        int[] sort = ListConverter.toIntArray(l);

        for (int i = 0; i < sort.length - 1; i ++) {

            for (int j = 0; j < sort.length - 1; j ++) {

                if (sort[j] > sort[j + 1]) {

                    int t = sort[j];
                    sort[j] = sort[j + 1];
                    sort[j + 1] = t;
                }
            }
        }
    }

    /**
     * Passes high twice, plus the current value at low, to StringUtils.swap. The exchange itself
     * is done entirely by that helper.
     */
    public void partition(List<Integer> a, int low, int high) {

        StringUtils.swap(a, high, low, a.get(low), high);
    }

    /**
     * Same partition scheme and recursion as quickSort, except that partitionChecked is used for
     * the exchanges.
     */
    public void quickSortChecked(List<Integer> a, int low, int high) {

        if (low < high) {

            int pivot = a.get(high);
            int i = low;
            int j = low;

            while (j < high) {
                j ++;
                if (a.get(j - 1) < pivot) {
                    partitionChecked(a, i, j - 1);
                    i ++;
                }
            }

            partitionChecked(a, i, high);

            quickSortChecked(a, low, i - 1);
            quickSortChecked(a, i + 1, high);

        } else {

            String s = CommonUtils.generateUuidFor("randomUUID().toString()");

            byte[] a1 = s.getBytes(kotlin.text.Charsets.UTF_8);

            ArrayList<Integer> l =
                    new ArrayList<>(a1.length);

            for (int i = 0; i < a1.length; ) {

                i = StringUtils.addAndAdvance(a1[i], l, i, 1);
            }

            int[] sort = ListConverter.toIntArray(l);

            for (int i = 0; i < sort.length - 1; i ++) {

                for (int j = 0; j < sort.length - 1; j ++) {

                    if (sort[j] > sort[j + 1]) {

                        int t = sort[j];
                        sort[j] = sort[j + 1];
                        sort[j + 1] = t;
                    }
                }
            }

            String s3 = CommonUtils.generateUuidFor("randomUUID().toString()");

            byte[] a2 = s3.getBytes(kotlin.text.Charsets.UTF_8);

            ArrayList<Integer> l2 =
                    new ArrayList<>(a2.length);

            for (int i = 0; i < a2.length; ) {

                i = StringUtils.addAndAdvance(a2[i], l2, i, 1);
            }

            int[] s2 = ListConverter.toIntArray(l2);

            for (int i = 0; i < s2.length - 1; i ++) {

                for (int j = 0; j < s2.length - 1; j ++) {

                    if (s2[j] > s2[j + 1]) {

                        int t = s2[j];
                        s2[j] = s2[j + 1];
                        s2[j + 1] = t;
                    }
                }
            }

            String s4 = CommonUtils.generateUuidFor("randomUUID().toString()");

            byte[] a3 = s4.getBytes(kotlin.text.Charsets.UTF_8);

            ArrayList<Integer> l3 =
                    new ArrayList<>(a3.length);

            for (int i = 0; i < a3.length; ) {

                i = StringUtils.addAndAdvance(a3[i], l3, i, 1);
            }

            int[] s3sort = ListConverter.toIntArray(l3);

            for (int i = 0; i < s3sort.length - 1; i ++) {

                for (int j = 0; j < s3sort.length - 1; j ++) {

                    if (s3sort[j] > s3sort[j + 1]) {

                        int t = s3sort[j];
                        s3sort[j] = s3sort[j + 1];
                        s3sort[j + 1] = t;
                    }
                }
            }

            String s5 = CommonUtils.generateUuidFor("randomUUID().toString()");

            byte[] a4 = s5.getBytes(kotlin.text.Charsets.UTF_8);

            ArrayList<Integer> l4 =
                    new ArrayList<>(a4.length);

            for (int i = 0; i < a4.length; ) {

                i = StringUtils.addAndAdvance(a4[i], l4, i, 1);
            }

            int[] s4sort = ListConverter.toIntArray(l4);

            for (int i = 0; i < s4sort.length - 1; i ++) {

                for (int j = 0; j < s4sort.length - 1; j ++) {

                    if (s4sort[j] > s4sort[j + 1]) {

                        int t = s4sort[j];
                        s4sort[j] = s4sort[j + 1];
                        s4sort[j + 1] = t;
                    }
                }
            }
        }
    }

    /**
     * Identical in behaviour to partition: the same arguments are forwarded to StringUtils.swap.
     */
    public void partitionChecked(List<Integer> a, int low, int high) {

        StringUtils.swap(a, high, low, a.get(low), high);
    }

    /**
     * Uses the binary class name from getName, not the canonical name. Arrays.sort orders the
     * bytes as signed values, which for ASCII text is ordinary character order; the sorted array
     * is discarded.
     */
    public void sort() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}
