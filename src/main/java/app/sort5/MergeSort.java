/*
 * Provides a singleton Provider whose get reads a value from the shared AppContainer and returns
 * it as an Integer. The other methods build small lists from a generated UUID string, the class's
 * own canonical name or a split constant string. They sort those lists with hand-written bubble,
 * quick and merge routines, and at each comparison or recursion base case they create
 * collaborators from other packages and call their methods in a fixed order. quickSort and swap
 * work together on a List of Number values in place, and mergeSort calls mergeSortedLists three
 * times on views of one split list. Sorted results stay in locals and are dropped, and no state is
 * kept between calls beyond INSTANCE.
 */
package app.sort5;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.checks.ProbeB;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import app.firewall.Marker;
import app.probe.LoopProbe;
import app.probe.ProbeRunner;
import container.AppContainer;
import app.runner.SortRunner;
import app.sort10.SortSupplier;
import app.sort18.QuickSorter;
import app.sort4.SortHelper;
import app.sort45.MergeSorter;
import app.sorting.basic.NameSorter;
import app.sorting15.BubbleSorter;
import check.Assertions;
import collect.ListConverter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import text.Charsets;
import text.StringSplitter;
import java.util.Arrays;

/**
 * Holds no instance fields, so INSTANCE and any freshly constructed MergeSort behave the same, and
 * nothing here needs a particular call order.
 */
public final class MergeSort implements Provider {
    public static final MergeSort INSTANCE = new MergeSort();
    @Override
    public Object get() {
        Config config = ConfigHolder.INSTANCE;
        // The supplier's result is cast to AppContainer, so a supplier that yields any other type
        // makes get fail with ClassCastException before readValue runs.
        AppContainer valueSupplier = (AppContainer) AppContainer.INSTANCE.supplier.get();
        // The value from readValue is narrowed or unboxed to int here and then boxed again as an
        // Integer for the Provider contract.
        int readValue = (int) valueSupplier.readValue();
        return Integer.valueOf(readValue);
    }

    /**
     * Each call uses its own new SortRunner and calls runMixedCalls2 before runMixedCalls on that
     * same instance.
     */
    public void runMixedSorts() {
        SortRunner sortRunner = new SortRunner();
        sortRunner.runMixedCalls2();
        sortRunner.runMixedCalls();
    }

    /**
     * Makes a fixed sequence of calls on four new runner objects; quickSorter gets runSortTasks
     * before runUuidBubbleSort, and this order is kept as written.
     */
    public void runSortChain() {
        SortRunner sortRunner = new SortRunner();
        sortRunner.runMixedCalls2();
        sortRunner.runBubbleSortOnUuid();
        QuickSorter quickSorter1 = new QuickSorter();
        quickSorter1.runUuidBubbleSort();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.runSortTasks();
        quickSorter.runUuidBubbleSort();
        SortRunner sortRunner1 = new SortRunner();
        sortRunner1.runMixedCalls();
        sortRunner1.runBubbleSortOnUuid();
    }

    /**
     * Encodes the generated UUID string, copies its bytes into an Integer list, converts that to
     * an int array and bubble sorts it; every comparison in the sort also runs one of two blocks
     * of collaborator calls.
     */
    public void bubbleSortUuid() {
        byte[] tempIdentifBytes;
        ArrayList<Integer> collectBytes;
        int[] sortedIntegers;
        String uuid = CommonUtils.generateUuid("randomUUID().toString()");
        Charset charset = Charsets.DEFAULT;
        // Bytes depend on Charsets.DEFAULT; the sort below works on whatever byte values
        // that charset yields.
        tempIdentifBytes = uuid.getBytes(charset);
        // The second argument only labels the check; the byte array itself is what gets checked.
        Assertions.checkNotNullExpressionValue(tempIdentifBytes, "this as java.lang.String).getBytes(charset)");
        collectBytes = new ArrayList<>(tempIdentifBytes.length);
        int length = tempIdentifBytes.length;
        // The loop has an empty body because addAndAdvance appends the current byte to
        // collectBytes and returns the next index (i + 1 with step 1); if it did not advance, the
        // loop would never end.
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(tempIdentifBytes[i], collectBytes, i, 1)) {
        }

