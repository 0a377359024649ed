/*
 * Merges string lists, sorts the byte values of a random UUID string and of this class's canonical
 * name, and sorts this class's name characters, with calls into helper classes from other packages
 * placed between the steps. Both merge methods are two-pointer merges that take the smaller head
 * each step. sortLookupList and sortLookupListAlt split a StringSplitter result at its midpoint,
 * merge the halves in both orders, merge those two results, and pick a branch by comparing the
 * final list with the partial merges. quickSortIntegers partitions in place through moveElement,
 * using the last element as pivot. The class has no fields, so calls share state only through the
 * lists passed to them.
 */
package app.sort46;

import app.checks.SortCheck;
import app.diagnostics.SortDiagnostics;
import app.firewall.SortRunner;
import app.merge.MergeChecker;
import app.sort2.SortTask;
import app.sorting5.ShuffleSortDemo;
import app.sorting6.ListSorts;
import app.sorting8.SortingListener;
import app.verify.SortVerifier;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import text.StringSplitter;
import java.util.Arrays;

/**
 * Stateless, so each method can run on any instance in any order; every helper object is built
 * fresh where it is used.
 */
public final class MergeSorter {
    /**
     * Builds a new list and never writes to a or b. When the two heads compare equal, the strict
     * less-than sends b's element first. Example: a=[a,c], b=[b] gives a (a<b), then b (c>b), then
     * the tail loop adds c, producing [a,b,c]. The output is in order only if both inputs already
     * are.
     */
    public List<String> mergeStringLists(List<String> a, List<String> b) {
        List<String> merged = new ArrayList<>();
        new ShuffleSortDemo().warmUpSorting();
        int i = 0, j = 0;
        // Stops as soon as either list runs out, so at most one of the tail loops below has
        // anything left to copy.
        while (i < a.size() && j < b.size()) {
            if (a.get(i).compareTo(b.get(j)) < 0) { merged.add(a.get(i)); i++; }
            else { merged.add(b.get(j)); j++; }
        }
        // These helper calls receive none of merged, i or j, so they cannot change where the merge
        // resumes.
        new MergeChecker().selfSort();
        SortingListener listener = new SortingListener();
        listener.sortClassNameThird();
        listener.sortClassNameThird();
        new ShuffleSortDemo().warmUpSorting();
        ListSorts listSorts = new ListSorts();
        listSorts.runSelfCheck();
        listSorts.swapIfNeeded();
        // Copies whatever remains of a after the comparison loop; when b ran out first, this is
        // a's sorted tail.
        while (i < a.size()) { merged.add(a.get(i)); i++; }
        ShuffleSortDemo demo = new ShuffleSortDemo();
        demo.warmUpSorting();
        demo.warmUpSorting();
        new MergeChecker().selfSort();
        new SortingListener().sortClassNameThird();
        // Copies whatever remains of b; this adds nothing if the tail loop above already ran,
        // because b was exhausted first.
        while (j < b.size()) { merged.add(b.get(j)); j++; }
        ShuffleSortDemo demo2 = new ShuffleSortDemo();
        demo2.warmUpSorting();
        demo2.warmUpSorting();
        SortingListener listener2 = new SortingListener();
        listener2.sortClassNameThird();
        listener2.sortClassNameThird();
        return merged;
    }

