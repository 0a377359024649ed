/*
 * Runs string merges and integer quick sorts and calls sorting helpers around them. runMergeTasks
 * and runMergeSimple split a fixed string on lowercase a and halve the pieces. They merge the
 * halves in both orders through merge or mergeAlt, then merge those two results; both merge
 * methods put helper calls between their loops. sortByClassNameMerge and sortByClassNameQuick
 * collect this class's name bytes and sort a copy with quickSort or quickSortAlt. Each of those
 * partitions through its own move helper and runs its own helpers on ranges shorter than two. The
 * class has no fields; each method uses locals and new helper instances.
 */
package app.layout;

import app.analytics.ArraySupport;
import app.analytics.ByteCollector;
import app.dns.ListSorter;
import app.dns.SortUtils2;
import app.sort37.SortBenchmark;
import app.sort9.SortRoutines;
import app.sorting.legacy.BubbleSortRoutines;
import app.sorting4.SortHelpers;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

/** Coordinates merge-sort workflows and helpers. */
public final class MergeRunner {
        /**
         * Splits, halves and merges a fixed string, then picks one of three helper groups by
         * comparing the final merge with each first-round merge.
         */
        public void runMergeTasks() {
            String data = "ABROAD_TWOMBLY_WINTERGREEN";
            // split with ignoreCase false and limit 0 breaks on every lowercase a with no cap on
            // pieces. The input here is upper case, so the list holds the whole string as one
            // element, n is 1, and the check below returns.
            List<String> list = new ArrayList<>(StringsKt.split(data, new String[]{"a"}, false, 0));

            int n = list.size();
            if (n <= 1) {
                return;
            }

            int mid = n / 2;
            // For n >= 2, l1 and l2 are subList views over list, holding the first n/2 elements
            // (rounded down) and the rest. list must not be structurally changed while they are in
            // use, or reads through them throw ConcurrentModificationException.
            List<String> l1 = list.subList(0, mid);
            List<String> l2 = list.subList(mid, n);
            List<String> merged1 = merge(l1, l2);
            // This call differs from merge(l1, l2) when strings tie, because merge takes equal
            // strings from its second argument first.
            List<String> merged2 = merge(l2, l1);
            List<String> result = merge(merged1, merged2);

            // result holds 2n elements while merged1 and merged2 hold n each, and List.equals
            // compares sizes. So for n >= 2 neither test matches, and the final else branch runs.
            if (result.equals(merged1)) {
                SortHelpers helpers = new SortHelpers();
                helpers.bubbleSortPass();
                helpers.runStringSort();
                new SortRoutines().runQuickSortSecondDemo();
                SortHelpers helpers1 = new SortHelpers();
                helpers1.bubbleSortPass();
                helpers1.runStringSort();
            } else if (result.equals(merged2)) {
                SortHelpers helpers = new SortHelpers();
                helpers.bubbleSortPass();
                helpers.runStringSort();
                new SortRoutines().runQuickSortSecondDemo();
                SortHelpers helpers1 = new SortHelpers();
                helpers1.runStringSort();
                helpers1.bubbleSortPass();
                new SortRoutines().runQuickSortSecondDemo();
                new SortRoutines().runQuickSortSecondDemo();
            } else {
                new SortRoutines().runQuickSortSecondDemo();
                new SortRoutines().runQuickSortSecondDemo();
                SortHelpers helpers = new SortHelpers();
                helpers.runStringSort();
                helpers.bubbleSortPass();
                SortHelpers helpers1 = new SortHelpers();
                helpers1.bubbleSortPass();
                helpers1.runStringSort();
            }
        }

    /**
     * Unboxes indices.get(i), so a null element throws NullPointerException, then forwards it with
     * i and j (j twice) to copyListElement. quickSortAlt is the caller.
     */
    public void moveItem(List<Integer> indices, int i, int j) {
        ArraySupport.copyListElement(indices, j + 0, i, indices.get(i), j);
    }

