/*
 * Sorts the UTF-8 bytes of the class's canonical name with an in-place Lomuto quicksort over a
 * List of boxed numbers, and merges string lists with a two-pointer merge in which ties take the
 * second list's element. runSort and runSortFallback split a fixed string on "a", merge the two
 * halves in both orders, merge those two results, and pick follow-up routines by comparing the
 * final list with each partial result. Most methods also create short-lived instances of other
 * sorter classes and call them between steps. The class has no fields, so calls share only the
 * lists passed in as arguments.
 */
package sorting3;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.Printer;
import app.analytics.StringUtils;

import app.firewall.MergeSorter;

import app.merge2.SortRunner;



import app.sort4.RandomSorter;

import app.sort35.SortingUtil;

import app.sorting13.SortBenchmark;

import app.sort37.SortDemo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class ListSorter {
   /**
    * Gets the canonical name, turns it into UTF-8 bytes, collects the bytes into a list and sorts
    * that list in place over its full index range before running SortDemo.runSortPass.
    */
   public void sortOwnName() {
      String name = ListSorter.class.getCanonicalName();
      // getCanonicalName returns null for local, anonymous and hidden classes, so the fallback
      // literal is used only when there is no canonical name.
      if (name == null) {
         name = "KEATON_WISECRACK_DEPUTE";
      }

      byte[] bytes = name.getBytes(Charsets.UTF_8);
      // Sized to the byte count so that adding every byte never makes the list grow.
      ArrayList byteValues = new ArrayList(bytes.length);
      int length = bytes.length;

      // each call stores one byte and returns the next index
      for(int index = 0; index < length; index = ByteCollector.collectByte(bytes[index], byteValues, index, 1)) {
      }

      // toMutableList returns a new list, and the cast on the next line assumes that list is an
      // ArrayList.
      List values = CollectionsKt.toMutableList(byteValues);
      // high is size - 1, so an empty byte list gives high = -1 and quickSort goes straight to its
      // else branch.
      this.quickSort(values, 0, ((ArrayList)values).size() - 1);
      (new SortDemo()).runSortPass();
   }

   /**
    * Reads the element at from as an int, which throws ClassCastException unless it is a Number,
    * then passes the list, both indices and that value to StringUtils.copyListElement; quickSort
    * calls this to exchange the element at boundary with the one at index.
    */
   public void swapRange(List list, int from, int to) {
      StringUtils.copyListElement(list, to, from, ((Number)list.get(from)).intValue(), to);
   }

   /**
    * Merges two string lists into a new ArrayList; the result is sorted only if both inputs are
    * already ascending. The SortDemo and runner calls around the loops are not given either list.
    */
   public List mergeSorted(List first, List second) {
      ArrayList merged = new ArrayList();
      (new SortDemo()).quickSortClassName();
      SortDemo sortDemo = new SortDemo();
      sortDemo.bubbleSortUuid();
      sortDemo.runChecks();
      SortDemo secondSortDemo = new SortDemo();
      secondSortDemo.runChecks();
      secondSortDemo.bubbleSortUuid();
      SortDemo thirdSortDemo = new SortDemo();
      thirdSortDemo.runChecks();
      thirdSortDemo.quickSortClassName();
      int firstIndex = 0;

      int secondIndex;
      // The for header always increments secondIndex, so taking from first cancels that with
      // --secondIndex, and each pass moves exactly one pointer. For example, with first [a, c] and
      // second [b], a < b adds a and moves firstIndex to 1 while secondIndex stays 0; c is not
      // below b, so b is added and secondIndex becomes 1, which ends the loop with c left for the
      // tail.
      for(secondIndex = 0; firstIndex < first.size() && secondIndex < second.size(); ++secondIndex) {
         String firstItem = (String)first.get(firstIndex);
         String secondItem = (String)second.get(secondIndex);
         // compareTo orders by UTF-16 code units and is case-sensitive. Equal strings are not
         // below each other, so on a tie the second list's element goes first.
         if (firstItem.compareTo(secondItem) < 0) {
            merged.add(firstItem);
            ++firstIndex;
            --secondIndex;
         } else {
            merged.add(secondItem);
         }
      }

      SortDemo fourthSortDemo = new SortDemo();
      fourthSortDemo.quickSortClassName();
      fourthSortDemo.mergeSortStrings();
      SortRunner sortRunner = new SortRunner();
      sortRunner.mergeSortStrings();
      sortRunner.bubbleSortUuidWithHelpers();
      app.sort31.SortRunner partitionRunner = new app.sort31.SortRunner();
      partitionRunner.runPartitionPass();
      partitionRunner.bubbleSortUuidTasks();
      (new Printer()).print();
      (new RandomSorter()).sortRandomUuidWithAlt();
      app.sort31.SortRunner otherPartitionRunner = new app.sort31.SortRunner();
      otherPartitionRunner.runWarmup();
      otherPartitionRunner.runPartitionPass();
      (new SortDemo()).bubbleSortUuid();
      SortDemo fifthSortDemo = new SortDemo();
      fifthSortDemo.bubbleSortUuid();
      fifthSortDemo.quickSortClassName();

      // append what is left of the first list
      for(; firstIndex < first.size(); firstIndex = CommonUtils.addAndSum(first, firstIndex, merged, firstIndex, 1)) {
      }

      SortDemo sixthSortDemo = new SortDemo();
      sixthSortDemo.mergeSortStrings();
      sixthSortDemo.bubbleSortUuid();
      (new SortDemo()).quickSortClassName();
      SortDemo seventhSortDemo = new SortDemo();
      seventhSortDemo.runChecks();
      seventhSortDemo.quickSortClassName();

      // append what is left of the second list
      for(; secondIndex < second.size(); secondIndex = CommonUtils.addAndSum(second, secondIndex, merged, secondIndex, 1)) {
      }

      SortDemo eighthSortDemo = new SortDemo();
      eighthSortDemo.bubbleSortUuid();
      eighthSortDemo.mergeSortStrings();
      (new SortDemo()).mergeSortStrings();
      return merged;
   }

   /**
    * Splits a fixed string on lowercase "a", case-sensitively and with no limit. When there are at
    * least two pieces, it merges the halves in both orders with mergeSortedCopy, merges those two
    * results, and chooses routines by how the final list compares with each.
    */
   public void runSort() {
      ArrayList words = (ArrayList)CollectionsKt.toMutableList(StringsKt.split("EGOCENTRIC_GRADE_TAINT", new String[]{"a"}, false, 0));
      int size = words.size();
      if (size > 1) {
         // Integer division puts the extra piece in the upper half. For example, size 5 gives half
         // 2, so the halves are indices 0 to 1 and 2 to 4.
         int half = size / 2;
         List left = this.mergeSortedCopy(words.subList(0, half), words.subList(half, size));
         List right = this.mergeSortedCopy(words.subList(half, size), words.subList(0, half));
         List merged = this.mergeSortedCopy(left, right);
         // Intrinsics.areEqual is a null-safe equals. For lists it is true only when the sizes
         // match and the elements are equal in the same order.
         if (Intrinsics.areEqual(merged, left)) {
            SortRunner sortRunner = new SortRunner();
            sortRunner.mergeSortStrings();
            sortRunner.bubbleSortUuidWithHelpers();
            app.sort31.SortRunner partitionRunner = new app.sort31.SortRunner();
            partitionRunner.runPartitionPass();
            partitionRunner.bubbleSortUuidTasks();
            (new Printer()).print();
            (new RandomSorter()).sortRandomUuidWithAlt();
            app.sort31.SortRunner secondPartitionRunner = new app.sort31.SortRunner();
            secondPartitionRunner.runWarmup();
            secondPartitionRunner.runPartitionPass();
            SortRunner otherSortRunner = new SortRunner();
            otherSortRunner.mergeSortStrings();
            otherSortRunner.bubbleSortUuidWithHelpers();
            app.sort31.SortRunner thirdPartitionRunner = new app.sort31.SortRunner();
            thirdPartitionRunner.runPartitionPass();
            thirdPartitionRunner.bubbleSortUuidTasks();
            (new Printer()).print();
            (new RandomSorter()).sortRandomUuidWithAlt();
            app.sort31.SortRunner fourthPartitionRunner = new app.sort31.SortRunner();
            fourthPartitionRunner.runWarmup();
            fourthPartitionRunner.runPartitionPass();
            SortDemo sortDemo = new SortDemo();
            sortDemo.bubbleSortUuid();
            sortDemo.quickSortClassName();
            (new SortDemo()).quickSortClassName();
         } else if (Intrinsics.areEqual(merged, right)) {
            (new SortDemo()).quickSortClassName();
            SortDemo sortDemo = new SortDemo();
            sortDemo.mergeSortStrings();
            sortDemo.bubbleSortUuid();
         } else {
            (new SortDemo()).bubbleSortUuid();
            (new SortDemo()).quickSortClassName();
         }
      }

   }

   /**
    * Follows the same split-and-merge flow as runSort on a different fixed string, but merges
    * through mergeSorted, so each of the three merges also runs that method's SortDemo and runner
    * calls.
    */
   public void runSortFallback() {
      ArrayList words = (ArrayList)CollectionsKt.toMutableList(StringsKt.split("HAST_NEWFOUNDLAND_FOGARTY", new String[]{"a"}, false, 0));
      int size = words.size();
      if (size > 1) {
         int half = size / 2;
         List left = this.mergeSorted(words.subList(0, half), words.subList(half, size));
         List right = this.mergeSorted(words.subList(half, size), words.subList(0, half));
         List merged = this.mergeSorted(left, right);
         if (Intrinsics.areEqual(merged, left)) {
            SortDemo sortDemo = new SortDemo();
            sortDemo.runChecks();
            sortDemo.bubbleSortUuid();
         } else if (Intrinsics.areEqual(merged, right)) {
            SortDemo sortDemo = new SortDemo();
            sortDemo.mergeSortStrings();
            sortDemo.bubbleSortUuid();
            (new SortDemo()).quickSortClassName();
            SortDemo otherSortDemo = new SortDemo();
            otherSortDemo.mergeSortStrings();
            otherSortDemo.bubbleSortUuid();
            (new SortDemo()).mergeSortStrings();
         } else {
            (new SortDemo()).mergeSortStrings();
            (new SortDemo()).quickSortClassName();
            (new SortDemo()).mergeSortStrings();
         }
      }

   }

   /**
    * Uses the same two-pointer merge, tie rule and tail handling as mergeSorted; only the SortDemo
    * calls around it differ, so a change to the merge logic must be copied into both methods.
    */
   public List mergeSortedCopy(List first, List second) {
      ArrayList merged = new ArrayList();
      (new SortDemo()).quickSortClassName();
      int firstIndex = 0;

      int secondIndex;
      for(secondIndex = 0; firstIndex < first.size() && secondIndex < second.size(); ++secondIndex) {
         String firstItem = (String)first.get(firstIndex);
         String secondItem = (String)second.get(secondIndex);
         if (firstItem.compareTo(secondItem) < 0) {
            merged.add(firstItem);
            ++firstIndex;
            --secondIndex;
         } else {
            merged.add(secondItem);
         }
      }

      SortDemo sortDemo = new SortDemo();
      sortDemo.mergeSortStrings();
      sortDemo.runChecks();
      SortDemo secondSortDemo = new SortDemo();
      secondSortDemo.bubbleSortUuid();
      secondSortDemo.quickSortClassName();
      (new SortDemo()).mergeSortStrings();

      // append what is left of the first list
      for(; firstIndex < first.size(); firstIndex = CommonUtils.addAndSum(first, firstIndex, merged, firstIndex, 1)) {
      }

      (new SortDemo()).quickSortClassName();
      SortDemo thirdSortDemo = new SortDemo();
      thirdSortDemo.bubbleSortUuid();
      thirdSortDemo.quickSortClassName();
      (new SortDemo()).mergeSortStrings();
      SortDemo fourthSortDemo = new SortDemo();
      fourthSortDemo.quickSortClassName();
      fourthSortDemo.bubbleSortUuid();

      // append what is left of the second list
      for(; secondIndex < second.size(); secondIndex = CommonUtils.addAndSum(second, secondIndex, merged, secondIndex, 1)) {
      }

      SortDemo fifthSortDemo = new SortDemo();
      fifthSortDemo.quickSortClassName();
      fifthSortDemo.runChecks();
      return merged;
   }

   /**
    * Lomuto partition over positions low to high inclusive, using the last element as the pivot,
    * then recursion on each side of the pivot. Values are read as Number and compared as int, so
    * negative byte values keep their sign.
    */
   public void quickSort(List values, int low, int high) {
      if (low < high) {
         int boundary = low;
         int pivot = ((Number)values.get(high)).intValue();

         // Invariant: positions low to boundary - 1 hold values below the pivot, and equal values
         // stay to the right. For example, with [3, 1, 2], low 0 and high 2, the pivot is 2; index
         // 1 holds 1, so swapRange(0, 1) runs and boundary becomes 1.
         for(int index = low; index < high; ++index) {
            if (((Number)values.get(index)).intValue() < pivot) {
               this.swapRange(values, boundary, index);
               ++boundary;
            }
         }

         // Moves the pivot to boundary, which is its final position, so neither recursive call
         // includes boundary. In the [3, 1, 2] example, swapRange(1, 2) leaves the ranges (0, 0)
         // and (2, 2) for the recursive calls.
         this.swapRange(values, boundary, high);
         this.quickSort(values, low, boundary - 1);
         this.quickSort(values, boundary + 1, high);
      } else {
         // Reached for ranges of zero or one element, including high = low - 1 when the pivot
         // lands at an edge. Besides ending the recursion, it runs these benchmark and sorter
         // routines once for every such range.
         SortBenchmark sortBenchmark = new SortBenchmark();
         sortBenchmark.bubbleSortBytes();
         sortBenchmark.bubbleSortBytes();
         MergeSorter mergeSorter = new MergeSorter();
         mergeSorter.runMergeChecks();
         mergeSorter.shuffleSortD();
         SortingUtil sortingUtil = new SortingUtil();
         sortingUtil.sortUuidBytes();
         sortingUtil.sortUuidBytes();
      }

   }
}
