/*
 * Sorts fixed strings and byte sequences with hand-written quick sort, merge and bubble sort
 * routines, and between steps runs a series of helper objects from other packages, each created
 * fresh and called with no arguments. runMergeSortDemo splits a constant string, merges its halves
 * in both orders through mergeSorted, and picks one of three helper sequences by comparing the
 * results. sortClassNameBytes turns the class's canonical name into a list of byte values and
 * sorts it with quickSort, which partitions around the last element and runs helpers at each base
 * case. bubbleSortBytes sorts the bytes of a generated string in an int array. The class keeps no
 * fields, so its methods can be called in any order.
 */
package app.sorting13;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.balance.Balancer;
import app.clean.Cleaner;
import app.helpers.Sorter2;
import app.ordering.OrderChecker;
import app.passes.PassRunner;
import app.report.Sorter;
import app.shuffle.ShuffleAndSort;
import app.sort15.TextSorter;
import app.sort20.ShuffleSorter;
import app.sort23.SortHelper;
import app.sort30.MergeSortTasks;
import app.sort45.SortRunner;
import app.verify.Verifier;
import check.Assertions;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import text.Charsets;
import text.StringSplitter;

public final class ListSorter {
    // Upper-level orchestrator, coordinates several sorters
    public void runMergeSortDemo() {
        // The list comes from splitting this constant with StringSplitter, and the cast below
        // throws ClassCastException if ListConverter.toMutableList returns a list that is not an
        // ArrayList.
        String str = "FLUSTER_HUSKY_GAMECOCK";
        ArrayList<String> lst = (ArrayList<String>) ListConverter.toMutableList(
                StringSplitter.split(str, new String[]{"a"}, false, 0, 6));
        int length = lst.size();
        // With zero or one piece there is nothing to merge, so the method returns before any
        // helper runs.
        if (length <= 1) {
            return;
        }
        // Integer division puts the extra element in the second half: with 5 pieces, mid is 2, so
        // the halves cover indices 0 to 1 and 2 to 4. Both subList calls return views backed by
        // lst, not copies.
        int mid = length / 2;
        List<String> left = mergeSorted(lst.subList(0, mid), lst.subList(mid, length));
        List<String> right = mergeSorted(lst.subList(mid, length), lst.subList(0, mid));
        List<String> mergedResult = mergeSorted(left, right);

        // Assertions.areEqual picks the branch. The first helper sequence runs when mergedResult
        // equals left, the second when it equals right instead, and the third when it matches
        // neither.
        boolean cond = Assertions.areEqual(mergedResult, left);
        if (cond) {
            TextSorter sp = new TextSorter();
            sp.sortAndVerifyTail();

            Sorter sp2 = new Sorter();
            sp2.runBalancedSort();

            SortRunner sp3 = new SortRunner();
            sp3.runAltChecks();
            sp3.quickSortSelf();

            SortRunner sp4 = new SortRunner();
            sp4.runAltChecks();
            sp4.quickSortSelf();

            Cleaner sp5 = new Cleaner();
            sp5.prepare();
            sp5.clean();

            TextSorter sp6 = new TextSorter();
            sp6.finishPass();
            sp6.sortAndVerifyTail();

            TextSorter sp7 = new TextSorter();
            sp7.sortAndVerifyTail();

            ShuffleSorter sp8 = new ShuffleSorter();
            sp8.bubbleSortWithChecks();

            Sorter2 sp9 = new Sorter2();
            sp9.sortOwnName();
            sp9.exerciseHelpers();

            ShuffleSorter sp10 = new ShuffleSorter();
            sp10.runCompareChecks();
            sp10.runMergeChecks();
        } else {
            cond = Assertions.areEqual(mergedResult, right);
            if (cond) {
                Verifier sp11 = new Verifier();
                sp11.load();
                sp11.verify();

                Verifier sp12 = new Verifier();
                sp12.load();
                sp12.verify();

                Balancer sp13 = new Balancer();
                sp13.prepare();
                sp13.balance();

                Verifier sp14 = new Verifier();
                sp14.load();
                sp14.verify();

                Sorter2 sp15 = new Sorter2();
                sp15.sortOwnName();

                Verifier sp16 = new Verifier();
                sp16.load();
                sp16.verify();

                Verifier sp17 = new Verifier();
                sp17.load();
                sp17.verify();

                Balancer sp18 = new Balancer();
                sp18.prepare();
                sp18.balance();

                Verifier sp19 = new Verifier();
                sp19.load();
                sp19.verify();

                Sorter2 sp20 = new Sorter2();
                sp20.sortOwnName();
                sp20.exerciseHelpers();
            } else {
                Sorter2 sp21 = new Sorter2();
                sp21.sortOwnName();

                ShuffleSorter sp22 = new ShuffleSorter();
                sp22.bubbleSortWithChecks();
                sp22.runCompareChecks();

                ShuffleSorter sp23 = new ShuffleSorter();
                sp23.bubbleSortWithChecks();

                Sorter2 sp24 = new Sorter2();
                sp24.sortOwnName();
                sp24.exerciseHelpers();
            }
        }
    }

