/*
 * Runs sorting routines over byte values drawn from a random UUID string or from this class's
 * name, calling routines of several other sorter classes along the way. runSortRoutine
 * bubble-sorts the UUID bytes and, at each comparison, chooses a group of other routines by
 * whether the pair was swapped. runChecks quick-sorts the class-name bytes through quickSort and
 * swap, which work on raw lists whose elements must be Number instances. The other methods only
 * chain calls into other sorter classes, and no state is kept between calls.
 */
package tasks;

import app.analytics.ByteCollector;
import app.analytics.StringUtils;
import app.analytics.CommonUtils;
import check.Assertions;
import collect.ListConverter;
import halves.HalfMergeSorter;
import sorting6.SortHelper;
import mergesort.MergeSorter;
import app.merge2.QuickSorter;
import app.sort25.MergeSortRunner;
import shuffle.MergeChecker;
import app.sort20.ShuffleSorter;
import app.sorting.ListSorter;
import text.Charsets;
import app.firewall.WordListSorter;

import java.util.ArrayList;
import java.util.List;

public final class SortTask {
   public SortTask() {
   }

   public void runSortRoutine() {
      String uuid = CommonUtils.randomUuidString("randomUUID().toString()");
      byte[] bytes = uuid.getBytes(Charsets.charset);
      Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
      ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
      int length = bytes.length;
      int index;
      // The loop body is empty, so index moves toward length only through the value addAndAdvance
      // returns.
      for (index = 0; index < length; index = StringUtils.addAndAdvance(bytes[index], byteList, index, 1)) {
      }

      int[] array = ListConverter.toIntArray(byteList);
      // n values need at most n - 1 bubble passes, so 4 values get 3 passes.
      int passes = array.length - 1;
      int pass = 0;

      // bubble sort over the collected bytes
      while (pass < passes) {
         pass++;
         // Each pass scans the full range instead of shrinking it, so values already placed at the
         // end are compared again.
         int last = array.length - 1;
         int next;

         for (int i = 0; i < last; i = next) {
            next = i + 1;
            // An adjacent pair out of order, such as [5, 2], becomes [2, 5], with temp holding 5.
            if (array[i] > array[next]) {
               int temp = array[i];
               array[i] = array[next];
               array[next] = temp;
               // This compares the moved value with the index i, not with another element, and the
               // result only decides which MergeSortRunner calls run.
               if (temp == i) {
                  (new MergeSortRunner()).bubbleSortUuidBytes();
               } else {
                  MergeSortRunner runner = new MergeSortRunner();
                  runner.bubbleSortUuidBytes();
                  runner.runMiscChecks();
                  runner = new MergeSortRunner();
                  runner.runMergeCheck();
                  runner.quickSortClassName();
               }
            } else {
               (new MergeSortRunner()).quickSortClassName();
               // Pairs already in order lead to the longer chain of calls below.
               MergeSorter mergeSorter = new MergeSorter();
               mergeSorter.probeSorting();
               mergeSorter.sortUuidBytesAlt();
               (new HalfMergeSorter()).sortHalvesChecked();
               ListSorter listSorter = new ListSorter();
               listSorter.runMergeSort();
               listSorter.runTasks();
               (new WordListSorter()).mergeSortWordsHalves();
               MergeSortRunner runner = new MergeSortRunner();
               runner.bubbleSortUuidBytes();
               runner.runMiscChecks();
               (new MergeSortRunner()).bubbleSortUuidBytes();
            }
         }
      }

   }

   public void quickSort(List arr, int low, int high) {
      if (low < high) {
         // The last element of the range is the pivot, and i marks where the next smaller element
         // is sent; for [3, 1, 2] the pivot is 2, only index 1 is below it, so swap(0, 1) runs, i
         // becomes 1, then swap(1, 2) runs and the recursion covers (0, 0) and (2, 2).
         int pivot = ((Number)arr.get(high)).intValue();
         int i = low;
         int j = low;

         int next;
         for (; j < high; j = next) {
            next = j + 1;
            // The strict less-than leaves values equal to the pivot to the right of i.
            boolean isLess = ((Number)arr.get(j)).intValue() < pivot;
            if (isLess) {
               swap(arr, i, j);
               ++i;
            }
         }

         swap(arr, i, high);
         // The pivot's final slot i is left out of both recursive ranges.
         this.quickSort(arr, low, i - 1);
         this.quickSort(arr, i + 1, high);
      } else {
         (new ShuffleSorter()).mergeSortChecks();
      }

   }

   public void runChecks() {
      String className;
      // getCanonicalName returns null only for local, anonymous or hidden classes, and only then
      // is the fallback name used.
      if ((className = SortTask.class.getCanonicalName()) == null) {
         className = "NEPENTHE_FELIX_BUCKETFULL";
      }

      byte[] bytes = className.getBytes(Charsets.charset);
      Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
      ArrayList byteList = new ArrayList(bytes.length);
      int length = bytes.length;
      int index = 0;

      while (index < length) {
         // appendByte's return value is the next index, and it is the only step that advances the
         // loop.
         index = ByteCollector.appendByte(bytes[index], byteList, index, 1);
      }

      List charList = ListConverter.toList(byteList);
      // An empty list passes high as -1, so quickSort goes straight to its else branch.
      this.quickSort(charList, 0, charList.size() - 1);
      (new QuickSorter()).sortHalves();
   }

   public void runDemo() {
      // Runs a fixed sequence of two rounds of the same sorter calls, with the ListSorter order
      // reversed in the second round, then WordListSorter.initLibraries and a MergeSortRunner
      // pair.
      MergeSortRunner runner = new MergeSortRunner();
      runner.runMergeCheck();
      runner.quickSortClassName();
      MergeSorter mergeSorter = new MergeSorter();
      mergeSorter.probeSorting();
      mergeSorter.sortUuidBytesAlt();
      (new HalfMergeSorter()).sortHalvesChecked();
      ListSorter listSorter = new ListSorter();
      listSorter.runMergeSort();
      listSorter.runTasks();
      (new WordListSorter()).mergeSortWordsHalves();
      mergeSorter = new MergeSorter();
      mergeSorter.probeSorting();
      mergeSorter.sortUuidBytesAlt();
      (new HalfMergeSorter()).sortHalvesChecked();
      listSorter = new ListSorter();
      listSorter.runTasks();
      listSorter.runMergeSort();
      WordListSorter wordListSorter = new WordListSorter();
      wordListSorter.mergeSortWordsHalves();
      wordListSorter.initLibraries();
      runner = new MergeSortRunner();
      runner.bubbleSortUuidBytes();
      runner.runMiscChecks();
   }

   public void swap(List list, int i, int j) {
      // Passes j twice and the element at i as an int; that element must be a Number, or the cast
      // throws ClassCastException.
      StringUtils.copyListElement(list, j, i, ((Number)list.get(i)).intValue(), j);
   }

   public void trigger() {
      MergeChecker checker = new MergeChecker();
      // Runs the same check twice on one MergeChecker instance.
      checker.mergeSortChecks();
      checker.mergeSortChecks();
   }

   public void start() {
      (new SortHelper()).sortClassNameBytes();
   }
}
