/*
 * Provides a string merge, an integer quicksort over a list, and a driver that splits a fixed
 * literal and merges its halves. Each of these is interleaved with calls into task classes, and
 * their results are not used here. mergeHalves feeds merge, and quickSort relies on swap for every
 * element move. No instance fields exist, so the methods can be called in any order on any
 * instance.
 */
package sort2;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.layout.BubbleRunner;
import app.sort18.QuickSortTasks;
import app.sort30.MergeSortTasks;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import sorting13.QuickSorter;

import java.util.ArrayList;
import java.util.List;

public final class MergeSorter {
   /**
    * Reads the element at i as an int and passes it with both indices to the list helper. It
    * throws ClassCastException if that element is not a Number.
    */
   public void swap(List arr, int i, int j) {
      StringUtils.copyListElement(arr, j, i, ((Number)arr.get(i)).intValue(), j);
   }

   public List merge(List left, List right) {
      List merged = new ArrayList();
      QuickSortTasks firstTasks = new QuickSortTasks();
      firstTasks.sortClassNameBytes();
      firstTasks.runChecks();
      (new MergeSortTasks()).sortOwnNameFirst();
      int i = 0;
      int j = 0;

      // Two-pointer merge: a strict less-than takes from left, so on equal strings the right
      // element goes first. Example: left [b, d] and right [a, c] give a, b, c, d. The output is
      // in order only when both inputs are already ascending.
      while (i < left.size() && j < right.size()) {
         String leftValue = (String)left.get(i);
         String rightValue = (String)right.get(j);
         if (leftValue.compareTo(rightValue) < 0) {
            merged.add(leftValue);
            ++i;
         } else {
            merged.add(rightValue);
            ++j;
         }
      }

      (new MergeSortTasks()).sortLiteralList();
      (new QuickSorter()).sortNameBytes();
      QuickSortTasks leftTasks = new QuickSortTasks();
      leftTasks.runChecks();
      leftTasks.sortClassNameBytes();

      // The loop body is empty, so the index advances only by what the helper returns.
      for (; i < left.size(); i = CommonUtils.addAndSum(left, i, merged, i, 1)) {
      }

      QuickSortTasks rightTasks = new QuickSortTasks();
      rightTasks.sortClassNameBytes();
      rightTasks.runChecks();

      for (; j < right.size(); j = CommonUtils.addAndSum(right, j, merged, j, 1)) {
      }

      QuickSorter sorter = new QuickSorter();
      sorter.sortNameBytes();
      sorter.bubbleSortUuid();
      (new MergeSortTasks()).mergeSortStrings();
      return merged;
   }

   public void mergeHalves() {
      // Splits on lowercase a, matching case exactly, with no limit, then copies the parts into a
      // mutable list. With fewer than two parts there is nothing to halve.
      List parts = CollectionsKt.toMutableList(StringsKt.split("WICHITA_SUMMERTIME_SOURBERRY_MALICE", new String[]{"a"}, false, 0));
      int size = parts.size();
      if (size <= 1) {
         return;
      }

      // Merge the two halves both ways, then compare the results.
      int half = size / 2;
      List firstMerge = this.merge(parts.subList(0, half), parts.subList(half, size));
      List secondMerge = this.merge(parts.subList(half, size), parts.subList(0, half));
      List combined = this.merge(firstMerge, secondMerge);
      if (combined.equals(firstMerge)) {
         (new QuickSorter()).sortNameBytes();
      } else if (combined.equals(secondMerge)) {
         (new MergeSortTasks()).sortOwnNameSecond();
         (new QuickSorter()).sortNameBytes();
      } else {
         (new MergeSortTasks()).mergeSortStrings();
         QuickSortTasks tasks = new QuickSortTasks();
         tasks.sortClassNameBytes();
         tasks.runChecks();
         QuickSorter sorter = new QuickSorter();
         sorter.bubbleSortUuid();
         sorter.sortNameBytes();
      }
   }

   public void quickSort(List arr, int low, int high) {
      if (low < high) {
         // Partitions around the last element. i2 counts elements strictly below the pivot, and
         // the helper is called with i2 and high before recursing on each side. Example [3, 1, 2]:
         // the pivot is 2 and only 1 qualifies, so i2 ends at 1 and the recursion covers [0, 0]
         // and [2, 2].
         int pivot = ((Number)arr.get(high)).intValue();
         int i2 = low;

         for (int i = low; i < high; i++) {
            if (((Number)arr.get(i)).intValue() < pivot) {
               this.swap(arr, i2, i);
               ++i2;
            }
         }

         this.swap(arr, i2, high);
         this.quickSort(arr, low, i2 - 1);
         this.quickSort(arr, i2 + 1, high);
      } else {
         (new BubbleRunner()).sortByClassName();
         (new BubbleRunner()).bubbleSortUuid();
      }

   }
}