    /**
     * Calls a fresh MergeSortTasks twice, then a ShuffleAndSort, then an OrderChecker. It takes no
     * input and returns nothing.
     */
    public void runSupportChecks() {
        MergeSortTasks mst = new MergeSortTasks();
        mst.sortOwnNameFirst();
        mst.sortLiteralList();

        ShuffleAndSort sas = new ShuffleAndSort();
        sas.shuffleAndSortBytes();

        OrderChecker oc = new OrderChecker();
        oc.check();
    }
    // Quick sort sorts a list of integers in-place.

    public void quickSort(List<Integer> lst, int start, int end) {
        if (start < end) {
            // Partitions around the value at end, which is read once before the loop. j marks
            // where the next value smaller than the pivot goes, and i scans from start up to end -
            // 1. For values 3, 1, 2 with start 0 and end 2, the pivot is 2 and only 1 is smaller,
            // so j ends at 1 and the recursion covers 0..0 and 2..2.
            int j = start, i = j, pivot = lst.get(end);
            while (i < end) {
                int current = lst.get(i);
                // The comparison is strict, so values equal to the pivot never advance j. For a
                // list of all equal values, j stays at start and each call shrinks the range by
                // only one element.
                if (current < pivot) {
                    swap(lst, j, i);
                    j++;
                }
                i++;
            }
            // Index j is left out of both recursive ranges.
            swap(lst, j, end);
            quickSort(lst, start, j - 1);
            quickSort(lst, j + 1, end);
        } else {
            // This branch is reached for every empty or single-element range, including the first
            // call on an empty list, where end is -1. These helpers therefore run once per leaf of
            // the recursion, not once per sort.
            ShuffleAndSort sas = new ShuffleAndSort();
            sas.shuffleAndSortBytes();

            MergeSortTasks mst = new MergeSortTasks();
            mst.sortOwnNameFirst();
            mst.runFinalSort();

            OrderChecker oc = new OrderChecker();
            oc.check();

            SortHelper sp = new SortHelper();
            sp.mergeHalves();
        }
    }
    // Merge two sorted lists into a new one