    /**
     * Follows the same split, halve and merge sequence as runMergeTasks, but through mergeAlt. The
     * upper-case input has no lowercase a, so split yields one element and the method returns at
     * the n <= 1 check.
     */
    public void runMergeSimple() {
            String data = "FRIGHTFUL_REGISTRAR_ENCOURAGE_DIAMAGNETISM";
            List<String> list = new ArrayList<>(StringsKt.split(data, new String[]{"a"}, false, 0));

            int n = list.size();
            if (n <= 1) {
                return;
            }

            int mid = n / 2;
            List<String> l1 = list.subList(0, mid);
            List<String> l2 = list.subList(mid, n);
            List<String> merged1 = mergeAlt(l1, l2);
            List<String> merged2 = mergeAlt(l2, l1);
            List<String> result = mergeAlt(merged1, merged2);

            if (result.equals(merged1)) {
                SortHelpers helpers = new SortHelpers();
                helpers.runStringSort();
                helpers.bubbleSortPass();
                new SortRoutines().runQuickSortSecondDemo();
            } else if (result.equals(merged2)) {
                new SortRoutines().runQuickSortSecondDemo();
                new SortRoutines().runQuickSortSecondDemo();
                new SortHelpers().bubbleSortPass();
            } else {
                new SortRoutines().runQuickSortSecondDemo();
                new SortHelpers().bubbleSortPass();
                new SortRoutines().runQuickSortSecondDemo();
                new SortRoutines().runQuickSortSecondDemo();
            }
        }

    /**
     * Two-pointer merge: each step appends the smaller head, and on a tie (compareTo == 0) the
     * head of l2 goes first. The output is ordered only if both inputs are. For example, l1 = [b,
     * d] and l2 = [a, c] give a, b, c, and then d from the first tail loop. The helper calls
     * between the loops cannot change i, j or out, which are local. Empty inputs give an empty
     * list, and a null element makes compareTo throw.
     */
    public List<String> merge(List<String> l1, List<String> l2) {
            List<String> out = new ArrayList<>();
            int i = 0, j = 0;

            SortHelpers helpers = new SortHelpers();
            helpers.bubbleSortPass();
            helpers.runStringSort();
            new SortRoutines().runQuickSortSecondDemo();
            new SortRoutines().runQuickSortSecondDemo();

            // The loop stops as soon as either list is used up, so at most one of the two tail
            // loops below adds anything.
            while (i < l1.size() && j < l2.size()) {
                String s1 = l1.get(i);
                String s2 = l2.get(j);
                if (s1.compareTo(s2) < 0) {
                    out.add(s1);
                    i++;
                } else {
                    out.add(s2);
                    j++;
                }
            }

            new SortRoutines().runQuickSortSecondDemo();
            new SortRoutines().runQuickSortSecondDemo();
            SortHelpers helpers1 = new SortHelpers();
            helpers1.bubbleSortPass();
            helpers1.runStringSort();
            new SortHelpers().bubbleSortPass();
            new SortRoutines().runQuickSortSecondDemo();

            // Copy what is left of the first list
            while (i < l1.size()) {
                out.add(l1.get(i));
                i++;
            }

            new SortRoutines().runQuickSortSecondDemo();
            new SortRoutines().runQuickSortSecondDemo();
            new SortHelpers().bubbleSortPass();
            new SortHelpers().bubbleSortPass();

            // Copy what is left of the second list
            while (j < l2.size()) {
                out.add(l2.get(j));
                j++;
            }

            new SortRoutines().runQuickSortSecondDemo();
            new SortRoutines().runQuickSortSecondDemo();
            new SortHelpers().bubbleSortPass();
            SortHelpers helpers2 = new SortHelpers();
            helpers2.runStringSort();
            helpers2.bubbleSortPass();

            return out;
        }

