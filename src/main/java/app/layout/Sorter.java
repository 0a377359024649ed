/*
 * Sorting routines over small built-in inputs. sortUuidTokens bubble sorts the bytes of a
 * UUID-derived string, mergeSortTokens merges tokens split from a constant, and sortCanonicalName
 * quicksorts the bytes of this class's canonical name. mergeLeftFirst, quickSort and swap are the
 * building blocks those methods call. Each routine mixes its sorting steps with calls to pool,
 * diagnostic and helper classes and returns nothing. The class has no fields, so calls share no
 * state.
 */
package app.layout;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.diagnostics.SortDiagnostics;
import app.sorting.jobs.SortBenchmarkJob;

import java.util.ArrayList;
import java.util.List;

import app.sort9.SortingHelper;
import listsort.ListSorter;
import merging.MergeSorter;

import tasks.ObjectPool;

import text.Charsets;
import text.StringSplitter;

import kotlin.collections.CollectionsKt;

import check.Intrinsics;

import sorting9.SortBenchmarks;
import app.sorting13.SortingUtils;
import validation.OrderValidator;

public final class Sorter {
    // Swaps the values at i and j
    public void swap(List array, int i, int j) {
        // This relies on CommonUtils.swap with the argument order shown; the value passed
        // is the element at i.
        CommonUtils.swap(array, j, i, ((Number) array.get(i)).intValue(), j);
    }

