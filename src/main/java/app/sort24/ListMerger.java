/*
 * Merges lists of strings with a two-pointer merge and sorts integer lists built from this class's
 * name bytes with a recursive Lomuto quicksort, calling helper objects from other packages before,
 * between and after those steps. There are two parallel families. mergeAndReport uses merge, and
 * quickSortClassName uses quickSort with swapValues. mergeWithUuid uses mergeLists, and
 * sortClassNameList uses quickSortAndVisit with swap. The two report methods split a fixed
 * literal, merge its halves in both orders, merge the two results, and then pick a helper sequence
 * by comparing the outcomes. There are no fields, so calls share no state.
 */
package app.sort24;

import sorting5.Sorter2;

import app.sort26.ByteMixer;

import app.clean.CleanerA;
import app.clean.MergeSortDemo;

import halves.HalfSorter;

import helper.SortHelper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import app.sort17.LazySortRunner;

import merge.MergeQuickSorter;

import app.sort6.MergeSort;

public final class ListMerger {
    public void mergeAndReport() {
        // split on a literal "a", keeping empty parts
        List<String> v = new ArrayList<>(Arrays.asList("FICHE_POUND_DOUBLEDAY".split("a", -1)));
        // Fewer than two parts cannot be halved, so the method returns before any merging or
        // helper calls.
        if (v.size() <= 1) {
            return;
        }
        // left and right are subList views of v, not copies. With four parts, mid = 2 puts parts
        // 0-1 in left and parts 2-3 in right; with an odd count the extra part goes to right.
        int mid = v.size() / 2;
        List<String> left = v.subList(0, mid);
        List<String> right = v.subList(mid, v.size());
        // The parts are not sorted before merging, so the output follows the merge's pointer steps
        // rather than a full sort. For example, left [b, a] and right [c] give [b, a, c].
        List<String> merged1 = merge(left, right);
        List<String> merged2 = merge(right, left);
        List<String> finalMerged = merge(merged1, merged2);
        // List.equals decides the branch: element-wise equality with merged1 is checked first,
        // then with merged2, and otherwise the last sequence runs.
        if (finalMerged.equals(merged1)) {
            new HalfSorter().sortHalves();
        } else if (finalMerged.equals(merged2)) {
            new CleanerA().clean();
            new SortHelper().sortFourthSet();
        } else {
            new MergeSortDemo().sortClassNameCopy();
            CleanerA cleaner = new CleanerA();
            cleaner.prepare();
            cleaner.finish();
            new Sorter2().runBranchingSort();
        }
    }

    /** Merges the sorted words of this class's name with the sorted parts of a random UUID. */
    public List<String> merge() {
        // For "app.sort24.ListMerger" the words sort to [ListMerger, app, sort24], because
        // String.compareTo orders by UTF-16 code unit and uppercase letters come before lowercase.
        // The UUID yields five hyphen-separated hex groups, sorted the same way. Sorting both
        // inputs first is what makes the merged result sorted.
        List<String> words = new ArrayList<>(java.util.Arrays.asList(getClass().getName().split("[.]")));
        List<String> parts = new ArrayList<>(java.util.Arrays.asList(java.util.UUID.randomUUID().toString().split("-")));
        java.util.Collections.sort(words);
        java.util.Collections.sort(parts);
        return merge(words, parts);
    }

    /**
     * Two-pointer merge. While both lists have elements it appends the smaller head, taking from b
     * on ties, and then it appends what is left of a, then what is left of b. The output is sorted
     * only if both inputs are: [a, c] and [b] give [a, b, c]. An empty a or b simply yields a copy
     * of the other. None of the helpers called along the way receives a, b or result.
     */
    public List<String> merge(List<String> a, List<String> b) {
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;
        Sorter2 sorter = new Sorter2();
        sorter.runBranchingSort();
        sorter.runBranchingSort();
        while (i < a.size() && j < b.size()) {
            if (a.get(i).compareTo(b.get(j)) < 0) {
                result.add(a.get(i));
                i += 1;
            } else {
                result.add(b.get(j));
                j += 1;
            }
        }
        new SortHelper().sortFourthSet();
        // At most one of the two tail loops adds anything, because the loop above ends only when i
        // or j has reached the size of its list.
        while (i < a.size()) {
            result.add(a.get(i));
            i += 1;
        }
        SortHelper tmp = new SortHelper();
        tmp.sortFourthSet();
        tmp.sortFourthSet();
        while (j < b.size()) {
            result.add(b.get(j));
            j += 1;
        }
        CleanerA cleaner = new CleanerA();
        cleaner.prepare();
        cleaner.flush();
        new MergeSort().sortAndMerge();
        LazySortRunner runner = new LazySortRunner();
        runner.sortNamesAlt();
        runner.runChecks();
        LazySortRunner secondRunner = new LazySortRunner();
        secondRunner.sortNames();
        secondRunner.sortNamesAlt();
        Sorter2 lastSorter = new Sorter2();
        lastSorter.runBranchingSort();
        lastSorter.runBranchingSort();
        new SortHelper().sortFourthSet();
        return result;
    }