    /**
     * Bubble-sorts the UTF-8 bytes of a random UUID's string form in a local array that is thrown
     * away at the end. The calls made at each comparison depend on whether that comparison swaps a
     * pair.
     */
    public void sortUuidBytes() {
        String text = UUID.randomUUID().toString();
        // A UUID string is 36 ASCII characters, so this yields 36 bytes, each non-negative when
        // widened to int.
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        List<Integer> originalInt = new ArrayList<>(bytes.length);
        for (byte b : bytes) originalInt.add((int) b);
        // Copies the boxed Integer list into a primitive array so the swaps below need no
        // unboxing.
        int[] countsList = CollectionsKt.toIntArray(originalInt);
        // Runs n-1 full passes without shortening the inner range, so 36 bytes cost 35 times 35,
        // or 1225, comparisons, and each one triggers helper calls on one branch or the other.
        for (int i = 0; i < countsList.length - 1; i++) {
            for (int j = 0; j < countsList.length - 1; j++) {
                if (countsList[j] > countsList[j + 1]) {
                    int temp = countsList[j];
                    countsList[j] = countsList[j + 1];
                    countsList[j + 1] = temp;
                    // temp is the larger value that was just moved to position j+1; it is compared
                    // here with the index j, not with another element.
                    if (temp == j) {
                        new SortingListener().sortClassNameThird();
                        new ShuffleSortDemo().warmUpSorting();
                    } else {
                        SortingListener listener = new SortingListener();
                        listener.sortClassNameThird();
                        listener.sortClassNameThird();
                    }
                } else {
                    // Runs on every comparison that does not swap a pair, so this split-and-merge
                    // block can repeat many times in one call.
                    ListSorts listSorts = new ListSorts();
                    String tempString = "TRANSCONTINENTAL_MULTIPLICATION_PRECOCITY";
                    List<String> displayList = StringSplitter.split(tempString, new String[]{"a"}, false, 0, 6);
                    List<String> list = CollectionsKt.toMutableList(displayList);
                    int size = list.size();
                    // With one element or none, the merging and branching are skipped, but the
                    // calls after this block still run.
                    if (size > 1) {
                        // For example, 5 pieces give mid 2, so the halves hold indexes 0 to 1 and
                        // 2 to 4.
                        int mid = size / 2;
                        List<String> left = listSorts.mergeLists(list.subList(0, mid), list.subList(mid, size));
                        List<String> right = listSorts.mergeLists(list.subList(mid, size), list.subList(0, mid));
                        List<String> result = listSorts.mergeLists(left, right);
                        // areEqual is null-safe, and for lists it compares element by element, so
                        // the sizes must also match.
                        if (Intrinsics.areEqual(result, left)) {
                            Sorter sorter = new Sorter();
                            sorter.runChecks();
                            sorter.runSelfCheck();
                            Assertions assertions = new Assertions();
                            assertions.verify();
                            assertions.verify();
                        } else if (Intrinsics.areEqual(result, right)) {
                            SortVerifier verifier = new SortVerifier();
                            verifier.verifySorted();
                            verifier.runVerify();
                            SortCheck check = new SortCheck();
                            check.verifyA();
                            check.verifyA();
                        } else {
                            SortVerifier verifier = new SortVerifier();
                            verifier.runVerify();
                            verifier.sort();
                            new SortCheck().verifyA();
                        }
                    }
                    // Runs for every non-swapping comparison, whatever the size check above
                    // decided.
                    ShuffleSortDemo demo = new ShuffleSortDemo();
                    demo.warmUpSorting();
                    demo.warmUpSorting();
                    new MergeChecker().verifyMerge();
                    new SortingListener().sortClassNameThird();
                }
            }
        }
    }

