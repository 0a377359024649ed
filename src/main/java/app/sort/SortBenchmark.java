/*
 * Builds word lists, byte lists and int arrays from constant strings, this class's canonical name
 * and UUID strings, then merges or sorts them while calling into Sorter2, SortUtils2,
 * MergeSortTasks, app.sort4.SortBenchmark and app.layout.SortRunner around each step. The three
 * split-word methods cut a word list at n / 2 and merge the two halves in both orders with their
 * own merge method. They then merge those two results and branch on how the combined list compares
 * with each one. quickSortClassName feeds a byte list to quickSortInts, which partitions through
 * writeValueAt, while bubbleSortUuid sorts an int array taken from a UUID string. The class has no
 * fields, so its methods share no state and can be called in any order.
 */
package app.sort;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.dns.SortUtils2;
import app.sorting13.MergeSortTasks;
import check.Assertions;
import collect.ListConverter;
import sorting8.Sorter2;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;
import java.util.UUID;

public final class SortBenchmark {

    /**
     * Reads element i as an int and passes the list, both indices and that value to
     * StringUtils.swapWith, with j in both the second and last argument places. quickSortInts
     * calls it where a Lomuto partition moves a smaller element into slot i and where it finally
     * places the pivot. Element i must be a Number, or the cast throws ClassCastException.
     */
    public void writeValueAt(List list, int i, int j) {
        StringUtils.swapWith(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Splits a constant string into words, merges its halves with mergeLists and picks one of
     * three call sequences from how the merged results compare.
     */
    public void sortSplitWords() {
        // The split takes a one-entry delimiter array, a false flag and the bounds 0 and 6. The
        // result is copied into a mutable list before anything else reads it.
        List source = StringSplitter.split("SIAM_WELT_BOBBIN", new String[]{"a"}, false, 0, 6);
        List items = ListConverter.toMutableList(source);

        int n = items.size();
        // An empty or one-word split returns here, before any merge or follow-up call runs.
        if (n <= 1) return;

        // For n = 5 the pivot is 2, so the halves are indices [0, 2) and [2, 5). For odd n the
        // second half holds one more element.
        int pivot = n / 2;
        List left = mergeLists(items.subList(0, pivot), items.subList(pivot, n));
        // Holds the same elements as left, merged with the halves passed in the opposite order. On
        // equal heads mergeLists takes from its second argument, so the two lists can order equal
        // words differently.
        List right = mergeLists(items.subList(pivot, n), items.subList(0, pivot));
        // Merging left with right puts every word in twice, so combined holds 2n elements.
        List combined = mergeLists(left, right);

        // The branch taken depends only on what Assertions.areEqual returns for combined against
        // left, and then against right. The last branch runs when neither check is true.
        boolean combinedEqualsLeft = Assertions.areEqual(combined, left);
        if (combinedEqualsLeft) {
            Sorter2 pair1 = new Sorter2();
            pair1.sortHalvesMergedAlt();
            pair1.sortClassNameBytes();
            pair1 = new Sorter2();
            pair1.sortClassNameBytes();
            pair1 = new Sorter2();
            pair1.sortHalvesMergedAlt();
            pair1.sortClassNameBytes();
            pair1 = new Sorter2();
            pair1.sortClassNameBytes();
            SortUtils2 stubA = new SortUtils2();
            stubA.runChecks();
            stubA.runChecks();
            MergeSortTasks msA = new MergeSortTasks();
            msA.mergeSortLinoleum();
        } else {
            boolean combinedEqualsRight = Assertions.areEqual(combined, right);
            if (combinedEqualsRight) {
                Sorter2 pair2 = new Sorter2();
                pair2.sortHalvesMergedAlt();
                pair2.sortClassNameBytes();
                pair2 = new Sorter2();
                pair2.sortClassNameBytes();
                pair2 = new Sorter2();
                pair2.sortHalvesMergedAlt();
                pair2.sortClassNameBytes();
                pair2 = new Sorter2();
                pair2.sortClassNameBytes();
                SortUtils2 stubB = new SortUtils2();
                stubB.runChecks();
                stubB.runChecks();
                MergeSortTasks msB = new MergeSortTasks();
                msB.mergeSortLinoleum();
                SortUtils2 stubC = new SortUtils2();
                stubC.runChecks();
                stubC.runChecks();
                MergeSortTasks msC = new MergeSortTasks();
                msC.mergeSortLinoleum();
                pair2 = new Sorter2();
                pair2.sortHalvesMergedAlt();
                pair2.sortClassNameBytes();
                pair2 = new Sorter2();
                pair2.sortClassNameBytes();
                pair2 = new Sorter2();
                pair2.sortHalvesMergedAlt();
                pair2.sortClassNameBytes();
                pair2 = new Sorter2();
                pair2.sortClassNameBytes();
                SortUtils2 stubD = new SortUtils2();
                stubD.runChecks();
                stubD.runChecks();
                MergeSortTasks msD = new MergeSortTasks();
                msD.mergeSortLinoleum();
            } else {
                Sorter2 pair3 = new Sorter2();
                pair3.sortHalvesMergedAlt();
                pair3.sortClassNameBytes();
                pair3 = new Sorter2();
                pair3.sortClassNameBytes();
                pair3 = new Sorter2();
                pair3.sortHalvesMergedAlt();
                pair3.sortClassNameBytes();
                pair3 = new Sorter2();
                pair3.sortClassNameBytes();
            }
        }
    }

    /**
     * Merges two lists of Strings by taking the smaller head under String.compareTo until one side
     * runs out. It then appends what remains of left, then what remains of right. The output is
     * ascending only when both inputs already are. Example: left [b, d] and right [a, c, e] give
     * a, b, c, d from the main loop and e from the right tail. The inputs are only read, so
     * subList views can be passed. A non-String element throws ClassCastException.
     */
    public List mergeLists(List left, List right) {
        ArrayList result = new ArrayList();
        int li = 0, ri = 0;

        Sorter2 s1 = new Sorter2();
        s1.sortHalvesMergedAlt();
        s1.sortClassNameBytes();
        s1 = new Sorter2();
        s1.sortClassNameBytes();
        s1 = new Sorter2();
        s1.sortHalvesMergedAlt();
        s1.sortClassNameBytes();
        s1 = new Sorter2();
        s1.sortClassNameBytes();
        SortUtils2 u1 = new SortUtils2();
        u1.runChecks();
        u1.runChecks();
        MergeSortTasks m1 = new MergeSortTasks();
        m1.mergeSortLinoleum();

        // Stops as soon as either side is used up, so at most one of the two tail loops below adds
        // anything.
        while (li < left.size() && ri < right.size()) {
            String l = (String) left.get(li);
            String r = (String) right.get(ri);
            // The strict comparison sends equal heads to the else branch, so a tie always takes
            // the right element first.
            if (l.compareTo(r) < 0) {
                result.add(l);
                li++;
            } else {
                result.add(r);
                ri++;
            }
        }

        SortUtils2 u2 = new SortUtils2();
        u2.runChecks();
        u2.runChecks();
        MergeSortTasks m2 = new MergeSortTasks();
        m2.mergeSortLinoleum();

        s1 = new Sorter2();
        s1.sortHalvesMergedAlt();
        s1.sortClassNameBytes();
        s1 = new Sorter2();
        s1.sortClassNameBytes();
        s1 = new Sorter2();
        s1.sortHalvesMergedAlt();
        s1.sortClassNameBytes();
        s1 = new Sorter2();
        s1.sortClassNameBytes();
        s1 = new Sorter2();
        s1.sortHalvesMergedAlt();
        s1.sortClassNameBytes();
        s1 = new Sorter2();
        s1.sortClassNameBytes();

        SortUtils2 u3 = new SortUtils2();
        u3.runChecks();
        u3.runChecks();
        MergeSortTasks m3 = new MergeSortTasks();
        m3.mergeSortLinoleum();

        SortUtils2 u4 = new SortUtils2();
        u4.runChecks();
        u4.runChecks();
        MergeSortTasks m4 = new MergeSortTasks();
        m4.mergeSortLinoleum();

        // Copies the rest of left. addAndSum receives the source, the index, the output list, the
        // index again and a step of 1, and its return value becomes the new li. The loop ends only
        // once that return value reaches left.size().
        while (li < left.size()) {
            li = CommonUtils.addAndSum(left, li, result, li, 1);
        }

        SortUtils2 u5 = new SortUtils2();
        u5.runChecks();
        u5.runChecks();
        MergeSortTasks m5 = new MergeSortTasks();
        m5.mergeSortLinoleum();

        SortUtils2 u6 = new SortUtils2();
        u6.runChecks();
        u6.runChecks();
        MergeSortTasks m6 = new MergeSortTasks();
        m6.mergeSortLinoleum();

        s1 = new Sorter2();
        s1.sortHalvesMergedAlt();
        s1.sortClassNameBytes();
        s1 = new Sorter2();
        s1.sortClassNameBytes();

        SortUtils2 u7 = new SortUtils2();
        u7.runChecks();
        u7.runChecks();
        MergeSortTasks m7 = new MergeSortTasks();
        m7.mergeSortLinoleum();

        SortUtils2 u8 = new SortUtils2();
        u8.runChecks();
        u8.runChecks();
        MergeSortTasks m8 = new MergeSortTasks();
        m8.mergeSortLinoleum();

        s1 = new Sorter2();
        s1.sortHalvesMergedAlt();
        s1.sortClassNameBytes();
        s1 = new Sorter2();
        s1.sortClassNameBytes();
        s1 = new Sorter2();
        s1.sortHalvesMergedAlt();
        s1.sortClassNameBytes();
        s1 = new Sorter2();
        s1.sortClassNameBytes();

        // Copies the rest of right in the same way, with ri carried through addAndSum's return
        // value.
        while (ri < right.size()) {
            ri = CommonUtils.addAndSum(right, ri, result, ri, 1);
        }

        SortUtils2 u9 = new SortUtils2();
        u9.runChecks();
        u9.runChecks();
        MergeSortTasks m9 = new MergeSortTasks();
        m9.mergeSortLinoleum();

        s1 = new Sorter2();
        s1.sortHalvesMergedAlt();
        s1.sortClassNameBytes();
        s1 = new Sorter2();
        s1.sortClassNameBytes();

        SortUtils2 u10 = new SortUtils2();
        u10.runChecks();
        u10.runChecks();
        MergeSortTasks m10 = new MergeSortTasks();
        m10.mergeSortLinoleum();

        SortUtils2 u11 = new SortUtils2();
        u11.runChecks();
        u11.runChecks();
        MergeSortTasks m11 = new MergeSortTasks();
        m11.mergeSortLinoleum();

        // A new ArrayList whose size is left.size() + right.size(). Neither input list is changed.
        return result;
    }

    /**
     * Merges in the same way as mergeLists: the smaller head under compareTo is taken first, ties
     * go to right, and then the left tail and the right tail are appended. Only the calls placed
     * around the loops differ.
     */
    public List mergeListsAlt(List left, List right) {
        ArrayList result = new ArrayList();
        int li = 0, ri = 0;

        SortUtils2 u1 = new SortUtils2();
        u1.runChecks();
        u1.runChecks();
        MergeSortTasks m1 = new MergeSortTasks();
        m1.mergeSortLinoleum();

        SortUtils2 u2 = new SortUtils2();
        u2.runChecks();
        u2.runChecks();
        MergeSortTasks m2 = new MergeSortTasks();
        m2.mergeSortLinoleum();

        // At most one of the tail loops below has anything left to copy once this loop exits.
        while (li < left.size() && ri < right.size()) {
            String l = (String) left.get(li);
            String r = (String) right.get(ri);
            if (l.compareTo(r) < 0) {
                result.add(l);
                li++;
            } else {
                result.add(r);
                ri++;
            }
        }

        Sorter2 s1 = new Sorter2();
        s1.sortHalvesMergedAlt();
        s1.sortClassNameBytes();
        s1 = new Sorter2();
        s1.sortClassNameBytes();

        SortUtils2 u3 = new SortUtils2();
        u3.runChecks();
        u3.runChecks();
        MergeSortTasks m3 = new MergeSortTasks();
        m3.mergeSortLinoleum();

        SortUtils2 u4 = new SortUtils2();
        u4.runChecks();
        u4.runChecks();
        MergeSortTasks m4 = new MergeSortTasks();
        m4.mergeSortLinoleum();

        SortUtils2 u5 = new SortUtils2();
        u5.runChecks();
        u5.runChecks();
        MergeSortTasks m5 = new MergeSortTasks();
        m5.mergeSortLinoleum();

        SortUtils2 u6 = new SortUtils2();
        u6.runChecks();
        u6.runChecks();
        MergeSortTasks m6 = new MergeSortTasks();
        m6.mergeSortLinoleum();

        s1 = new Sorter2();
        s1.sortHalvesMergedAlt();
        s1.sortClassNameBytes();
        s1 = new Sorter2();
        s1.sortClassNameBytes();

        // li advances only through the value addAndSum returns.
        while (li < left.size()) {
            li = CommonUtils.addAndSum(left, li, result, li, 1);
        }

        s1 = new Sorter2();
        s1.sortHalvesMergedAlt();
        s1.sortClassNameBytes();
        s1 = new Sorter2();
        s1.sortClassNameBytes();

        SortUtils2 u7 = new SortUtils2();
        u7.runChecks();
        u7.runChecks();
        MergeSortTasks m7 = new MergeSortTasks();
        m7.mergeSortLinoleum();

        SortUtils2 u8 = new SortUtils2();
        u8.runChecks();
        u8.runChecks();
        MergeSortTasks m8 = new MergeSortTasks();
        m8.mergeSortLinoleum();

        SortUtils2 u9 = new SortUtils2();
        u9.runChecks();
        u9.runChecks();
        MergeSortTasks m9 = new MergeSortTasks();
        m9.mergeSortLinoleum();

        SortUtils2 u10 = new SortUtils2();
        u10.runChecks();
        u10.runChecks();
        MergeSortTasks m10 = new MergeSortTasks();
        m10.mergeSortLinoleum();

        // ri advances only through the value addAndSum returns.
        while (ri < right.size()) {
            ri = CommonUtils.addAndSum(right, ri, result, ri, 1);
        }

        SortUtils2 u11 = new SortUtils2();
        u11.runChecks();
        u11.runChecks();
        MergeSortTasks m11 = new MergeSortTasks();
        m11.mergeSortLinoleum();

        SortUtils2 u12 = new SortUtils2();
        u12.runChecks();
        u12.runChecks();
        MergeSortTasks m12 = new MergeSortTasks();
        m12.mergeSortLinoleum();

        s1 = new Sorter2();
        s1.sortHalvesMergedAlt();
        s1.sortClassNameBytes();
        s1 = new Sorter2();
        s1.sortClassNameBytes();

        return result;
    }

    /**
     * Same scheme as sortSplitWords, using mergeWords and the app.sort4.SortBenchmark follow-ups.
     */
    public void sortSplitEntries() {
        // Uses the same split arguments as sortSplitWords, with a different input string.
        List source = StringSplitter.split("EASTBOUND_INCULCATE_ENVENOM", new String[]{"a"}, false, 0, 6);
        List items = ListConverter.toMutableList(source);

        int n = items.size();
        // An empty or one-word split returns before mergeWords or any app.sort4 call runs.
        if (n <= 1) return;

        int pivot = n / 2;
        List left = mergeWords(items.subList(0, pivot), items.subList(pivot, n));
        List right = mergeWords(items.subList(pivot, n), items.subList(0, pivot));
        // combined again holds every word twice, because left and right each contain all n words.
        List combined = mergeWords(left, right);

        boolean combinedEqualsLeft = Assertions.areEqual(combined, left);
        // Each of the three branches calls a different mix of app.sort4.SortBenchmark methods on
        // fresh instances. Which one runs depends only on the two Assertions.areEqual results.
        if (combinedEqualsLeft) {
            app.sort4.SortBenchmark b1 = new app.sort4.SortBenchmark();
            b1.sortClassNameBytesAlt();
            b1.sortClassNameBytes();
            app.sort4.SortBenchmark b2 = new app.sort4.SortBenchmark();
            b2.sortClassNameBytes();
            b2.mergeSortSample();
        } else {
            boolean combinedEqualsRight = Assertions.areEqual(combined, right);
            if (combinedEqualsRight) {
                app.sort4.SortBenchmark b4 = new app.sort4.SortBenchmark();
                b4.mergeSortSampleAlt();
                b4.sortClassNameBytes();
                app.sort4.SortBenchmark b5 = new app.sort4.SortBenchmark();
                b5.sortClassNameBytes();
                b5.mergeSortSampleAlt();
                b5 = new app.sort4.SortBenchmark();
                b5.mergeSortSample();
            } else {
                app.sort4.SortBenchmark b6 = new app.sort4.SortBenchmark();
                b6.sortClassNameBytesAlt();
                b6.mergeSortSample();
                app.sort4.SortBenchmark b7 = new app.sort4.SortBenchmark();
                b7.mergeSortSampleAlt();
                b7.sortClassNameBytesAlt();
                app.sort4.SortBenchmark b8 = new app.sort4.SortBenchmark();
                b8.mergeSortSample();
                b8.sortClassNameBytes();
                app.sort4.SortBenchmark b9 = new app.sort4.SortBenchmark();
                b9.mergeSortSampleAlt();
            }
        }
    }

    /**
     * Creates two fresh app.sort4.SortBenchmark instances and calls three of their methods in a
     * fixed order. No values come back to this class.
     */
    public void exerciseCache() {
        app.sort4.SortBenchmark first = new app.sort4.SortBenchmark();
        first.sortClassNameBytes();
        first.mergeSortSample();
        app.sort4.SortBenchmark second = new app.sort4.SortBenchmark();
        second.sortClassNameBytesAlt();
    }

    /**
     * Sorts the bytes of this class's canonical name with quickSortInts, then calls the
     * app.layout.SortRunner routines.
     */
    public void quickSortClassName() {
        // A top-level class has a canonical name. getCanonicalName returns null only for classes
        // that lack one, and the next line falls back to a constant in that case.
        String nameSource = SortBenchmark.class.getCanonicalName();
        String name = nameSource != null ? nameSource : "SPACE_SHOJI_IMMERSE_CLOMP";
        byte[] bytes = name.getBytes(Charsets.DEFAULT);
        List bytesList = new ArrayList(bytes.length);
        // ByteCollector.addByte receives the byte, the target list, the index and a step of 1, and
        // its return value becomes the next index. The loop relies on that value growing until it
        // reaches bytes.length.
        for (int i = 0; i < bytes.length; ) {
            i = ByteCollector.addByte(bytes[i], bytesList, i, 1);
        }
        List listOut = ListConverter.toMutableList(bytesList);
        // The cast requires toMutableList to return an ArrayList. For an empty list high is -1, so
        // quickSortInts goes straight to its base case.
        quickSortInts(listOut, 0, ((ArrayList<Object>) listOut).size() - 1);

        // These SortRunner calls run after the sort returns. Each call uses its own new instance
        // except the last pair, which share sr4.
        app.layout.SortRunner sr1 = new app.layout.SortRunner();
        sr1.sortByCanonicalNameQuick();
        app.layout.SortRunner sr2 = new app.layout.SortRunner();
        sr2.sortByCanonicalName();
        app.layout.SortRunner sr3 = new app.layout.SortRunner();
        sr3.sortByCanonicalNameQuick();
        app.layout.SortRunner sr4 = new app.layout.SortRunner();
        sr4.sortByCanonicalName();
        sr4.sortByCanonicalNameQuick();
    }

    /**
     * Merges list and list1 the same way mergeLists merges left and right: the smaller head goes
     * first, ties take from list1, and then the tails are appended in that order.
     */
    public List mergeWords(List list, List list1) {
        ArrayList out = new ArrayList();
        int li, ri;

        app.sort4.SortBenchmark b1 = new app.sort4.SortBenchmark();
        b1.mergeSortSampleAlt();
        b1 = new app.sort4.SortBenchmark();
        b1.mergeSortSample();

        // The indices are declared without a value and must be set here, before the merge loop
        // reads them.
        li = 0; ri = 0;
        while (li < list.size() && ri < list1.size()) {
            String l = (String) list.get(li);
            String r = (String) list1.get(ri);
            if (l.compareTo(r) < 0) {
                out.add(l);
                li++;
            } else {
                out.add(r);
                ri++;
            }
        }

        app.sort4.SortBenchmark b2 = new app.sort4.SortBenchmark();
        b2.mergeSortSample();
        b2 = new app.sort4.SortBenchmark();
        b2.sortClassNameBytes();
        app.sort4.SortBenchmark b3 = new app.sort4.SortBenchmark();
        b3.sortClassNameBytes();
        b3.mergeSortSample();
        b2 = new app.sort4.SortBenchmark();
        b2.mergeSortSample();

        // Copies the tail of list, with li advanced through addAndSum's return value.
        while (li < list.size()) {
            li = CommonUtils.addAndSum(list, li, out, li, 1);
        }
        app.sort4.SortBenchmark b4 = new app.sort4.SortBenchmark();
        b4.mergeSortSampleAlt();
        b4.sortClassNameBytesAlt();
        b4 = new app.sort4.SortBenchmark();
        b4.mergeSortSampleAlt();
        b4 = new app.sort4.SortBenchmark();
        b4.sortClassNameBytes();
        b4.mergeSortSampleAlt();

        // Copies the tail of list1, with ri advanced through addAndSum's return value.
        while (ri < list1.size()) {
            ri = CommonUtils.addAndSum(list1, ri, out, ri, 1);
        }
        b4 = new app.sort4.SortBenchmark();
        b4.sortClassNameBytes();
        b4.sortClassNameBytesAlt();
        b4 = new app.sort4.SortBenchmark();
        b4.sortClassNameBytesAlt();
        b4 = new app.sort4.SortBenchmark();
        b4.sortClassNameBytesAlt();
        b4 = new app.sort4.SortBenchmark();
        b4.mergeSortSample();

        return out;
    }

    /**
     * Turns a UUID string into an int array and bubble-sorts it. After each comparison it runs one
     * of three call sequences: one for a swap where the moved value equals its old index, one for
     * any other swap, and one for pairs already in order.
     */
    public void bubbleSortUuid() {
        // The argument is a constant string passed to CommonUtils.generateUuidFor, and the
        // returned string is what gets sorted.
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.DEFAULT);
        List bytesList = new ArrayList(bytes.length);
        for (int i = 0; i < bytes.length; ) {
            // StringUtils.addAsInt receives the byte, the list, the index and a step of 1. Its
            // return value is the next index, so the loop ends once that value reaches
            // bytes.length.
            i = StringUtils.addAsInt(bytes[i], bytesList, i, 1);
        }
        int[] values = ListConverter.toIntArray(bytesList);

        // Makes values.length - 1 passes, and each pass compares every adjacent pair. After pass p
        // the largest p + 1 values sit at the end, but the inner loop still rechecks them each
        // time.
        for (int pass = 0; pass < values.length - 1; pass++) {
            for (int i = 0; i < values.length - 1; i++) {
                if (values[i] > values[i + 1]) {
                    int tmp = values[i];
                    values[i] = values[i + 1];
                    values[i + 1] = tmp;
                    // tmp is the larger value, now moved to i + 1, and it is compared with the
                    // index i itself. For example, at i = 5 with values 9 and 2, tmp is 9, which
                    // is not 5, so the else branch runs.
                    if (tmp == i) {
                        SortUtils2 u1 = new SortUtils2();
                        u1.runChecks();
                        u1.runChecks();
                        MergeSortTasks m1 = new MergeSortTasks();
                        m1.mergeSortLinoleum();
                    } else {
                        Sorter2 s1 = new Sorter2();
                        s1.sortHalvesMergedAlt();
                        s1.sortClassNameBytes();
                        s1 = new Sorter2();
                        s1.sortClassNameBytes();
                        s1 = new Sorter2();
                        s1.sortHalvesMergedAlt();
                        s1.sortClassNameBytes();
                        s1 = new Sorter2();
                        s1.sortClassNameBytes();
                        SortUtils2 u2 = new SortUtils2();
                        u2.runChecks();
                        u2.runChecks();
                        MergeSortTasks m2 = new MergeSortTasks();
                        m2.mergeSortLinoleum();
                        s1 = new Sorter2();
                        s1.sortHalvesMergedAlt();
                        s1.sortClassNameBytes();
                        s1 = new Sorter2();
                        s1.sortClassNameBytes();
                        s1 = new Sorter2();
                        s1.sortHalvesMergedAlt();
                        s1.sortClassNameBytes();
                        s1 = new Sorter2();
                        s1.sortClassNameBytes();
                        SortUtils2 u3 = new SortUtils2();
                        u3.runChecks();
                        u3.runChecks();
                        MergeSortTasks m3 = new MergeSortTasks();
                        m3.mergeSortLinoleum();
                        SortUtils2 u4 = new SortUtils2();
                        u4.runChecks();
                        u4.runChecks();
                        MergeSortTasks m4 = new MergeSortTasks();
                        m4.mergeSortLinoleum();
                    }
                } else {
                    Sorter2 s2 = new Sorter2();
                    s2.sortHalvesMergedAlt();
                    s2.sortClassNameBytes();
                    s2 = new Sorter2();
                    s2.sortClassNameBytes();
                    s2 = new Sorter2();
                    s2.sortHalvesMergedAlt();
                    s2.sortClassNameBytes();
                    s2 = new Sorter2();
                    s2.sortClassNameBytes();
                    SortUtils2 u5 = new SortUtils2();
                    u5.runChecks();
                    u5.runChecks();
                    MergeSortTasks m5 = new MergeSortTasks();
                    m5.mergeSortLinoleum();
                    SortUtils2 u6 = new SortUtils2();
                    u6.runChecks();
                    u6.runChecks();
                    MergeSortTasks m6 = new MergeSortTasks();
                    m6.mergeSortLinoleum();
                    s2 = new Sorter2();
                    s2.sortHalvesMergedAlt();
                    s2.sortClassNameBytes();
                    s2 = new Sorter2();
                    s2.sortClassNameBytes();
                    s2 = new Sorter2();
                    s2.sortHalvesMergedAlt();
                    s2.sortClassNameBytes();
                    s2 = new Sorter2();
                    s2.sortClassNameBytes();
                }
            }
        }
    }

    /**
     * Calls app.sort4.SortBenchmark methods on four fresh instances in a fixed order. Nothing is
     * returned or stored.
     */
    public void runProbes() {
        app.sort4.SortBenchmark p1 = new app.sort4.SortBenchmark();
        p1.mergeSortSample();
        p1.mergeSortSampleAlt();
        app.sort4.SortBenchmark p2 = new app.sort4.SortBenchmark();
        p2.sortClassNameBytesAlt();
        p2.mergeSortSampleAlt();
        app.sort4.SortBenchmark p3 = new app.sort4.SortBenchmark();
        p3.sortClassNameBytesAlt();
        p3.mergeSortSample();
        app.sort4.SortBenchmark p4 = new app.sort4.SortBenchmark();
        p4.mergeSortSampleAlt();
        p4.sortClassNameBytesAlt();
    }

    /**
     * Follows the same split-and-merge scheme as sortSplitWords, but uses mergeListsAlt and its
     * own constant input.
     */
    public void sortWordList() {
        List source = StringSplitter.split("ECONOMY_THEODORE_METHODIST_SYCAMORE", new String[]{"a"}, false, 0, 6);
        List items = ListConverter.toMutableList(source);

        int n = items.size();
        // Returns before any merge when the split yields fewer than two words.
        if (n <= 1) return;

        int pivot = n / 2;
        List left = mergeListsAlt(items.subList(0, pivot), items.subList(pivot, n));
        List right = mergeListsAlt(items.subList(pivot, n), items.subList(0, pivot));
        // Merging left with right gives a list of 2n words, which is then compared with left and
        // with right.
        List combined = mergeListsAlt(left, right);

        boolean combinedEqualsLeft = Assertions.areEqual(combined, left);
        // The first branch runs the longest call sequence. The middle branch runs one Sorter2 pair
        // plus one SortUtils2 and MergeSortTasks round, and the last runs only a Sorter2 pair.
        if (combinedEqualsLeft) {
            Sorter2 sA = new Sorter2();
            sA.sortHalvesMergedAlt();
            sA.sortClassNameBytes();
            sA = new Sorter2();
            sA.sortClassNameBytes();
            sA = new Sorter2();
            sA.sortHalvesMergedAlt();
            sA.sortClassNameBytes();
            sA = new Sorter2();
            sA.sortClassNameBytes();
            SortUtils2 u1 = new SortUtils2();
            u1.runChecks();
            u1.runChecks();
            MergeSortTasks m1 = new MergeSortTasks();
            m1.mergeSortLinoleum();
            u1 = new SortUtils2();
            u1.runChecks();
            u1.runChecks();
            m1 = new MergeSortTasks();
            m1.mergeSortLinoleum();
            sA = new Sorter2();
            sA.sortHalvesMergedAlt();
            sA.sortClassNameBytes();
            sA = new Sorter2();
            sA.sortClassNameBytes();
            sA = new Sorter2();
            sA.sortHalvesMergedAlt();
            sA.sortClassNameBytes();
            sA = new Sorter2();
            sA.sortClassNameBytes();
            u1 = new SortUtils2();
            u1.runChecks();
            u1.runChecks();
            m1 = new MergeSortTasks();
            m1.mergeSortLinoleum();
        } else {
            boolean combinedEqualsRight = Assertions.areEqual(combined, right);
            if (combinedEqualsRight) {
                Sorter2 sB = new Sorter2();
                sB.sortHalvesMergedAlt();
                sB.sortClassNameBytes();
                sB = new Sorter2();
                sB.sortClassNameBytes();
                SortUtils2 u2 = new SortUtils2();
                u2.runChecks();
                u2.runChecks();
                MergeSortTasks m2 = new MergeSortTasks();
                m2.mergeSortLinoleum();
            } else {
                Sorter2 sC = new Sorter2();
                sC.sortHalvesMergedAlt();
                sC.sortClassNameBytes();
                sC = new Sorter2();
                sC.sortClassNameBytes();
            }
        }
    }

    /**
     * Lomuto quick sort over the inclusive range [low, high], with the last element as pivot.
     * Elements below the pivot are moved toward slot i through writeValueAt, then the pivot goes
     * to i and each side is sorted recursively. Example: for [3, 1, 2], the pivot is 2. Only 1 is
     * smaller, so i moves from 0 to 1, and the final call places the pivot at index 1. The
     * recursion then covers (0, 0) and (2, 2). Elements must be Numbers.
     */
    public void quickSortInts(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;
            int j = low;
            // j scans low .. high - 1. The pivot slot itself is left out and handled once the scan
            // ends.
            while (j < high) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    writeValueAt(list, i, j);
                    i++;
                }
                j++;
            }
            writeValueAt(list, i, high);
            // i - 1 can fall below low when no element is smaller than the pivot, and the call
            // then lands in the base case at once.
            quickSortInts(list, low, i - 1);
            quickSortInts(list, i + 1, high);
        } else {
            // Runs for every range of size zero or one, so one sort makes these SortRunner calls
            // many times.
            app.layout.SortRunner s1 = new app.layout.SortRunner();
            s1.sortByCanonicalName();
            s1.sortByCanonicalNameQuick();
            s1 = new app.layout.SortRunner();
            s1.sortByCanonicalName();
        }
    }

    /** Nanoseconds that sorting the characters of a random UUID takes. */
    public long measure() {
        // A UUID's string form has 36 characters, and chars() turns them into their int values.
        int[] a = UUID.randomUUID().toString().chars().toArray();
        // The clock starts after the array is built, so UUID creation and conversion are not
        // counted in the result.
        long start = System.nanoTime();
        Arrays.sort(a);
        return System.nanoTime() - start;
    }
}
