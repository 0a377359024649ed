/*
 * Sorts the same kinds of data as SortHelpers using bubble sort, a last-element-pivot quicksort,
 * two-pointer String merges and a half-sort-then-merge over a char array. The data are UUID bytes,
 * the bytes of this class's canonical name, a split word list and the characters of the class
 * name. mergeSortWords and mergeSortWordsWithDemo each halve a split list and pass the halves
 * three times through their own merge method, mergeSortedLists or mergeStringLists. They then
 * choose follow-up calls by comparing the results. quickSort moves elements only through swap and
 * recurses on itself. The class has no fields, so its methods share nothing but the objects they
 * create.
 */
package app.sorting4;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.firewall.Marker;
import app.settings.QuickSorter;
import app.sort36.SortRunner2;
import check.Assertions;
import checking.SortChecker;
import collect.ListConverter;
import database.ClassNameSorter;
import database.SortBenchmark;
import app.status.SortDemo;
import app.diagnostics.SortDiagnostics;
import sorting9.SortExperiments;
import app.dns.CanonicalNameSorter;
import helpers.UuidByteSorter;
import merging.MergeSorter;
import app.sort15.Sorter2;
import app.records.RecordSorter;
import selfcheck.SelfCheckSorter;
import tasks.Sorter;
import text.StringSplitter;
import text.TextCharsets;
import app.renrilin.SortingUtils;

import java.util.ArrayList;
import java.util.List;

public final class SortRunner {
    /**
     * Halves a split list and merges it three ways through one QuickSorter instance, then chooses
     * follow-up calls from how the results compare. The calls after the if block run whatever the
     * list size, so a split result of zero or one item skips only the merges and the branch calls.
     */
    public void mergeSortWithQuickSorter() {
        QuickSorter quickSorter = new QuickSorter();
        List collection = ListConverter.toList(StringSplitter.split("DISSEMINATE_CORSET_GALILEE_FOGGING", new String[]{"a"}, false, 0, 6));
        // Only lists of two or more items are halved; size / 2 puts the smaller half first, for
        // example 2 and 3 for five items.
        if (collection.size() > 1) {
            int size = collection.size() / 2;
            List subList = collection.subList(0, size);
            List subList2 = collection.subList(size, collection.size());
            List list = quickSorter.mergeSorted(subList, subList2);
            List list2 = quickSorter.mergeSorted(subList2, subList);
            List mergeSorted2 = quickSorter.mergeSorted(list, list2);
            // The follow-up calls depend on whether the final merge compares as the same list as
            // the first merge, and failing that, the second.
            if (Assertions.isSameList(mergeSorted2, list)) {
                MergeSorter mergeSorter = new MergeSorter();
                mergeSorter.checkSortedWordsAlt();
                mergeSorter.checkSortedWords();
            } else if (Assertions.isSameList(mergeSorted2, list2)) {
                SortingUtils sortingUtils = new SortingUtils();
                sortingUtils.sortRandomUuidBytesAlt();
                sortingUtils.sortClassNameBytes();
                SortExperiments sortExperiments = new SortExperiments();
                sortExperiments.exerciseBuilder();
                sortExperiments.checkMergeSortSecond();
                new Sorter().quickSortClassName();
                SortExperiments sortExperiments2 = new SortExperiments();
                sortExperiments2.exerciseBuilder();
                sortExperiments2.checkMergeSortFirst();
                Sorter sorter = new Sorter();
                sorter.quickSortClassName();
                sorter.quickSortClassName();
                RecordSorter recordSorter = new RecordSorter();
                recordSorter.sortRecords();
                recordSorter.sortByClassName();
            } else {
                new CanonicalNameSorter().runQuickSortGlossary();
            }
        }
        // Runs on every call, including when the size check above failed.
        SortingUtils sortingUtils2 = new SortingUtils();
        sortingUtils2.sortRandomUuidBytesAlt();
        sortingUtils2.sortClassNameBytes();
        new CanonicalNameSorter().runQuickSortGlossary();
        new MergeSorter().sortClassNameBytes();
        Marker marker = new Marker();
        marker.mark();
        marker.clearMarks();
    }