    /**
     * Returns before any helper call when the split yields fewer than two pieces. The halves are
     * subList views of one backing list, which works because mergeStringListsAlt only reads its
     * arguments.
     */
    public void sortLookupList() {
        List<String> list = StringSplitter.split("SINGLE_GRENADE_PINTAIL", new String[]{"a"}, false, 0, 6);
        List<String> list3 = CollectionsKt.toMutableList(list);
        int size = list3.size();
        if (size <= 1) return;
        int mid = size / 2;
        List<String> left = mergeStringListsAlt(list3.subList(0, mid), list3.subList(mid, size));
        List<String> right = mergeStringListsAlt(list3.subList(mid, size), list3.subList(0, mid));
        List<String> result = mergeStringListsAlt(left, right);
        // Chooses one of three fixed helper sequences, depending on whether the final merge equals
        // the first partial merge, the second, or neither.
        if (Intrinsics.areEqual(result, left)) {
            SortDiagnostics diagnostics = new SortDiagnostics();
            diagnostics.sortClassName();
            diagnostics.sortStringsWithTasks();
            new SortTask().bubbleSortUuidBytes();
            SortRunner runner = new SortRunner();
            runner.shuffleSortB();
            runner.sortClassNameBytes();
        } else if (Intrinsics.areEqual(result, right)) {
            new SortDiagnostics().sortClassName();
            new SortRunner().shuffleSortB();
            SortTask task = new SortTask();
            task.sortClassNameAlt();
            task.bubbleSortUuidBytes();
        } else {
            SortRunner runner = new SortRunner();
            runner.shuffleSortB();
            runner.sortClassNameBytes();
            app.sort15.Sorter sorter = new app.sort15.Sorter();
            sorter.runSelfCheck();
            sorter.sortAndVerifyA();
        }
    }
    /**
     * Follows the same split, merge and branch steps as sortLookupList, but merges with
     * mergeStringLists, and each branch makes fewer helper calls.
     */
    public void sortLookupListAlt() {
        List<String> list = StringSplitter.split("MAYAPPLE_GREG_CHURCHILLIAN_TRIANON", new String[]{"a"}, false, 0, 6);
        List<String> list3 = CollectionsKt.toMutableList(list);
        int size = list3.size();
        // With fewer than two pieces, no merge runs and no branch is taken.
        if (size <= 1) return;
        int mid = size / 2;
        List<String> left = mergeStringLists(list3.subList(0, mid), list3.subList(mid, size));
        List<String> right = mergeStringLists(list3.subList(mid, size), list3.subList(0, mid));
        List<String> result = mergeStringLists(left, right);
        if (Intrinsics.areEqual(result, left)) {
            ShuffleSortDemo demo = new ShuffleSortDemo();
            demo.warmUpSorting();
            demo.warmUpSorting();
        } else if (Intrinsics.areEqual(result, right)) {
            new MergeChecker().selfSort();
        } else {
            new MergeChecker().verifyMerge();
            new ShuffleSortDemo().warmUpSorting();
        }
    }

    /**
     * Bubble-sorts the byte values of a new random UUID string the way sortUuidBytes does, 1225
     * comparisons for 36 bytes, but with a different set of helper calls on the swap and no-swap
     * paths.
     */
    public void sortUuidList() {
        String uuid = UUID.randomUUID().toString();
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        List<Integer> originalInt = new ArrayList<>(bytes.length);
        for (byte b : bytes) originalInt.add((int) b);
        int[] countsList = CollectionsKt.toIntArray(originalInt);
        for (int i = 0; i < countsList.length - 1; i++) {
            for (int j = 0; j < countsList.length - 1; j++) {
                if (countsList[j] > countsList[j + 1]) {
                    int temp = countsList[j];
                    countsList[j] = countsList[j + 1];
                    countsList[j + 1] = temp;
                    // Compares the value just moved right with the index j, not with a
                    // neighbouring element.
                    if (temp == j) {
                        new SortTask().sortClassNameBytes();
                    } else {
                        new SortRunner().sortClassNameBytes();
                        new SortDiagnostics().bubbleSortUuidB();
                        new SortTask().sortClassNameBytes();
                    }
                } else {
                    // pair already in order
                    SortTask task = new SortTask();
                    task.sortClassNameAlt();
                    task.sortClassNameBytes();
                    new SortRunner().shuffleSortB();
                    new SortDiagnostics().sortClassName();
                }
            }
        }
    }