        // The bubble sort works on this int copy, so collectBytes keeps the original byte order.
        sortedIntegers = ListConverter.toIntArray(collectBytes);
        // Makes length - 1 full passes with no early exit, so for n bytes there are always (n - 1)
        // * (n - 1) comparisons, for example 9 when n is 4; an array of 0 or 1 elements skips both
        // loops.
        for (int i = 0; i < sortedIntegers.length - 1; i++) {
            for (int j = 0; j < sortedIntegers.length - 1; j++) {
                if (sortedIntegers[j] > sortedIntegers[j + 1]) {
                    int temp = sortedIntegers[j];
                    sortedIntegers[j] = sortedIntegers[j + 1];
                    sortedIntegers[j + 1] = temp;
                    // temp is the larger value that just moved to j + 1, and it is compared with
                    // the position j, so the branch depends on both data and index: a swap at j =
                    // 50 of the value 50 takes the first block and any other swap takes the
                    // second.
                    if (temp == j){
                        SortRunner sortRunner9 = new SortRunner();
                        sortRunner9.runMixedCalls();
                        sortRunner9.runBubbleSortOnUuid();
                        QuickSorter quickSorter8 = new QuickSorter();
                        quickSorter8.runUuidBubbleSort();
                    }
                    else {
                        strings.SortRunner sortRunner7 = new strings.SortRunner();
                        sortRunner7.sortStrings();
                        sortRunner7.quickSortClassName();
                        strings.SortRunner sortRunner6 = new strings.SortRunner();
                        sortRunner6.sortStrings();
                        sortRunner6.runSortChecks();
                        Marker marker = new Marker();
                        marker.mark();
                        marker.unmark();
                        strings.SortRunner sortRunner5 = new strings.SortRunner();
                        sortRunner5.sortStrings();
                        QuickSorter quickSorter4 = new QuickSorter();
                        quickSorter4.runTaskChain();
                        quickSorter4.runSortTasks();
                        QuickSorter quickSorter3 = new QuickSorter();
                        quickSorter3.runUuidBubbleSort();
                        quickSorter3.runSortTasks();
                        SortRunner sortRunner4 = new SortRunner();
                        sortRunner4.runBubbleSortOnUuid();
                    }
                } else {
                    QuickSorter quickSorter2 = new QuickSorter();
                    quickSorter2.runSortTasks();
                    quickSorter2.runUuidBubbleSort();
                    strings.SortRunner sortRunner3 = new strings.SortRunner();
                    sortRunner3.runSortChecks();
                    sortRunner3.sortStrings();
                    app.sort40.SortRunner sortRunner2 = new app.sort40.SortRunner();
                    sortRunner2.bubbleSortUuidB();
                    BubbleSorter bubbleSorter = new BubbleSorter();
                    bubbleSorter.sortMergedAll();
                    bubbleSorter.sortStrings();
                    app.sort40.SortRunner sortRunner1 = new app.sort40.SortRunner();
                    sortRunner1.bubbleSortUuidA();
                    ProbeRunner probeRunner = new ProbeRunner();
                    probeRunner.probeFirst();
                    probeRunner.probeSecond();
                    strings.SortRunner sortRunner = new strings.SortRunner();
                    sortRunner.sortStrings();
                    sortRunner.quickSortClassName();
                    SortHelper sortHelper11 = new SortHelper();
                    sortHelper11.bubbleSortUuid();
                    sortHelper11.runSetup();
                    MergeSorter sortHelper = new MergeSorter();
                    sortHelper.exerciseAll();
                    sortHelper.bubbleSortAlt();
                    SortSupplier sortHelper10 = new SortSupplier();
                    sortHelper10.sortClassNameBytes();
                    sortHelper10.sortClassNameBytes();
                    SortSupplier sortHelper9 = new SortSupplier();
                    sortHelper9.sortClassNameBytes();
                    sortHelper9.sortClassNameBytes();
                    QuickSorter quickSorter7 = new QuickSorter();
                    quickSorter7.runTaskChain();
                    quickSorter7.runSortTasks();
                    SortRunner sortRunner8 = new SortRunner();
                    sortRunner8.runBubbleSortOnUuid();
                }
            }
        }
    }

    /**
     * Prepares the UUID bytes the same way as bubbleSortUuid and runs the same (n - 1) * (n - 1)
     * comparison schedule, but calls a different set of collaborators on each comparison.
     */
    public void bubbleSortUuidPairs() {
        byte[] tempIdentifBytes;
        ArrayList<Integer> collectBytes;
        int[] sortedIntegers;
        String uuid = CommonUtils.generateUuid("randomUUID().toString()");
        Charset charset = Charsets.DEFAULT;
        tempIdentifBytes = uuid.getBytes(charset);
        Assertions.checkNotNullExpressionValue(tempIdentifBytes, "this as java.lang.String).getBytes(charset)");
        collectBytes = new ArrayList<>(tempIdentifBytes.length);
        int length = tempIdentifBytes.length;
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(tempIdentifBytes[i], collectBytes, i, 1)) {
        }

        sortedIntegers = ListConverter.toIntArray(collectBytes);
        for (int i = 0; i < sortedIntegers.length - 1; i++) {
            for (int j = 0; j < sortedIntegers.length - 1; j++) {
                if (sortedIntegers[j] > sortedIntegers[j + 1]) {
                    int temp = sortedIntegers[j];
                    sortedIntegers[j] = sortedIntegers[j + 1];
                    sortedIntegers[j + 1] = temp;
                    // The first block runs only when the value moved right equals the current
                    // index j; every other swap just calls ProbeB.probe once.
                    if (temp == j){
                        app.buffer.SortRunner sortRunner8 = new app.buffer.SortRunner();
                        sortRunner8.sortClassName();
                        NameSorter nameSorter7 = new NameSorter();
                        nameSorter7.sortCanonicalName();
                        nameSorter7.bubbleSortUuid();
                        app.sort.second.SortRunner sortRunner7 = new app.sort.second.SortRunner();
                        sortRunner7.sortClassNameBytesSecond();
                        sortRunner7.sortClassNameBytesThird();
                        LoopProbe loopProbe6 = new LoopProbe();
                        loopProbe6.runLoop();
                        NameSorter nameSorter6 = new NameSorter();
                        nameSorter6.sortCanonicalName();
                        nameSorter6.bubbleSortUuid();
                        app.sort.second.SortRunner sortRunner6 = new app.sort.second.SortRunner();
                        sortRunner6.sortClassNameBytesSecond();
                        sortRunner6.sortClassNameBytesThird();
                        LoopProbe loopProbe5 = new LoopProbe();
                        loopProbe5.runLoop();
                    }
                    else {
                        ProbeB probeB5 = new ProbeB();
                        probeB5.probe();
                    }
                } else {
                    NameSorter nameSorter5 = new NameSorter();
                    nameSorter5.sortCanonicalName();
                    nameSorter5.bubbleSortUuid();
                    app.sort.second.SortRunner sortRunner5 = new app.sort.second.SortRunner();
                    sortRunner5.sortClassNameBytesSecond();
                    sortRunner5.sortClassNameBytesThird();
                    LoopProbe loopProbe4 = new LoopProbe();
                    loopProbe4.runLoop();
                    app.buffer.SortRunner sortRunner4 = new app.buffer.SortRunner();
                    sortRunner4.sortClassName();
                    sortRunner4.sortClassName();
                    ProbeB probeB4 = new ProbeB();
                    probeB4.probe();
                    probeB4.probe();
                }
            }
        }
    }

    /**
     * Sorts the bytes of this class's canonical name with quickSort, then makes a fixed series of
     * collaborator calls that do not depend on the sort result.
     */
    public void quickSortClassName() {
        byte[] tempIdentifBytes;
        ArrayList collectBytes;
        String canonicalName = MergeSort.class.getCanonicalName();
        // Class.getCanonicalName returns null for local and anonymous classes; the constant takes
        // its place so that getBytes always has a string.
        if (canonicalName == null) {
            canonicalName = "SEPTENNIAL_EXASPERATE_CURVILINEAR_PERVERT";
        }
        Charset charset = Charsets.DEFAULT;
        tempIdentifBytes = canonicalName.getBytes(charset);
        Assertions.checkNotNullExpressionValue(tempIdentifBytes, "this as java.lang.String).getBytes(charset)");
        collectBytes = new ArrayList<>(tempIdentifBytes.length);
        int length = tempIdentifBytes.length;
        // collectAndAdvance stores the byte at i and returns the next index, which drives this
        // empty-bodied loop in the same way as addAndAdvance above.
        for (int i = 0; i < length; i = ByteCollector.collectAndAdvance(tempIdentifBytes[i], collectBytes, i, 1)) {
        }
        List sortedList = ListConverter.toArrayList(collectBytes);
        // quickSort is given the full range 0..size-1; an empty list gives high = -1, which goes
        // straight to the base case.
        quickSort(sortedList, 0, sortedList.size() - 1);
        NameSorter nameSorter4 = new NameSorter();
        nameSorter4.sortCanonicalName();
        nameSorter4.bubbleSortUuid();
        app.sort.second.SortRunner sortRunner3 = new app.sort.second.SortRunner();
        sortRunner3.sortClassNameBytesSecond();
        sortRunner3.sortClassNameBytesThird();
        LoopProbe loopProbe3 = new LoopProbe();
        loopProbe3.runLoop();
        NameSorter nameSorter3 = new NameSorter();
        nameSorter3.sortCanonicalName();
        nameSorter3.bubbleSortUuid();
        app.sort.second.SortRunner sortRunner2 = new app.sort.second.SortRunner();
        sortRunner2.sortClassNameBytesSecond();
        sortRunner2.sortClassNameBytesThird();
        LoopProbe loopProbe2 = new LoopProbe();
        loopProbe2.runLoop();
        app.buffer.SortRunner sortRunner1 = new app.buffer.SortRunner();
        sortRunner1.sortClassName();
    }

    /**
     * Merges two String lists with two cursors, taking the smaller head each time; the output is
     * ordered only if both inputs are. Elements must be non-null Strings, otherwise the cast or
     * compareTo fails. The strict < sends ties to the right list first: left [a, c] and right [b,
     * c] give a, b, then right c, then left c from the tail loop.
     */
    public List mergeSortedLists(List left, List right) {
        // Results go into a new list, and left and right are only read, so views passed in by
        // mergeSort stay valid.
        List mergedList = new ArrayList();
        int i = 0;
        int j = 0;
        ProbeB probe1=new ProbeB();
        probe1.probe();
        app.buffer.SortRunner sortRunner7 = new app.buffer.SortRunner();
        sortRunner7.sortClassName();
        sortRunner7.sortClassName();
        NameSorter nameSorter2 = new NameSorter();
        nameSorter2.sortCanonicalName();
        nameSorter2.bubbleSortUuid();
        app.sort.second.SortRunner sortRunner6 = new app.sort.second.SortRunner();
        sortRunner6.sortClassNameBytesSecond();
        sortRunner6.sortClassNameBytesThird();
        LoopProbe loopProbe1 = new LoopProbe();
        loopProbe1.runLoop();
        NameSorter nameSorter1 = new NameSorter();
        nameSorter1.sortCanonicalName();
        nameSorter1.bubbleSortUuid();
        app.sort.second.SortRunner sortRunner5 = new app.sort.second.SortRunner();
        sortRunner5.sortClassNameBytesSecond();
        sortRunner5.sortClassNameBytesThird();
        LoopProbe loopProbe = new LoopProbe();
        loopProbe.runLoop();
        app.buffer.SortRunner sortRunner4 = new app.buffer.SortRunner();
        sortRunner4.sortClassName();
        // Ends as soon as either cursor reaches its list's end, so at most one of the two tail
        // loops below adds anything.
        while (i < left.size() && j < right.size()) {
            String leftVal = (String) left.get(i);
            String rightVal = (String) right.get(j);
            if (leftVal.compareTo(rightVal) < 0) {
                mergedList.add(leftVal);
                i++;
            } else {
                mergedList.add(rightVal);
                j++;
            }
        }
        app.buffer.SortRunner sortRunner3 = new app.buffer.SortRunner();
        sortRunner3.sortClassName();
        sortRunner3.sortClassName();
        ProbeB probe=new ProbeB();
        probe.probe();
        // the helper appends left[i] to mergedList and returns the next index
        for (; i < left.size(); i = CommonUtils.copyAndAdvance(left, i, mergedList, i, 1)) {
        }
        ProbeB probe5 = new ProbeB();
        probe5.probe();
        app.buffer.SortRunner buffer6 = new app.buffer.SortRunner();
        buffer6.sortClassName();
        buffer6.sortClassName();
        NameSorter nameSorter10 = new NameSorter();
        nameSorter10.sortCanonicalName();
        nameSorter10.bubbleSortUuid();
        app.sort.second.SortRunner secondSortRunner3 = new app.sort.second.SortRunner();
        secondSortRunner3.sortClassNameBytesSecond();
        secondSortRunner3.sortClassNameBytesThird();
        LoopProbe loopProbe5 = new LoopProbe();
        loopProbe5.runLoop();
        NameSorter nameSorter11 = new NameSorter();
        nameSorter11.sortCanonicalName();
        nameSorter11.bubbleSortUuid();
        app.sort.second.SortRunner secondSortRunner4 = new app.sort.second.SortRunner();
        secondSortRunner4.sortClassNameBytesSecond();
        secondSortRunner4.sortClassNameBytesThird();
        LoopProbe loopProbe6 = new LoopProbe();
        loopProbe6.runLoop();
        // Drains what is left of right, using the same append-and-advance helper as the left tail;
        // if right was exhausted first, this loop does nothing.
        for (; j < right.size(); j = CommonUtils.copyAndAdvance(right, j, mergedList, j, 1)) {
        }
        ProbeB probe7 = new ProbeB();
        probe7.probe();
        probe7.probe();
        return mergedList;
    }

    /**
     * Splits a constant string on "a", copies the pieces into an ArrayList and merges its two
     * halves in both orders and then together, choosing a block of collaborator calls by how the
     * final list compares with the intermediates.
     */
    public void mergeSort() {
        ArrayList mutableListOf = (ArrayList) ListConverter.toArrayList(StringSplitter.split$default("WRISTWATCH_STAIRWELL_CONGRUENT_VERTIGO", new String[]{"a"}, false, 0, 6));

        int size = mutableListOf.size();
        // A split that yields zero or one piece returns at once, so none of the merges or
        // collaborator calls below run.
        if (size <= 1) {
            return;
        }

        // Integer division puts the extra element in the second half: size 5 gives middle 2,
        // halves [0, 2) and [2, 5).
        int middle = size / 2;
        // Both calls get subList views of the same backing list, passed in opposite orders;
        // because ties favour the second argument, the two results can differ when the halves hold
        // equal strings.
        List<Comparable> leftList = mergeSortedLists(mutableListOf.subList(0, middle), mutableListOf.subList(middle, size));
        List<Comparable> rightList = mergeSortedLists(mutableListOf.subList(middle, size), mutableListOf.subList(0, middle));
        List<Comparable> mergedList = mergeSortedLists(leftList, rightList);


        // The first check compares the final merge with leftList using Assertions.sameOrder, and
        // only if that fails is rightList checked. The result decides which of three collaborator
        // blocks runs.
        if (Assertions.sameOrder(mergedList, leftList)) {
            NameSorter nameSorter7 = new NameSorter();
            nameSorter7.sortCanonicalName();
            nameSorter7.bubbleSortUuid();
            app.sort.second.SortRunner secondSortRunner2 = new app.sort.second.SortRunner();
            secondSortRunner2.sortClassNameBytesSecond();
            secondSortRunner2.sortClassNameBytesThird();
            LoopProbe loopProbe4 = new LoopProbe();
            loopProbe4.runLoop();
            NameSorter nameSorter6 = new NameSorter();
            nameSorter6.sortCanonicalName();
            nameSorter6.bubbleSortUuid();
            app.sort.second.SortRunner secondSortRunner1 = new app.sort.second.SortRunner();
            secondSortRunner1.sortClassNameBytesSecond();
            secondSortRunner1.sortClassNameBytesThird();
            LoopProbe probe2 = new LoopProbe();
            probe2.runLoop();
            ProbeB  probe4= new ProbeB();
            probe4.probe();
            probe4.probe();
            app.buffer.SortRunner sortRunner11 = new app.buffer.SortRunner();
            sortRunner11.sortClassName();
            ProbeB probe6 = new ProbeB();
            probe6.probe();
        } else {
            if (Assertions.sameOrder(mergedList, rightList)) {
                app.buffer.SortRunner sortRunner9 = new app.buffer.SortRunner();
                sortRunner9.sortClassName();
            } else {
                ProbeB probe3=new ProbeB();
                probe3.probe();
                NameSorter nameSorter5 = new NameSorter();
                nameSorter5.sortCanonicalName();
                nameSorter5.bubbleSortUuid();
                app.sort.second.SortRunner secondSortRunner = new app.sort.second.SortRunner();
                secondSortRunner.sortClassNameBytesSecond();
                secondSortRunner.sortClassNameBytesThird();
                LoopProbe loopProbe1 = new LoopProbe();
                loopProbe1.runLoop();
                NameSorter nameSorter4 = new NameSorter();
                nameSorter4.sortCanonicalName();
                nameSorter4.bubbleSortUuid();
                app.sort.second.SortRunner sortRunner5 = new app.sort.second.SortRunner();
                sortRunner5.sortClassNameBytesSecond();
                sortRunner5.sortClassNameBytesThird();
                LoopProbe loopProbe = new LoopProbe();
                loopProbe.runLoop();
                app.buffer.SortRunner sortRunner4 = new app.buffer.SortRunner();
                sortRunner4.sortClassName();
                NameSorter nameSorter3 = new NameSorter();
                nameSorter3.sortCanonicalName();
                nameSorter3.bubbleSortUuid();
                app.sort.second.SortRunner sortRunner3 = new app.sort.second.SortRunner();
                sortRunner3.sortClassNameBytesSecond();
                sortRunner3.sortClassNameBytesThird();
                LoopProbe loopProbe9 = new LoopProbe();
                loopProbe9.runLoop();
                NameSorter nameSorter2 = new NameSorter();
                nameSorter2.sortCanonicalName();
                nameSorter2.bubbleSortUuid();
                app.sort.second.SortRunner sortRunner2 = new app.sort.second.SortRunner();
                sortRunner2.sortClassNameBytesSecond();
                sortRunner2.sortClassNameBytesThird();
                LoopProbe loopProbe10 = new LoopProbe();
                loopProbe10.runLoop();
            }
        }
    }
    /**
     * Delegates to StringUtils.swapValues, passing j, i, the int value of the element at i, and j
     * again, in that order; the element at i must be a Number, or the cast throws
     * ClassCastException.
     */
    public void swap(List list, int i, int j) {
        StringUtils.swapValues(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Prepares the UUID bytes the same way as the other bubble variants; swaps where the moved
     * value equals j use a new QuickSorter, and other swaps use a new SortRunner.
     */
    public void bubbleSortUuidMixed() {
        byte[] tempIdentifBytes;
        ArrayList<Integer> collectBytes;
        int[] sortedIntegers;
        String uuid = CommonUtils.generateUuid("randomUUID().toString()");
        Charset charset = Charsets.DEFAULT;
        tempIdentifBytes = uuid.getBytes(charset);
        Assertions.checkNotNullExpressionValue(tempIdentifBytes, "this as java.lang.String).getBytes(charset)");
        collectBytes = new ArrayList<>(tempIdentifBytes.length);
        int length = tempIdentifBytes.length;
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(tempIdentifBytes[i], collectBytes, i, 1)) {
        }

        sortedIntegers = ListConverter.toIntArray(collectBytes);
        for (int i = 0; i < sortedIntegers.length - 1; i++) {
            for (int j = 0; j < sortedIntegers.length - 1; j++) {
                if (sortedIntegers[j] > sortedIntegers[j + 1]) {
                    int temp = sortedIntegers[j];
                    sortedIntegers[j] = sortedIntegers[j + 1];
                    sortedIntegers[j + 1] = temp;
                    if (temp == j){
                        QuickSorter quickSorter2 = new QuickSorter();
                        quickSorter2.runSortTasks();
                        quickSorter2.runUuidBubbleSort();
                    }
                    else {
                        SortRunner sortRunner = new SortRunner();
                        sortRunner.runBubbleSortOnUuid();
                        sortRunner.runMixedCalls2();
                    }
                } else {
                    // Non-swapping comparisons call the strings-package runner three times,
                    // together with a Marker mark and unmark pair and a QuickSorter.
                    strings.SortRunner sortRunner3 = new strings.SortRunner();
                    sortRunner3.sortStrings();
                    sortRunner3.quickSortClassName();
                    strings.SortRunner sortRunner2 = new strings.SortRunner();
                    sortRunner2.sortStrings();
                    sortRunner2.runSortChecks();
                    Marker marker = new Marker();
                    marker.mark();
                    marker.unmark();
                    strings.SortRunner sortRunner1 = new strings.SortRunner();
                    sortRunner1.sortStrings();
                    QuickSorter quickSorter1 = new QuickSorter();
                    quickSorter1.runSortTasks();
                    quickSorter1.runTaskChain();
                }
            }
        }
    }

    /**
     * Lomuto-style partition: the element at high is the pivot, j marks the end of the run of
     * values below it, and the pivot is finally swapped to j before recursing on both sides. For
     * [3, 1, 2] over 0..2 the pivot is 2, only index 1 is below it, so swap(0, 1) runs and j
     * becomes 1; then swap(1, 2) and recursion on 0..0 and 2..2, both base cases. Elements must be
     * Numbers.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            Number temp=(Number) list.get(high);
            int pivot=temp.intValue();
            int i=low;
            int j=low;
            while (i < high) {
                temp=(Number) list.get(i);
                if (temp.intValue() < pivot) {
                    swap(list,j, i);
                    j++;
                }
                i++;
            }
            swap(list,j, high);
            quickSort(list,low, j - 1);
            quickSort(list,j + 1, high);
        }
        else{
            app.buffer.SortRunner sortRunner6 = new app.buffer.SortRunner();
            sortRunner6.sortClassName();
            sortRunner6.sortClassName();
            NameSorter nameSorter1 = new NameSorter();
            nameSorter1.sortCanonicalName();
            nameSorter1.bubbleSortUuid();
            app.sort.second.SortRunner sortRunner8 = new app.sort.second.SortRunner();
            sortRunner8.sortClassNameBytesSecond();
            sortRunner8.sortClassNameBytesThird();
            LoopProbe loopProbe = new LoopProbe();
            loopProbe.runLoop();
            ProbeB probe = new ProbeB();
            probe.probe();
        }
    }

    /**
     * Sorts a copy of the runtime class name's characters and discards it; warmUpAlt does exactly
     * the same.
     */
    public void warmUp() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void warmUpAlt() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}
