/*
 * Sorts lists of Numbers by int value, using two recursive quicksorts that pivot on the last
 * element and two range sorts built on subList. It also bubble-sorts bytes taken from
 * CommonUtils.generateUuidFor. Each quicksort partitions through its own step method and runs
 * helper calls whenever a range has fewer than two elements. sort and sortReverse instead sort an
 * inclusive range in place through a subList view. The class has no fields.
 */
package app.dns;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.merge.SortChecks;
import app.sort14.SortHelper;
import app.sort6.HybridSorter;
import sorting8.Sorter2;
import tasks.Sink;
import tracking.IndexTracker;

import java.util.ArrayList;
import java.util.List;

public final class QuickSorter {
  public void partitionStep(List list, int first, int second) {
    StringUtils.copyListElement(list, second, first, ((Number) list.get(first)).intValue(), second);
  }

  // Quicksort partitioning around the last element of the range
  public void quickSort(List list, int low, int high) {
    // Partitions through partitionStepAlternate, while quickSortAlternate uses partitionStep;
    // every base case, including empty ranges where low exceeds high, runs the SortHelper calls.
    if (low < high) {
      int pivot = ((Number) list.get(high)).intValue();
      int boundary = low;

      for (int index = low; index < high; index++) {
        if (((Number) list.get(index)).intValue() < pivot) {
          this.partitionStepAlternate(list, boundary, index);
          boundary++;
        }
      }

      this.partitionStepAlternate(list, boundary, high);
      this.quickSort(list, low, boundary - 1);
      this.quickSort(list, boundary + 1, high);
    } else {
      SortHelper firstHelper = new SortHelper();
      firstHelper.sortSecondSet();
      firstHelper.sortClassNameBytes();
      SortHelper secondHelper = new SortHelper();
      secondHelper.sortSecondSet();
      secondHelper.sortClassNameBytes();
      SortHelper thirdHelper = new SortHelper();
      thirdHelper.sortFirstSet();
      thirdHelper.sortClassNameBytes();
      (new SortHelper()).sortClassNameBytes();
    }
  }

  public void partitionStepAlternate(List list, int first, int second) {
    StringUtils.copyListElement(list, second, first, ((Number) list.get(first)).intValue(), second);
  }

  public void quickSortAlternate(List list, int low, int high) {
    if (low < high) {
      int pivot = ((Number) list.get(high)).intValue();
      int boundary = low;

      for (int index = low; index < high; index++) {
        if (((Number) list.get(index)).intValue() < pivot) {
          this.partitionStep(list, boundary, index);
          boundary++;
        }
      }

      this.partitionStep(list, boundary, high);
      this.quickSortAlternate(list, low, boundary - 1);
      this.quickSortAlternate(list, boundary + 1, high);
    } else {
      (new SortHelper()).sortFirstSet();
      SortHelper sortHelper = new SortHelper();
      sortHelper.sortFirstSet();
      sortHelper.sortClassNameBytes();
      (new SortHelper()).sortSecondSet();
    }
  }

  public void sortUuidBytes() {
    byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
    check.Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
    ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
    int length = bytes.length;

    for (int index = 0; index < length; index = StringUtils.addAndAdvance(bytes[index], byteValues, index, 1)) {
    }

    int[] values = collect.ListConverter.toIntArray(byteValues);
    int passes = values.length - 1;

    // Every pass scans all adjacent pairs, so n values give (n - 1) * (n - 1) comparisons; empty
    // or single-value arrays skip the loop.
    for (int pass = 0; pass < passes; ++pass) {
      int last = values.length - 1;

      for (int index = 0; index < last; ++index) {
        if (values[index] > values[index + 1]) {
          int swapped = values[index];
          values[index] = values[index + 1];
          values[index + 1] = swapped;
          // Tests the moved value against its old index, not against a neighbour.
          if (swapped == index) {
            (new Sink()).drain();
            (new Sorter2()).sortHalvesMerged();
            IndexTracker tracker = new IndexTracker();
            tracker.advance();
            tracker.reset();
          } else {
            (new SortChecks()).runSortCheck();
            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.bubbleSortUuid();
            hybridSorter.runNames();
          }
        } else {
          IndexTracker tracker = new IndexTracker();
          tracker.advance();
          tracker.reset();
          (new Sorter2()).bubbleSortUuidBytes();
        }
      }
    }
  }

    /** Sorts the Numbers from low to high, both inclusive, into ascending order. */
    public void sort(ArrayList list, int low, int high) {
        if (low < high) {
            // subList(low, high + 1) makes high inclusive and the sort writes through to list, so
            // high must be below list.size(). Values are compared by intValue, so a Long outside
            // the int range is compared by its truncated value. Example: [4, 1, 3] with (0, 2)
            // becomes [1, 3, 4].
            list.subList(low, high + 1).sort((a, b) -> Integer.compare(((Number) a).intValue(), ((Number) b).intValue()));
        }
    }

    /** Sorts the Numbers from low to high, both inclusive, into descending order. */
    public void sortReverse(List list, int low, int high) {
        if (low < high) {
            // Integer.compare gets its arguments swapped for descending order, so [1, 3, 2] with
            // (0, 2) becomes [3, 2, 1]; a range of one element or none is left as it is.
            list.subList(low, high + 1).sort((a, b) -> Integer.compare(((Number) b).intValue(), ((Number) a).intValue()));
        }
    }
}
