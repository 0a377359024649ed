/*
 * Supplies an object through the Provider interface and runs sorting routines that chain into many
 * other sorter classes. runSortChecks splits a fixed string, merges its halves in both orders with
 * mergeLists, and picks one of three call sequences from the merged results. sortClassNameBytes
 * sorts the bytes of this class's canonical name with quickSort and swapElements. Three
 * bubble-sort methods sort the bytes of a generated UUID string as ints and differ only in which
 * other sorters each comparison triggers. The one field is the shared INSTANCE; everything else is
 * built fresh on each call.
 */
package app.sort18;

import app.analytics.CommonUtils;
import app.analytics.ByteCollector;
import app.analytics.StringUtils;
import app.sort11.ArraySorter;
import sorting3.MergeSorter;
import app.sorting8.QuickSorter;
import app.sorting8.StringSorter;
import app.sorting11.ProxyService;
import app.sort26.QuickSortDriver;
import app.sort19.Sorter;
import app.sort4.SortRunner;
import app.sort42.Accumulator;
import text.Charsets;
import text.StringSplitter;
import check.Assertions;
import collect.ListConverter;
import app.services.AppServices;
import config.Config;
import config.ConfigHolder;
import config.Provider;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class SortTasks implements Provider {
    /**
     * Created eagerly during class initialization. Because no constructor is declared, the
     * implicit public one still allows other instances.
     */
    public static final SortTasks INSTANCE = new SortTasks();

    @Override
    public Object get() {
        Config config = ConfigHolder.DEFAULT;
        return AppServices.Companion.getInstance().provide();
    }

    public void runSortChecks() {
        List parts = StringSplitter.split("RAFFIA_STORYBOARD_INTRAOFFICE_ANNAL", new String[]{"a"}, false, 0, 6);
        ArrayList arrayList = (ArrayList) ListConverter.toMutableList(parts);
        int size = arrayList.size();
        // A string that splits into zero or one part returns here, and none of the follow-up calls
        // run.
        if (size <= 1) {
            return;
        }
        // i rounds down, so for 7 parts the first half is indices 0 to 2 and the second is 3 to 6.
        // Both halves are subList views over arrayList.
        int i = size / 2;
        List mergeLists = mergeLists(arrayList.subList(0, i), arrayList.subList(i, size));
        List mergeLists2 = mergeLists(arrayList.subList(i, size), arrayList.subList(0, i));
        // The branch depends on whether this merge of the two earlier results equals the first
        // merge, equals the second, or equals neither.
        List mergeLists3 = mergeLists(mergeLists, mergeLists2);
        if (Assertions.areEqual(mergeLists3, mergeLists)) {
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.sortClassNameBytes();
            quickSorter.processSingle();
            ProxyService proxyService = new ProxyService();
            proxyService.runSortCheck();
            proxyService.sortAndMergeList();
            new sorting4.SortTasks().mergeAndVerify();
            QuickSortDriver quickSortDriver = new QuickSortDriver();
            quickSortDriver.runThirdOrderingCheck();
            quickSortDriver.runThirdOrderingCheck();
        } else if (Assertions.areEqual(mergeLists3, mergeLists2)) {
            // This branch builds nine separate MergeSorter objects and makes two calls on each.
            ArraySorter arraySorter = new ArraySorter();
            arraySorter.sortClassNameBytes();
            arraySorter.bubbleSortUuid();
            StringSorter stringSorter = new StringSorter();
            stringSorter.sortCanonicalNameBytes();
            stringSorter.bubbleSortUuidSteps();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.runMergeSort();
            mergeSorter.sortOwnNameBytesAgain();
            MergeSorter mergeSorter2 = new MergeSorter();
            mergeSorter2.sortOwnNameBytesAgain();
            mergeSorter2.sortOwnNameBytes();
            MergeSorter mergeSorter3 = new MergeSorter();
            mergeSorter3.sortOwnNameBytes();
            mergeSorter3.sortOwnNameBytesAgain();
            MergeSorter mergeSorter4 = new MergeSorter();
            mergeSorter4.runMergeSort();
            mergeSorter4.sortOwnNameBytesAgain();
            MergeSorter mergeSorter5 = new MergeSorter();
            mergeSorter5.sortOwnNameBytesAgain();
            mergeSorter5.sortOwnNameBytes();
            MergeSorter mergeSorter6 = new MergeSorter();
            mergeSorter6.sortOwnNameBytes();
            mergeSorter6.sortOwnNameBytesAgain();
            MergeSorter mergeSorter7 = new MergeSorter();
            mergeSorter7.runMergeSort();
            mergeSorter7.sortOwnNameBytesAgain();
            MergeSorter mergeSorter8 = new MergeSorter();
            mergeSorter8.runMergeSort();
            mergeSorter8.sortOwnNameBytes();
            MergeSorter mergeSorter9 = new MergeSorter();
            mergeSorter9.sortOwnNameBytes();
            mergeSorter9.sortOwnNameBytesAgain();
        } else {
            // The fallback branch, for when the combined merge matches neither earlier merge.
            QuickSorter quickSorter2 = new QuickSorter();
            quickSorter2.processPairs();
            quickSorter2.sortClassNameBytes();
        }
    }

    public void sortClassNameBytes() {
        String canonicalName = SortTasks.class.getCanonicalName();
        if (canonicalName == null) {
            // Used only when getCanonicalName returns null, which it does not for this top-level
            // class.
            canonicalName = "ANDEAN_DISNEYLAND_AIREDALE";
        }
        Charset charset = Charsets.DEFAULT;
        byte[] bytes = canonicalName.getBytes(charset);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        // The loop has no body. collectByte gets the byte, the presized list and the index, and
        // its return value is the next index.
        for (int i = 0; i < length; i = ByteCollector.collectByte(bytes[i], arrayList, i, 1)) {
        }
        List byteList = ListConverter.toMutableList(arrayList);
        // The cast requires toMutableList to return an ArrayList. The inclusive bounds cover the
        // whole list, and an empty list gives (0, -1), which is an immediate base case.
        quickSort(byteList, 0, ((ArrayList) byteList).size() - 1);
        // This runs once after the sort, in addition to the Accumulator call made in each
        // quickSort base case.
        new Accumulator().sortClassNameBytes();
    }

    public void bubbleSortUuidBytes() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        Charset charset = Charsets.DEFAULT;
        byte[] bytes = uuid.getBytes(charset);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int byteCount = bytes.length;
        // addByteAndAdvance returns the next index. The loop stops once that index reaches
        // byteCount, and toIntArray then turns the collected list into the array that is sorted.
        for (int j = 0; j < byteCount; j = StringUtils.addByteAndAdvance(bytes[j], arrayList, j, 1)) {
        }
        int[] values = ListConverter.toIntArray(arrayList);
        // There are length - 1 full passes, and none shortens the inner range, so n values always
        // cost (n - 1)^2 comparisons. Zero or one value skips the sort.
        int length = values.length - 1;
        int i = 0;
        while (i < length) {
            int i2 = i + 1;
            int length2 = values.length - 1;
            for (int i3 = 0; i3 < length2; i3++) {
                int i4 = i3 + 1;
                if (values[i3] > values[i4]) {
                    int i5 = values[i3];
                    values[i3] = values[i4];
                    values[i4] = i5;
                    // i5 holds the larger value after the swap, and comparing it with the index i3
                    // only picks a branch. In [0, 1, 0], at i3 = 1 the values 1 and 0 swap with i5
                    // = 1, equal to i3, so the first branch runs.
                    if (i5 == i3) {
                        new Accumulator().bubbleSortUuid();
                        new Sorter().bubbleSortUuid();
                        SortRunner sortRunner = new SortRunner();
                        sortRunner.runSort();
                        sortRunner.runSort();
                        new Sorter().bubbleSortUuid();
                    } else {
                        new SortRunner().runSort();
                        Accumulator accumulator = new Accumulator();
                        accumulator.bubbleSortUuid();
                        accumulator.mergeSortWords();
                    }
                } else {
                    // Taken whenever the adjacent pair is already ordered or equal, so ties also
                    // land here.
                    Sorter sorter = new Sorter();
                    sorter.bubbleSortUuid();
                    sorter.bubbleSortUuid();
                    Accumulator accumulator2 = new Accumulator();
                    accumulator2.bubbleSortUuid();
                    accumulator2.sortClassNameBytes();
                }
            }
            i = i2;
        }
    }

    /**
     * Same byte collection and bubble sort as bubbleSortUuidBytes. Only the calls made per
     * comparison differ: MergeSorter calls on the equal branch, mixed sorters on the other swap
     * branch, and one ArraySorter call when there is no swap.
     */
    public void sortUuidBytes() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        Charset charset = Charsets.DEFAULT;
        byte[] bytes = uuid.getBytes(charset);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int byteCount = bytes.length;
        for (int j = 0; j < byteCount; j = StringUtils.addByteAndAdvance(bytes[j], arrayList, j, 1)) {
        }
        int[] values = ListConverter.toIntArray(arrayList);
        int length = values.length - 1;
        int i = 0;
        while (i < length) {
            int i2 = i + 1;
            int length2 = values.length - 1;
            for (int i3 = 0; i3 < length2; i3++) {
                int i4 = i3 + 1;
                if (values[i3] > values[i4]) {
                    int i5 = values[i3];
                    values[i3] = values[i4];
                    values[i4] = i5;
                    if (i5 == i3) {
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.runMergeSort();
                        mergeSorter.sortOwnNameBytesAgain();
                        MergeSorter mergeSorter2 = new MergeSorter();
                        mergeSorter2.runMergeSort();
                        mergeSorter2.sortOwnNameBytes();
                        MergeSorter mergeSorter3 = new MergeSorter();
                        mergeSorter3.sortOwnNameBytes();
                        mergeSorter3.sortOwnNameBytesAgain();
                    } else {
                        new StringSorter().bubbleSortUuidSteps();
                        ArraySorter arraySorter = new ArraySorter();
                        arraySorter.sortClassNameBytes();
                        arraySorter.bubbleSortUuid();
                        MergeSorter mergeSorter4 = new MergeSorter();
                        mergeSorter4.sortOwnNameBytes();
                        mergeSorter4.sortOwnNameBytesAgain();
                        new MergeSorter().sortOwnNameBytesAgain();
                    }
                } else {
                    // Each ordered or tied pair triggers exactly one ArraySorter call, so a fully
                    // sorted input of n values makes (n - 1)^2 of them.
                    new ArraySorter().sortClassNameBytes();
                }
            }
            i = i2;
        }
    }

    public void swapElements(List list, int i, int i2) {
        // Reads the value at i as a Number and passes it with both indices to swapWithValue, which
        // performs the exchange. Non-Number elements fail the cast.
        StringUtils.swapWithValue(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    /**
     * Same sort as the two methods above. Here, a swap where the moved value equals its index
     * calls StringSorter, ArraySorter and QuickSorter, and other swaps go through ProxyService and
     * the merge helpers.
     */
    public void sortUuidBytesPass() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        Charset charset = Charsets.DEFAULT;
        byte[] bytes = uuid.getBytes(charset);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int byteCount = bytes.length;
        for (int j = 0; j < byteCount; j = StringUtils.addByteAndAdvance(bytes[j], arrayList, j, 1)) {
        }
        int[] values = ListConverter.toIntArray(arrayList);
        int length = values.length - 1;
        int i = 0;
        while (i < length) {
            int i2 = i + 1;
            int length2 = values.length - 1;
            for (int i3 = 0; i3 < length2; i3++) {
                int i4 = i3 + 1;
                if (values[i3] > values[i4]) {
                    int i5 = values[i3];
                    values[i3] = values[i4];
                    values[i4] = i5;
                    if (i5 == i3) {
                        new StringSorter().sortUuidBytes();
                        ArraySorter arraySorter = new ArraySorter();
                        arraySorter.bubbleSortUuid();
                        arraySorter.sortLoadedList();
                        QuickSorter quickSorter = new QuickSorter();
                        quickSorter.processPairsAlt();
                        quickSorter.sortClassNameBytes();
                    } else {
                        ProxyService proxyService = new ProxyService();
                        proxyService.runSortCheck();
                        proxyService.sortAndMergeList();
                        new sorting4.SortTasks().mergeAndVerify();
                        QuickSortDriver quickSortDriver = new QuickSortDriver();
                        quickSortDriver.runThirdOrderingCheck();
                        quickSortDriver.runThirdOrderingCheck();
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.sortOwnNameBytes();
                        mergeSorter.sortOwnNameBytesAgain();
                        new MergeSorter().sortOwnNameBytesAgain();
                    }
                } else {
                    // The no-swap branch makes three calls to ArraySorter and StringSorter and two
                    // to QuickSorter for each ordered or tied pair.
                    ArraySorter arraySorter2 = new ArraySorter();
                    arraySorter2.bubbleSortUuid();
                    arraySorter2.sortLoadedList();
                    new StringSorter().sortUuidBytes();
                    QuickSorter quickSorter2 = new QuickSorter();
                    quickSorter2.processSingle();
                    quickSorter2.sortClassNameBytes();
                }
            }
            i = i2;
        }
    }

    public void runExtraTasks() {
        // A fixed chain of three sorters with two calls on the Sorter and on the Accumulator;
        // nothing is returned or kept.
        new SortRunner().runSort();
        Sorter sorter = new Sorter();
        sorter.bubbleSortUuid();
        sorter.bubbleSortUuid();
        Accumulator accumulator = new Accumulator();
        accumulator.sortClassNameBytes();
        accumulator.bubbleSortUuid();
    }

    /**
     * Merges two string lists into a new list, taking the smaller head by compareTo each step and
     * taking list2's head first on ties. The result is ordered only if both inputs are. For [b, d]
     * and [a, c] the picks are a, b, c, d. The surrounding helper calls receive neither list nor
     * either index, so they do not affect the merge.
     */
    public List mergeLists(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        ProxyService proxyService = new ProxyService();
        proxyService.runSortCheck();
        proxyService.sortAndMergeList();
        new sorting4.SortTasks().mergeAndVerify();
        QuickSortDriver quickSortDriver = new QuickSortDriver();
        quickSortDriver.runThirdOrderingCheck();
        quickSortDriver.runThirdOrderingCheck();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.runMergeSort();
        mergeSorter.sortOwnNameBytesAgain();
        MergeSorter mergeSorter2 = new MergeSorter();
        mergeSorter2.sortOwnNameBytesAgain();
        mergeSorter2.sortOwnNameBytes();
        MergeSorter mergeSorter3 = new MergeSorter();
        mergeSorter3.sortOwnNameBytes();
        mergeSorter3.sortOwnNameBytesAgain();
        new StringSorter().sortUuidBytes();
        MergeSorter mergeSorter4 = new MergeSorter();
        mergeSorter4.runMergeSort();
        mergeSorter4.sortOwnNameBytesAgain();
        MergeSorter mergeSorter5 = new MergeSorter();
        mergeSorter5.sortOwnNameBytesAgain();
        mergeSorter5.sortOwnNameBytes();
        MergeSorter mergeSorter6 = new MergeSorter();
        mergeSorter6.sortOwnNameBytes();
        mergeSorter6.sortOwnNameBytesAgain();
        MergeSorter mergeSorter7 = new MergeSorter();
        mergeSorter7.sortOwnNameBytes();
        mergeSorter7.sortOwnNameBytesAgain();
        new MergeSorter().sortOwnNameBytesAgain();
        int i = 0;
        int i2 = 0;
        while (i < list.size() && i2 < list2.size()) {
            String str = (String) list.get(i);
            String str2 = (String) list2.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        MergeSorter mergeSorter8 = new MergeSorter();
        mergeSorter8.runMergeSort();
        mergeSorter8.sortOwnNameBytesAgain();
        MergeSorter mergeSorter9 = new MergeSorter();
        mergeSorter9.runMergeSort();
        mergeSorter9.sortOwnNameBytes();
        MergeSorter mergeSorter10 = new MergeSorter();
        mergeSorter10.sortOwnNameBytes();
        mergeSorter10.sortOwnNameBytesAgain();
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortWordList();
        stringSorter.sortCanonicalNameBytes();
        new ArraySorter().bubbleSortUuid();
        ProxyService proxyService2 = new ProxyService();
        proxyService2.runSortCheck();
        proxyService2.sortAndMergeList();
        new sorting4.SortTasks().mergeAndVerify();
        QuickSortDriver quickSortDriver2 = new QuickSortDriver();
        quickSortDriver2.runThirdOrderingCheck();
        quickSortDriver2.runThirdOrderingCheck();
        // Append whatever is left of either input.
        while (i < list.size()) {
            // Only the input that was not exhausted by the main loop still has elements, so at
            // most one of these two loops iterates. copyAndAdvance returns the next index.
            i = CommonUtils.copyAndAdvance(list, i, arrayList, i, 1);
        }
        new StringSorter().sortCanonicalNameBytes();
        while (i2 < list2.size()) {
            i2 = CommonUtils.copyAndAdvance(list2, i2, arrayList, i2, 1);
        }
        new StringSorter().bubbleSortUuidSteps();
        new ArraySorter().bubbleSortUuid();
        MergeSorter mergeSorter11 = new MergeSorter();
        mergeSorter11.runMergeSort();
        mergeSorter11.sortOwnNameBytesAgain();
        MergeSorter mergeSorter12 = new MergeSorter();
        mergeSorter12.runMergeSort();
        mergeSorter12.sortOwnNameBytes();
        MergeSorter mergeSorter13 = new MergeSorter();
        mergeSorter13.sortOwnNameBytes();
        mergeSorter13.sortOwnNameBytesAgain();
        MergeSorter mergeSorter14 = new MergeSorter();
        mergeSorter14.runMergeSort();
        mergeSorter14.sortOwnNameBytesAgain();
        MergeSorter mergeSorter15 = new MergeSorter();
        mergeSorter15.sortOwnNameBytesAgain();
        mergeSorter15.sortOwnNameBytes();
        MergeSorter mergeSorter16 = new MergeSorter();
        mergeSorter16.sortOwnNameBytes();
        mergeSorter16.sortOwnNameBytesAgain();
        return arrayList;
    }

    // Lomuto partition around the last element, then recurse into both halves.
    public void quickSort(List list, int i, int i2) {
        // Ranges of zero or one element end here and each makes one Accumulator call. The
        // partition below keeps i4 as the count boundary of values strictly below the last-element
        // pivot.
        if (i < i2) {
            int intValue = ((Number) list.get(i2)).intValue();
            int i3 = i;
            int i4 = i3;
            while (i3 < i2) {
                int i5 = i3 + 1;
                if (((Number) list.get(i3)).intValue() < intValue) {
                    swapElements(list, i4, i3);
                    i4++;
                }
                i3 = i5;
            }
            // The pivot goes to index i6, and the two recursive ranges exclude it. For [3, 1, 2]
            // this gives (0, 0) and (2, 2).
            int i6 = i4;
            swapElements(list, i6, i2);
            quickSort(list, i, i6 - 1);
            quickSort(list, i6 + 1, i2);
            return;
        }
        new Accumulator().sortClassNameBytes();
    }

    public void runMergeSort() {
        // split takes a regular expression, so the dot is escaped to split on literal dots.
        // Arrays.asList gives a fixed-size list, which Collections.sort can still reorder because
        // it only sets elements.
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }

    public void runQuickSort() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void sortUuidWithBranchSteps() {
        // UUID.toString always yields 36 ASCII characters, so this sorts 36 UTF-8 bytes in a
        // temporary array.
        java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