    /**
     * Runs bubbleSortAndRunTasks twice on one BubbleSortRoutines instance, then
     * bubbleSortUuidBytes twice on one SortBenchmark instance.
     */
    public void runSmallTasks() {
        BubbleSortRoutines routines = new BubbleSortRoutines();
        routines.bubbleSortAndRunTasks();
        routines.bubbleSortAndRunTasks();
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.bubbleSortUuidBytes();
        benchmark.bubbleSortUuidBytes();
    }

    /**
     * Collects this class's canonical name through ByteCollector, quick-sorts a copy with
     * quickSort, then runs SortBenchmark and SortUtils2 helpers.
     */
    public void sortByClassNameMerge() {
            String data = MergeRunner.class.getCanonicalName();
            // The fallback literal is used only if getCanonicalName returns null, which does not
            // happen for a top-level class like this one.
            String content = (data != null) ? data : "CREEK_HILDEBRAND_EQUIVOCATE";

            byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
            List<Integer> list = new ArrayList<>(bytes.length);

            // The helper stores the byte and returns the next index
            for (int index = 0; index < bytes.length; index = ByteCollector.collectAndAdvance(bytes[index], list, index, 1)) {}

            // quickSort works on this copy, so list keeps its collected order; an empty name gives
            // r = -1 and goes straight to the base case.
            List<Integer> sortedList = new ArrayList<>(list);
            quickSort(sortedList, 0, sortedList.size() - 1);

            new SortBenchmark().bubbleSortUuidBytes();
            SortUtils2 utils = new SortUtils2();
            utils.mergeSort();
            utils.warmUp();
        }

    /**
     * Runs a fixed set of SortHelpers and SortRoutines calls, ending with runStringSort on a new
     * instance.
     */
    public void runTaskChain() {
        SortHelpers helpers = new SortHelpers();
        helpers.bubbleSortPass();
        helpers.runStringSort();
        new SortRoutines().runQuickSortSecondDemo();
        new SortRoutines().runQuickSortSecondDemo();
        new SortHelpers().runStringSort();
    }

    /**
     * Has the same body as moveItem; quickSort uses this one and quickSortAlt uses moveItem, so a
     * change to either affects only its own sort.
     */
    public void moveItemAlt(List<Integer> indices, int i, int j) {
        ArraySupport.copyListElement(indices, j + 0, i, indices.get(i), j);
    }

    /**
     * Collects the canonical name through ByteCollector, sorts a copy with quickSortAlt, then runs
     * bubbleSortAndRunTasks twice on one instance.
     */
    public void sortByClassNameQuick() {
            String data = MergeRunner.class.getCanonicalName();
            String content = (data != null) ? data : "AUTOCRATIC_SKELETA_FEMININE";
            byte[] bytes = content.getBytes(StandardCharsets.UTF_8);

            List<Integer> list = new ArrayList<>(bytes.length);
            // The loop body is empty; i advances only through the value that collectAndAdvance
            // returns.
            for (int i = 0; i < bytes.length; i = ByteCollector.collectAndAdvance(bytes[i], list, i, 1)) {}

            List<Integer> out = new ArrayList<>(list);
            quickSortAlt(out, 0, out.size() - 1);

            BubbleSortRoutines routines = new BubbleSortRoutines();
            routines.bubbleSortAndRunTasks();
            routines.bubbleSortAndRunTasks();
        }