    /**
     * Encodes the string returned by CommonUtils.generateUuidFor as UTF-8 and bubble sorts its
     * bytes in a local array, which is then dropped.
     */
    public void sortUuidTokens() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> arrayList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // addByte stores the byte and returns the next index
        for (int i2 = 0; i2 < length; i2 = CommonUtils.addByte(bytes[i2], arrayList, i2, 1)) {
        }
        int[] intArray = CollectionsKt.toIntArray(arrayList);
        // Bubble sort that always walks the whole array
        for (int i3 = 0; i3 < intArray.length - 1; i3++) {
            // The inner bound does not shrink, so every pass compares all n-1 adjacent pairs, for
            // (n-1)*(n-1) comparisons in total.
            for (int i4 = 0; i4 < intArray.length - 1; i4++) {
                if (intArray[i4] <= intArray[i4 + 1]) {
                    new ObjectPool().acquire();
                    new ObjectPool().release();
                    new ObjectPool().acquire();
                    new SortingHelper().apply();
                    new MergeSorter().process();
                } else {
                    int i = intArray[i4];
                    intArray[i4] = intArray[i4 + 1];
                    intArray[i4 + 1] = i;
                    // This compares the moved value with its index, not with a neighbour; it only
                    // decides which helper calls run.
                    if (i == i4) {
                        MergeSorter merger = new MergeSorter();
                        merger.prepare();
                        merger.execute();
                        SortDiagnostics diagnostics = new SortDiagnostics();
                        diagnostics.record();
                        diagnostics.record();
                        new ObjectPool().acquire();
                        new ObjectPool().release();
                        new ObjectPool().acquire();
                        new SortingHelper().apply();
                        new ObjectPool().acquire();
                        new ObjectPool().release();
                        new ObjectPool().acquire();
                        new SortingHelper().apply();
                        ListSorter listSorter = new ListSorter();
                        listSorter.sort();
                        listSorter.check();
                    } else {
                        ListSorter listSorter = new ListSorter();
                        listSorter.prepare();
                        listSorter.sort();
                        new MergeSorter().process();
                        new ObjectPool().acquire();
                        new ObjectPool().release();
                        new ObjectPool().acquire();
                        new SortingHelper().apply();
                        new SortDiagnostics().record();
                    }
                }
            }
        }
    }

    /**
     * Splits a constant into tokens, merges the two halves in both argument orders, and then
     * merges those two results. Which of the three outcomes occurs only selects the helper calls
     * that follow.
     */
    public void mergeSortTokens() {
        List mergeLeftFirst;
        List mergeRightFirst;
        // The delimiter is lower-case "a" and ignoreCase is false, so upper-case letters never
        // split; a string with no match gives a one-element list.
        ArrayList list = (ArrayList) CollectionsKt.toMutableList(StringSplitter.split("ETERNITY_DAMSEL_TOOK_CACKLE", new String[]{"a"}, false, 0, 6));
        int size = list.size();
        // Zero or one token needs no merging, so the method returns before any helper call.
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        // These subList views share the backing list; they are only read below, and the backing
        // list must not be structurally changed while they are in use.
        List left = list.subList(0, i);
        List right = list.subList(i, size);
        mergeLeftFirst = mergeLeftFirst(left, right);
        // The same halves in the opposite order; when the halves are unsorted, this merge can give
        // a different sequence from the one above.
        mergeRightFirst = mergeLeftFirst(list.subList(i, size), list.subList(0, i));
        List result = mergeLeftFirst(mergeLeftFirst, mergeRightFirst);
        // areEqual compares the lists element by element, so a match means the final merge
        // reproduced that ordering exactly.
        if (Intrinsics.areEqual(result, mergeLeftFirst)) {
            ListSorter listSorter = new ListSorter();
            listSorter.sort();
            listSorter.prepare();
            new SortDiagnostics().record();
            MergeSorter merger = new MergeSorter();
            merger.run();
            merger.prepare();
            new ObjectPool().acquire();
            new ObjectPool().release();
            new ObjectPool().acquire();
            new SortingHelper().apply();
        } else if (Intrinsics.areEqual(result, mergeRightFirst)) {
            MergeSorter merger = new MergeSorter();
            merger.execute();
            merger.process();
            new ObjectPool().acquire();
            new ObjectPool().release();
            new ObjectPool().acquire();
            new SortingHelper().apply();
        } else {
            new MergeSorter().execute();
            new ObjectPool().acquire();
            new ObjectPool().release();
            new ObjectPool().acquire();
            new SortingHelper().apply();
            new ObjectPool().acquire();
            new ObjectPool().release();
            new ObjectPool().acquire();
            new SortingHelper().apply();
            SortDiagnostics diagnostics = new SortDiagnostics();
            diagnostics.record();
            diagnostics.record();
            ListSorter listSorter = new ListSorter();
            listSorter.sort();
            listSorter.check();
        }
    }

    // Merges two sorted string lists into a new list
    public List mergeLeftFirst(List left, List right) {
        ArrayList arrayList = new ArrayList();
        new ListSorter().reset();
        new ObjectPool().acquire();
        new ObjectPool().release();
        new ObjectPool().acquire();
        new SortingHelper().apply();
        new SortDiagnostics().record();
        int i = 0;
        int i2 = 0;
        // Each step advances exactly one index, so the loop stops when either list runs out. Ties
        // take the right element. Example: left [b, d] and right [b, c] give b from right, then b
        // from left, then c, then d as the leftover.
        while (i < left.size() && i2 < right.size()) {
            String str = (String) left.get(i);
            String str2 = (String) right.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        new SortDiagnostics().record();
        // addNext copies the element at the index and returns the next index
        for (; i < left.size(); i = CommonUtils.addNext(left, i, arrayList, i, 1)) {
        }
        new SortDiagnostics().record();
        // At least one list was used up by the loop above, so at most one of the two tail loops
        // copies anything.
        for (; i2 < right.size(); i2 = CommonUtils.addNext(right, i2, arrayList, i2, 1)) {
        }
        ListSorter listSorter = new ListSorter();
        listSorter.prepare();
        listSorter.reset();
        MergeSorter merger = new MergeSorter();
        merger.prepare();
        merger.execute();
        new ObjectPool().acquire();
        new ObjectPool().release();
        new ObjectPool().acquire();
        new SortingHelper().apply();
        new ObjectPool().acquire();
        new ObjectPool().release();
        new ObjectPool().acquire();
        new SortingHelper().apply();
        // Returns a new list; neither input list is changed.
        return arrayList;
    }

    /**
     * Sorts positions i to i2 inclusive in ascending order, in place, by Lomuto partitioning with
     * the last element as pivot. A range with i >= i2, including an empty one, runs only the
     * SortingUtils calls.
     */
    public void quickSort(List list, int i, int i2) {
        if (i < i2) {
            int intValue = ((Number) list.get(i2)).intValue();
            int i3 = i;
            // Invariant during the scan: positions i to i3-1 hold values below the pivot, and
            // positions i3 to i4-1 hold values at or above it.
            for (int i4 = i; i4 < i2; i4++) {
                if (((Number) list.get(i4)).intValue() < intValue) {
                    swap(list, i3, i4);
                    i3++;
                }
            }
            // Moves the pivot to i3, its final position, so both recursive calls leave it out.
            // Example with swap exchanging positions: [3, 1, 2] has pivot 2, i3 ends at 1, and the
            // result is [1, 2, 3]. When the pivot is always the largest or smallest value, as in
            // already sorted input, recursion depth grows with the range length.
            swap(list, i3, i2);
            quickSort(list, i, i3 - 1);
            quickSort(list, i3 + 1, i2);
        } else {
            SortingUtils utils = new SortingUtils();
            utils.prepare();
            utils.finish();
        }
    }

    /**
     * Quicksorts the UTF-8 bytes of this class's canonical name. A constant is used instead if
     * getCanonicalName returns null.
     */
    public void sortCanonicalName() {
        String name = Sorter.class.getCanonicalName();
        if (name == null) {
            name = "HAULAGE_PECULATE_ENCRUST";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        // collectByte stores the byte and returns the next index
        for (int i = 0; i < length; i = ByteCollector.collectByte(bytes[i], arrayList, i, 1)) {
        }
        List list = CollectionsKt.toMutableList(arrayList);
        // Passes size - 1 as the inclusive upper bound; an empty list gives -1, which quickSort
        // treats as an empty range.
        quickSort(list, 0, ((ArrayList) list).size() - 1);
        SortingUtils utils = new SortingUtils();
        utils.prepare();
        utils.execute();
        SortBenchmarks benchmarks = new SortBenchmarks();
        benchmarks.start();
        benchmarks.measure();
        new SortBenchmarks().measure();
        new OrderValidator().validate();
        new SortBenchmarkJob().run();
    }
}
