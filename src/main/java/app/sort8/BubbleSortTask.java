/*
 * Runs sorting exercises over byte values of class-name and UUID text and over split strings, and
 * acts as a Provider that returns whatever the application container's configure call produces.
 * quickSort partitions each range around its last entry through a swap that delegates to
 * StringUtils.copyListElement. Every range of zero or one entry that quickSort reaches triggers a
 * batch of other sorting tasks. The bubble sorts work on local arrays, and several methods chain
 * into task classes from other packages, so one call can fan out into many. The class has no
 * instance fields, so its methods share no state and can be called in any order.
 */
package app.sort8;

import advance.AdvanceTasks;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import check.Assertions;
import collect.ListConverter;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import container.AppContainer;
import launcher.SortLauncher;
import app.sort17.LazySortRunner;
import partition.PartitionSorter;
import app.sort23.SortRoutines;
import settings.SettingsRunner;
import strings.StringSorter;
import text.Charsets;
import text.StringSplitter;
import textsort.TextSorter;
import app.dns.SortUtils;
import uuid.UuidBenchmark;
import uuidmerge.UuidMerger;
import app.merge2.UuidSorter;
import app.sorting9.SortWorkloads;

import java.util.ArrayList;
import java.util.List;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class BubbleSortTask implements Provider {

    /**
     * Created eagerly and shared; it carries no per-call state because the class has no instance
     * fields.
     */
    public static final BubbleSortTask INSTANCE = new BubbleSortTask();

    /**
     * Looks the container up on each call and returns its configure result unchanged; nothing is
     * cached here.
     */
    @Override
    public Object get() {
        Config config = ConfigHolder.DEFAULT;
        return AppContainer.INSTANCE.get().configure();
    }

    /**
     * Passes indexTwo, indexOne, the current value at indexOne and indexTwo again to
     * StringUtils.copyListElement, which decides the effect on the list; quickSort relies on this
     * call to move entries, and list.get(indexOne) throws IndexOutOfBoundsException for an index
     * outside the list.
     */
    public void swap(List<Integer> list, int indexOne, int indexTwo) {
        StringUtils.copyListElement(list, indexTwo, indexOne, list.get(indexOne), indexTwo);
    }

    /**
     * Splits the text into parts and merges its two halves in both orders, then merges those two
     * results. It picks one of three follow-up task chains by comparing the final merge with the
     * first-order result and then with the reverse-order one.
     */
    public void mergeSortSources() {
        SortUtils sortUtils = new SortUtils();
        sortUtils.sortSurfaceList();
        sortUtils.sortSurfaceList();
        StringSorter stringSorter = new StringSorter();
        String presorted = "GRANITE_IMPRESSION_BELONG";
        List<String> parts = StringSplitter.split(presorted, new String[] { "a" }, false, 0, 6);
        // Copying into an ArrayList gives the subList views below a list owned by this method.
        List<String> workingList = new ArrayList<>(parts);
        int len = workingList.size();
        // With fewer than two parts, all merging and branching is skipped, but the launcher calls
        // at the end still run.
        if (len > 1) {
            // The halves split at len / 2, so for 5 parts the first half is indices 0..1 and the
            // second is 2..4; left takes them first-half-first and right below takes them the
            // other way round.
            List<String> left = stringSorter.mergeSorted(
                    workingList.subList(0, len / 2),
                    workingList.subList(len / 2, len)
            );
            List<String> right = stringSorter.mergeSorted(
                    workingList.subList(len / 2, len),
                    workingList.subList(0, len / 2)
            );
            List<String> merged = stringSorter.mergeSorted(left, right);
            // left is checked before right, so when merged matches both, only this first chain
            // runs.
            if (Assertions.sameContents(merged, left)) {
                new SettingsRunner().mergeSortHalves();
                UuidMerger uuidMerger = new UuidMerger();
                uuidMerger.mergeWithUuid();
                uuidMerger.mergeWithUuid();
                SortRoutines routines = new SortRoutines();
                routines.sortClassNameBytes();
                routines.sortRandomUuidBytes();
            } else if (Assertions.sameContents(merged, right)) {
                new UuidMerger().mergeWithUuid();
                new SortRoutines().sortClassNameList();
                SettingsRunner settingsRunner = new SettingsRunner();
                settingsRunner.mergeSortHalves();
                settingsRunner.runStartupTasks();
            } else {
                new UuidSorter().sortUuidAndRunSteps();
                SortRoutines routines = new SortRoutines();
                routines.sortRandomUuidBytes();
                routines.sortClassNameList();
            }
        }
        // This runs whether or not any merging happened.
        SortLauncher launcher = new SortLauncher();
        launcher.runUuidSort();
        launcher.runUuidSort();
    }

    /**
     * Turns the canonical class name into a list of byte values, quick-sorts it, then runs text,
     * lazy-runner and benchmark tasks.
     */
    public void quickSortClassName() {
        String name = getClass().getCanonicalName();
        // getCanonicalName returns null for local, anonymous and hidden classes, and only then is
        // the literal used.
        if (name == null) {
            name = "KURD_ACREAGE_EPHEMERAL";
        }
        byte[] nameBytes = name.getBytes(Charsets.UTF_8);
        List<Integer> byteValues = new ArrayList<>(nameBytes.length);
        int length = nameBytes.length;
        // collectByte appends the byte value and returns the next index.
        for (int i = 0; i < length; i = ByteCollector.collectByte(nameBytes[i], byteValues, i, 1)) {}
        List<Integer> arr = ListConverter.toArrayList(byteValues);
        // For n bytes the range is 0 to n-1; an empty list would give end -1, which quickSort
        // stops at its first check.
        quickSort(arr, 0, arr.size() - 1);
        TextSorter textSorter = new TextSorter();
        textSorter.sortUuidBytes();
        textSorter.sortWords();
        LazySortRunner lazyRunner = new LazySortRunner();
        lazyRunner.max();
        lazyRunner.runChecks();
        UuidBenchmark benchmark = new UuidBenchmark();
        benchmark.bubbleSortUuidBytes();
        benchmark.bubbleSortUuidBytes();
        new LazySortRunner().max();
    }

    /**
     * Sorts toSort from start to end inclusive by partitioning around the value at end and
     * recursing on both sides; callers pass 0 and size-1.
     */
    public void quickSort(List<Integer> toSort, int start, int end) {
        int partEnd = end;
        // Ranges of zero or one entry end here, and each such leaf runs the task batch below, so
        // the batch repeats once per leaf.
        if (start >= partEnd) {
            LazySortRunner lazyRunner = new LazySortRunner();
            lazyRunner.runChecks();
            lazyRunner.max();
            new TextSorter().sortUuidBytes();
            UuidBenchmark benchmark = new UuidBenchmark();
            benchmark.bubbleSortUuidBytes();
            benchmark.bubbleSortUuidBytes();
            new PartitionSorter().sortClassNameBytes();
            return;
        }
        // The pivot is the last entry in the range, and strictly smaller values are moved forward
        // through swap while equal values stay behind swapIdx. Example: values 3, 1, 2 at 0..2
        // give pivot 2; only index 1 is smaller, so swap(0, 1) runs and swapIdx becomes 1.
        int pivot = toSort.get(partEnd);
        int swapIdx = start;
        for (int i = start; i < partEnd; i++) {
            if (toSort.get(i) < pivot) {
                swap(toSort, swapIdx++, i);
            }
        }

        // Places the pivot at swapIdx. In the example swap(1, 2) follows, and the recursion then
        // covers 0..0 and 2..2, both single entries.
        swap(toSort, swapIdx, partEnd);
        quickSort(toSort, start, swapIdx - 1);
        quickSort(toSort, swapIdx + 1, partEnd);
    }

    /**
     * Bubble-sorts the byte values of the text returned by CommonUtils.generateUuidFor, and runs
     * extra tasks on every comparison.
     */
    public void bubbleSortUuidBytes() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uuidBytes = uuid.getBytes(Charsets.UTF_8);
        List<Integer> uuidList = new ArrayList<>(uuidBytes.length);
        int length = uuidBytes.length;
        // addByte appends the byte value and returns the next index.
        for (int i = 0; i < length; i = StringUtils.addByte(uuidBytes[i], uuidList, i, 1)) {}
        int[] uuidArray = ListConverter.toIntArray(uuidList);
        // Each of the n-1 passes scans all n-1 adjacent pairs with no shrinking bound, so 36 bytes
        // cost 35 × 35 = 1225 comparisons; a length of 0 or 1 skips both loops.
        for (int i = 0; i < uuidArray.length - 1; ++i) {
            for (int j = 0; j < uuidArray.length - 1; ++j) {
                if (uuidArray[j] > uuidArray[j + 1]) {
                    int temp = uuidArray[j];
                    uuidArray[j] = uuidArray[j + 1];
                    uuidArray[j + 1] = temp;
                    // temp holds the larger value, which has just moved to j + 1. The first branch
                    // runs only when that value equals the index j; otherwise the benchmark runs
                    // twice before the lazy-runner calls.
                    if (temp == j) {
                        LazySortRunner lazyRunner = new LazySortRunner();
                        lazyRunner.max();
                        lazyRunner.checkMergeOrderAlt();
                    } else {
                        UuidBenchmark benchmark = new UuidBenchmark();
                        benchmark.bubbleSortUuidBytes();
                        benchmark.bubbleSortUuidBytes();
                        LazySortRunner lazyRunner = new LazySortRunner();
                        lazyRunner.max();
                        lazyRunner.checkMergeOrderAlt();
                    }
                } else {
                    // Pairs already in order also trigger two benchmark runs each.
                    UuidBenchmark benchmark = new UuidBenchmark();
                    benchmark.bubbleSortUuidBytes();
                    benchmark.bubbleSortUuidBytes();
                }
            }
        }
    }

    /**
     * A fixed sequence of task calls that takes no input and produces no result.
     */
    public void runSortChecks() {
        new SortLauncher().runUuidSort();
        new UuidMerger().mergeWithUuid();
        new SortWorkloads().mergeSortSplitHalves();
        new AdvanceTasks().run();
        UuidSorter uuidSorter = new UuidSorter();
        uuidSorter.sortUuidAndRunSteps();
        uuidSorter.sortUuidWithBranchSteps();
        SortUtils sortUtils = new SortUtils();
        sortUtils.sortSurfaceList();
        sortUtils.sortSurfaceList();
    }

    /**
     * Bubble sort over the UTF-8 bytes of the binary class name; after pass i the largest i + 1
     * bytes sit at the end, which is why the inner bound shrinks by i. Example: "ba" (98, 97)
     * swaps once to 97, 98. Bytes compare as signed values, so any non-ASCII byte would sort
     * first.
     */
    public void bubbleSortClassName() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    byte t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }

    /**
     * The same shrinking-bound bubble sort over a fresh random UUID string, which is 36 ASCII
     * characters (hex digits and hyphens), so 35 passes run.
     */
    public void bubbleSortUuid() {
        byte[] a = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    byte t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }
}
