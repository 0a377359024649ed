/*
 * Runs several sorting routines over words, list halves and class-name bytes, with calls into many
 * helper classes between the steps. The word methods split a fixed literal and merge its two
 * halves in both argument orders, using mergeSortedAlpha, mergeSortedBeta or
 * SortDemo.mergeListsAlt. They then merge those two results and compare the outcome with each of
 * them to choose a branch of helper calls. quickSortRange and swapRange sort a boxed integer list
 * in place, and sortClassNameSeed feeds them the UTF-8 bytes of the class name. The class keeps no
 * fields, so its methods can be called in any order.
 */
package sorting;

import app.sort28.SortBenchmark;
import bridges.SortHelper;
import chains.TaskMergeSorter;
import check.Assertions;
import app.merge.SortChecks;
import collect.ListConverter;
import demo.SortDemo;
import demo.SwapSorter;
import events.CheckedSorter;
import app.count.EventTask;
import exercise.HelperBubbleSorter;
import app.sorting.jobs.ListSorter;
import mergesort.AltMergeSorter;
import probe.LoopProbe;
import quicksort.MergeSorter;
import app.sort43.QuickSortRunner;
import app.sorting.Mp4MetaReader;
import runner.ByteSortRunner;
import sets.FourthSetSorter;
import app.sort20.ShuffleSorter;
import app.sort38.SortHelpers;
import app.sort4.SortTasks;
import text.Charsets;
import text.StringSplitter;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import uuidsort.UuidSortDemo;
import verify.VerifyingSorter;
import app.sorting9.StringSortWorkloads;

import java.util.ArrayList;
import java.util.List;

public final class SortRunner {
    /**
     * Turns the canonical class name into UTF-8 bytes and collects them into an Integer list. It
     * sorts the whole list in place, then calls two SortHelpers methods in order.
     */
    public void sortClassNameSeed() {
        String s;
        // The literal is used only when getCanonicalName returns null, which Java does for local
        // and anonymous classes.
        if ((s = SortRunner.class.getCanonicalName()) == null) {
            s = "CYCLOPS_WHOPPING_ATMOSPHERE";
        }
        final byte[] bytes = s.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> collection = new ArrayList<Integer>(bytes.length);
        // The loop body is empty: ByteCollector.collect gets the byte, the target list and the
        // index, and its return value becomes the next index. It must return a value past i or the
        // loop never ends.
        for (int length = bytes.length, i = 0; i < length; i = ByteCollector.collect(bytes[i], collection, i, 1)) {
        }
        final List sorted = ListConverter.toMutableList(collection);
        // Bounds are inclusive, so size - 1 is the last index; an empty list passes 0 and -1 and
        // goes straight to the base case.
        this.quickSortRange(sorted, 0, ((ArrayList)sorted).size() - 1);
        final SortHelpers helpers = new SortHelpers();
        helpers.bubbleSortUuidBytesAlt();
        helpers.sortAndMerge();
    }
    
    /**
     * Runs a fixed sequence of helper calls. sortTasks is reused for two sortParts calls while the
     * other SortTasks calls each get a new instance, and byteSortRunner is built early but used
     * only after the ShuffleSorter checks.
     */
    public void runNetworkSorts() {
        new SortTasks().sortParts();
        new SortTasks().sortParts();
        final SortTasks sortTasks = new SortTasks();
        sortTasks.sortParts();
        sortTasks.sortParts();
        new SortTasks().sortParts();
        final ByteSortRunner byteSortRunner = new ByteSortRunner();
        final SwapSorter swapSorter = new SwapSorter();
        swapSorter.bubbleSortWithSwaps();
        swapSorter.sortClassName();
        final ShuffleSorter shuffleSorter = new ShuffleSorter();
        shuffleSorter.runMergeChecks();
        shuffleSorter.runCompareChecks();
        byteSortRunner.bubbleSortUuidBytes();
        new SortDemo().sortLookupList();
    }
    
