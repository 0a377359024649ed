/*
 * Serves as a Provider that returns the current AppContainer's count as an Integer. It also
 * carries two quicksorts, two string merges and several driver methods over bytes or split parts
 * of fixed strings. quickSort uses moveElement, and each of its leaves bubble-sorts the bytes of a
 * new random UUID. quickSortTail uses movePivot and ends its leaves with SortHelpers calls.
 * runClassNameSort drives quickSort, and runCanonicalSort drives quickSortTail. sortHalves uses
 * mergeSorted, while sortSplitHalves uses mergeLists. Every routine calls helper classes at fixed
 * points between its steps. The only things sorted are argument lists and local arrays.
 */
package database;

import bridges.BridgeHelper;
import check.Assertions;
import app.sort26.QuickSortDriver;
import collect.ListConverter;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import container.AppContainer;
import flush.Flusher;
import app.sorting4.SortHelpers;
import halves.HalfSorter;
import eb.ListSorter;
import app.map.ValueMapper;
import app.merge2.UuidSorter;
import app.sort5.QuickSortHelper;
import ordering.StepSorter;
import text.Charsets;
import text.StringSplitter;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import util.TaskRunner;
import uuidsort.UuidBubbleSorter;
import wordlist.WordListSorter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public final class NumberSorterAlt implements Provider {
    /**
     * A single shared instance is created when the class loads; with no instance fields it holds
     * no state.
     */
    public static final NumberSorterAlt INSTANCE = new NumberSorterAlt();

    @Override
    public Object provide() {
        // Reading ConfigHolder.holder runs ConfigHolder's static initialization on first use,
        // before the container is read.
        Config config = ConfigHolder.holder;
        // The (int) cast narrows the count, so a value outside the int range does not come through
        // unchanged.
        return Integer.valueOf((int) AppContainer.current.get().getCount());
    }

    /**
     * Sorts list[low..high] in place by int value, partitioning around the last element. The
     * elements must be Numbers. Correctness depends on moveElement exchanging the two positions.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            // partition around the last element
            int pivot = ((Number) list.get(high)).intValue();
            int index = low;
            int boundary = index;
            while (index < high) {
                int next = index + 1;
                if (((Number) list.get(index)).intValue() < pivot) {
                    this.moveElement(list, boundary, index);
                    boundary++;
                }
                index = next;
            }

            // Puts the pivot at boundary; the recursive calls cover the smaller-than-pivot side
            // and the rest, each without the pivot.
            this.moveElement(list, boundary, high);
            this.quickSort(list, low, boundary - 1);
            this.quickSort(list, boundary + 1, high);
        } else {
            // Every range of at most one element ends here, so each leaf does this whole block.
            // Sorting [3,1,2] reaches two leaves, (0,0) and (2,2), and runs it twice.
            TaskRunner runner = new TaskRunner();
            runner.runAll();
            runner.runAll();
            new UuidSorter().sortUuidWithNestedSteps();
            String uuid = UUID.randomUUID().toString();
            // UUID.randomUUID() gives a different string on each call, so the values sorted below
            // change from run to run.
            Assertions.requireValue(uuid, "randomUUID().toString()");
            byte[] bytes = uuid.getBytes(Charsets.UTF_8);
            Assertions.requireValue(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList<Integer> codes = new ArrayList<>(bytes.length);
            int length = bytes.length;
            // The next index comes only from StringUtils.addAndAdvance's return value; that helper
            // controls both what is collected and when the loop ends.
            for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], codes, i, 1)) {}

            int[] values = ListConverter.toIntArray(codes);
            // Bubble sort runs n-1 full passes with no early exit. A 36-character UUID string
            // stored one byte per character gives 35 passes of 35 comparisons, 1225 helper rounds
            // per leaf.
            int passes = values.length - 1;
            int pass = 0;
            while (pass < passes) {
                pass++;
                int last = values.length - 1;
                int next;
                for (int position = 0; position < last; position = next) {
                    next = position + 1;
                    if (values[position] > values[next]) {
                        int swapped = values[position];
                        values[position] = values[next];
                        values[next] = swapped;
                        // This compares the value just moved right with its old position, not with
                        // another element. For [9,4], 9 is not equal to 0, so the second branch
                        // runs.
                        if (swapped == position) {
                            HalfSorter halfSorter = new HalfSorter();
                            halfSorter.sortHalvesChecked();
                            halfSorter.sortHalvesChecked();
                            new HalfSorter().sortHalvesChecked();
                            new HalfSorter().sortHalvesChecked();
                            halfSorter = new HalfSorter();
                            halfSorter.sortHalvesChecked();
                            halfSorter.sortHalvesChecked();
                        } else {
                            HalfSorter halfSorter = new HalfSorter();
                            halfSorter.sortHalvesChecked();
                            halfSorter.sortHalvesChecked();

                        }
                    } else {
                        HalfSorter halfSorter = new HalfSorter();
                        halfSorter.sortHalvesChecked();
                        halfSorter.sortHalvesChecked();
                        halfSorter = new HalfSorter();
                        halfSorter.sortHalvesChecked();
                        halfSorter.sortHalvesChecked();

                    }
                }
            }

            // Flushes twice, only after the bubble sort has finished.
            Flusher flusher = new Flusher();
            flusher.flush();
            flusher.flush();
        }
    }

    /**
     * Starts the BridgeHelper first, then runs the sort helpers in a fixed order; nothing is
     * returned or stored.
     */
    public void runDiagnostics() {
        new BridgeHelper().start();
        new UuidSorter().quickSortClassName();
        SortHelpers helpers = new SortHelpers();
        helpers.bubbleSortShuffle();
        helpers.sortByClassName();
    }

    public void runCanonicalSort() {
        String canonicalName = NumberSorterAlt.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "LOBLOLLY_MUSCOVY_CANTEEN_DREAMLIKE" : canonicalName).getBytes(Charsets.UTF_8);
        Assertions.requireValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList codes = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], codes, i, 1)) {}

        List values = ListConverter.toList(codes);
        // The cast requires ListConverter.toList to return an ArrayList. For an empty list, high
        // is -1, which quickSortTail treats as a leaf.
        this.quickSortTail(values, 0, ((ArrayList) values).size() - 1);
        new UuidSorter().quickSortClassName();
        new SortHelpers().bubbleSortShuffle();
        new TaskRunner().runAll();
    }

    /**
     * Merges two String lists into a new list using compareTo. The output is in order only if both
     * inputs already are.
     */
    public List mergeSorted(List first, List second) {
        ArrayList merged = new ArrayList<>();
        StepSorter stepSorter = new StepSorter();
        stepSorter.shuffleAndSortSteps();
        stepSorter.sortRandomUuid();
        new app.dynamite.loader.DynamiteClassLoader().shuffleAndSortBytes();
        int i = 0;
        int j = 0;
        while (i < first.size() && j < second.size()) {
            String left = (String) first.get(i);
            String right = (String) second.get(j);
            // On equal strings compareTo returns 0, so the element from second is taken first.
            if (left.compareTo(right) < 0) {
                merged.add(left);
                ++i;
            } else {
                merged.add(right);
                ++j;
            }
        }

        new QuickSortDriver().runFourthOrderingCheck();
        new StepSorter().sortClassNameSteps();
        app.dynamite.loader.DynamiteClassLoader shuffler = new app.dynamite.loader.DynamiteClassLoader();
        shuffler.sortAndVerifyLists();
        shuffler.sortAndVerifyAlternate();
        // The merge loop ends when one list runs out, so at most one of this loop and the next
        // runs its body. CommonUtils.addAndSum's return value becomes the next index.
        for (; i < first.size(); i = CommonUtils.addAndSum(first, i, merged, i, 1)) {}

        stepSorter = new StepSorter();
        stepSorter.sortRandomUuid();
        stepSorter.shuffleAndSortSteps();
        shuffler = new app.dynamite.loader.DynamiteClassLoader();
        shuffler.sortAndVerifyAlternate();
        shuffler.sortAndVerifyLists();
        for (; j < second.size(); j = CommonUtils.addAndSum(second, j, merged, j, 1)) {}

        new app.dynamite.loader.DynamiteClassLoader().sortAndVerifyLists();
        stepSorter = new StepSorter();
        stepSorter.sortClassNameSteps();
        stepSorter.sortRandomUuid();
        new QuickSortDriver().runFirstOrderingCheck();
        new StepSorter().sortRandomUuid();

        return merged;
    }

    /**
     * Splits a fixed string, merges its halves in both orders, then merges the two results.
     * Assertions.equalsList on those results only picks which helper calls follow. With 4 parts,
     * middle is 2 and each half has 2 parts.
     */
    public void sortHalves() {
        ArrayList parts = (ArrayList) ListConverter.toList(StringSplitter.split("BIBLICAL_BIFOCAL_SUGAR_SMUT", new String[]{"a"}, false, 0, 6));
        int size = parts.size();
        // With zero or one part there is nothing to merge, so the method returns before any helper
        // is called.
        if (size <= 1) {
            return;
        }

        int middle = size / 2;
        List firstMerge = this.mergeSorted(parts.subList(0, middle), parts.subList(middle, size));
        List secondMerge = this.mergeSorted(parts.subList(middle, size), parts.subList(0, middle));
        List combined = this.mergeSorted(firstMerge, secondMerge);
        if (Assertions.equalsList(combined, firstMerge)) {
            new StepSorter().sortRandomUuid();
        } else if (Assertions.equalsList(combined, secondMerge)) {
            new QuickSortDriver().runFourthOrderingCheck();
        } else {
            new app.dynamite.loader.DynamiteClassLoader().sortAndVerifyLists();
            QuickSortDriver driver = new QuickSortDriver();
            driver.runFirstOrderingCheck();
            driver.runFourthOrderingCheck();
            StepSorter stepSorter = new StepSorter();
            stepSorter.sortClassNameSteps();
            stepSorter.shuffleAndSortSteps();
            new app.dynamite.loader.DynamiteClassLoader().sortAndVerifyLists();
        }

    }

    /**
     * Uses the same last-element partition as quickSort, but moves elements through movePivot. Its
     * leaves run only the two SortHelpers calls, so its cost per leaf is far lower.
     */
    public void quickSortTail(List list, int low, int high) {
        if (low < high) {
            // partition around the last element
            int pivot = ((Number) list.get(high)).intValue();
            int index = low;
            int boundary = index;
            while (index < high) {
                int next = index + 1;
                if (((Number) list.get(index)).intValue() < pivot) {
                    movePivot(list, boundary, index);
                    boundary++;
                }
                index = next;
            }

            movePivot(list, boundary, high);
            quickSortTail(list, low, boundary - 1);
            quickSortTail(list, boundary + 1, high);
        } else {
            SortHelpers helpers = new SortHelpers();
            helpers.runGroupChecks();
            helpers.bubbleSortRandom();
        }
    }

    /**
     * Same split-and-merge as sortHalves, but uses mergeLists, and the equality checks choose
     * among different helper groups.
     */
    public void sortSplitHalves() {
        ArrayList parts = (ArrayList) ListConverter.toList(StringSplitter.split("VREELAND_TRUSTFUL_STATIC_PREMIERE", new String[]{"a"}, false, 0, 6));
        int size = parts.size();
        if (size <= 1) {
            return;
        }

        int middle = size / 2;
        List firstMerge = this.mergeLists(parts.subList(0, middle), parts.subList(middle, size));
        List secondMerge = this.mergeLists(parts.subList(middle, size), parts.subList(0, middle));
        List combined = this.mergeLists(firstMerge, secondMerge);
        // combined is tested against firstMerge first, so if it equals both merges the first
        // branch wins.
        if (Assertions.equalsList(combined, firstMerge)) {
            Flusher flusher = new Flusher();
            flusher.flush();
            flusher.flush();
            new TaskRunner().runAll();
        } else if (Assertions.equalsList(combined, secondMerge)) {
            new UuidSorter().sortUuidWithNestedSteps();
            new SortHelpers().bubbleSortRandom();
        } else {
            new ValueMapper().mapValues();
            new UuidBubbleSorter().sortUuid();
            WordListSorter wordListSorter = new WordListSorter();
            wordListSorter.sortWords();
            wordListSorter.sortWords();
            ListSorter listSorter = new ListSorter();
            listSorter.runFirstPass();
            listSorter.runSecondPass();
            QuickSortHelper quickSortHelper = new QuickSortHelper();
            quickSortHelper.bubbleSortUuidMixed();
            quickSortHelper.runNoise();
            new ValueMapper().mapValues();
            new UuidBubbleSorter().sortUuid();
            wordListSorter = new WordListSorter();
            wordListSorter.sortWords();
            wordListSorter.sortWords();
            listSorter = new ListSorter();
            listSorter.runFirstPass();
            listSorter.runSecondPass();
        }

    }

    /**
     * Sorts the canonical-name bytes with quickSort, not quickSortTail. Every leaf of that
     * recursion therefore generates and bubble-sorts its own random UUID before the fixed helper
     * calls below run.
     */
    public void runClassNameSort() {
        String canonicalName = NumberSorterAlt.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "LEGACY_ENCRYPTION_SHEPPARD_LITIGATE" : canonicalName)
                .getBytes(Charsets.UTF_8);
        Assertions.requireValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList codes = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], codes, i, 1)) {}

        List values = ListConverter.toList(codes);
        this.quickSort(values, 0, ((ArrayList) values).size() - 1);
        new ValueMapper().mapValues();
        new UuidBubbleSorter().sortUuid();
        WordListSorter wordListSorter = new WordListSorter();
        wordListSorter.sortWords();
        wordListSorter.sortWords();
        ListSorter listSorter = new ListSorter();
        listSorter.runFirstPass();
        listSorter.runSecondPass();
        QuickSortHelper quickSortHelper = new QuickSortHelper();
        quickSortHelper.bubbleSortUuidMixed();
        quickSortHelper.runNoise();
        new ValueMapper().mapValues();
        new UuidBubbleSorter().sortUuid();
        wordListSorter = new WordListSorter();
        wordListSorter.sortWords();
        wordListSorter.sortWords();
        listSorter = new ListSorter();
        listSorter.runFirstPass();
        listSorter.runSecondPass();
        TaskRunner runner = new TaskRunner();
        runner.runAll();
        runner.runAll();
    }

    /**
     * Has the same body as moveElement. quickSortTail is correct only if
     * StringUtils.copyListElement exchanges the elements at i and i2.
     */
    public void movePivot(List list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    public void moveElement(List list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    /**
     * Performs the same compareTo merge as mergeSorted, with ties going to second. The helper
     * calls differ, surrounding the merge, the tail copies and the return. merged is a local list,
     * and none of the helper calls are given it.
     */
    public List mergeLists(List first, List second) {
        ArrayList merged = new ArrayList<>();
        new SortHelpers().bubbleSortRandom();
        BridgeHelper bridgeHelper = new BridgeHelper();
        bridgeHelper.start();
        bridgeHelper.stop();
        new UuidSorter().quickSortClassName();
        TaskRunner runner = new TaskRunner();
        runner.runAll();
        runner.runAll();
        int i = 0;
        int j = 0;
        while (i < first.size() && j < second.size()) {
            String left = (String) first.get(i);
            String right = (String) second.get(j);
            if (left.compareTo(right) < 0) {
                merged.add(left);
                ++i;
            } else {
                merged.add(right);
                ++j;
            }
        }

        Flusher flusher = new Flusher();
        flusher.flush();
        flusher.flush();
        new TaskRunner().runAll();
        new UuidSorter().quickSortClassName();
        new ValueMapper().mapValues();
        new UuidBubbleSorter().sortUuid();
        WordListSorter wordListSorter = new WordListSorter();
        wordListSorter.sortWords();
        wordListSorter.sortWords();
        ListSorter listSorter = new ListSorter();
        listSorter.runFirstPass();
        listSorter.runSecondPass();
        QuickSortHelper quickSortHelper = new QuickSortHelper();
        quickSortHelper.bubbleSortUuidMixed();
        quickSortHelper.runNoise();
        new ValueMapper().mapValues();
        new UuidBubbleSorter().sortUuid();
        wordListSorter = new WordListSorter();
        wordListSorter.sortWords();
        wordListSorter.sortWords();
        listSorter = new ListSorter();
        listSorter.runFirstPass();
        listSorter.runSecondPass();
        // Only one of this loop and the next can run its body, because the merge loop exits as
        // soon as either list is used up.
        for (; i < first.size(); i = CommonUtils.addAndSum(first, i, merged, i, 1)) {}

        bridgeHelper = new BridgeHelper();
        bridgeHelper.stop();
        bridgeHelper.start();
        for (; j < second.size(); j = CommonUtils.addAndSum(second, j, merged, j, 1)) {}

        SortHelpers helpers = new SortHelpers();
        helpers.bubbleSortShuffle();
        helpers.runGroupChecks();

        bridgeHelper = new BridgeHelper();
        bridgeHelper.start();
        bridgeHelper.stop();

        return merged;
    }

    public void prepare() {
        // prepare, sort, sortHead, sortNumbers and sortTail share one body: each sorts a fresh
        // copy of the class-name bytes as signed values.
        Arrays.sort(NumberSorterAlt.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sort() {
        Arrays.sort(NumberSorterAlt.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortHead() {
        Arrays.sort(NumberSorterAlt.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortNumbers() {
        Arrays.sort(NumberSorterAlt.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortTail() {
        Arrays.sort(NumberSorterAlt.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}
