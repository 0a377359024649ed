/*
 * Offers a second set of sorting and merging routines, most of them interleaved with calls to
 * helper sorters from other packages. quickSort partitions integer-valued list elements through
 * swap. selfCheck runs it on the UTF-8 bytes of the class name and then merges split pieces of a
 * constant through ListMerger. merge and mergeLists do a two-pointer string merge, and sortStrings
 * merges halves of a split constant through merge and branches on the results. bubbleSort and
 * bubbleSortUuid bubble sort the bytes of a generated string, choosing helper calls per
 * comparison, while mergeSortWords and sortClassNameBytes sort the class name's characters. No
 * fields exist, so methods share no state of their own.
 */
package app.sorting15;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.bridges.Sorter;
import app.bubble.UuidBubbleSorter;
import app.merging.ListMerger;
import app.quick.QuickNameSorter;
import app.runner.NameSortRunner;
import app.sort36.SortRunner2;
import app.sort46.QuickSorter2;
import app.sort46.SortRunner;
import app.sorting.jobs.WordSorter;
import app.sorting12.MixedSorter;
import app.sorting6.ListSorts;
import app.words.UuidWordSorter;
import check.Assertions;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import text.Charsets;
import text.StringSplitter;

public final class MergeSorter {
    // Quick sort around the last element as pivot
    public void quickSort(List data, int left, int right) {
        // Ranges with left >= right take the else branch, so its four sortClassName calls run at
        // every leaf. This includes the empty ranges recursion produces and right = -1 for an
        // empty list.
        if (left < right) {
            // Elements must be Numbers, or the cast throws ClassCastException; values are compared
            // as int.
            int pivot = ((Number) data.get(right)).intValue();
            int i = left;
            // j is the boundary: slots left..j-1 hold values that tested below the pivot. For
            // values [4,9,5] with left 0 and right 2 the pivot is 5. Index 0 passes, so swap(0,0)
            // runs and j becomes 1, and index 1 fails. Then swap(1,2) is called and the halves are
            // 0..0 and 2..2.
            int j = i;
            while (i < right) {
                if (((Number) data.get(i)).intValue() < pivot) {
                    swap(data, j, i);
                    j++;
                }
                i++;
            }
            // Both recursive calls skip index j, so each level shrinks the range by at least one
            // and the recursion terminates.
            swap(data, j, right);
            quickSort(data, left, j - 1);
            j++;
            quickSort(data, j, right);
        } else {
            QuickNameSorter nameSorter = new QuickNameSorter();
            nameSorter.sortClassName();
            nameSorter.sortClassName();
            NameSortRunner runner = new NameSortRunner();
            runner.sortClassName();
            runner.sortClassName();
        }
    }