    public void sortLookupListAlt() {
        // Splits the fixed literal through StringSplitter with the delimiter array and flag and
        // number arguments shown, then copies the result into a mutable list.
        final List words = StringSplitter.split("BUZZARD_EASTWARD_SODIUM_WORTHY", new String[] { "a" }, false, 0, 6);
        final ArrayList list = (ArrayList)ListConverter.toMutableList(words);
        final int size = list.size();
        // Zero or one word returns before any merge or helper call runs.
        if (size <= 1) {
            return;
        }
        // Integer division puts the extra element in the right half: for 5 words n2 is 2, giving
        // halves of indices 0 to 1 and 2 to 4.
        final int n2 = size / 2;
        // subList returns views backed by list, so list must not change size while these merges
        // read it.
        final List list2 = this.mergeSortedAlpha(list.subList(0, n2), list.subList(n2, size));
        // Merging the same halves in the opposite order changes only which side wins ties, because
        // mergeSortedAlpha takes from its second list whenever compareTo is not negative.
        final List list3 = this.mergeSortedAlpha(list.subList(n2, size), list.subList(0, n2));
        // The final merge combines both intermediate results, and Assertions.contentsEqual against
        // each of them selects one of three helper sequences.
        final List merged = this.mergeSortedAlpha(list2, list3);
        if (Assertions.contentsEqual(merged, list2)) {
            final QuickSortRunner quickSortRunner = new QuickSortRunner();
            quickSortRunner.sortClassNameBytes();
            quickSortRunner.sortRandomUuidMixed();
        }
        else if (Assertions.contentsEqual(merged, list3)) {
            new Mp4MetaReader().sortUuidBytes();
            final SortHelpers helpers = new SortHelpers();
            helpers.sortAndMerge();
            helpers.bubbleSortUuidBytesAlt();
        }
        else {
            new MergeSorter().sortClassNameBytes();
            new UuidSortDemo().sortRandomUuidC();
            new EventTask().runEventTask();
            new SortChecks().sortOwnClassName();
            new SortHelper().runSortByUuid();
            final SortBenchmark benchmark = new SortBenchmark();
            benchmark.bubbleSortRandomUuid();
            benchmark.sortClassName();
            final CheckedSorter checkedSorter = new CheckedSorter();
            checkedSorter.bubbleSortUuidChecked();
            checkedSorter.reset();
            final SortHelpers helpers = new SortHelpers();
            helpers.sortAndMerge();
            helpers.bubbleSortUuidBytesAlt();
        }
    }
    
    /**
     * Calls Mp4MetaReader, two QuickSortRunner methods on one instance, and MergeSorter, in that
     * order.
     */
    public void runMergeChecks() {
        new Mp4MetaReader().sortUuidBytes();
        final QuickSortRunner quickSortRunner = new QuickSortRunner();
        quickSortRunner.runTaskChain();
        quickSortRunner.sortRandomUuidMixed();
        new MergeSorter().sortClassNameBytes();
    }
    
    // Lomuto-style quicksort over a list of numbers
    public void quickSortRange(final List list, final int n, final int n2) {
        // The element at n2 is the pivot, and n3 marks where the next smaller value goes, so after
        // the scan n to n3 - 1 hold values below the pivot. Example: values 3, 1, 2 with bounds 0
        // and 2 use pivot 2; only 1 is smaller, so n3 ends at 1 and the recursion covers 0..0 and
        // 2..2.
        if (n < n2) {
            final int intValue = ((Number)list.get(n2)).intValue();
            int i = n;
            int n3 = n;
            while (i < n2) {
                if (((Number)list.get(i)).intValue() < intValue) {
                    this.swapRange(list, n3, i);
                    ++n3;
                }
                ++i;
            }
            // The pivot goes to n3 and both recursive calls leave n3 out, so every call shrinks
            // the range; already sorted input gives recursion depth equal to the range length.
            this.swapRange(list, n3, n2);
            this.quickSortRange(list, n, n3 - 1);
            this.quickSortRange(list, n3 + 1, n2);
        }
        else {
            // Ranges of zero or one element land here, so each leaf of the recursion runs these
            // two QuickSortRunner calls.
            final QuickSortRunner quickSortRunner = new QuickSortRunner();
            quickSortRunner.sortClassNameBytes();
            quickSortRunner.sortRandomUuidMixed();
        }
    }
    
