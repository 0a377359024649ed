/*
 * Provides a shared instance through INSTANCE and supplies configuration by loading it through
 * AppContainer. runSortB bubble-sorts bytes from CommonUtilsBridge and, in its swap branches, runs
 * a second bubble sort over a fresh random UUID; both levels of comparison decide which helper
 * calls run. runSortE and runSortG turn the class name into a list of byte values and sort it with
 * quickSortA or quickSortB. Those sorts swap through shiftElementAt or shiftElement to
 * CommonUtils.swapElements, and their base cases call further helpers. The remaining no-argument
 * methods sort new byte arrays of the class name.
 */
package eb;

import sorting12.MergeSorter2;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import database.DatabaseHelper;
import helpers.SortHelper;
import app.sort10.SortSupplier;
import probe.ProbeRunner;
import container.AppContainer;
import settings.SettingsHelper;
import app.merge2.SortTasks;
import app.sort16.Tracker;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.sorting9.StringSortWorkloads;
import collect.ListConverter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Has no instance fields, so INSTANCE and any other instance behave alike.
 */
public final class SorterTask implements Provider {

    /**
     * Created when the class is initialized; because it is final, the reference cannot be
     * replaced.
     */
    public static final SorterTask INSTANCE = new SorterTask();

    @Override
    public Object getConfig() {
        Config configProvider = ConfigHolder.INSTANCE;
        // AppContainer is asked for its object and load() runs again on every call, so nothing is
        // cached here.
        return AppContainer.INSTANCE.get().load();
    }

