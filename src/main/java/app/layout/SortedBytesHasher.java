/*
 * Singleton Function0 that copies the UTF-8 bytes of a constant string into boxed integers through
 * CommonUtils.addByte and bubble sorts them ascending in a local int array. Each comparison also
 * runs a fixed set of helper calls, chosen by whether the pair was swapped. The sorted array is
 * dropped and Unit is returned. When posted through DelayedPost, it runs on the main looper's
 * thread.
 */
package app.layout;

import java.util.ArrayList;

import app.analytics.CommonUtils;
import check.Intrinsics;
import kotlin.jvm.internal.Lambda;
import checks.SortChecker;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import database.NumberSorterAlt;
import kotlin.jvm.functions.Function0;
import mergesort.MergeSorter;
import probes.LoopProbe;
import sorting10.SortingRoutines;
import runners.SortRunner;
import steps.SortStepper;
import text.Charsets;

public final class SortedBytesHasher extends Lambda implements Function0 {
    /**
     * Holds no state, so this one instance can be posted again and again.
     */
    public static final SortedBytesHasher INSTANCE = new SortedBytesHasher();

    public SortedBytesHasher() {
        super(0);
    }

    @Override
    public Object invoke() {
        byte[] bytes = "KELLER_ACETIC_NUCLEI".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> arrayList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // addByte stores the byte and returns the next index
        for (int i2 = 0; i2 < length; i2 = CommonUtils.addByte(bytes[i2], arrayList, i2, 1)) {
        }
        int[] intArray = CollectionsKt.toIntArray(arrayList);
        // Bubble sort over the byte values
        for (int i3 = 0; i3 < intArray.length - 1; i3++) {
            // After pass i3 the last i3 slots hold the largest values, so the inner loop stops
            // before them. The 20-byte constant gives 19 passes, with 19 comparisons in the first
            // pass and 1 in the last.
            int length2 = intArray.length - i3 - 1;
            for (int i4 = 0; i4 < length2; i4++) {
                int i5 = i4 + 1;
                if (intArray[i4] > intArray[i5]) {
                    int i6 = intArray[i4];
                    intArray[i4] = intArray[i5];
                    intArray[i5] = i6;
                    // This compares the moved value with its position, not with another element;
                    // it only selects the helper calls below.
                    if (i6 == i4) {
                        SortRunner runner = new SortRunner();
                        runner.run();
                        runner.run();
                    } else {
                        new SortRunner().run();
                        new SortChecker().check();
                        new SortStepper().step();
                        new LoopProbe().probe();
                        NumberSorterAlt sorter = new NumberSorterAlt();
                        sorter.prepare();
                        sorter.sort();
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.merge();
                        mergeSorter.merge();
                        new SortRunner().run();
                        new SortingRoutines().run();
                    }
                } else {
                    // Pairs already in order stay unchanged; only helper calls run.
                    SortingRoutines routines = new SortingRoutines();
                    routines.execute();
                    routines.prepare();
                    new SortRunner().run();
                    new SortRunner().run();
                    new SortingRoutines().run();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
