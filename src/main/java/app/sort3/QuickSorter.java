/*
 * Orders the UTF-8 bytes of this class's canonical name with three last-element-pivot quicksorts,
 * and the bytes of random UUID strings with two bubble sorts. Calls to HybridSorter, SortDemo,
 * TaskSequencer, PrimaryShuffler and related classes run between or after the steps. Each
 * class-name method builds its own list and passes it to one quicksort variant, which uses its own
 * pivot helper; the three pairings differ mainly in the calls made at the recursion's leaves. The
 * short methods at the end each sort one freshly built array with Arrays.sort. Apart from the
 * noDecision constant, no state is shared.
 */
package app.sort3;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import database.PrimaryShuffler;
import demo.SortDemo;
import app.sort6.HybridSorter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.internal.Symbol;
import app.layout.BubbleRunner;
import app.sort38.MergeSortDemo;
import partition.PartitionSorter;
import app.sort17.TaskSequencer;

public final class QuickSorter {
    /**
     * A named marker object of kotlinx.coroutines' internal Symbol type; such markers are compared
     * by reference, so code must use this exact instance.
     */
    public static final Object noDecision = new Symbol("NO_DECISION");

    /**
     * Builds the canonical-name byte list and hands it to partitionSortAlt, then runs a fixed
     * helper sequence. The fallback constant applies only if getCanonicalName returns null.
     */
    public final void quickSortClassName() {
        String canonicalName = QuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "PARENTHOOD_MOZZARELLA_HYPNOTIC";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        byte[] data = bytes;
        int i = 0;
        int length = data.length;
        while (i < length) {
            i = ByteCollector.addByte(data[i], arrayList, i, 1);
        }
        List<Integer> codeList = CollectionsKt.toMutableList(arrayList);
        // Inclusive range 0..size-1, so an empty list gives 0..-1 and goes straight to the leaf
        // calls; the cast assumes toMutableList returned an ArrayList.
        partitionSortAlt(codeList, 0, ((ArrayList) codeList).size() - 1);
        new HybridSorter().runNames();
        TaskSequencer taskSequencer = new TaskSequencer();
        taskSequencer.runQueue();
        taskSequencer.runSteps();
        new PrimaryShuffler().hashAndSort();
        new HybridSorter().runNames();
        new SortDemo().runMergeSort();
    }

    /**
     * Uses the same bubble-sort structure as MergeSorter.bubbleSortUuid: n-1 passes over adjacent
     * pairs, swapping whenever the left value is larger. Each comparison picks SortDemo or
     * HybridSorter calls.
     */
    public final void sortRandomUuid() {
        String uuid = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        byte[] data = bytes;
        int i = 0;
        int length = data.length;
        int i2 = 0;
        while (i2 < length) {
            i2 = StringUtils.addAndAdvance(data[i2], arrayList, i2, 1);
        }
        int[] codes = CollectionsKt.toIntArray(arrayList);
        // Example: [2,2,1]. Pass 1 keeps 2,2 in place, then swaps at i 1 to give [2,1,2]; pass 2
        // swaps at i 0 to give [1,2,2]. Both swaps move a 2 that differs from the index, so both
        // take the else branch.
        int length2 = codes.length - 1;
        int i3 = 0;
        // Bubble sort passes over the byte values
        while (i3 < length2) {
            i3++;
            int length3 = codes.length - 1;
            while (i < length3) {
                int i4 = i + 1;
                if (codes[i] <= codes[i4]) {
                    SortDemo sortDemo = new SortDemo();
                    sortDemo.runMergeSortAlt();
                    sortDemo.runCleanup();
                } else {
                    int i5 = codes[i];
                    codes[i] = codes[i4];
                    codes[i4] = i5;
                    // The branch depends on the moved value equalling the current index i, so the
                    // same values at another position take the else branch.
                    if (i5 == i) {
                        HybridSorter hybridSorter = new HybridSorter();
                        hybridSorter.runNames();
                        hybridSorter.bubbleSortUuid();
                    } else {
                        new SortDemo().runMergeSortAlt();
                        new HybridSorter().runNames();
                    }
                }
                i = i4;
            }
            // i lives outside both loops and must restart at 0 for each pass.
            i = 0;
        }
    }