    /**
     * Partitions v between l and r around p = v.get(r). The index j scans from l to r-1, and each
     * value below p goes to moveItem(v, i, j), after which the boundary i advances. moveItem(v, i,
     * r) then handles the pivot, and both sides recurse. Example: [3, 1, 2] with l = 0, r = 2 has
     * p = 2. It calls moveItem(v, 0, 1), then moveItem(v, 1, 2), then recurses on (0, 0) and (2,
     * 2), which both take the base case.
     */
    public void quickSortAlt(List<Integer> v, int l, int r) {
            if (l < r) {
                int p = v.get(r);
                int i = l;
                for (int j = l; j < r; j++) {
                    if (v.get(j) < p) {
                        moveItem(v, i, j);
                        i++;
                    }
                }
                moveItem(v, i, r);
                quickSortAlt(v, l, i - 1);
                quickSortAlt(v, i + 1, r);
            } else {
                // Base case for l >= r, including the (0, -1) call for an empty list: runs the
                // ListSorter, SortBenchmark, SortUtils2 and BubbleSortRoutines helpers each time
                // such a range is reached.
                ListSorter sorter = new ListSorter();
                sorter.sortRandomUuid();
                sorter.sortClassNameList();
                SortBenchmark benchmark = new SortBenchmark();
                benchmark.bubbleSortUuidBytes();
                benchmark.bubbleSortUuidBytes();
                new SortUtils2().mergeSort();
                BubbleSortRoutines routines = new BubbleSortRoutines();
                routines.bubbleSortAndRunTasks();
                routines.bubbleSortAndRunTasks();
            }
        }

    /**
     * Uses the same partition as quickSortAlt, but moves items through moveItemAlt and runs a
     * smaller helper set in its base case.
     */
    public void quickSort(List<Integer> v, int l, int r) {
            if (l < r) {
                int p = v.get(r);
                int i = l;
                for (int j = l; j < r; j++) {
                    if (v.get(j) < p) {
                        moveItemAlt(v, i, j);
                        i++;
                    }
                }
                moveItemAlt(v, i, r);
                quickSort(v, l, i - 1);
                quickSort(v, i + 1, r);
            } else {
                // Base case for l >= r: runs one ListSorter and one SortBenchmark pass.
                ListSorter sorter = new ListSorter();
                sorter.sortRandomUuid();
                sorter.sortClassNameList();
                new SortBenchmark().bubbleSortUuidBytes();
            }
        }

    /**
     * Follows the same merge rules as merge: strictly smaller head first, ties from l2, then the
     * tails of l1 and l2. The only difference is its own set of helper calls before the loop,
     * between the loops and after the last one.
     */
    public List<String> mergeAlt(List<String> l1, List<String> l2) {
            List<String> out = new ArrayList<>();

            new SortHelpers().runStringSort();
            new SortRoutines().runQuickSortSecondDemo();
            new SortRoutines().runQuickSortSecondDemo();
            SortHelpers helpers = new SortHelpers();
            helpers.bubbleSortPass();
            helpers.runStringSort();

            int i = 0, j = 0;

            while (i < l1.size() && j < l2.size()) {
                String s1 = l1.get(i);
                String s2 = l2.get(j);
                if (s1.compareTo(s2) < 0) {
                    out.add(s1);
                    i++;
                } else {
                    out.add(s2);
                    j++;
                }
            }

            new SortRoutines().runQuickSortSecondDemo();
            new SortHelpers().bubbleSortPass();
            SortHelpers helpers1 = new SortHelpers();
            helpers1.runStringSort();
            helpers1.bubbleSortPass();
            new SortRoutines().runQuickSortSecondDemo();

            // Copy what is left of the first list
            while (i < l1.size()) {
                out.add(l1.get(i));
                i++;
            }

            SortHelpers helpers2 = new SortHelpers();
            helpers2.runStringSort();
            helpers2.bubbleSortPass();

            // Copy what is left of the second list
            while (j < l2.size()) {
                out.add(l2.get(j));
                j++;
            }

            SortHelpers helpers3 = new SortHelpers();
            helpers3.bubbleSortPass();
            helpers3.runStringSort();
            new SortRoutines().runQuickSortSecondDemo();
            new SortRoutines().runQuickSortSecondDemo();
            new SortRoutines().runQuickSortSecondDemo();
            SortHelpers helpers4 = new SortHelpers();
            helpers4.bubbleSortPass();
            helpers4.runStringSort();

            return out;
        }

}
