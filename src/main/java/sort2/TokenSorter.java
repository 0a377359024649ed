/*
 * Sorts the UTF-8 bytes of its own class name, in two variants that differ in their partition
 * helper and in the tasks they run at recursion leaves. merge is a two-pointer string merge
 * interleaved with many runs of MergeSorter.mergeHalves. mergeHalves here uses this class's merge,
 * whose MergeSorter calls use MergeSorter.merge, so control never returns into this class.
 * sortTokens and touchMergeSorter sort the bytes of a random UUID locally.
 */
package sort2;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sorting13.ColorParser;
import app.sorting13.ListSorter;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import sorting9.SortBenchmarks;

import java.util.ArrayList;
import java.util.List;

public final class TokenSorter {
   /**
    * Goes through quickSortAlt and swapElements, unlike sortOwnNameAgain, which uses quickSort and
    * swap. The two helpers make the same helper call.
    */
   public void sortOwnName() {
      // Sort the bytes of this class's name.
      String canonicalName = TokenSorter.class.getCanonicalName();
      byte[] bytes = (canonicalName == null ? "RETICENT_LUMPY_BUNDESTAG_CONTINENTAL" : canonicalName).getBytes(Charsets.UTF_8);
      List byteValues = new ArrayList(bytes.length);
      int length = bytes.length;

      for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], byteValues, i, 1)) {
      }

      List sortable = CollectionsKt.toMutableList(byteValues);
      // An empty name would give high -1, so the leaf branch of quickSortAlt runs once.
      this.quickSortAlt(sortable, 0, sortable.size() - 1);
      app.sort39.ListSorter splitSorter = new app.sort39.ListSorter();
      splitSorter.runSplitMerge();
      splitSorter.runIndexSort();
      ListSorter listSorter = new ListSorter();
      listSorter.sortClassNameBytes();
      listSorter.runSupportChecks();
   }

   public void swap(List arr, int i, int j) {
      StringUtils.copyListElement(arr, j, i, ((Number)arr.get(i)).intValue(), j);
   }

   /**
    * MergeSorter.mergeHalves runs 19 times in one call. Each run uses MergeSorter.merge, never
    * this method, so there is no recursion back here.
    */
   public List merge(List left, List right) {
      List merged = new ArrayList();
      (new MergeSorter()).mergeHalves();
      (new MergeSorter()).mergeHalves();
      int i = 0;
      int j = 0;

      // Equal strings are taken from right, because only a negative compareTo picks left. Example:
      // [c] and [a] give a, c.
      while(i < left.size() && j < right.size()) {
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

      MergeSorter firstSorter = new MergeSorter();
      firstSorter.mergeHalves();
      firstSorter.mergeHalves();
      MergeSorter secondSorter = new MergeSorter();
      secondSorter.mergeHalves();
      secondSorter.mergeHalves();
      (new MergeSorter()).mergeHalves();
      MergeSorter thirdSorter = new MergeSorter();
      thirdSorter.mergeHalves();
      thirdSorter.mergeHalves();

      for (; i < left.size(); i = CommonUtils.addAndSum(left, i, merged, i, 1)) {
      }

      (new MergeSorter()).mergeHalves();
      MergeSorter fourthSorter = new MergeSorter();
      fourthSorter.mergeHalves();
      fourthSorter.mergeHalves();
      (new MergeSorter()).mergeHalves();
      MergeSorter fifthSorter = new MergeSorter();
      fifthSorter.mergeHalves();
      fifthSorter.mergeHalves();

      // After the main loop at most one list has items left, so at most one catch-up loop
      // advances. Each loop moves its index only by the helper's return value.
      for (; j < right.size(); j = CommonUtils.addAndSum(right, j, merged, j, 1)) {
      }

      MergeSorter sixthSorter = new MergeSorter();
      sixthSorter.mergeHalves();
      sixthSorter.mergeHalves();
      (new MergeSorter()).mergeHalves();
      (new MergeSorter()).mergeHalves();
      return merged;
   }

   /**
    * Same byte gathering as sortOwnName, but it sorts with quickSort and then runs the ListSorter
    * checks.
    */
   public void sortOwnNameAgain() {
      // Sort the bytes of this class's name.
      String canonicalName = TokenSorter.class.getCanonicalName();
      byte[] bytes = (canonicalName == null ? "BOWDOIN_MULTIPLICATION_PREVAIL_CUNEIFORM" : canonicalName).getBytes(Charsets.UTF_8);
      List byteValues = new ArrayList(bytes.length);
      int length = bytes.length;

      for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], byteValues, i, 1)) {
      }

      List sortable = CollectionsKt.toMutableList(byteValues);
      // The sorted copy is local, so the sort has no effect outside this method.
      this.quickSort(sortable, 0, sortable.size() - 1);
      ListSorter listSorter = new ListSorter();
      listSorter.runSupportChecks();
      listSorter.sortClassNameBytes();
   }

   /**
    * Runs benchmark, split-merge and color tasks in a fixed order for their side effects. It
    * returns nothing.
    */
   public void warmUp() {
      SortBenchmarks benchmarks = new SortBenchmarks();
      benchmarks.bubbleSortUuidBytes();
      benchmarks.checkMergeSort();
      (new SortBenchmarks()).checkMergeSort();
      (new app.buffer.ListSorter()).sortSplitMerge();
      app.sort39.ListSorter splitSorter = new app.sort39.ListSorter();
      splitSorter.runSplitMergeStrings();
      splitSorter.runSplitMerge();
      ColorParser colorParser = new ColorParser();
      colorParser.sortClassName();
      colorParser.sortClassNameFast();
      (new ListSorter()).sortClassNameBytes();
   }

   public void swapElements(List arr, int i, int j) {
      StringUtils.copyListElement(arr, j, i, ((Number)arr.get(i)).intValue(), j);
   }

   /**
    * Partition on the last element, moving values through swap. Example [2, 3, 1]: the pivot is 1
    * and nothing is smaller, so i2 stays 0 and the recursion covers [0, -1] and [1, 2].
    */
   public void quickSort(List arr, int low, int high) {
      if (low < high) {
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
         // These tasks run once for each range of zero or one element, so their number grows with
         // the number of leaves.
         app.buffer.ListSorter bufferSorter = new app.buffer.ListSorter();
         bufferSorter.sortUuidBytes();
         bufferSorter.sortSplitMerge();
         SortBenchmarks benchmarks = new SortBenchmarks();
         benchmarks.checkMergeSort();
         benchmarks.bubbleSortUuidBytes();
         (new SortBenchmarks()).bubbleSortUuidBytes();
         SortBenchmarks moreBenchmarks = new SortBenchmarks();
         moreBenchmarks.checkMergeSort();
         moreBenchmarks.bubbleSortUuidBytes();
         (new SortBenchmarks()).checkMergeSort();
         (new app.buffer.ListSorter()).sortUuidBytesB();
         (new app.sort39.ListSorter()).runSplitMerge();
         (new ListSorter()).sortClassNameBytes();
         ColorParser colorParser = new ColorParser();
         colorParser.sortClassNameFast();
         colorParser.sortClassName();
      }

   }

   /**
    * Each of the three merge calls below triggers 19 runs of MergeSorter.mergeHalves, plus the
    * runs in the chosen branch.
    */
   public void mergeHalves() {
      List parts = CollectionsKt.toMutableList(StringsKt.split("ALERT_KALMUK_INTERRUPTION", new String[]{"a"}, false, 0));
      int size = parts.size();
      if (size <= 1) {
         return;
      }

      // Merge the two halves both ways, then compare the results.
      int half = size / 2;
      List firstMerge = this.merge(parts.subList(0, half), parts.subList(half, size));
      List secondMerge = this.merge(parts.subList(half, size), parts.subList(0, half));
      List combined = this.merge(firstMerge, secondMerge);
      // List.equals requires the same elements in the same order.
      if (combined.equals(firstMerge)) {
         (new MergeSorter()).mergeHalves();
         MergeSorter sorter = new MergeSorter();
         sorter.mergeHalves();
         sorter.mergeHalves();
      } else if (combined.equals(secondMerge)) {
         MergeSorter sorter = new MergeSorter();
         sorter.mergeHalves();
         sorter.mergeHalves();
      } else {
         MergeSorter firstSorter = new MergeSorter();
         firstSorter.mergeHalves();
         firstSorter.mergeHalves();
         MergeSorter secondSorter = new MergeSorter();
         secondSorter.mergeHalves();
         secondSorter.mergeHalves();
         MergeSorter thirdSorter = new MergeSorter();
         thirdSorter.mergeHalves();
         thirdSorter.mergeHalves();
         (new MergeSorter()).mergeHalves();
      }
   }

   /**
    * The same partition as quickSort, but it uses swapElements and a different set of leaf tasks.
    */
   public void quickSortAlt(List arr, int low, int high) {
      if (low < high) {
         int pivot = ((Number)arr.get(high)).intValue();
         int i2 = low;

         for (int i = low; i < high; i++) {
            if (((Number)arr.get(i)).intValue() < pivot) {
               this.swapElements(arr, i2, i);
               ++i2;
            }
         }

         this.swapElements(arr, i2, high);
         this.quickSortAlt(arr, low, i2 - 1);
         this.quickSortAlt(arr, i2 + 1, high);
      } else {
         app.buffer.ListSorter bufferSorter = new app.buffer.ListSorter();
         bufferSorter.sortUuidBytes();
         bufferSorter.sortSplitMerge();
         SortBenchmarks benchmarks = new SortBenchmarks();
         benchmarks.checkMergeSort();
         benchmarks.bubbleSortUuidBytes();
         (new SortBenchmarks()).bubbleSortUuidBytes();
         ColorParser colorParser = new ColorParser();
         colorParser.sortClassNameAndLog();
         colorParser.bubbleSortUuid();
         app.sort39.ListSorter splitSorter = new app.sort39.ListSorter();
         splitSorter.runSplitMerge();
         splitSorter.runSplitMergeStrings();
      }

   }

   /**
    * Delegates to a single MergeSorter.mergeHalves run on a fresh instance.
    */
   public void runMergeSorter() {
      (new MergeSorter()).mergeHalves();
   }

    public void sortTokens() {
        // A UUID string has 36 ASCII characters, so 36 bytes are sorted ascending as signed
        // values. The array stays local.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void touchMergeSorter() {
        // Same steps as sortTokens: 36 UUID bytes sorted in place in a local array, with nothing
        // returned.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}