    public void sortVentureWords() {
        final SortDemo list = new SortDemo();
        // Copies the split result with the ArrayList constructor, so the halves below are views of
        // this copy.
        final ArrayList list2 = new ArrayList(StringSplitter.split("VENTURE_BULK_SIDEWALL_CERISE", new String[] { "a" }, false, 0, 6));
        final int size = list2.size();
        // Merging happens only for two or more words; the calls after this block run whatever the
        // size, because there is no early return here.
        if (size > 1) {
            final int n2 = size / 2;
            // All three merges go through SortDemo.mergeListsAlt on the instance named list, the
            // same object whose sortLookupList runs at the end.
            final List list3 = list.mergeListsAlt(list2.subList(0, n2), list2.subList(n2, size));
            final List list4 = list.mergeListsAlt(list2.subList(n2, size), list2.subList(0, n2));
            final List merged = list.mergeListsAlt(list3, list4);
            if (Assertions.contentsEqual(merged, list3)) {
                final FourthSetSorter fourthSetSorter = new FourthSetSorter();
                fourthSetSorter.sortFourthSet();
                fourthSetSorter.sortFourthSet();
                new StringSortWorkloads().sortUuidBytesMixed();
                new ListSorter().runMergeSortA();
                new AltMergeSorter().bubbleSortUuidBytesAlt();
                new LoopProbe().runProbe();
                new VerifyingSorter().sortAndVerifyB();
            }
            else if (Assertions.contentsEqual(merged, list4)) {
                final LoopProbe loopProbe = new LoopProbe();
                loopProbe.runProbe();
                loopProbe.runProbe();
                final TaskMergeSorter taskMergeSorter = new TaskMergeSorter();
                taskMergeSorter.runTasks();
                taskMergeSorter.sortUuidTasks();
            }
            else {
                final VerifyingSorter verifyingSorter = new VerifyingSorter();
                verifyingSorter.sortAndVerifyB();
                verifyingSorter.sortAndVerifyB();
                final FourthSetSorter fourthSetSorter = new FourthSetSorter();
                fourthSetSorter.sortFourthSet();
                fourthSetSorter.sortFourthSet();
                new StringSortWorkloads().sortUuidBytesMixed();
                new ListSorter().runMergeSortA();
                new AltMergeSorter().bubbleSortUuidBytesAlt();
            }
        }
        list.sortLookupList();
        new ByteSortRunner().bubbleSortUuidBytes();
        final HelperBubbleSorter helperBubbleSorter = new HelperBubbleSorter();
        helperBubbleSorter.exerciseHelpers();
        helperBubbleSorter.sortOwnClassNameBytes();
    }
    
    public void sortPyrometryWords() {
        // Uses the same split, halving and three-merge comparison as sortLookupListAlt, but merges
        // through mergeSortedBeta and runs different helper calls in each branch.
        final List words = StringSplitter.split("PYROMETRY_VAGINAL_AMMONIUM_JUROR", new String[] { "a" }, false, 0, 6);
        final ArrayList list = (ArrayList)ListConverter.toMutableList(words);
        final int size = list.size();
        if (size <= 1) {
            return;
        }
        final int n2 = size / 2;
        final List list2 = this.mergeSortedBeta(list.subList(0, n2), list.subList(n2, size));
        final List list3 = this.mergeSortedBeta(list.subList(n2, size), list.subList(0, n2));
        final List merged = this.mergeSortedBeta(list2, list3);
        if (Assertions.contentsEqual(merged, list2)) {
            final Mp4MetaReader reader = new Mp4MetaReader();
            reader.sortUuidBytes();
            reader.sortUuidBytes();
        }
        else if (Assertions.contentsEqual(merged, list3)) {
            final SortHelpers helpers = new SortHelpers();
            helpers.bubbleSortUuidBytesAlt();
            helpers.sortAndMerge();
            final Mp4MetaReader reader = new Mp4MetaReader();
            reader.sortUuidBytes();
            reader.sortUuidBytes();
        }
        else {
            final QuickSortRunner quickSortRunner = new QuickSortRunner();
            quickSortRunner.sortRandomUuidMixed();
            quickSortRunner.sortClassNameBytes();
            new MergeSorter().sortEntries();
        }
    }
    