    /**
     * Bubble-sorts the values from CommonUtilsBridge.uuidBytes() as ListSorter.runSortA does. Both
     * swap branches start a full nested bubble sort of their own, so each swapping comparison in
     * the outer sort costs a complete inner sort. The no-swap branch makes only Tracker and
     * DatabaseHelper calls.
     */
    public void runSortB() {
        byte[] rnd = CommonUtilsBridge.uuidBytes();
        int length = rnd.length;
        int outerIndex = 0;
        ArrayList<Integer> result = new ArrayList<>(length);
        while (outerIndex < length) {
            outerIndex = CommonUtils.addByte(rnd[outerIndex], result, outerIndex, 1);
        }
        int[] values = ListConverter.toIntArray(result);

        int len = values.length - 1;
        for (int i = 0; i < len; i++) {
            int len2 = values.length - 1;
            for (int j = 0; j < len2; j++) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    if (temp == j) {
                        SortHelper worker5 = new SortHelper();
                        worker5.sortRandomBytes();
                        worker5.sortRandomBytes();
                        SettingsHelper worker7 = new SettingsHelper();
                        worker7.applyDefaults();
                        // A new random UUID is drawn each time this branch runs, so the inner data
                        // and the inner branch choices differ between runs even when the outer
                        // input repeats. Its standard 36-character text gives 36 bytes, so the
                        // inner sort makes 35 passes over 35 pairs if addByte adds one entry per
                        // byte.
                        String rnd2 = UUID.randomUUID().toString();
                        byte[] values2 = rnd2.getBytes(kotlin.text.Charsets.UTF_8);
                        int length2 = values2.length;
                        int outerIndex2 = 0;
                        ArrayList<Integer> res2 = new ArrayList<>(length2);
                        while (outerIndex2 < length2) {
                            outerIndex2 = CommonUtils.addByte(values2[outerIndex2], res2, outerIndex2, 1);
                        }
                        int[] values3 = ListConverter.toIntArray(res2);

                        // The inner sort keeps its own array and counters, so the outer values and
                        // j are unchanged when it returns and the outer pass resumes at the next
                        // pair.
                        int len3 = values3.length - 1;
                        for (int i2 = 0; i2 < len3; i2++) {
                            int len4 = values3.length - 1;
                            for (int j2 = 0; j2 < len4; j2++) {
                                if (values3[j2] > values3[j2 + 1]) {
                                    int temp2 = values3[j2];
                                    values3[j2] = values3[j2 + 1];
                                    values3[j2 + 1] = temp2;
                                    if (temp2 == j2) {
                                        StringSortWorkloads worker17 = new StringSortWorkloads();
                                        worker17.mergeSortLookupListAlt();
                                        halves.MergeSorter worker18 = new halves.MergeSorter();
                                        worker18.sortHalvesMergedAlt();
                                        worker18.sortHalvesMerged();
                                    } else {
                                        halves.MergeSorter worker20 = new halves.MergeSorter();
                                        worker20.sortHalvesMergedAlt();
                                        worker20.exerciseHelpers();
                                        runner.SortRunner mergeCheckRunner = new runner.SortRunner();
                                        mergeCheckRunner.runMergeCheck();
                                        mergeCheckRunner.sortByClassName();
                                        halves.MergeSorter worker23 = new halves.MergeSorter();
                                        worker23.sortHalvesMergedAlt();
                                        StringSortWorkloads worker24 = new StringSortWorkloads();
                                        worker24.mergeSortLookupListAlt();
                                        worker24.sortUuidBytesMixed();
                                    }
                                } else {
                                    app.runner.SortRunner worker8 = new app.runner.SortRunner();
                                    worker8.runBubbleSortOnUuid();
                                    app.runner.SortRunner worker9 = new app.runner.SortRunner();
                                    worker9.runMixedCalls2();
                                    worker9.runMixedCalls();
                                    app.runner.SortRunner worker11 = new app.runner.SortRunner();
                                    worker11.runBubbleSortOnUuid();
                                    strings.SortRunner worker12 = new strings.SortRunner();
                                    worker12.runSortChecks();
                                    worker12.sortStrings();
                                    uuids.SortRunner uuidRunner = new uuids.SortRunner();
                                    uuidRunner.bubbleSortUuidB();
                                    app.sorting15.BubbleSorter worker14 = new app.sorting15.BubbleSorter();
                                    worker14.sortMergedAll();
                                    worker14.sortStrings();
                                    uuids.SortRunner worker15 = new uuids.SortRunner();
                                    worker15.bubbleSortUuidA();
                                    ProbeRunner helper3 = new ProbeRunner();
                                    helper3.runFirstProbe();
                                    helper3.runSecondProbe();
                                    strings.SortRunner worker16 = new strings.SortRunner();
                                    worker16.sortStrings();
                                    worker16.quickSortClassName();
                                    setup.SortHelper setupHelper = new setup.SortHelper();
                                    setupHelper.bubbleSortUuid();
                                    setupHelper.runSetup();
                                    exercise.MergeSorter exerciseSorter = new exercise.MergeSorter();
                                    exerciseSorter.exerciseAll();
                                    exerciseSorter.bubbleSortAlt();
                                    SortSupplier supplier = new SortSupplier();
                                    supplier.sortClassNameBytes();
                                    supplier.sortClassNameBytes();
                                    SortSupplier supplier2 = new SortSupplier();
                                    supplier2.sortClassNameBytes();
                                    supplier2.sortClassNameBytes();
                                    StringSortWorkloads worker3 = new StringSortWorkloads();
                                    worker3.sortUuidBytesMixed();
                                }
                            }
                        }
                    } else {
                        // Taken after a swap where temp differs from j. It runs the same inner
                        // UUID sort, but here the inner branches call DatabaseHelper and SortTasks
                        // instead of the runner and sorter classes.
                        SettingsHelper worker7d = new SettingsHelper();
                        worker7d.applyDefaults();
                        SortHelper worker = new SortHelper();
                        worker.sortRandomBytes();
                        Tracker worker2d = new Tracker();
                        worker2d.track();
                        Tracker worker3d = new Tracker();
                        worker3d.track();
                        String rnd2 = UUID.randomUUID().toString();
                        byte[] values2 = rnd2.getBytes(kotlin.text.Charsets.UTF_8);
                        int length2 = values2.length;
                        int outerIndex2 = 0;
                        ArrayList<Integer> res2 = new ArrayList<>(length2);
                        while (outerIndex2 < length2) {
                            outerIndex2 = CommonUtils.addByte(values2[outerIndex2], res2, outerIndex2, 1);
                        }
                        int[] values3 = ListConverter.toIntArray(res2);

                        int len3 = values3.length - 1;
                        for (int i2 = 0; i2 < len3; i2++) {
                            int len4 = values3.length - 1;
                            for (int j2 = 0; j2 < len4; j2++) {
                                if (values3[j2] > values3[j2 + 1]) {
                                    int temp2 = values3[j2];
                                    values3[j2] = values3[j2 + 1];
                                    values3[j2 + 1] = temp2;
                                    if (temp2 == j2) {
                                        DatabaseHelper helper5 = new DatabaseHelper();
                                        helper5.clearRows();
                                        DatabaseHelper rowHelper = new DatabaseHelper();
                                        rowHelper.loadRows();
                                        rowHelper.saveRows();
                                        DatabaseHelper rowHelper2 = new DatabaseHelper();
                                        rowHelper2.loadRows();
                                        rowHelper2.saveRows();
                                    } else {
                                        DatabaseHelper flushHelper = new DatabaseHelper();
                                        flushHelper.clearRows();
                                        flushHelper.flushRows();
                                        SortTasks sortTasks = new SortTasks();
                                        sortTasks.bubbleSortWithWork();
                                        sortTasks.sortClassNameBytes();
                                        SortTasks sortTasks2 = new SortTasks();
                                        sortTasks2.sortClassNameBytes();
                                        sortTasks2.runWorkTasks();
                                        SortTasks sortTasks3 = new SortTasks();
                                        sortTasks3.sortClassNameBytes();
                                    }
                                } else {
                                    DatabaseHelper helper6 = new DatabaseHelper();
                                    helper6.loadRows();
                                    helper6.saveRows();
                                }
                            }
                        }
                    }
                } else {
                    // worker3 is created first, but its track() call comes only after the four
                    // DatabaseHelper groups.
                    Tracker worker3 = new Tracker();
                    DatabaseHelper worker = new DatabaseHelper();
                    worker.saveRows();
                    DatabaseHelper worker2 = new DatabaseHelper();
                    worker2.clearRows();
                    worker2.saveRows();
                    DatabaseHelper worker5 = new DatabaseHelper();
                    worker5.loadRows();
                    worker5.clearRows();
                    DatabaseHelper worker7 = new DatabaseHelper();
                    worker7.loadRows();
                    worker3.track();
                }
            }
        }
    }

    /**
     * Swaps index and oldIndex by way of CommonUtils.swapElements. It is identical to shiftElementAt;
     * quickSortB uses this one.
     */
    public void shiftElement(List list, int index, int oldIndex) {
        CommonUtils.swapElements(list, oldIndex, index, ((Number) list.get(index)).intValue(), oldIndex);
    }

    /**
     * Has the same body as shiftElement. quickSortA calls this one, so a change made to one of the
     * pair does not carry over to the other sort.
     */
    public void shiftElementAt(List list, int index, int oldIndex) {
        CommonUtils.swapElements(list, oldIndex, index, ((Number) list.get(index)).intValue(), oldIndex);
    }

    /**
     * For this top-level class the canonical name is eb.SorterTask, so the fallback string applies
     * only if getCanonicalName returns null, which Java does for local, anonymous and hidden
     * classes. The 13 bytes are collected by ByteCollector, turned into a mutable list and sorted
     * whole by quickSortA. The checks, runner and caches calls that follow run in a fixed sequence
     * whatever the data.
     */
    public void runSortE() {
        String name = SorterTask.class.getCanonicalName();
        if (name == null) {
            name = "SAUDI_REVVING_COWBIRD";
        }
        byte[] rnd = name.getBytes(kotlin.text.Charsets.UTF_8);
        int length = rnd.length;
        int outerIndex = 0;
        ArrayList result = new ArrayList(length);
        while (outerIndex < length) {
            outerIndex = ByteCollector.collect(rnd[outerIndex], result, outerIndex, 1);
        }
        List list = ListConverter.toMutableList(result);
        // size()-1 is the last valid index; for an empty list it is -1 and quickSortA goes
        // straight to its else branch. The collected entries must be Numbers, because quickSortA
        // casts each one.
        quickSortA(list, 0, list.size() - 1);
        checks.SortHelper helper = new checks.SortHelper();
        helper.runChecksTwo();
        helper.sortThirdSet();
        runner.SortRunner worker4 = new runner.SortRunner();
        worker4.bubbleSortUuid();
        worker4.runSelfTest();
        caches.MergeSorter cacheSorter = new caches.MergeSorter();
        cacheSorter.sortClassNameBytes();
        cacheSorter.warmUpCaches();
        caches.MergeSorter cacheSorter2 = new caches.MergeSorter();
        cacheSorter2.sortRandomized();
        caches.MergeSorter cacheSorter3 = new caches.MergeSorter();
        cacheSorter3.sortRandomized();
        caches.MergeSorter cacheSorter4 = new caches.MergeSorter();
        cacheSorter4.sortByClassName();
        runner.SortRunner worker5 = new runner.SortRunner();
        worker5.bubbleSortUuid();
    }

    /**
     * Uses the same partition scheme as ListSorter.quickSort: the last element is the pivot,
     * strictly smaller values move to the front through shiftElementAt, the pivot is placed at i,
     * and both sides are sorted recursively. Every range of at most one element, empty ones
     * included, runs sortFifthSet and runChecksOne on a new checks.SortHelper. For [1,2], the
     * calls (0,0) and (2,1) reach that branch twice.
     */
    public void quickSortA(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    shiftElementAt(list, i, j);
                    i++;
                }
            }
            shiftElementAt(list, i, high);
            quickSortA(list, low, i - 1);
            quickSortA(list, i + 1, high);
        } else {
            checks.SortHelper helper2 = new checks.SortHelper();
            helper2.sortFifthSet();
            helper2.runChecksOne();
        }
    }

    /**
     * Collects bytes the same way as runSortE but sorts them with quickSortB, then runs a fixed
     * sequence of shuffle, checks and runner calls. A different fallback name is used only if
     * getCanonicalName returns null.
     */
    public void runSortG() {
        String name = SorterTask.class.getCanonicalName();
        if (name == null) {
            name = "QUANTILE_BEWAIL_RARE";
        }
        byte[] rnd = name.getBytes(kotlin.text.Charsets.UTF_8);
        int length = rnd.length;
        int outerIndex = 0;
        ArrayList result = new ArrayList(length);
        while (outerIndex < length) {
            outerIndex = ByteCollector.collect(rnd[outerIndex], result, outerIndex, 1);
        }
        List list = ListConverter.toMutableList(result);
        quickSortB(list, 0, list.size() - 1);
        shuffle.MergeSorter shuffleSorter = new shuffle.MergeSorter();
        shuffleSorter.shuffleSortD();
        checks.SortHelper sortHelper = new checks.SortHelper();
        sortHelper.runChecksOne();
        sortHelper.sortFifthSet();
        runner.SortRunner selfTestRunner = new runner.SortRunner();
        selfTestRunner.runSelfTest();
        shuffle.MergeSorter shuffleSorter2 = new shuffle.MergeSorter();
        shuffleSorter2.shuffleSortD();
    }

    /**
     * Runs only the self test and the checks helper, with no byte list and no sort; sortFifthSet
     * comes before runChecksTwo on the same helper.
     */
    public void runSortH() {
        runner.SortRunner selfTestRunner = new runner.SortRunner();
        selfTestRunner.runSelfTest();
        checks.SortHelper sortHelper = new checks.SortHelper();
        sortHelper.sortFifthSet();
        sortHelper.runChecksTwo();
    }

    /**
     * Partitions and recurses like quickSortA, but swaps through shiftElement. Its base case makes
     * seven runner, shuffle and MergeSorter2 calls, once for every range of at most one element,
     * so short inputs still trigger them.
     */
    public void quickSortB(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    shiftElement(list, i, j);
                    i++;
                }
            }
            shiftElement(list, i, high);
            quickSortB(list, low, i - 1);
            quickSortB(list, i + 1, high);
        } else {
            runner.SortRunner selfTestRunner = new runner.SortRunner();
            selfTestRunner.runSelfTest();
            selfTestRunner.bubbleSortUuid();
            shuffle.MergeSorter shuffleSorter = new shuffle.MergeSorter();
            shuffleSorter.shuffleSortD();
            MergeSorter2 helper1 = new MergeSorter2();
            helper1.sortRandomBytes();
            MergeSorter2 worker2 = new MergeSorter2();
            worker2.checkMergeSort();
            MergeSorter2 worker3 = new MergeSorter2();
            worker3.shuffleSortBytes();
            worker3.sortRandomBytes();
        }
    }

    /**
     * Sorts a new UTF-8 byte array of eb.SorterTask that is neither stored nor returned, so
     * nothing outside the call changes; finish, prepare and run do the same.
     */
    public void execute() {
        Arrays.sort(SorterTask.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void finish() {
        Arrays.sort(SorterTask.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void prepare() {
        Arrays.sort(SorterTask.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void run() {
        Arrays.sort(SorterTask.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}