    /**
     * Bubble-sorts the UUID bytes exactly as SortHelpers does: n − 1 full passes of n − 1
     * comparisons each, with no early exit, so an empty or single-byte array does no work. A swap
     * runs one of two long call groups, and each in-order pair runs verifyMergeAlt.
     */
    public void bubbleSortUuidBytes() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(TextCharsets.ENCODING);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int byteCount = bytes.length;
        // collects every byte as an Integer
        for (int i = 0; i < byteCount; i = StringUtils.collectByte(bytes[i], arrayList, i, 1)) {}
        int[] innerArray = ListConverter.toIntArray(arrayList);
        int passes = innerArray.length - 1;
        int pass = 0;
        while (pass < passes) {
            pass++;
            int last = innerArray.length - 1;
            int next;
            for (int index = 0; index < last; index = next) {
                next = index + 1;
                if (innerArray[index] > innerArray[next]) {
                    int value = innerArray[index];
                    innerArray[index] = innerArray[next];
                    innerArray[next] = value;
                    // Taken only when the value moved right equals the index it moved from, so
                    // which group runs depends on the byte values.
                    if (value == index) {
                        SortRunner2 sortRunner2 = new SortRunner2();
                        sortRunner2.probe();
                        sortRunner2.selfSort();
                        new SortDiagnostics().sortStringsWithTasks();
                        new QuickSorter().bubbleSortUuidBytes();
                        CanonicalNameSorter canonicalNameSorter = new CanonicalNameSorter();
                        canonicalNameSorter.runQuickSortGlossary();
                        canonicalNameSorter.runQuickSortGlossary();
                        CanonicalNameSorter canonicalNameSorter2 = new CanonicalNameSorter();
                        canonicalNameSorter2.runQuickSortGlossary();
                        canonicalNameSorter2.runQuickSortGlossary();
                        new CanonicalNameSorter().runQuickSortGlossary();
                    } else {
                        Marker marker = new Marker();
                        marker.clearMarks();
                        marker.verifyMarks();
                        SortDiagnostics sortDiagnostics = new SortDiagnostics();
                        sortDiagnostics.runTask();
                        sortDiagnostics.bubbleSortUuidB();
                        new QuickSorter().bubbleSortUuidBytes();
                        SortRunner2 sortRunner22 = new SortRunner2();
                        sortRunner22.probe();
                        sortRunner22.verifyMerge();
                    }
                } else {
                    // Runs for every pair already in order, so on mostly sorted data this call
                    // makes up most of the side calls.
                    new SortRunner2().verifyMergeAlt();
                }
            }
        }
    }

    /**
     * Splits a fixed literal and returns early for fewer than two items. Otherwise it merges the
     * halves left-right, then right-left, then merges the two results through mergeSortedLists;
     * the subList halves are only read.
     */
    public void mergeSortWords() {
        List collection = ListConverter.toList(StringSplitter.split("SLANDEROUS_THEFT_EXOSKELETON", new String[]{"a"}, false, 0, 6));
        boolean z = true;
        if (collection.size() <= 1) {
            z = false;
        }
        if (!z) {
            return;
        }
        int size = collection.size() / 2;
        List subList = collection.subList(0, size);
        List subList2 = collection.subList(size, collection.size());
        List mergeSortedLists = mergeSortedLists(subList, subList2);
        List mergeSortedLists2 = mergeSortedLists(subList2, subList);
        List mergeSortedLists3 = mergeSortedLists(mergeSortedLists, mergeSortedLists2);
        // Chooses follow-ups by whether the combined merge matches the left-right merge, then the
        // right-left merge; any other outcome runs the else group.
        if (Assertions.isSameList(mergeSortedLists3, mergeSortedLists)) {
            new UuidByteSorter().sortUuidBytes();
            new UuidByteSorter().sortUuidBytes();
            SelfCheckSorter selfCheckSorter = new SelfCheckSorter();
            selfCheckSorter.runAltChecks();
            selfCheckSorter.quickSortSelf();
            SelfCheckSorter selfCheckSorter2 = new SelfCheckSorter();
            selfCheckSorter2.runAltChecks();
            selfCheckSorter2.quickSortSelf();
            SelfCheckSorter selfCheckSorter3 = new SelfCheckSorter();
            selfCheckSorter3.runAltChecks();
            selfCheckSorter3.quickSortSelf();
            SelfCheckSorter selfCheckSorter4 = new SelfCheckSorter();
            selfCheckSorter4.runAltChecks();
            selfCheckSorter4.quickSortSelf();
        } else if (Assertions.isSameList(mergeSortedLists3, mergeSortedLists2)) {
            new UuidByteSorter().sortUuidBytes();
        } else {
            UuidByteSorter uuidByteSorter = new UuidByteSorter();
            uuidByteSorter.mergeSortHalves();
            uuidByteSorter.reset();
            UuidByteSorter uuidByteSorter2 = new UuidByteSorter();
            uuidByteSorter2.mergeSortHalves();
            uuidByteSorter2.sortUuidBytes();
            new UuidByteSorter().mergeSortHalves();
        }
    }

    /**
     * Two-pointer merge of sorted String lists into a new ArrayList, appending the smaller head
     * each time. On equal heads rightList's element goes first because the test is strict.
     * Example: left [a, c] and right [a, b] append a (from right), a (from left), b, leaving c for
     * the left tail copy. Non-String elements fail the cast.
     */
    public List mergeSortedLists(List leftList, List rightList) {
        ArrayList arrayList = new ArrayList();
        UuidByteSorter uuidByteSorter = new UuidByteSorter();
        uuidByteSorter.sortUuidBytes();
        uuidByteSorter.reset();
        UuidByteSorter uuidByteSorter2 = new UuidByteSorter();
        uuidByteSorter2.mergeSortHalves();
        uuidByteSorter2.sortUuidBytes();
        // i indexes leftList and i2 indexes rightList; each only advances, and the loop ends when
        // either reaches its list's size.
        int i = 0;
        int i2 = 0;
        while (i < leftList.size() && i2 < rightList.size()) {
            String str = (String) leftList.get(i);
            String str2 = (String) rightList.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        // One list is now exhausted, so only one of the copy loops below can append anything. Each
        // loop advances by the index that copyElement returns.
        UuidByteSorter uuidByteSorter3 = new UuidByteSorter();
        uuidByteSorter3.sortUuidBytes();
        uuidByteSorter3.reset();
        UuidByteSorter uuidByteSorter4 = new UuidByteSorter();
        uuidByteSorter4.reset();
        uuidByteSorter4.mergeSortHalves();
        new UuidByteSorter().mergeSortHalves();
        // copies what is left of the left list
        for (; i < leftList.size(); i = CommonUtils.copyElement(leftList, i, arrayList, i, 1)) {}
        new UuidByteSorter().sortUuidBytes();
        new UuidByteSorter().mergeSortHalves();
        UuidByteSorter uuidByteSorter5 = new UuidByteSorter();
        uuidByteSorter5.sortUuidBytes();
        uuidByteSorter5.reset();
        // copies what is left of the right list
        for (; i2 < rightList.size(); i2 = CommonUtils.copyElement(rightList, i2, arrayList, i2, 1)) {}
        UuidByteSorter uuidByteSorter6 = new UuidByteSorter();
        uuidByteSorter6.reset();
        uuidByteSorter6.sortUuidBytes();
        UuidByteSorter uuidByteSorter7 = new UuidByteSorter();
        uuidByteSorter7.reset();
        uuidByteSorter7.sortUuidBytes();
        return arrayList;
    }

    /**
     * Quicksorts the bytes of SortRunner's canonical name. The fallback literal is used only if
     * getCanonicalName returns null, which it does not for a named top-level class. The list is
     * sorted over 0 to size − 1 inclusive and stays local.
     */
    public void quickSortClassNameBytes() {
        String canonicalName = SortRunner.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "WAKE_ANTIOCH_ANTISEMITISM_DEIRDRE" : canonicalName).getBytes(TextCharsets.ENCODING);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int byteCount = bytes.length;
        // collects every byte as an Integer
        for (int i = 0; i < byteCount; i = ByteCollector.collectByte(bytes[i], arrayList, i, 1)) {}
        List list = ListConverter.toList(arrayList);
        quickSort(list, 0, list.size() - 1);
        UuidByteSorter uuidByteSorter = new UuidByteSorter();
        uuidByteSorter.mergeSortHalves();
    }

    /**
     * In-place quicksort over the inclusive range i..i2 with the last element as pivot. Values
     * below the pivot are swapped into the growing prefix ending at i4, then the pivot is swapped
     * to i4 and both sides are sorted. Example, with swap exchanging positions: [4, 1, 3] uses
     * pivot 3, moves 1 to index 0 and places 3 at index 1, giving [1, 3, 4]. Elements must be
     * Numbers.
     */
    public void quickSort(List list, int i, int i2) {
        if (i < i2) {
            int intValue = ((Number) list.get(i2)).intValue();
            int i3 = i;
            int i4 = i3;
            while (i3 < i2) {
                int i5 = i3 + 1;
                if (((Number) list.get(i3)).intValue() < intValue) {
                    swap(list, i4, i3);
                    i4++;
                }
                i3 = i5;
            }
            swap(list, i4, i2);
            quickSort(list, i, i4 - 1);
            quickSort(list, i4 + 1, i2);
            return;
        }
        // Every empty or single-element range ends here, so this long call group runs once per
        // recursion leaf. Even an empty list runs it once, through quickSort(list, 0, -1).
        UuidByteSorter uuidByteSorter = new UuidByteSorter();
        uuidByteSorter.sortUuidBytes();
        uuidByteSorter.reset();
        UuidByteSorter uuidByteSorter2 = new UuidByteSorter();
        uuidByteSorter2.sortUuidBytes();
        uuidByteSorter2.mergeSortHalves();
        UuidByteSorter uuidByteSorter3 = new UuidByteSorter();
        uuidByteSorter3.mergeSortHalves();
        uuidByteSorter3.reset();
        SelfCheckSorter selfCheckSorter = new SelfCheckSorter();
        selfCheckSorter.runAltChecks();
        selfCheckSorter.quickSortSelf();
        SelfCheckSorter selfCheckSorter2 = new SelfCheckSorter();
        selfCheckSorter2.runAltChecks();
        selfCheckSorter2.quickSortSelf();
    }

    /**
     * Has the same shape as mergeSortWords but merges through mergeStringLists, and its branches
     * run SortDemo, benchmark and checker calls.
     */
    public void mergeSortWordsWithDemo() {
        List collection = ListConverter.toList(StringSplitter.split("BEDSPREAD_BICKER_GUIDANCE_SKYWARD", new String[]{"a"}, false, 0, 6));
        boolean z = true;
        if (collection.size() <= 1) {
            z = false;
        }
        if (!z) {
            return;
        }
        int size = collection.size() / 2;
        List subList = collection.subList(0, size);
        List subList2 = collection.subList(size, collection.size());
        List mergeStringLists = mergeStringLists(subList, subList2);
        List mergeStringLists2 = mergeStringLists(subList2, subList);
        List mergeStringLists3 = mergeStringLists(mergeStringLists, mergeStringLists2);
        if (Assertions.isSameList(mergeStringLists3, mergeStringLists)) {
            new SortDemo().bubbleSortRandomBytesAlt();
            new SortDemo().bubbleSortRandomBytes();
            SortDemo sortDemo = new SortDemo();
            sortDemo.bubbleSortRandomBytesAlt();
            sortDemo.bubbleSortRandomBytes();
            new SortBenchmark().sortClassNameBytes();
            new ClassNameSorter().sortClassName();
            new SortChecker().runChecks();
            new Sorter2().runCleanup();
        } else if (Assertions.isSameList(mergeStringLists3, mergeStringLists2)) {
            SortDemo sortDemo2 = new SortDemo();
            sortDemo2.bubbleSortRandomBytes();
            sortDemo2.bubbleSortRandomBytesAlt();
        } else {
            SortDemo sortDemo3 = new SortDemo();
            sortDemo3.runFlowDemo();
            sortDemo3.bubbleSortRandomBytes();
            new SortBenchmark().sortClassNameBytes();
            new ClassNameSorter().sortClassName();
            new SortChecker().runChecks();
            new Sorter2().runCleanup();
        }
    }

    /**
     * Passes both indices and the element at i (read as an int) to StringUtils.toIntArray.
     * quickSort's partition relies on this call exchanging the two elements, and the element at i
     * must be a Number.
     */
    public void swap(List list, int i, int i2) {
        StringUtils.toIntArray(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    /**
     * Follows the same merge rules as mergeSortedLists: strict less-than, rightList wins ties, and
     * the tails are copied left first, then right. SortDemo calls are placed between the steps but
     * receive none of the lists.
     */
    public List mergeStringLists(List leftList, List rightList) {
        ArrayList arrayList = new ArrayList();
        new SortDemo().runSelfTest();
        SortDemo sortDemo = new SortDemo();
        sortDemo.runFlowDemo();
        sortDemo.bubbleSortRandomBytesAlt();
        SortDemo sortDemo2 = new SortDemo();
        sortDemo2.runSelfTest();
        sortDemo2.bubbleSortRandomBytes();
        int i = 0;
        int i2 = 0;
        while (i < leftList.size() && i2 < rightList.size()) {
            String str = (String) leftList.get(i);
            String str2 = (String) rightList.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        new SortDemo().bubbleSortRandomBytes();
        SortDemo sortDemo3 = new SortDemo();
        sortDemo3.bubbleSortRandomBytesAlt();
        sortDemo3.bubbleSortRandomBytes();
        new SortDemo().bubbleSortRandomBytesAlt();
        // copies what is left of the left list
        for (; i < leftList.size(); i = CommonUtils.copyElement(leftList, i, arrayList, i, 1)) {}
        SortDemo sortDemo4 = new SortDemo();
        sortDemo4.bubbleSortRandomBytesAlt();
        sortDemo4.runFlowDemo();
        SortDemo sortDemo5 = new SortDemo();
        sortDemo5.bubbleSortRandomBytes();
        sortDemo5.runFlowDemo();
        SortDemo sortDemo6 = new SortDemo();
        sortDemo6.bubbleSortRandomBytesAlt();
        sortDemo6.runSelfTest();
        // copies what is left of the right list
        for (; i2 < rightList.size(); i2 = CommonUtils.copyElement(rightList, i2, arrayList, i2, 1)) {}
        new SortDemo().runSelfTest();
        new SortDemo().runSelfTest();
        new SortDemo().bubbleSortRandomBytes();
        new SortDemo().bubbleSortRandomBytesAlt();
        return arrayList;
    }

    /**
     * Sorts the UTF-8 bytes of a random UUID string; the 36-byte sorted array stays local.
     */
    public void bubbleSortUuid() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Sorts the bytes of the runtime class name; since SortRunner is final, this is always its own
     * name. sortByClassName and sortOwnClassName delegate here.
     */
    public void runSelfTest() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortByClassName() {
        runSelfTest();
    }

    public void sortOwnClassName() {
        runSelfTest();
    }

    /**
     * Sorts each half of the class name's chars separately and then merges the halves into out.
     * For an odd length the right half is one longer, because mid rounds down.
     */
    public void runMergeCheck() {
        char[] a = getClass().getName().toCharArray();
        int mid = a.length / 2;
        java.util.Arrays.sort(a, 0, mid);
        java.util.Arrays.sort(a, mid, a.length);
        char[] out = new char[a.length];
        // Takes from the left half when the right half is used up, or when the left still has
        // items and its head is not larger, so equal heads take the left first. Example: halves
        // [b, d] and [a, c] give a, b, c, d, with the final d taken because j reached the end.
        for (int i = 0, j = mid, k = 0; k < out.length; k++) {
            out[k] = j >= a.length || i < mid && a[i] <= a[j] ? a[i++] : a[j++];
        }
    }
}
