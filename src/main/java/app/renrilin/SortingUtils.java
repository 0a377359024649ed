/*
 * Sorts small integer sequences built from a random UUID string or from this class's own name, and
 * serves as a config Provider through a shared singleton. The quicksort and ccop pair share a
 * List: quicksort partitions it and ccop hands each exchange to ByteCollector.swap. The rdom and
 * rdomalt methods bubble-sort UUID bytes and call into other sorter, helper or IndexTracker
 * classes on every comparison, picking which ones by whether a swap happened. The insertion-sort
 * methods work on char codes. Every sorted array stays local to its method and nothing is
 * returned.
 */
package app.renrilin;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import merge.MergeSorter;
import runner.SortRunner;
import app.sort16.ServiceHelper;
import app.sort22.SortDriver;
import app.sorting8.QuickSorter;
import app.sorting.jobs.SortBenchmark;

import check.Assertions;

import collect.ListConverter;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import text.DefaultCharsets;

import tracking.IndexTracker;

import container.AppContainer2;

import config.Config;
import config.ConfigHolder;
import config.Provider;

public final class SortingUtils implements Provider {
    /**
     * Shared instance; the class has only the implicit public constructor, so other instances can
     * still be made.
     */
    public static final SortingUtils INSTANCE = new SortingUtils();

    @Override
    public Object getDefaultConfig() {
        Config config = ConfigHolder.DEFAULT;
        // The result comes from the value held by AppContainer2.INSTANCE, not from the Config read
        // above.
        return AppContainer2.INSTANCE.get().value();
    }

    /**
     * Lomuto-style quicksort over inclusive bounds: the last element is the pivot and smaller
     * elements are gathered at insertIndex. Example [3,1,2] with bounds 0..2: pivot 2, only 1 is
     * smaller, so insertIndex ends at 1 and the recursion covers 0..0 and 2..2.
     */
    public void quicksort(List list, int lowIndex, int highIndex) {
        if (lowIndex < highIndex) {
            int insertIndex = lowIndex;
            // Elements are compared through Number.intValue(), so a list holding anything other
            // than Numbers fails with ClassCastException.
            int partitionIndex = ((Number) list.get(highIndex)).intValue();
            for (int index = lowIndex; index < highIndex; index++) {
                if (((Number) list.get(index)).intValue() < partitionIndex) {
                    ccop(list, insertIndex, index);
                    insertIndex++;
                }
            }
            // After this step the pivot belongs at insertIndex, so the two recursive calls leave
            // that slot out.
            ccop(list, insertIndex, highIndex);
            quicksort(list, lowIndex, insertIndex - 1);
            quicksort(list, insertIndex + 1, highIndex);
        } else {
            // Reached for ranges of zero or one element, including highIndex of -1 when the list
            // is empty.
            IndexTracker tracker = new IndexTracker();
            tracker.track();
            tracker.update();
        }
    }

    public void ccop(List list, int destIndex, int srcIndex) {
        // The current value at destIndex is read before ByteCollector.swap runs, so swap gets both
        // indices and that earlier value.
        ByteCollector.swap(list, srcIndex, destIndex, ((Number) list.get(destIndex)).intValue(), srcIndex);
    }