    /**
     * Pivot helper used by partitionSortThird. It passes the value at i and both indices to
     * copyListElement, and the partition needs that call to exchange positions i and i2.
     */
    public final void placePivot(List<? extends Number> list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, list.get(i).intValue(), i2);
    }

    public final void quickSortClassNameCopy() {
        String canonicalName = QuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "REDSTONE_FIREARM_PAPERBOUND";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        byte[] data = bytes;
        int i = 0;
        int length = data.length;
        while (i < length) {
            i = ByteCollector.addByte(data[i], arrayList, i, 1);
        }
        List<Integer> codeList = CollectionsKt.toMutableList(arrayList);
        partitionSort(codeList, 0, ((ArrayList) codeList).size() - 1);
        new HybridSorter().bubbleSortUuid();
        SortDemo sortDemo = new SortDemo();
        sortDemo.runExamples();
        sortDemo.runMergeSortAlt();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.bubbleSortUuid();
        hybridSorter.runNames();
        new SortDemo().runMergeSort();
    }

    /**
     * Pivot helper used by partitionSort; it makes the same copyListElement call as placePivot.
     */
    public final void placePivotAlt(List<? extends Number> list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, list.get(i).intValue(), i2);
    }

    /**
     * Lomuto quicksort on the inclusive range i..i2: values strictly below the last element move
     * into the prefix before i3, the pivot lands at i3, and each side recurses. Example: with
     * [4,1,3] and pivot 3, only 1 moves, to slot 0; the pivot goes to slot 1, and the recursion
     * hits two leaves, 0..0 and 2..2, each running the calls below.
     */
    public final void partitionSort(List<? extends Number> list, int i, int i2) {
        if (i < i2) {
            // Partition around the last element as pivot
            int intValue = list.get(i2).intValue();
            int i3 = i;
            for (int i4 = i; i4 < i2; i4++) {
                if (list.get(i4).intValue() < intValue) {
                    placePivotAlt(list, i3, i4);
                    i3++;
                }
            }
            placePivotAlt(list, i3, i2);
            partitionSort(list, i, i3 - 1);
            partitionSort(list, i3 + 1, i2);
            return;
        }
        SortDemo sortDemo = new SortDemo();
        sortDemo.runMergeSortAlt();
        sortDemo.runMergeSort();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.bubbleSortUuid();
        hybridSorter.runNames();
        SortDemo sortDemo2 = new SortDemo();
        sortDemo2.runMergeSort();
        sortDemo2.runMergeSortAlt();
        HybridSorter hybridSorter2 = new HybridSorter();
        hybridSorter2.runNames();
        hybridSorter2.bubbleSortUuid();
    }

    /**
     * Pivot helper used by partitionSortAlt.
     */
    public final void placePivotOther(List<? extends Number> list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, list.get(i).intValue(), i2);
    }

    /**
     * Same partition as partitionSort; only the pivot helper and the calls made at each leaf
     * differ.
     */
    public final void partitionSortAlt(List<? extends Number> list, int i, int i2) {
        if (i < i2) {
            int intValue = list.get(i2).intValue();
            int i3 = i;
            for (int i4 = i; i4 < i2; i4++) {
                if (list.get(i4).intValue() < intValue) {
                    placePivotOther(list, i3, i4);
                    i3++;
                }
            }
            placePivotOther(list, i3, i2);
            partitionSortAlt(list, i, i3 - 1);
            partitionSortAlt(list, i3 + 1, i2);
            return;
        }
        new HybridSorter().runNames();
        new SortDemo().runMergeSortAlt();
        TaskSequencer taskSequencer = new TaskSequencer();
        taskSequencer.runQueue();
        taskSequencer.runSteps();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.bubbleSortUuid();
        hybridSorter.runNames();
    }

    /**
     * The same partition once more, using placePivot; its leaves also run TaskSequencer and
     * PrimaryShuffler.
     */
    public final void partitionSortThird(List<? extends Number> list, int i, int i2) {
        if (i < i2) {
            int intValue = list.get(i2).intValue();
            int i3 = i;
            for (int i4 = i; i4 < i2; i4++) {
                if (list.get(i4).intValue() < intValue) {
                    placePivot(list, i3, i4);
                    i3++;
                }
            }
            placePivot(list, i3, i2);
            partitionSortThird(list, i, i3 - 1);
            partitionSortThird(list, i3 + 1, i2);
            return;
        }
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.bubbleSortUuid();
        hybridSorter.runNames();
        TaskSequencer taskSequencer = new TaskSequencer();
        taskSequencer.runQueue();
        taskSequencer.runSteps();
        new PrimaryShuffler().hashAndSort();
        SortDemo sortDemo = new SortDemo();
        sortDemo.runMergeSort();
        sortDemo.runCleanup();
        new HybridSorter().runNames();
    }

    /**
     * Bubble-sorts random UUID bytes like sortRandomUuid. When a swap's moved value equals the
     * current index, it also turns PartitionSorter's canonical name into an integer list and sorts
     * that list with PartitionSorter's own quickSort.
     */
    public final void sortRandomUuidNested() {
        String uuid = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        byte[] data = bytes;
        int i = 0;
        int length = data.length;
        int i2 = 0;
        while (i2 < length) {
            i2 = StringUtils.addAndAdvance(data[i2], arrayList, i2, 1);
        }
        int[] codes = CollectionsKt.toIntArray(arrayList);
        int length2 = codes.length - 1;
        int i3 = 0;
        while (i3 < length2) {
            i3++;
            int length3 = codes.length - 1;
            while (i < length3) {
                int i4 = i + 1;
                if (codes[i] <= codes[i4]) {
                    new MergeSortDemo().run();
                } else {
                    int i5 = codes[i];
                    codes[i] = codes[i4];
                    codes[i4] = i5;
                    if (i5 == i) {
                        PartitionSorter partitionSorter = new PartitionSorter();
                        // The fallback constant applies only when getCanonicalName returns null.
                        String canonicalName = PartitionSorter.class.getCanonicalName();
                        if (canonicalName == null) {
                            canonicalName = "MONGOOSE_SUBSTRATE_PESTILENT_GONADOTROPIC";
                        }
                        byte[] bytes2 = canonicalName.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                        ArrayList arrayList2 = new ArrayList(bytes2.length);
                        byte[] data2 = bytes2;
                        int i6 = 0;
                        int length4 = data2.length;
                        while (i6 < length4) {
                            i6 = StringUtils.addAndAdvance(data2[i6], arrayList2, i6, 1);
                        }
                        List<Integer> codeList = CollectionsKt.toMutableList(arrayList2);
                        // Inclusive range again; the cast assumes toMutableList produced an
                        // ArrayList.
                        partitionSorter.quickSort(codeList, 0, ((ArrayList) codeList).size() - 1);
                        BubbleRunner bubbleRunner = new BubbleRunner();
                        bubbleRunner.bubbleSortUuid();
                        bubbleRunner.bubbleSortUuidExtra();
                        MergeSortDemo mergeSortDemo2 = new MergeSortDemo();
                        mergeSortDemo2.run();
                        mergeSortDemo2.run();
                        MergeSortDemo mergeSortDemo3 = new MergeSortDemo();
                        mergeSortDemo3.run();
                    } else {
                        MergeSortDemo mergeSortDemo4 = new MergeSortDemo();
                        mergeSortDemo4.run();
                        mergeSortDemo4.run();
                    }
                }
                i = i4;
            }
            // Resets the pair index so the next pass starts from the front.
            i = 0;
        }
    }

    /**
     * Third pairing: the class-name bytes are sorted by partitionSortThird, then fixed SortDemo
     * and HybridSorter calls follow.
     */
    public final void quickSortClassNameThird() {
        String canonicalName = QuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "MONOXIDE_CUFFLINK_REBECCA";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        byte[] data = bytes;
        int i = 0;
        int length = data.length;
        while (i < length) {
            i = ByteCollector.addByte(data[i], arrayList, i, 1);
        }
        List<Integer> codeList = CollectionsKt.toMutableList(arrayList);
        partitionSortThird(codeList, 0, ((ArrayList) codeList).size() - 1);
        SortDemo sortDemo = new SortDemo();
        sortDemo.runExamples();
        sortDemo.runMergeSort();
        new HybridSorter().bubbleSortUuid();
        SortDemo sortDemo2 = new SortDemo();
        sortDemo2.runCleanup();
        sortDemo2.runMergeSort();
        new HybridSorter().bubbleSortUuid();
    }

    public void partition() {
        // Sorts a new array of the binary class name's UTF-8 bytes. Byte order is signed, but the
        // name's ASCII bytes are all non-negative.
        Arrays.sort(QuickSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void quickSortBytes() {
        Arrays.sort(QuickSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void quickSortNames() {
        // split takes a regex, so the dot must be escaped; an unescaped "." would match every
        // character and leave an empty array. The name parts are then ordered by String.compareTo.
        Arrays.sort(QuickSorter.class.getName().split("\\."));
    }

    public void quickSortUuid() {
        // A UUID's string holds hex digits and hyphens, which are sorted here by byte value.
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void quickSortWords() {
        // Same name-part sort as quickSortNames.
        Arrays.sort(QuickSorter.class.getName().split("\\."));
    }

    public void sort() {
        // Same class-name byte sort as partition and quickSortBytes.
        Arrays.sort(QuickSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void verify() {
        Arrays.sort(QuickSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}
