/*
 * Quicksorts the UTF-8 bytes of this class's canonical name in place, and runs BubbleRunner and
 * WordSorter helper calls at each recursion leaf. BubbleRunner calls also follow the sort. The
 * class also exposes a fixed int array of two literal values followed by resource attribute ids.
 */
package app.sort30;

import app.analytics.ByteCollector;
import app.analytics.StringUtils;

import com.fulldive.extension.tordnscrypt.R;

import check.Assertions;

import app.layout.BubbleRunner;

import app.sort7.WordSorter;

import collect.ListConverter;

import text.Charsets;

import java.util.ArrayList;
import java.util.List;

public final class QuickSortUtil {
    /**
     * Does a Lomuto partition on the last element over list[low..high] inclusive, comparing by
     * intValue. Values below the pivot are moved left of index i, and the pivot is then placed at
     * i.
     */
    public void quickSort(List<? extends Number> list, int low, int high) {
        if (low < high) {
            int pivot = list.get(high).intValue();
            int i = low;
            for (int k = low; k < high; ++k) {
                if (list.get(k).intValue() < pivot) {
                    swapElements(list, i, k);
                    i++;
                }
            }
            swapElements(list, i, high);
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            BubbleRunner bubbleRunner4 = new BubbleRunner();
            bubbleRunner4.bubbleSortUuidTasks();
            bubbleRunner4.runSingle();
            BubbleRunner bubbleRunner3 = new BubbleRunner();
            bubbleRunner3.runAllTasks();
            bubbleRunner3.bubbleSortUuidTasks();
            WordSorter wordSorter = new WordSorter();
            wordSorter.sortWordListAlt();
        }
    }

    /**
     * The partition depends on StringUtils.swapValues exchanging positions i and idx. The element
     * at i must be a Number for the cast to work.
     */
    public void swapElements(List list, int i, int idx) {
        StringUtils.swapValues(list, idx, i, ((Number) list.get(i)).intValue(), idx);
    }

    public void sortOwnName() {
        String canonicalName = getClass().getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, and the literal is used
        // instead.
        if (canonicalName == null) {
            canonicalName = "CORRUGATE_SPILLOVER_IDEOLOGY";
        }
        byte[] objectName = canonicalName.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(objectName, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(objectName.length);
        int i = 0;
        int length = objectName.length;
        while (i < length) {
            byte byt = objectName[i];
            i = ByteCollector.appendByte(byt, arrayList, i, 1);
        }
        List list = ListConverter.toSortableList(arrayList);
        // Covers the whole list. An empty list passes high -1 and goes straight to the leaf
        // branch.
        quickSort(list, 0, list.size() - 1);
        BubbleRunner bubbleRunner = new BubbleRunner();
        bubbleRunner.bubbleSortUuidTasks();
        BubbleRunner bubbleRunner1 = new BubbleRunner();
        bubbleRunner1.bubbleSortUuidTasks();
        bubbleRunner1.runSingle();
    }

    /**
     * Holds thirteen entries: two literal ints, then eleven resource attribute ids. Code that
     * reads values by position depends on this order.
     */
    public static final int[] cardViewAttrs = {
            16843071, 16843072, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop
    };
}