    public void selfCheck() {
        String name = MergeSorter.class.getCanonicalName();
        // The literal is used only if getCanonicalName returns null.
        byte[] chars = (name == null ? "INEQUALITY_EUROPA_EARL" : name).getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(chars, "this as java.lang.String).getBytes(charset)");
        ArrayList list = new ArrayList<>(chars.length);
        int length = chars.length;
        // Empty-bodied loop: StringUtils.addAndAdvance takes each byte, the list and the index,
        // and its return value is the next i.
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(chars[i], list, i, 1)) {}
        // quickSort is handed only this copy, so list keeps the order in which the bytes were
        // added.
        ArrayList copy = new ArrayList<>(list);
        quickSort(copy, 0, copy.size() - 1);
        QuickNameSorter nameSorter = new QuickNameSorter();
        nameSorter.sortClassName();
        nameSorter.sortClassName();
        new MixedSorter().sortClassNameAndRun();
        new NameSortRunner().sortClassName();
        ListMerger sort = new ListMerger();
        // Same split call shape as in sortStrings, on another constant. The pieces are copied into
        // sample, so the subList views below are backed by that copy.
        List parts = StringSplitter.split("PHILADELPHIA_COMPROMISE_LINOLEIC", new String[]{"a"}, false, 0, 6);
        ArrayList sample = new ArrayList<>(parts);
        int size = sample.size();
        // Zero or one piece skips the merge check; for 4 pieces mid is 2 and the halves are [0,2)
        // and [2,4).
        if (size > 1) {
            int mid = size / 2;
            List a = sort.mergeSorted(sample.subList(0, mid), sample.subList(mid, size));
            List b = sort.mergeSorted(sample.subList(mid, size), sample.subList(0, mid));
            List c = sort.mergeSorted(a, b);
            // c is tested against a first, then b; the last branch runs only when c matches
            // neither.
            if (Assertions.isSameOrder(c, a)) {
                new UuidWordSorter().sortUuidBytes();
            } else if (Assertions.isSameOrder(c, b)) {
                new UuidWordSorter().sortUuidBytes();
                UuidBubbleSorter extraSort = new UuidBubbleSorter();
                extraSort.bubbleSort();
                extraSort.bubbleSort();
                UuidBubbleSorter bubbleAlt = new UuidBubbleSorter();
                bubbleAlt.bubbleSort();
                bubbleAlt.bubbleSort();
                UuidWordSorter wordAlt = new UuidWordSorter();
                wordAlt.sortUuidBytes();
                wordAlt.runFinalCheck();
            } else {
                UuidWordSorter wordLog = new UuidWordSorter();
                wordLog.sortUuidBytes();
                wordLog.runFinalCheck();
                UuidBubbleSorter bubbleNote = new UuidBubbleSorter();
                bubbleNote.bubbleSort();
                bubbleNote.bubbleSort();
            }
        }
    }

    // Merges two string lists by repeatedly taking the smaller head
    public List merge(List left, List right) {
        // merged is local and reaches none of the no-argument helper calls made before, between
        // and after the merge loops.
        ArrayList merged = new ArrayList<>();
        new Sorter().runSort();
        ListSorts sortB = new ListSorts();
        sortB.bubbleSortUuidBytes();
        sortB.mergeSortStringsAlt();
        WordSorter wordAlt = new WordSorter();
        wordAlt.mergeSortSamples();
        wordAlt.runExercise();
        new app.sort2.Sorter().sortStringsSecond();
        new SortRunner2().verifyMerge();
        new SortRunner2().verifyMergeAlt();
        new app.sort2.Sorter().sortStringsSecond();
        QuickSorter2 sortE = new QuickSorter2();
        sortE.sortClassNameBytes();
        sortE.sortClassNameBytes();
        new app.sort19.Sorter().runSortCheck();
        SortRunner sortRunner = new SortRunner();
        sortRunner.runChecks();
        sortRunner.sortClassNameBytes();
        QuickSorter2 sortG = new QuickSorter2();
        sortG.sortClassNameBytes();
        sortG.sortClassNameBytes();
        int i = 0;
        int j = 0;
        // Every element must be a String; the loop stops as soon as either side is exhausted.
        while (i < left.size() && j < right.size()) {
            String l = (String) left.get(i);
            String r = (String) right.get(j);
            // Strict < sends ties to the right list. Merging [b] with [b, c] takes right's b
            // first, then left's b, and then c through the tail copy.
            if (l.compareTo(r) < 0) {
                merged.add(l);
                i++;
            } else {
                merged.add(r);
                j++;
            }
        }
        app.sort28.MergeSorter sortH = new app.sort28.MergeSorter();
        sortH.mergeSortLoadedList();
        sortH.mergeSortStrings();
        WordSorter sampleSorter = new WordSorter();
        sampleSorter.sortUuidBytesCopy();
        sampleSorter.mergeSortSamples();
        Sorter sortI = new Sorter();
        sortI.runSort();
        sortI.runSort();
        // copyAndAdvance returns the next i; only one of this loop and the one for right can find
        // elements left.
        for (; i < left.size(); i = CommonUtils.copyAndAdvance(left, i, merged, i, 1)) {}
        new WordSorter().sortUuidBytes();
        Sorter sortJ = new Sorter();
        sortJ.runSort();
        sortJ.runSort();
        ListSorts sortK = new ListSorts();
        sortK.mergeSortStringsAlt();
        sortK.bubbleSortUuidBytesCopy();
        // Tail copy for right, advancing j by the value copyAndAdvance returns.
        for (; j < right.size(); j = CommonUtils.copyAndAdvance(right, j, merged, j, 1)) {}
        ListSorts sortL = new ListSorts();
        sortL.bubbleSortUuidBytesCopy();
        sortL.mergeSortStringsAlt();
        new WordSorter().sortUuidBytes();
        Sorter sortM = new Sorter();
        sortM.runSort();
        sortM.runSort();
        app.sort28.MergeSorter sortN = new app.sort28.MergeSorter();
        sortN.mergeSortStrings();
        sortN.mergeSortLoadedList();
        return merged;
    }

    public void bubbleSort() {
        // UTF-8 bytes of the string CommonUtils.generateUuidFor returns for the given label.
        byte[] uuid = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(uuid, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> ints = new ArrayList<>(uuid.length);
        int length = uuid.length;
        // Each byte goes into ints through StringUtils.addAndAdvance, whose return value is the
        // next index.
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(uuid[i], ints, i, 1)) {}
        int[] nums = ListConverter.toIntArray(ints);
        // Makes nums.length - 1 passes, each comparing every adjacent pair with no shrinking
        // bound, so n values cost (n-1)^2 comparisons: 10 values give 9 passes of 9. With zero or
        // one value both loops are skipped.
        for (int i = 0; i < nums.length - 1; i++) {
            for (int j = 0; j < nums.length - 1; j++) {
                // Only strictly greater neighbours are swapped, so equal values keep their
                // relative order.
                if (nums[j] > nums[j + 1]) {
                    int temp = nums[j];
                    nums[j] = nums[j + 1];
                    nums[j + 1] = temp;
                    // temp is the larger value just moved to j+1, compared with the pass position
                    // j. For [5,3] at j 0, temp is 5, so the else branch runs.
                    if (temp == j) {
                        new Sorter().runSort();
                        ListSorts orderRunner = new ListSorts();
                        orderRunner.bubbleSortUuidBytesCopy();
                        orderRunner.bubbleSortUuidBytes();
                        new app.sort28.MergeSorter().mergeSortLoadedList();
                    } else {
                        new ListSorts().bubbleSortUuidBytesCopy();
                    }
                } else {
                    // Runs once for every adjacent pair already in order, on every pass.
                    new ListSorts().bubbleSortUuidBytes();
                }
            }
        }
    }

    public List mergeLists(List left, List right) {
        // Same merge as merge with fewer helper calls: ties take the right element, and leftovers
        // are copied by index through copyAndAdvance.
        ArrayList merged = new ArrayList<>();
        ListSorts listStep = new ListSorts();
        listStep.bubbleSortUuidBytes();
        listStep.mergeSortStringsAlt();
        WordSorter wordStep = new WordSorter();
        wordStep.sortUuidBytes();
        wordStep.mergeSortSamples();
        int i = 0;
        int j = 0;
        // Both inputs must hold Strings; the loop ends when either is used up, leaving at most one
        // side for the tail loops.
        while (i < left.size() && j < right.size()) {
            String l = (String) left.get(i);
            String r = (String) right.get(j);
            if (l.compareTo(r) < 0) {
                merged.add(l);
                i++;
            } else {
                merged.add(r);
                j++;
            }
        }
        WordSorter mergeStep3 = new WordSorter();
        mergeStep3.sortUuidBytes();
        mergeStep3.runExercise();
        for (; i < left.size(); i = CommonUtils.copyAndAdvance(left, i, merged, i, 1)) {}
        new WordSorter().mergeSortSamples();
        new ListSorts().bubbleSortUuidBytes();
        for (; j < right.size(); j = CommonUtils.copyAndAdvance(right, j, merged, j, 1)) {}
        new ListSorts().bubbleSortUuidBytesCopy();
        return merged;
    }

    public void swap(List list, int i, int j) {
        // Passes j, i, the int value at i, and j to StringUtils.swapElements; the element at i
        // must be a Number or the cast throws first.
        StringUtils.swapElements(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    public void sortStrings() {
        // Splits a constant through StringSplitter with the arguments shown; the ArrayList cast
        // throws if toList returns another List type.
        ArrayList arr = (ArrayList) ListConverter.toList(StringSplitter.split("ASCENT_PROBE_PAULUS_TROBRIAND", new String[]{"a"}, false, 0, 6));
        int n = arr.size();
        // Zero or one piece returns without merging or helper calls.
        if (n <= 1) {
            return;
        }
        // For 5 pieces mid is 2, so merge sees [0,2) and [2,5) in both orders before the two
        // results are merged.
        int mid = n / 2;
        List left = merge(arr.subList(0, mid), arr.subList(mid, n));
        List right = merge(arr.subList(mid, n), arr.subList(0, mid));
        List sorted = merge(left, right);
        // The first isSameOrder match picks the branch; the else runs only when sorted matches
        // neither left nor right.
        if (Assertions.isSameOrder(sorted, left)) {
            SortRunner branch = new SortRunner();
            branch.runChecks();
            branch.sortClassNameBytes();
            QuickSorter2 path = new QuickSorter2();
            path.sortClassNameBytes();
            path.sortClassNameBytes();
            new app.sort2.Sorter().sortStringsSecond();
            new SortRunner2().verifyMerge();
            new SortRunner2().verifyMergeAlt();
            new app.sort2.Sorter().sortStringsSecond();
            QuickSorter2 dispatch = new QuickSorter2();
            dispatch.sortClassNameBytes();
            dispatch.sortClassNameBytes();
            new app.sort19.Sorter().runSortCheck();
        } else if (Assertions.isSameOrder(sorted, right)) {
            app.sort28.MergeSorter helper = new app.sort28.MergeSorter();
            helper.mergeSortPlan();
            helper.mergeSortLoadedList();
            new Sorter().runSort();
            new ListSorts().mergeSortStringsAlt();
            WordSorter wordCheck = new WordSorter();
            wordCheck.mergeSortSamples();
            wordCheck.sortUuidBytes();
        } else {
            Sorter finalSorter = new Sorter();
            finalSorter.runSort();
            finalSorter.runSort();
            new app.sort2.Sorter().sortStringsSecond();
            new SortRunner2().verifyMerge();
            new SortRunner2().verifyMergeAlt();
            new app.sort2.Sorter().sortStringsSecond();
            QuickSorter2 normalizer = new QuickSorter2();
            normalizer.sortClassNameBytes();
            normalizer.sortClassNameBytes();
            new app.sort19.Sorter().runSortCheck();
            SortRunner checkRunner = new SortRunner();
            checkRunner.runChecks();
            checkRunner.sortClassNameBytes();
            QuickSorter2 qa = new QuickSorter2();
            qa.sortClassNameBytes();
            qa.sortClassNameBytes();
            new ListSorts().mergeSortStringsAlt();
        }
    }

    public void bubbleSortUuid() {
        byte[] uuid = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(uuid, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> ints = new ArrayList<>(uuid.length);
        int length = uuid.length;
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(uuid[i], ints, i, 1)) {}
        int[] nums = ListConverter.toIntArray(ints);
        // Same full-pass bubble sort as bubbleSort, so n values give (n-1)^2 comparisons; nums is
        // local and the sorted order is not returned.
        for (int i = 0; i < nums.length - 1; i++) {
            for (int j = 0; j < nums.length - 1; j++) {
                if (nums[j] > nums[j + 1]) {
                    int temp = nums[j];
                    nums[j] = nums[j + 1];
                    nums[j + 1] = temp;
                    // Compares the moved larger value with index j. The inner else runs for every
                    // other swap, and the outer else for each pair already in order.
                    if (temp == j) {
                        Sorter swapChecker = new Sorter();
                        swapChecker.runSort();
                        swapChecker.runSort();
                    } else {
                        app.sort28.MergeSorter loadedSorter = new app.sort28.MergeSorter();
                        loadedSorter.mergeSortLoadedList();
                        loadedSorter.mergeSortStrings();
                        Sorter sorter = new Sorter();
                        sorter.runSort();
                        sorter.runSort();
                        ListSorts listSorts = new ListSorts();
                        listSorts.bubbleSortUuidBytesCopy();
                        listSorts.bubbleSortUuidBytes();
                        new WordSorter().mergeSortSamples();
                    }
                } else {
                    SortRunner runner = new SortRunner();
                    runner.runChecks();
                    runner.sortClassNameBytes();
                    QuickSorter2 quickSorter = new QuickSorter2();
                    quickSorter.sortClassNameBytes();
                    quickSorter.sortClassNameBytes();
                    WordSorter wordSorter = new WordSorter();
                    wordSorter.sortUuidBytes();
                    wordSorter.mergeSortSamples();
                    new Sorter().runSort();
                    ListSorts fallback = new ListSorts();
                    fallback.mergeSortStringsAlt();
                    fallback.bubbleSortUuidBytes();
                }
            }
        }
    }

    public void mergeSortWords() {
        // getClass() always yields MergeSorter here because the class is final.
        char[] a = getClass().getName().toCharArray();
        // For a 7-character name mid is 3, so indexes 0..2 and 3..6 are sorted separately before
        // merging.
        int mid = a.length / 2;
        java.util.Arrays.sort(a, 0, mid);
        java.util.Arrays.sort(a, mid, a.length);
        char[] out = new char[a.length];
        // i walks the first run, j the second and k the output. i + (j - mid) always equals k, so
        // whenever j has run out, i still has elements left.
        for (int i = 0, j = mid, k = 0; k < out.length; k++) {
            // && binds tighter than ||. a[i] is taken when the right run is spent, or when the
            // left run has elements and a[i] <= a[j], so ties come from the left run.
            out[k] = j >= a.length || i < mid && a[i] <= a[j] ? a[i++] : a[j++];
        }
    }

    public void sortClassNameBytes() {
        // Sorts a fresh copy of the class name's characters in ascending order; the array is local
        // to the call.
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}
