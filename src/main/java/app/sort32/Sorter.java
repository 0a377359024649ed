/*
 * Sorts word tokens, the bytes of this class's name and the bytes of a generated UUID string with
 * hand-written merge, Lomuto quick sort and bubble sort. Calls to many helper classes are woven
 * through the sorting. sortWords and mergeSortWords split a fixed phrase, halve the token list and
 * pass the halves to mergeLists or mergeLetters. sortClassName and sortClassNameCopy pass
 * class-name bytes to quickSort and quickSortSwap, which exchange elements through swapAt and
 * swapElements. The class has no fields: every method works on locals and fresh helper instances,
 * so no call order is needed between them.
 */
package app.sort32;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.clean.CleanerA;
import app.sort16.ServiceHelper;
import app.sort24.ListMerger;
import app.sort24.MergeQuickSorter;
import app.sort8.SortRunner;
import app.sorting7.MergeSort;
import mapping.StagedSorter;
import app.belredex.MergeSortRunner;
import app.sort37.SortBenchmark;
import check.Assertions;
import collect.ListConverter;
import database.NumberSorter;
import database.PrimaryShuffler;
import database.SortingTasks;
import sorting2.MergeSorter;
import sorting2.SortRoutines;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a sequence of sorting steps on word lists and UUIDs 
 * (bubble sort, merge sort, quick sort, and helpers).
 * <p>
 * {@link #sortWords()} splits a word string into tokens and merges two splits. {@link #bubbleSortUuid()} runs a bubble sort. {@link #sortClassName()} and {@link #quickSortSwap(List, int, int)} 
 * cover quick sort steps. {@link #mergeLists(List, List)} merges sorted halves and runs 
 * sorting tasks. {@link #swapElements(List, int, int)} and {@link #swapAt(List, int, int)} handle 
 * in-place swaps.
 */
public final class Sorter {
    /**
     * Reads the element at i as an int through Number, so a non-Number element fails with
     * ClassCastException. It then hands the list, both indices and that value to StringUtils.swap.
     * quickSortSwap uses it as the exchange step of its partition.
     */
    public void swapElements(List numbers, int i, int j) {
        int tempValue = ((Number) numbers.get(i)).intValue();
        StringUtils.swap(numbers, j, i, tempValue, j);
    }


    /**
     * Merges the token halves in both orders, then merges those two results and picks a helper
     * sequence by which merge the final result matches.
     */
    public void sortWords() {
        java.lang.String phrase = "ANNUM_TRIOXIDE_CHURCHYARD";

        // The copy is cast to a raw ArrayList, so copyToList must return an ArrayList or this line
        // throws ClassCastException. The split takes a one-element delimiter array plus three
        // arguments whose meaning lies in StringSplitter.
        ArrayList<java.lang.String> wordsList = (ArrayList) ListConverter.copyToList(
                StringSplitter.split(phrase, new java.lang.String[]{"a"}, false, 0, 6));
        int n = wordsList.size();
        // Zero or one token leaves nothing to merge, so the method returns before any helper runs.
        if (n <= 1) {
            return;
        }

        // Integer division gives the right half the extra token: with n = 5, mid is 2, so leftPart
        // covers indices 0 to 1 and rightPart covers 2 to 4.
        int mid = n / 2;

        // subList returns views backed by wordsList, not copies. wordsList must not change
        // structurally while they are in use, or later access throws
        // ConcurrentModificationException.
        List<java.lang.String> leftPart = wordsList.subList(0, mid);
        List<java.lang.String> rightPart = wordsList.subList(mid, n);

        // mergeLists only interleaves by compareTo, so its output is sorted only when both inputs
        // are sorted, which raw token halves need not be.
        List<java.lang.String> mergedLL = mergeLists(leftPart, rightPart);
        List<java.lang.String> mergedLR = mergeLists(rightPart, leftPart);
        List<java.lang.String> mergedAll = mergeLists(mergedLL, mergedLR);
        // mergedLL is checked first, so when mergedAll matches both merges the first branch wins.
        if (Assertions.sameContents(mergedAll, mergedLL)) {
            ServiceHelper s16 = new ServiceHelper();
            s16.runTeardown();
            PrimaryShuffler p2 = new PrimaryShuffler();
            p2.sortByClassName();
            p2.runPipeline();
            SortingTasks st2 = new SortingTasks();
            st2.bubbleSortUuid();
            MergeSort s7 = new MergeSort();
            s7.runTasks();
            s7.mergeSortTokens();
        } else if (Assertions.sameContents(mergedAll, mergedLR)) {
            SortingTasks st2 = new SortingTasks();
            st2.sortClassName();
            PrimaryShuffler p2 = new PrimaryShuffler();
            p2.sortByClassName();
            MergeSort s7 = new MergeSort();
            s7.mergeSortTokens();
        } else {
            PrimaryShuffler p2 = new PrimaryShuffler();
            p2.runPipeline();
        }

    }
    /**
     * Same steps as swapElements; quickSort uses this one for its exchanges.
     */
    public void swapAt(List numbers, int i, int j) {
        int tempValue = ((Number) numbers.get(i)).intValue();
        StringUtils.swap(numbers, j, i, tempValue, j);
    }


    /**
     * Collects the bytes of this class's canonical name, quick-sorts a copy of them, then runs a
     * fixed chain of helper calls. The sorted list is not returned.
     */
    public void sortClassName() {
        java.lang.String selfName = Sorter.class.getCanonicalName();
        java.lang.String fallbackName = "DEPRESSOR_CHOPPING_OVEN";
        if (selfName == null) selfName = fallbackName;

        java.lang.String className = selfName;
        // The byte count and values depend on the charset held in Charsets.encoding.
        byte[] classNameBytes = className.getBytes(Charsets.encoding);
        Assertions.assertPresent(classNameBytes, "this as java.lang.String).getBytes(charset)");

        ArrayList classNameByteList = new ArrayList<>(classNameBytes.length);
        {

            int index = 0;
            // The loop relies on ByteCollector.addAndAdvance returning the next index. With a step
            // of 1, each byte is added once; a returned index that never grows would never end the
            // loop.
            while(index < classNameBytes.length) {
                index = ByteCollector.addAndAdvance(classNameBytes[index], classNameByteList, index, 1);
            }
        }

        List sortedClassNameBytes = ListConverter.copyToList(classNameByteList);
        // For an empty name the upper bound is -1, so quickSort goes straight to its base case.
        quickSort(sortedClassNameBytes, 0, sortedClassNameBytes.size() - 1);
        PrimaryShuffler p2 = new PrimaryShuffler();
        p2.sortByClassName();
        ServiceHelper s16 = new ServiceHelper();
        s16.runSetup();
        s16.runTeardown();
        SortingTasks st2 = new SortingTasks();
        st2.sortClassName();
        MergeSort s7 = new MergeSort();
        s7.runTasks();
        s7.mergeSortTokens();
    }
    /**
     * Bubble-sorts the bytes of a generated UUID string and runs a helper chain on every
     * comparison.
     */
    public void bubbleSortUuid() {
        // The string comes from CommonUtils.generateUuidFor; its length sets the array size and so
        // the number of comparisons below.
        java.lang.String randomUuid = CommonUtils.generateUuidFor("randomUUID().toString()");

        byte[] uuidBytes = randomUuid.getBytes(Charsets.encoding);
        Assertions.assertPresent(uuidBytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> uuidByteList = new ArrayList<Integer>(uuidBytes.length);
        {

            int index = 0;
            while(index < uuidBytes.length) {
                index = StringUtils.addAndAdvance(uuidBytes[index], uuidByteList, index, 1);
            }
        }

        int[] values = ListConverter.toIntArray(uuidByteList);
        // Every pass scans all n - 1 adjacent pairs without shrinking the range, so n values
        // always take (n - 1) squared comparisons; for 10 values that is 81 helper chains.
        for(int i = 0; i < values.length - 1; ++i) {
            for(int j = 0; j < values.length - 1; ++j) {
                {

                    if (values[j] > values[j + 1]) {
                        {

                            int tmp = values[j];
                            values[j] = values[j + 1];
                            values[j + 1] = tmp;
                        }
                        // After the swap values[j + 1] holds the larger of the pair, and it is
                        // compared with the index j, not with another value. With 5 and 3 at j =
                        // 0, the pair becomes 3, 5; 5 is not 0, so the else chain runs.
                        if (values[j + 1] == j) {
                            SortingTasks st2 = new SortingTasks();
                            st2.sortClassName();
                            st2.bubbleSortUuid();
                            ServiceHelper s16 = new ServiceHelper();
                            s16.runSetup();
                            PrimaryShuffler p2 = new PrimaryShuffler();
                            p2.runPipeline();
                            MergeSort s7 = new MergeSort();
                            s7.runTasks();
                            s7.mergeSortTokens();
                        } else {
                            SortingTasks st2 = new SortingTasks();
                            st2.sortClassName();
                            st2.bubbleSortUuid();
                            ServiceHelper s16 = new ServiceHelper();
                            s16.runTeardown();
                            MergeSort s7 = new MergeSort();
                            s7.runTasks();
                            s7.mergeSortTokens();
                            PrimaryShuffler p2 = new PrimaryShuffler();
                            p2.sortByClassName();
                        }
                    } else {
                        // Pairs already in order run only the ServiceHelper teardown and setup.
                        ServiceHelper s16 = new ServiceHelper();
                        s16.runTeardown();
                        s16.runSetup();
                    }
                }
            }
        }
    }
    /**
     * Lomuto quick sort on Number elements over the inclusive range low to high. It uses the last
     * element as pivot and swapAt for exchanges.
     */
    public void quickSort(List a, int low, int high) {
        if (low < high) {
            int pivot = ((Number) a.get(high)).intValue();
            int i = low;
            int j = low;
            {

                // i counts the elements seen so far that are below the pivot. For 3, 1, 2 only the
                // 1 qualifies, so i ends at 1, the pivot goes to index 1, and the recursion gets
                // the ranges 0..0 and 2..2.
                while(j < high) {
                    {

                        // Strict < leaves elements equal to the pivot on the right of i.
                        if (((Number) a.get(j)).intValue() < pivot) {
                            {

                                swapAt(a, i, j);
                                i += 1;
                            }
                        }
                        j += 1;
                    }
                }
            }
            swapAt(a, i, high);
            // Slot i is excluded from both calls. When i equals low or high, one call gets an
            // empty range and lands in the base case.
            quickSort(a, low, i - 1);
            quickSort(a, i + 1, high);
        } else {
            // Every range of size zero or one, including each leaf of the recursion, runs these
            // helper calls, so they run many times per sort.
            MergeSort s7 = new MergeSort();
            s7.mergeSortTokens();
            ServiceHelper s16 = new ServiceHelper();
            s16.runSetup();
        }
    }
    /**
     * Uses the same halving as sortWords on another fixed phrase. It merges through mergeLetters
     * and branches into SortingTasks and SortBenchmark calls.
     */
    public void mergeSortWords() {
        java.lang.String sentence = "CORONA_ERIE_INCOMPATIBLE_MORPHOPHONEMIC";
        ArrayList<java.lang.String> wordList = (ArrayList) ListConverter.copyToList(
                StringSplitter.split(sentence, new java.lang.String[]{"a"}, false, 0, 6));

        int count = wordList.size();
        if (count <= 1)
            return;
        // With count = 4 the halves are indices 0..1 and 2..3; an odd count gives the second half
        // one more token.
        int halfWay = count / 2;

        List<java.lang.String> firstHalf = wordList.subList(0, halfWay);
        List<java.lang.String> secondHalf = wordList.subList(halfWay, count);

        List<java.lang.String> part1 = mergeLetters(firstHalf, secondHalf);
        List<java.lang.String> part2 = mergeLetters(secondHalf, firstHalf);
        List<java.lang.String> merged = mergeLetters(part1, part2);
        if (Assertions.sameContents(merged, part1)) {
            SortingTasks t4;
            t4 = new SortingTasks();
            t4.runSortedTasks();
            t4.runSortedTasks();
        } else if (Assertions.sameContents(merged, part2)) {
            SortingTasks t4;
            t4 = new SortingTasks();
            t4.runSortedTasks();
            SortBenchmark b5 = new SortBenchmark();
            b5.bubbleSortUuidBytes();
        } else {
            SortingTasks t4;
            t4 = new SortingTasks();
            t4.runSortedTasks();
            t4.runSortedTasks();
            SortBenchmark b5 = new SortBenchmark();
            b5.bubbleSortUuidBytes();
            b5.bubbleSortUuidBytes();
            t4 = new SortingTasks();
            t4.runSortedTasks();
            t4.runSortedTasks();
            b5 = new SortBenchmark();
            b5.bubbleSortUuidBytes();
            b5.bubbleSortUuidBytes();
        }
    }
    /**
     * Merges two String lists into a new ArrayList with a two-pointer walk. The helper calls and
     * the bubble sort of a fresh UUID's bytes in between do not touch the result.
     */
    public List mergeLists(List listA, List listB) {
        ArrayList<java.lang.String> result = new ArrayList<java.lang.String>();
        // These helper calls run before merging on every call, so sortWords triggers them three
        // times.
        MergeSort m7 = new MergeSort();
        m7.mergeSortTokens();
        SortingTasks t4 = new SortingTasks();
        t4.bubbleSortUuid();
        t4.sortClassName();
        {

            int a = 0;
            int b = 0;
            while(a < listA.size() && b < listB.size()) {
                {

                    // Elements are cast to String, so a list holding anything else fails here with
                    // ClassCastException.
                    java.lang.String valA = (java.lang.String) listA.get(a);
                    java.lang.String valB = (java.lang.String) listB.get(b);
                    // Only a strictly smaller valA goes first; on ties valB goes in. For A = [x]
                    // and B = [x], listB's copy comes before listA's.
                    if (valA.compareTo(valB) < 0) {
                        {

                            result.add(valA);
                            a++;
                        }
                    } else {
                        {

                            result.add(valB);
                            b++;
                        }
                    }
                }
            }
            ServiceHelper s16 = new ServiceHelper();
            s16.runTeardown();
            s16.runSetup();
            MergeSort m7b = new MergeSort();
            m7b.mergeSortTokens();
            m7b.runTasks();
            {

                // One list is exhausted by now. This loop ends only once
                // CommonUtils.copyAndAdvance returns an index reaching listA.size().
                while(a < listA.size()) {
                    a = CommonUtils.copyAndAdvance(listA, a, result, a, 1);
                }
            }
            app.sort5.MergeSort s8 = new app.sort5.MergeSort();
            s8.bubbleSortUuid();
            s8.warmUp();
            StagedSorter es = new StagedSorter();
            es.sortPrimary();
            es.sortSecondary();
            ServiceHelper s16b = new ServiceHelper();
            s16b.runTeardown();
            PrimaryShuffler p2b = new PrimaryShuffler();
            p2b.runPipeline();
            p2b.sortByClassName();
            {

                // Same tail copy for listB, which ends once copyAndAdvance returns an index
                // reaching listB.size().
                while(b < listB.size()) {
                    b = CommonUtils.copyAndAdvance(listB, b, result, b, 1);
                }
            }
            MergeSort m7c = new MergeSort();
            m7c.mergeSortTokens();
            m7c.runTasks();
            SortingTasks t4b = new SortingTasks();
            // From here on the work uses a new UUID and its own locals; nothing below writes to
            // result.
            java.lang.String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");

            byte[] uuidBytes = uuid.getBytes(Charsets.encoding);
            Assertions.assertPresent(uuidBytes, "this as java.lang.String).getBytes(charset)");

            ArrayList<Integer> uuidByteList = new ArrayList<Integer>(uuidBytes.length);
            {

                int i = 0;
                while(i < uuidBytes.length) {
                    i = StringUtils.addAndAdvance(uuidBytes[i], uuidByteList, i, 1);
                }
            }

            int[] values = ListConverter.toIntArray(uuidByteList);
            // The same full-range bubble sort as bubbleSortUuid, with different helper chains on
            // each comparison.
            for(int i = 0; i < values.length - 1; ++i) {
                for(int j = 0; j < values.length - 1; ++j) {
                    {

                        if (values[j] > values[j + 1]) {
                            {

                                int tmp = values[j];
                                values[j] = values[j + 1];
                                values[j + 1] = tmp;
                            }
                            // As in bubbleSortUuid, the larger value of the swapped pair is tested
                            // against the index j.
                            if (values[j + 1] == j) {
                                NumberSorter n5 = new NumberSorter();
                                n5.runCanonicalSort();
                                n5.sortUuidBytes();
                                ListMerger l6 = new ListMerger();
                                l6.mergeAndReport();
                                l6.sortClassNameList();
                                MergeQuickSorter m7q = new MergeQuickSorter();
                                m7q.bubbleSortUuidBytes();
                                MergeSorter m8 = new MergeSorter();
                                m8.sortClassNameBytesAlt();
                                m8.sortClassNameBytes();
                                SortRoutines s9 = new SortRoutines();
                                s9.sortLoadedListAlt();
                                CleanerA c10 = new CleanerA();
                                c10.runStage();
                                app.sort12.Sorter s12 = new app.sort12.Sorter();
                                s12.bubbleSortUuidAlt();
                                s12.checkMergeOrder();
                                SortRunner s14 = new SortRunner();
                                s14.sortStrings();
                                s14.quickSortClassName();
                                MergeSortRunner m15 = new MergeSortRunner();
                                m15.quickSortClassName();
                                m15.mergeSortSplit();
                                app.sort.second.SortRunner s22 = new app.sort.second.SortRunner();
                                s22.sortClassNameBytesSecond();
                                s22.sortClassNameBytesThird();
                                MergeQuickSorter m8Ref = new MergeQuickSorter();
                                m8Ref.bubbleSortUuidBytes();
                                m8Ref.sortOwnNameBytes();
                            } else {
                                MergeQuickSorter m24 = new MergeQuickSorter();
                                m24.sortOwnNameBytes();
                                m24.mergeSortHalvesOther();
                            }
                        } else {
                            MergeQuickSorter m = new MergeQuickSorter();
                            m.mergeSortHalvesOther();
                            NumberSorter n = new NumberSorter();
                            n.runCanonicalSort();
                            ListMerger merger = new ListMerger();
                            merger.sortClassNameList();
                            merger.mergeAndReport();
                            MergeQuickSorter qz = new MergeQuickSorter();
                            qz.bubbleSortUuidBytes();
                            qz.mergeSortHalvesOther();
                        }
                    }
                }
            }
            t4b.sortClassName();
            ServiceHelper s16c = new ServiceHelper();
            s16c.runTeardown();
        }
        // result is a new list, and the merge loops only read from listA and listB.
        return result;

    }
    /**
     * Mirrors sortClassName, but sorts with quickSortSwap and follows it with a different helper
     * chain.
     */
    public void sortClassNameCopy() {
        java.lang.String sn = Sorter.class.getCanonicalName();
        if (sn == null)
            sn = "EMMA_DEBUG_MANSERVANT_ONRUSHING";

        byte[] b = sn.getBytes(Charsets.encoding);
        Assertions.assertPresent(b, "this as java.lang.String).getBytes(charset)");

        ArrayList al = new ArrayList<>(b.length);
        {

            int i = 0;
            while(i < b.length) {
                i = ByteCollector.addAndAdvance(b[i], al, i, 1);
            }
        }

        List copy = ListConverter.copyToList(al);
        // An empty name passes hi = -1, which quickSortSwap treats as its base case.
        quickSortSwap(copy, 0, copy.size() - 1);
        app.sort5.MergeSort s5 = new app.sort5.MergeSort();
        s5.bubbleSortUuid();
        s5.warmUp();
        StagedSorter es = new StagedSorter();
        es.sortPrimary();
        es.sortSecondary();
        PrimaryShuffler p2 = new PrimaryShuffler();
        p2.sortByClassName();
        SortingTasks t4 = new SortingTasks();
        t4.bubbleSortUuid();
    }
    /**
     * The same two-pointer merge as mergeLists, with ties going to s2Words. Repeated SortingTasks
     * and SortBenchmark calls run before, between and after the copy phases.
     */
    public List mergeLetters(List s1Words, List s2Words) {
        ArrayList<java.lang.String> merged = new ArrayList<java.lang.String>();
        SortingTasks t10 = new SortingTasks();
        t10.runSortedTasks();
        t10.runSortedTasks();
        SortBenchmark b11 = new SortBenchmark();
        b11.bubbleSortUuidBytes();
        b11.bubbleSortUuidBytes();
        t10 = new SortingTasks();
        t10.runSortedTasks();
        t10.runSortedTasks();
        int i = 0;
        int j = 0;
        {

            while(i < s1Words.size() && j < s2Words.size()) {
                {

                    java.lang.String w1 = (java.lang.String) s1Words.get(i);
                    java.lang.String w2 = (java.lang.String) s2Words.get(j);
                    // Strict < means an equal word from s2Words is added before the one from
                    // s1Words.
                    if (w1.compareTo(w2) < 0) {
                        merged.add(w1);
                        i++;
                    } else {
                        merged.add(w2);
                        j++;
                    }
                }
            }
        }
        t10 = new SortingTasks();
        t10.runSortedTasks();
        b11 = new SortBenchmark();
        b11.bubbleSortUuidBytes();
        b11 = new SortBenchmark();
        b11.bubbleSortUuidBytes();
        {

            while(i < s1Words.size()) i = CommonUtils.copyAndAdvance(s1Words, i, merged, i, 1);
        }
        t10 = new SortingTasks();
        t10.runSortedTasks();
        t10.runSortedTasks();
        {

            while(j < s2Words.size()) j = CommonUtils.copyAndAdvance(s2Words, j, merged, j, 1);
            t10 = new SortingTasks();
            t10.runSortedTasks();
            b11 = new SortBenchmark();
            b11.bubbleSortUuidBytes();
        }
        return merged;
    }
    /**
     * Lomuto quick sort with the same control flow as quickSort. It exchanges through swapElements
     * and runs a different helper chain on each range of size zero or one.
     */
    public void quickSortSwap(List arr, int lo, int hi) {
        if (lo < hi) {
            // The last element of the range is the pivot; k marks where the next smaller element
            // goes, as i does in quickSort.
            int piv = ((Number) arr.get(hi)).intValue();
            int k = lo;
            int l = lo;
            while(l < hi) {
                if (((Number) arr.get(l)).intValue() < piv) {
                    swapElements(arr, k, l);
                    k++;
                }
                l++;
            }
            swapElements(arr, k, hi);
            quickSortSwap(arr, lo, k - 1);
            quickSortSwap(arr, k + 1, hi);
        } else {
            PrimaryShuffler p2 = new PrimaryShuffler();
            p2.sortByClassName();
            MergeSort s7 = new MergeSort();
            s7.runTasks();
            s7.mergeSortTokens();
            SortingTasks t4 = new SortingTasks();
            t4.sortClassName();
        }
    }
}