    public void rdom() {
        SortRunner runner = new SortRunner();
        runner.prepare();
        runner.process();
        // A UUID string has 36 characters; the byte count then depends on DefaultCharsets.DEFAULT.
        String asDirection = UUID.randomUUID().toString();
        Assertions.checkNotNullValue(asDirection, "randomUUID().toString()");
        byte[] bytes = asDirection.getBytes(DefaultCharsets.DEFAULT);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> arrayList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // The loop body is empty: addByte appends the byte and returns the next index, which alone
        // drives the loop.
        for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], arrayList, i, 1)) {
        }
        int[] values = ListConverter.toIntArray(arrayList);
        int lastIndex = values.length - 1;
        // The limit does not shrink between passes, so n values give n-1 passes of n-1 comparisons
        // each. For example, 36 values give 35 × 35 = 1225 comparisons, each running one of the
        // branches below.
        for (int pass = 0; pass < lastIndex; pass++) {
            int limit = values.length - 1;
            int index = 0;
            while (index < limit) {
                if (values[index] > values[index + 1]) {
                    int temp = values[index];
                    values[index] = values[index + 1];
                    values[index + 1] = temp;
                    // temp is the larger value just moved right, and it is compared with its old
                    // position. Example: values [5,3] at index 0 give temp 5, which is not 0, so
                    // the else branch runs.
                    if (temp == index) {
                        new MergeSorter().mergeHalves();
                        QuickSorter quickSorter = new QuickSorter();
                        quickSorter.bubbleSortUuid();
                        quickSorter.bubbleSortUuid();
                        new ServiceHelper().process();
                        SortBenchmark benchmark = new SortBenchmark();
                        benchmark.sortUuidBytesAlt();
                        benchmark.sortUuidBytes();
                        SortDriver driver = new SortDriver();
                        driver.shuffleSortUuidBytes();
                        driver.bubbleSortUuidBytes();
                    } else {
                        SortBenchmark benchmark = new SortBenchmark();
                        benchmark.exerciseFirst();
                        benchmark.sortUuidBytesAlt();
                        SortDriver driver = new SortDriver();
                        driver.bubbleSortUuidBytes();
                        driver.shuffleSortUuidBytes();
                        new MergeSorter().mergeHalves();
                        QuickSorter quickSorter = new QuickSorter();
                        quickSorter.bubbleSortUuid();
                        quickSorter.bubbleSortUuid();
                        ServiceHelper helper = new ServiceHelper();
                        helper.prepare();
                        helper.process();
                    }
                } else {
                    // Runs on every comparison that needs no swap, including equal neighbours.
                    ServiceHelper helper = new ServiceHelper();
                    helper.prepare();
                    helper.process();
                }
                index++;
            }
        }
    }

    public void clsnme() {
        // getCanonicalName() returns null only for local, anonymous or hidden classes, and then
        // the fixed constant is used instead.
        String name = SortingUtils.class.getCanonicalName();
        if (name == null) {
            name = "WASHINGTON_ANTENNAE_MOHAMMED_FRIGID";
        }
        Charset charset = DefaultCharsets.DEFAULT;
        byte[] bytes = name.getBytes(charset);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = StringUtils.addByte(bytes[i], arrayList, i, 1)) {
        }
        List sortedList = ListConverter.toMutableList(arrayList);
        // An empty name gives a highIndex of -1, which quicksort handles as its base case.
        quicksort(sortedList, 0, ((ArrayList) sortedList).size() - 1);
        new IndexTracker().update();
        IndexTracker tracker = new IndexTracker();
        tracker.update();
        tracker.track();
        new IndexTracker().track();
        new IndexTracker().update();
    }

    public void rdomalt() {
        // Same bubble pass as rdom, but the string comes from CommonUtils.generateUuidFor and each
        // branch only drives IndexTracker instances.
        String uuidString = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuidString.getBytes(DefaultCharsets.DEFAULT);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> arrayList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], arrayList, i, 1)) {
        }
        int[] values = ListConverter.toIntArray(arrayList);
        int lastIndex = values.length - 1;
        for (int pass = 0; pass < lastIndex; pass++) {
            int limit = values.length - 1;
            int index = 0;
            while (index < limit) {
                if (values[index] > values[index + 1]) {
                    int temp = values[index];
                    values[index] = values[index + 1];
                    values[index + 1] = temp;
                    // As in rdom, this tests whether the value moved right equals the index it
                    // came from.
                    if (temp == index) {
                        new IndexTracker().reset();
                        IndexTracker tracker = new IndexTracker();
                        tracker.reset();
                        tracker.update();
                        new IndexTracker().track();
                        IndexTracker secondTracker = new IndexTracker();
                        secondTracker.reset();
                        secondTracker.track();
                    } else {
                        new IndexTracker().reset();
                        new IndexTracker().update();
                        IndexTracker tracker = new IndexTracker();
                        tracker.reset();
                        tracker.track();
                    }
                } else {
                    IndexTracker tracker = new IndexTracker();
                    tracker.update();
                    tracker.track();
                    new IndexTracker().track();
                }
                index++;
            }
        }
    }

    public void run() {
        // Insertion sort on the UTF-16 char codes of the runtime class name. Example "ba": v is
        // 97, 98 shifts right, then 97 lands at slot 0, giving [97,98].
        int[] a = getClass().getName().chars().toArray();
        for (int i = 1; i < a.length; i++) {
            int v = a[i];
            int j = i - 1;
            while (j >= 0 && a[j] > v) {
                a[j + 1] = a[j];
                j--;
            }
            a[j + 1] = v;
        }
    }

    public void sortClassNameBytes() {
        // Same insertion sort as run() on the same input.
        int[] a = getClass().getName().chars().toArray();
        for (int i = 1; i < a.length; i++) {
            int v = a[i];
            int j = i - 1;
            while (j >= 0 && a[j] > v) {
                a[j + 1] = a[j];
                j--;
            }
            a[j + 1] = v;
        }
    }

    public void sortRandomUuidBytes() {
        // Same insertion sort over the 36 char codes of a fresh random UUID string.
        int[] a = UUID.randomUUID().toString().chars().toArray();
        for (int i = 1; i < a.length; i++) {
            int v = a[i];
            int j = i - 1;
            while (j >= 0 && a[j] > v) {
                a[j + 1] = a[j];
                j--;
            }
            a[j + 1] = v;
        }
    }

    public void sortRandomUuidBytesAlt() {
        int[] a = UUID.randomUUID().toString().chars().toArray();
        for (int i = 1; i < a.length; i++) {
            int v = a[i];
            int j = i - 1;
            while (j >= 0 && a[j] > v) {
                a[j + 1] = a[j];
                j--;
            }
            a[j + 1] = v;
        }
    }
}
