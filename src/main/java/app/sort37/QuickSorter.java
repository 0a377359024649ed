/*
 * Runs the same partition quicksort over byte lists as BubbleSorter, with QuickSortDriver and
 * SortTask calls at every base case. run sorts the UTF-8 bytes of this class's canonical name with
 * sort. It then builds a second byte list from QuickSortTask's name and passes it to
 * QuickSortTask's own quickSort rather than to sort. mapLevel and sortAndReport stand alone.
 */
package app.sort37;

import java.util.Arrays;

import app.analytics.ByteCollector;
import app.analytics.StringUtils;
import app.merge.MergeSortTask;
import app.sort2.Sorter;
import app.sort26.QuickSortDriver;
import sorting3.SortTask;
import quicksort.QuickSortTask;

import java.util.ArrayList;
import java.util.List;

public final class QuickSorter {
    /**
     * Levels 0 to 6 map to level + 1, and any other value, negatives included, maps to 0; for
     * example 3 gives 4 and 9 gives 0.
     */
    public static int mapLevel(int level) {
        switch (level) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
            case 5: return 6;
            case 6: return 7;
            default: return 0;
        }
    }

    public void sort(List<Integer> items, int low, int high) {
        // Ranges with fewer than two elements end here after four runThirdOrderingCheck calls and
        // one SortTask run.
        if (low >= high) {
            QuickSortDriver driver = new QuickSortDriver();
            driver.runThirdOrderingCheck();
            driver.runThirdOrderingCheck();
            new SortTask().run();
            driver = new QuickSortDriver();
            driver.runThirdOrderingCheck();
            driver.runThirdOrderingCheck();
            return;
        }
        int pivot = items.get(high);
        int storeIndex = low;
        for (int i = low; i < high; i++) {
            if (items.get(i) < pivot) {
                moveElement(items, storeIndex, i);
                storeIndex++;
            }
        }
        moveElement(items, storeIndex, high);
        sort(items, low, storeIndex - 1);
        sort(items, storeIndex + 1, high);
    }

    public void moveElement(List<Integer> items, int destIndex, int srcIndex) {
        StringUtils.copyListElement(items, srcIndex, destIndex, items.get(destIndex), srcIndex);
    }

    public void run() {
        String name = QuickSorter.class.getCanonicalName();
        if (name == null) name = "PENGUIN_LUCRE_MEGALOMANIAC";
        byte[] codePoints = name.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(codePoints, "this as java.lang.String).getBytes(charset)");
        List<Integer> list = new ArrayList(codePoints.length);

        int byteLength = codePoints.length;
        // the helper stores the byte and returns the next index
        for (int byteIndex = 0; byteIndex < byteLength; byteIndex = ByteCollector.collect(codePoints[byteIndex], list, byteIndex, 1)) {
        }

        List<Integer> arr = collect.ListConverter.toMutableList(list);
        // An empty list passes -1 as high and goes straight to the base case.
        sort(arr, 0, arr.size() - 1);
        new SortTask().run();
        MergeSortTask sorter = new MergeSortTask();
        sorter.sortAndCompare();
        sorter.runBelreDex();
        QuickSortTask qs = new QuickSortTask();
        String sortName = QuickSortTask.class.getCanonicalName();
        if (sortName == null) sortName = "YODER_PRADESH_EMBARRASS_FEST";
        byte[] sortBytes = sortName.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(sortBytes, "this as java.lang.String).getBytes(charset)");
        // This list is raw and is filled through StringUtils.addByte, while the first list in this
        // method uses ByteCollector.collect.
        ArrayList sortList = new ArrayList(sortBytes.length);
        int sortLength = sortBytes.length;
        // the helper stores the byte and returns the next index
        for (int sortIndex = 0; sortIndex < sortLength; sortIndex = StringUtils.addByte(sortBytes[sortIndex], sortList, sortIndex, 1)) {
        }
        List sortedList = collect.ListConverter.toMutableList(sortList);
        qs.quickSort(sortedList, 0, sortedList.size() - 1);
        Sorter classNameSorter = new Sorter();
        classNameSorter.sortClassNameList();
        classNameSorter.sortClassNameList();
    }

    public void sortAndReport() {
        // split takes a regex, so the dot is escaped; an unescaped dot would match every character
        // and leave an empty array. Sorting goes by char code, so "QuickSorter" comes before "app"
        // and "sort37", and the line printed is "QuickSorter app sort37".
        String[] words = QuickSorter.class.getName().split("\\.");
        Arrays.sort(words);
        System.out.println(String.join(" ", words));
    }
}