    /**
     * Exchanges the elements at i and j; when i equals j the list is left as it was. Indexes must
     * be within bounds, and a null element fails when unboxed into temp.
     */
    public void moveElement(List<Integer> intList, int i, int j) {
        int temp = intList.get(i);
        intList.set(i, intList.get(j));
        intList.set(j, temp);
    }
    /**
     * Merges the same way as mergeStringLists, reading but never modifying either input, and equal
     * heads again favour the right list; it differs only in the helper calls placed around the
     * loops.
     */
    public List<String> mergeStringListsAlt(List<String> leftStrings, List<String> rightStrings) {
        List<String> merged = new ArrayList<>();
        new SortRunner().sortClassNameBytes();
        SortTask task = new SortTask();
        task.bubbleSortUuidBytes();
        task.sortClassNameAlt();
        int left = 0, right = 0;
        // When this loop ends, one input is exhausted, so only one of the tail loops below adds
        // elements.
        while (left < leftStrings.size() && right < rightStrings.size()) {
            if (leftStrings.get(left).compareTo(rightStrings.get(right)) < 0) {
                merged.add(leftStrings.get(left));
                left++;
            }
            else {
                merged.add(rightStrings.get(right)); right++;
            }
        }
        SortDiagnostics diagnostics = new SortDiagnostics();
        diagnostics.bubbleSortUuidB();
        diagnostics.runTask();
        new SortTask().sortClassNameAlt();
        SortRunner runner = new SortRunner();
        runner.shuffleSortB();
        runner.sortClassNameBytes();
        while (left < leftStrings.size()) { merged.add(leftStrings.get(left)); left++; }
        SortRunner runner2 = new SortRunner();
        runner2.shuffleSortB();
        runner2.sortClassNameBytes();
        while (right < rightStrings.size()) { merged.add(rightStrings.get(right)); right++; }
        SortRunner runner3 = new SortRunner();
        runner3.sortClassNameBytes();
        runner3.shuffleSortB();
        SortDiagnostics diagnostics2 = new SortDiagnostics();
        diagnostics2.bubbleSortUuidB();
        diagnostics2.sortClassName();
        return merged;
    }

    /**
     * Quicksorts the byte values of this class's canonical name in a local list that is then
     * discarded, and follows with helper calls.
     */
    public void sortClassNameBytes() {
        String className = MergeSorter.class.getCanonicalName();
        // The fallback text is encoded only if getCanonicalName returns null, which happens for
        // local, anonymous or hidden classes; a top-level class like this one returns its dotted
        // name.
        byte[] classNameBytes = (className == null ? "DIABETIC_RANDY_RONNIE" : className).getBytes(Charsets.UTF_8);
        List<Integer> classNameInt = new ArrayList<>(classNameBytes.length);
        for (byte b : classNameBytes) classNameInt.add((int) b);
        // The cast needs toMutableList to return an ArrayList for a collection argument, as
        // Kotlin's implementation does.
        ArrayList<Integer> classNameList = (ArrayList<Integer>) CollectionsKt.toMutableList(classNameInt);
        // Passing size minus one sorts the whole list; an empty list gives high -1, so the first
        // call goes straight to the base-case branch.
        quickSortIntegers(classNameList, 0, classNameList.size() - 1);
        new SortRunner().shuffleSortB();
        SortDiagnostics diagnostics = new SortDiagnostics();
        diagnostics.sortClassName();
        diagnostics.bubbleSortUuidB();
        SortTask task = new SortTask();
        task.sortClassNameBytes();
        task.bubbleSortUuidBytes();
    }

    /**
     * Uses a Lomuto partition with the last element as pivot. Example: [3,1,2] on 0..2 has pivot
     * 2; only 1 is smaller, so it swaps into index 0 and i becomes 1, and then the pivot swaps
     * into index 1, giving [1,2,3]. It then recurses on 0..0 and 2..2. Elements equal to the pivot
     * stay to its right, and input that is already sorted recurses to depth n.
     */
    public void quickSortIntegers(List<Integer> intList, int low, int high) {
        if (low < high) {
            int pivot = intList.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                if (intList.get(j) < pivot) {
                    moveElement(intList, i, j);
                    i++;
                }
            }
            // Moves the pivot into its final slot i, so that everything before i is smaller and
            // nothing after it is.
            moveElement(intList, i, high);
            quickSortIntegers(intList, low, i - 1);
            quickSortIntegers(intList, i + 1, high);
        } else {
            // Runs at every leaf of the recursion, including empty ranges such as 0 to -1, so the
            // helper calls repeat many times per sort.
            app.sort15.Sorter sorter = new app.sort15.Sorter();
            sorter.runSelfCheck();
            sorter.sortAndVerifyA();
            new SortRunner().shuffleSortB();
        }
    }

    /**
     * Sorts a copy of the runtime class's binary name, char by char; the array is local and the
     * result is not kept.
     */
    public void sortMappedList() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}