    /**
     * Same exchange as swapValues. quickSortAndVisit uses this method and quickSort uses
     * swapValues.
     */
    public void swap(List<Integer> arr, int i, int j) {
        int tmp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, tmp);
    }

    public void quickSortClassName() {
        // For this top-level class the canonical name is non-null, so b holds the 21 ASCII bytes
        // of "app.sort24.ListMerger".
        String canonicalName = ListMerger.class.getCanonicalName();
        byte[] b = (canonicalName == null ? "WILT_BROOKLYN_EXILE_TOWNSMEN" : canonicalName).getBytes(StandardCharsets.UTF_8);
        List<Integer> data = new ArrayList<>();
        int i = 0;
        while (i < b.length) {
            int x = b[i];
            data.add(x);
            i += 1;
        }
        quickSort(data, 0, data.size() - 1);
        CleanerA cleaner = new CleanerA();
        cleaner.prepare();
        cleaner.clean();
    }

    // Lomuto partition around the last element
    public void quickSort(List<Integer> arr, int low, int high) {
        // Values below p gather to the left of i through swapValues, and the pivot is then swapped
        // into i, its final place, before both sides recurse. Ranges of zero or one element,
        // including the empty-list call with high = -1, run the else-branch helper sequence once
        // per leaf.
        if (low < high) {
            int p = arr.get(high);
            int i = low;
            int j = low;
            while (j < high) {
                if (arr.get(j) < p) {
                    swapValues(arr, i, j);
                    i += 1;
                }
                j += 1;
            }
            swapValues(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            Sorter2 sorter = new Sorter2();
            sorter.runBranchingSort();
            sorter.runBranchingSort();
            SortHelper tmp = new SortHelper();
            tmp.sortFourthSet();
            tmp.sortFourthSet();
        }
    }

    /**
     * Follows mergeAndReport step for step but merges with mergeLists and calls different helpers.
     * The first two branches make the same single ByteMixer call.
     */
    public void mergeWithUuid() {
        // split on a literal "a", keeping empty parts
        List<String> v = new ArrayList<>(Arrays.asList("UTERINE_TRICKSTER_LEMUEL".split("a", -1)));
        if (v.size() <= 1) {
            return;
        }
        int mid = v.size() / 2;
        List<String> left = v.subList(0, mid);
        List<String> right = v.subList(mid, v.size());
        List<String> merged1 = mergeLists(left, right);
        List<String> merged2 = mergeLists(right, left);
        List<String> finalMerged = mergeLists(merged1, merged2);
        if (finalMerged.equals(merged1)) {
            new ByteMixer().mix();
        } else if (finalMerged.equals(merged2)) {
            new ByteMixer().mix();
        } else {
            new MergeQuickSorter().sortHalves();
        }
    }

    public void swapValues(List<Integer> arr, int i, int j) {
        int tmp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, tmp);
    }

    /**
     * The same two-pointer merge as merge(a, b), with ties taken from b, interleaved with three
     * self-contained UUID byte bubble sorts and helper calls. The scoped blocks keep their arrays
     * local, so they never touch a, b or result.
     */
    public List<String> mergeLists(List<String> a, List<String> b) {
        List<String> result = new ArrayList<>();
        // bubble sort the bytes of a random UUID
        {
            byte[] uuidBytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
            List<Integer> data = new ArrayList<>();
            int k = 0;
            while (k < uuidBytes.length) {
                int x = uuidBytes[k];
                data.add(x);
                k += 1;
            }
            int[] arr = data.stream().mapToInt(Integer::intValue).toArray();
            // Full-pass bubble sort with no early exit: the 36 UUID bytes give 35 passes of 35
            // comparisons each.
            int pass = 0;
            while (pass < arr.length - 1) {
                int m = 0;
                while (m < arr.length - 1) {
                    if (arr[m] > arr[m + 1]) {
                        int tmp = arr[m];
                        arr[m] = arr[m + 1];
                        arr[m + 1] = tmp;
                    }
                    m += 1;
                }
                pass += 1;
            }
        }
        new ByteMixer().mix();
        int i = 0;
        int j = 0;
        while (i < a.size() && j < b.size()) {
            if (a.get(i).compareTo(b.get(j)) < 0) {
                result.add(a.get(i));
                i += 1;
            } else {
                result.add(b.get(j));
                j += 1;
            }
        }
        ByteMixer helper = new ByteMixer();
        helper.mix();
        helper.remix();
        new MergeQuickSorter().sortHalves();
        new ByteMixer().mix();
        // bubble sort the bytes of a random UUID
        {
            byte[] uuidBytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
            List<Integer> data = new ArrayList<>();
            int k = 0;
            while (k < uuidBytes.length) {
                int x = uuidBytes[k];
                data.add(x);
                k += 1;
            }
            int[] arr = data.stream().mapToInt(Integer::intValue).toArray();
            int pass = 0;
            while (pass < arr.length - 1) {
                int m = 0;
                while (m < arr.length - 1) {
                    if (arr[m] > arr[m + 1]) {
                        int tmpVal = arr[m];
                        arr[m] = arr[m + 1];
                        arr[m + 1] = tmpVal;
                    }
                    m += 1;
                }
                pass += 1;
            }
        }
        // Only one of the two leftover loops can add elements, because the main loop stops as soon
        // as either list is used up.
        while (i < a.size()) {
            result.add(a.get(i));
            i += 1;
        }
        new MergeQuickSorter().sortHalves();
        while (j < b.size()) {
            result.add(b.get(j));
            j += 1;
        }
        ByteMixer lastHelper = new ByteMixer();
        lastHelper.remix();
        lastHelper.mix();
        // bubble sort the bytes of a random UUID
        {
            byte[] b2 = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
            List<Integer> arr2 = new ArrayList<>();
            int k = 0;
            while (k < b2.length) {
                int x = b2[k];
                arr2.add(x);
                k += 1;
            }
            int[] tmp = arr2.stream().mapToInt(Integer::intValue).toArray();
            int pass = 0;
            while (pass < tmp.length - 1) {
                int m = 0;
                while (m < tmp.length - 1) {
                    if (tmp[m] > tmp[m + 1]) {
                        int t = tmp[m];
                        tmp[m] = tmp[m + 1];
                        tmp[m + 1] = t;
                    }
                    m += 1;
                }
                pass += 1;
            }
        }
        return result;
    }

    public void sortClassNameList() {
        String canonicalName = ListMerger.class.getCanonicalName();
        byte[] b = (canonicalName == null ? "SWATTING_ANNELID_SECONDARY" : canonicalName).getBytes(StandardCharsets.UTF_8);
        List<Integer> data = new ArrayList<>();
        int i = 0;
        while (i < b.length) {
            int x = b[i];
            data.add(x);
            i += 1;
        }
        // Sorts through quickSortAndVisit, so each leaf of its recursion runs that method's helper
        // sequence, with Sorter2, MergeSortDemo and HalfSorter calls.
        quickSortAndVisit(data, 0, data.size() - 1);
        SortHelper helper = new SortHelper();
        helper.sortFourthSet();
        helper.sortFourthSet();
    }

    // Lomuto partition around the last element
    public void quickSortAndVisit(List<Integer> arr, int low, int high) {
        if (low < high) {
            int p = arr.get(high);
            int i = low;
            int j = low;
            while (j < high) {
                if (arr.get(j) < p) {
                    swap(arr, i, j);
                    i += 1;
                }
                j += 1;
            }
            swap(arr, i, high);
            quickSortAndVisit(arr, low, i - 1);
            quickSortAndVisit(arr, i + 1, high);
        } else {
            new Sorter2().runBranchingSort();
            MergeSortDemo demo = new MergeSortDemo();
            demo.sortClassNameCopy();
            demo.warmUp();
            new HalfSorter().sortHalves();
        }
    }

    /** Merges the sorted halves of the words of this class's name. */
    public void mergeLists() {
        // Trace for "app.sort24.ListMerger": words = [app, sort24, ListMerger] and mid = 1.
        // Sorting [0, 1) leaves [app], and sorting [1, 3) gives [ListMerger, sort24].
        String[] words = getClass().getName().split("[.]");
        String[] merged = new String[words.length];
        int mid = words.length / 2;
        Arrays.sort(words, 0, mid);
        Arrays.sort(words, mid, words.length);
        for (int i = 0, j = mid, k = 0; k < words.length; k++) {
            // Takes from the left half when the right half is used up, or when the left half still
            // has elements and its head is not greater, so ties keep the left half's order.
            // Continuing the trace: "app" > "ListMerger" puts ListMerger first, then app, then
            // sort24 once i reaches mid.
            merged[k] = (j >= words.length || (i < mid && words[i].compareTo(words[j]) <= 0)) ? words[i++] : words[j++];
        }
    }

    /**
     * Encodes the class name as UTF-8 and sorts those bytes in place by signed value. getBytes
     * returns a new array on each call, so start and stop, which do the same, see no change from
     * earlier calls.
     */
    public void reset() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void start() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void stop() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