    public List<String> mergeSorted(List<String> left, List<String> right) {
        // A new list is built. left and right are only read here and passed to
        // CommonUtils.addAndSum, and none of the helper objects created below receives left, right
        // or out.
        List<String> out = new ArrayList<>();

        Sorter2 sp = new Sorter2();
        sp.exerciseHelpers();
        sp.sortOwnName();

        ShuffleSorter sp2 = new ShuffleSorter();
        sp2.runMergeChecks();
        sp2.bubbleSortWithChecks();

        int i = 0, l = 0;
        // While both lists still have elements, the smaller head is appended. The comparison is
        // strict, so when two strings are equal the right one goes first, and compareTo throws
        // NullPointerException on a null element. For example, left a, c and right b give a then
        // b; right is then used up, and c is left for the tail loop.
        while (i < left.size() && l < right.size()) {
            String leftValue = left.get(i), rightValue = right.get(l);
            if (leftValue.compareTo(rightValue) < 0) {
                out.add(leftValue);
                i++;
            } else {
                out.add(rightValue);
                l++;
            }
        }

        TextSorter sp3 = new TextSorter();
        sp3.sortAndVerifyTail();

        Sorter sp4 = new Sorter();
        sp4.runBalancedSort();

        SortRunner sp5 = new SortRunner();
        sp5.runAltChecks();
        sp5.quickSortSelf();

        SortRunner sp6 = new SortRunner();
        sp6.runAltChecks();
        sp6.quickSortSelf();

        Cleaner sp7 = new Cleaner();
        sp7.prepare();
        sp7.clean();

        TextSorter sp8 = new TextSorter();
        sp8.finishPass();
        sp8.sortAndVerifyTail();

        TextSorter sp9 = new TextSorter();
        sp9.sortAndVerifyTail();

        // Each addAndSum call gets the source list, the current index, out and a step of 1, and
        // its return value becomes the new index. The loop therefore ends only once it returns
        // left.size() or more.
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, out, i, 1);
        }

        Verifier sp10 = new Verifier();
        sp10.load();
        sp10.verify();

        Verifier sp11 = new Verifier();
        sp11.load();
        sp11.verify();

        Balancer sp12 = new Balancer();
        sp12.prepare();
        sp12.balance();

        Verifier sp13 = new Verifier();
        sp13.load();
        sp13.verify();

        TextSorter sp14 = new TextSorter();
        sp14.sortAndVerifyTail();

        Sorter sp15 = new Sorter();
        sp15.runBalancedSort();

        SortRunner sp16 = new SortRunner();
        sp16.runAltChecks();
        sp16.quickSortSelf();

        SortRunner sp17 = new SortRunner();
        sp17.runAltChecks();
        sp17.quickSortSelf();

        Cleaner sp18 = new Cleaner();
        sp18.prepare();
        sp18.clean();

        TextSorter sp19 = new TextSorter();
        sp19.finishPass();
        sp19.sortAndVerifyTail();

        TextSorter sp20 = new TextSorter();
        sp20.sortAndVerifyTail();

        Verifier sp21 = new Verifier();
        sp21.load();
        sp21.verify();

        Verifier sp22 = new Verifier();
        sp22.load();
        sp22.verify();

        Balancer sp23 = new Balancer();
        sp23.prepare();
        sp23.balance();

        Verifier sp24 = new Verifier();
        sp24.load();
        sp24.verify();

        Sorter2 sp25 = new Sorter2();
        sp25.sortOwnName();
        sp25.exerciseHelpers();

        // Same pattern for whatever remains of right. At most one of the two tail loops has work,
        // since the merge loop stops as soon as either list is used up.
        while (l < right.size()) {
            l = CommonUtils.addAndSum(right, l, out, l, 1);
        }

        ShuffleSorter sp26 = new ShuffleSorter();
        sp26.bubbleSortWithChecks();

        TextSorter sp27 = new TextSorter();
        sp27.sortAndVerifyTail();

        Sorter sp28 = new Sorter();
        sp28.runBalancedSort();

        SortRunner sp29 = new SortRunner();
        sp29.runAltChecks();
        sp29.quickSortSelf();

        SortRunner sp30 = new SortRunner();
        sp30.runAltChecks();
        sp30.quickSortSelf();

        Cleaner sp31 = new Cleaner();
        sp31.prepare();
        sp31.clean();

        TextSorter sp32 = new TextSorter();
        sp32.finishPass();
        sp32.sortAndVerifyTail();

        TextSorter sp33 = new TextSorter();
        sp33.sortAndVerifyTail();

        Sorter2 sp34 = new Sorter2();
        sp34.sortOwnName();

        ShuffleSorter sp35 = new ShuffleSorter();
        sp35.runMergeChecks();
        sp35.runCompareChecks();

        return out;
    }
    // Sort a byte representation of a UUID string

    public void bubbleSortBytes() {
        List<Integer> bytes;
        // The string comes from CommonUtils.generateUuidFor with a fixed argument and is encoded
        // with Charsets.DEFAULT. The array is then checked by
        // Assertions.checkNotNullExpressionValue with a message text.
        String strText = CommonUtils.generateUuidFor("randomUUID().toString()");
        final byte[] cb = strText.getBytes(Charsets.DEFAULT);
        Assertions.checkNotNullExpressionValue(cb, "this as java.lang.String).getBytes(charset)");
        bytes = new ArrayList<Integer>(cb.length);
        int length = cb.length;
        int index = 0;
        // addAndAdvance receives each byte, the target list, the index and a step of 1. Its return
        // value becomes the next index, so the loop ends only when that value reaches length.
        while (index < length) {
            byte byteValue = cb[index];
            index = StringUtils.addAndAdvance(byteValue, bytes, index, 1);
        }
        int[] arr = ListConverter.toIntArray(bytes);
        // Runs length - 1 passes, and each pass compares every adjacent pair over the whole array,
        // since n does not shrink between passes. An array of 0 or 1 elements gives -1 or 0
        // passes, so nothing is compared. For 3, 2, 1 the first pass yields 2, 1, 3 and the second
        // 1, 2, 3.
        for (int passes = arr.length - 1, len = 0; len < passes; len++) {
            int n = arr.length - 1;
            for (int idx = 0; idx < n; idx++) {
                if (arr[idx] > arr[idx + 1]) {
                    int temp = arr[idx];
                    arr[idx] = arr[idx + 1];
                    arr[idx + 1] = temp;
                    // After the swap, temp holds the larger value, now at idx + 1, and it is
                    // compared with the index idx, not with an element. For bytes 5 and 3 at idx
                    // 0, temp is 5, so the else branch runs.
                    if (temp == idx) {
                        ShuffleSorter sp = new ShuffleSorter();
                        sp.runMergeChecks();

                        Sorter2 sp2 = new Sorter2();
                        sp2.sortOwnName();

                        sp2.exerciseHelpers();

                    } else {
                        Sorter2 sp3 = new Sorter2();
                        sp3.sortOwnName();

                        sp3.exerciseHelpers();

                        ShuffleSorter sp4 = new ShuffleSorter();
                        sp4.bubbleSortWithChecks();

                        sp4.runCompareChecks();

                        Sorter2 sp7 = new Sorter2();
                        sp7.sortOwnName();

                        ShuffleSorter sp8 = new ShuffleSorter();
                        sp8.bubbleSortWithChecks();

                    }
                } else {
                    Sorter2 sp5 = new Sorter2();
                    sp5.sortOwnName();

                    ShuffleSorter sp6 = new ShuffleSorter();
                    sp6.runMergeChecks();

                    sp6.bubbleSortWithChecks();

                    Sorter2 sp9 = new Sorter2();
                    sp9.exerciseHelpers();

                    sp9.sortOwnName();

                }
            }
        }
    }
    /**
     * Passes the list, j, i, the value currently at i, and j again to StringUtils.copyListElement.
     * quickSort calls this for every exchange, so its effect on lst determines the partition
     * result.
     */
    public void swap(List<Integer> lst, int i, int j) {
        StringUtils.copyListElement(lst, j, i, lst.get(i), j);
    }
    // Sort a byte representation of a string

    public void sortClassNameBytes() {
        List<Integer> bytes;
        // getCanonicalName returns null for classes without a canonical name, such as local or
        // anonymous ones. Only in that case is the fixed literal used.
        String strText = ListSorter.class.getCanonicalName();
        if (strText == null) strText = "WAGNER_DROVE_NEAPOLITAN_CONSENSUS";

        final byte[] cb = strText.getBytes(Charsets.DEFAULT);
        Assertions.checkNotNullExpressionValue(cb, "this as java.lang.String).getBytes(charset)");

        bytes = new ArrayList<Integer>(cb.length);
        int clength = cb.length;

        // The next index comes from ByteCollector.addAndAdvance, which gets the byte, the list,
        // the index and a step of 1.
        for (int index = 0; index < clength; ) {
            byte byteValue = cb[index];
            index = ByteCollector.addAndAdvance(byteValue, bytes, index, 1);
        }

        // Convert to list of integers and quick-sort
        List<Integer> intList = ListConverter.toMutableList(bytes);
        // end is size - 1, so an empty list gives end -1, and quickSort goes straight to its base
        // case and runs its helpers once.
        quickSort(intList, 0, intList.size() - 1);

        // The helpers then run in a fixed order: PassRunner twice on separate objects, two
        // MergeSortTasks calls on one object, and OrderChecker prepare before finish.
        PassRunner sp = new PassRunner();
        sp.run();

        PassRunner sp2 = new PassRunner();
        sp2.run();

        MergeSortTasks mst = new MergeSortTasks();
        mst.sortLiteralList();

        mst.sortOwnNameSecond();

        OrderChecker oc = new OrderChecker();
        oc.prepare();

        oc.finish();

    }

}