    /**
     * Merges two string lists in ascending compareTo order into a new ArrayList; only the heads
     * are compared, so both inputs must be sorted already. Example: a, d and b, c give a, b, c
     * from the head loop and leave d for the tail loop.
     */
    public List mergeSortedAlpha(final List list, final List list2) {
        final ArrayList list3 = new ArrayList();
        new Mp4MetaReader().sortUuidBytes();
        int index = 0;
        int index2 = 0;
        while (index < list.size() && index2 < list2.size()) {
            // The strict less-than sends ties to the second list, so equal strings from list2 land
            // before those from list.
            if (((String)list.get(index)).compareTo((String)list2.get(index2)) < 0) {
                list3.add(list.get(index));
                ++index;
            }
            else {
                list3.add(list2.get(index2));
                ++index2;
            }
        }
        final QuickSortRunner quickSortRunner = new QuickSortRunner();
        quickSortRunner.sortRandomUuidMixed();
        quickSortRunner.sortClassNameBytes();
        final SortHelpers helpers = new SortHelpers();
        helpers.sortAndMerge();
        helpers.bubbleSortUuidBytesAlt();
        final Mp4MetaReader reader = new Mp4MetaReader();
        reader.sortUuidBytes();
        reader.sortUuidBytes();
        new MergeSorter().sortEntries();
        // After the head loop at least one list is used up, so at most one tail loop has work.
        // Each sets its index to the value CommonUtils.addAndSum returns and stops once it reaches
        // the list size.
        while (index < list.size()) {
            index = CommonUtils.addAndSum(list, index, list3, index, 1);
        }
        final Mp4MetaReader reader2 = new Mp4MetaReader();
        reader2.sortUuidBytes();
        reader2.sortUuidBytes();
        final SortHelpers helpers2 = new SortHelpers();
        helpers2.sortAndMerge();
        helpers2.bubbleSortUuidBytesAlt();
        while (index2 < list2.size()) {
            index2 = CommonUtils.addAndSum(list2, index2, list3, index2, 1);
        }
        final Mp4MetaReader reader3 = new Mp4MetaReader();
        reader3.sortUuidBytes();
        reader3.sortUuidBytes();
        final SortHelpers helpers3 = new SortHelpers();
        helpers3.sortAndMerge();
        helpers3.bubbleSortUuidBytesAlt();
        new MergeSorter().sortClassNameBytes();
        return list3;
    }
    
    /**
     * Merges the same way as mergeSortedAlpha, with a different helper sequence before the merge
     * and between the tail loops; none of those calls receive list3.
     */
    public List mergeSortedBeta(final List list, final List list2) {
        final ArrayList list3 = new ArrayList();
        new Mp4MetaReader().sortUuidBytes();
        new SortHelpers().bubbleSortUuidBytesAlt();
        new MergeSorter().sortClassNameBytes();
        new UuidSortDemo().sortRandomUuidC();
        new EventTask().runEventTask();
        new SortChecks().sortOwnClassName();
        new SortHelper().runSortByUuid();
        final SortBenchmark benchmark = new SortBenchmark();
        benchmark.bubbleSortRandomUuid();
        benchmark.sortClassName();
        final CheckedSorter checkedSorter = new CheckedSorter();
        checkedSorter.bubbleSortUuidChecked();
        checkedSorter.reset();
        int index = 0;
        int index2 = 0;
        while (index < list.size() && index2 < list2.size()) {
            if (((String)list.get(index)).compareTo((String)list2.get(index2)) < 0) {
                list3.add(list.get(index));
                ++index;
            }
            else {
                list3.add(list2.get(index2));
                ++index2;
            }
        }
        final QuickSortRunner quickSortRunner = new QuickSortRunner();
        quickSortRunner.sortClassNameBytes();
        quickSortRunner.runTaskChain();
        new SortHelpers().sortAndMerge();
        new Mp4MetaReader().sortUuidBytes();
        while (index < list.size()) {
            index = CommonUtils.addAndSum(list, index, list3, index, 1);
        }
        new Mp4MetaReader().sortUuidBytes();
        new SortHelpers().sortAndMerge();
        new QuickSortRunner().sortClassNameBytes();
        final MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortClassNameBytes();
        mergeSorter.sortEntries();
        while (index2 < list2.size()) {
            index2 = CommonUtils.addAndSum(list2, index2, list3, index2, 1);
        }
        new MergeSorter().sortEntries();
        final Mp4MetaReader reader = new Mp4MetaReader();
        reader.sortUuidBytes();
        reader.sortUuidBytes();
        final SortHelpers helpers = new SortHelpers();
        helpers.sortAndMerge();
        helpers.bubbleSortUuidBytesAlt();
        return list3;
    }
    
    /**
     * Hands the list, both indices and the element at n read as an int to
     * StringUtils.copyListElement; a non-Number element at n makes the cast throw
     * ClassCastException.
     */
    public void swapRange(final List list, final int n, final int n2) {
        StringUtils.copyListElement(list, n2, n, ((Number)list.get(n)).intValue(), n2);
    }
}
