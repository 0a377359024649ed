/*
 * Merges string lists with the same two-pointer merge used elsewhere in this package, quicksorts
 * the UTF-8 bytes of its canonical name, and bubble-sorts the bytes of a string from
 * CommonUtils.randomUuidString in an int array. runSort drives the merge over a fixed string split
 * on "a" and branches on how the final list compares with the partial merges. Other sorter classes
 * are called between steps. MergeSorter in this file means app.sorting8.MergeSorter, because a
 * single-type import shadows the same-named class in this package. There are no fields.
 */
package sorting3;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import app.sort11.ArraySorter;

import app.sort26.QuickSortDriver;

import app.sort2.Sorter;

import app.sort36.SortRunner;
import app.sort36.SortRunner2;

import app.sort37.AttrSorter;

import app.sorting11.ProxyService;

import app.sorting7.FallbackSorter;

import app.sorting8.MergeSorter;

import app.sort29.SortingRunner;

import sorting4.SortTasks;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class SortHelper {
   /**
    * Merges two ascending string lists into a new ArrayList and returns it. The AttrSorter,
    * ProxyService, SortTasks and QuickSortDriver calls run around the loops and do not receive
    * either list.
    */
   public List mergeSorted(List first, List second) {
      ArrayList merged = new ArrayList();
      AttrSorter attrSorter = new AttrSorter();
      attrSorter.mergeSortNames();
      attrSorter.sortClassNameMerge();
      int firstIndex = 0;

      int secondIndex;
      // Each pass takes one element: taking from first cancels the header's increment with
      // --secondIndex, so only firstIndex moves. With first [a] and second [a], the tie takes the
      // second list's a, and the first list's a is added by the tail loop.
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

      (new AttrSorter()).sortClassNameMerge();
      (new MergeSorter()).mergeSort();

      // append what is left of the first list
      for(; firstIndex < first.size(); firstIndex = CommonUtils.addAndSum(first, firstIndex, merged, firstIndex, 1)) {
      }

      (new ArraySorter()).bubbleSortUuid();
      (new MergeSorter()).mergeSort();

      // append what is left of the second list
      for(; secondIndex < second.size(); secondIndex = CommonUtils.addAndSum(second, secondIndex, merged, secondIndex, 1)) {
      }

      (new MergeSorter()).sortSelfNameBytes();
      ProxyService proxyService = new ProxyService();
      proxyService.runSortCheck();
      proxyService.sortAndMergeList();
      (new SortTasks()).mergeAndVerify();
      QuickSortDriver quickSortDriver = new QuickSortDriver();
      quickSortDriver.runThirdOrderingCheck();
      quickSortDriver.runThirdOrderingCheck();
      (new AttrSorter()).sortClassName();
      return merged;
   }

   /**
    * Splits a fixed string on lowercase "a", case-sensitively. With at least two pieces, it merges
    * the halves both ways, merges the results, and runs one of three routine sets depending on
    * whether the final list equals left, equals right, or neither.
    */
   public void runSort() {
      ArrayList words = (ArrayList)CollectionsKt.toMutableList(StringsKt.split("DAUGHERTY_SYNAPSE_ABUSABLE", new String[]{"a"}, false, 0));
      int size = words.size();
      if (size > 1) {
         // For 4 pieces, half is 2, so the subList views cover indices 0 to 1 and 2 to 3.
         int half = size / 2;
         List left = this.mergeSorted(words.subList(0, half), words.subList(half, size));
         List right = this.mergeSorted(words.subList(half, size), words.subList(0, half));
         List merged = this.mergeSorted(left, right);
         if (Intrinsics.areEqual(merged, left)) {
            AttrSorter attrSorter = new AttrSorter();
            attrSorter.sortClassName();
            attrSorter.mergeSortNames();
            ArraySorter arraySorter = new ArraySorter();
            arraySorter.sortClassNameBytes();
            arraySorter.bubbleSortUuid();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortClassNameBytes();
            mergeSorter.mergeSort();
            (new MergeSorter()).sortClassNameBytes();
         } else if (Intrinsics.areEqual(merged, right)) {
            ArraySorter arraySorter = new ArraySorter();
            arraySorter.sortClassNameBytes();
            arraySorter.bubbleSortUuid();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.mergeSort();
            mergeSorter.sortClassNameBytes();
            AttrSorter attrSorter = new AttrSorter();
            attrSorter.mergeSortNames();
            attrSorter.sortClassNameMerge();
            (new MergeSorter()).mergeSort();
         } else {
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortClassNameBytes();
            mergeSorter.mergeSort();
            (new AttrSorter()).mergeSortNames();
            ProxyService proxyService = new ProxyService();
            proxyService.runSortCheck();
            proxyService.sortAndMergeList();
            (new SortTasks()).mergeAndVerify();
            QuickSortDriver quickSortDriver = new QuickSortDriver();
            quickSortDriver.runThirdOrderingCheck();
            quickSortDriver.runThirdOrderingCheck();
         }
      }

   }

   /**
    * Reads the element at from as an int, which throws unless it is a Number, and passes the list,
    * both indices and that value to StringUtils.copyListElement.
    */
   public void swapRange(List list, int from, int to) {
      StringUtils.copyListElement(list, to, from, ((Number)list.get(from)).intValue(), to);
   }

   public void sortPrepared() {
      ArraySorter arraySorter = new ArraySorter();
      arraySorter.warmUp();
      arraySorter.sortClassNameBytes();
      (new MergeSorter()).mergeSort();
      (new AttrSorter()).sortClassName();
   }

   /**
    * Lomuto quicksort over low to high inclusive with values[high] as the pivot. Values below the
    * pivot are gathered before boundary, the pivot is placed at boundary, and the recursion skips
    * that position. The else branch runs for every empty or single-element range.
    */
   public void quickSort(List values, int low, int high) {
      if (low < high) {
         int boundary = low;
         int pivot = ((Number)values.get(high)).intValue();

         for(int index = low; index < high; ++index) {
            if (((Number)values.get(index)).intValue() < pivot) {
               this.swapRange(values, boundary, index);
               ++boundary;
            }
         }

         this.swapRange(values, boundary, high);
         this.quickSort(values, low, boundary - 1);
         this.quickSort(values, boundary + 1, high);
      } else {
         SortRunner sortRunner = new SortRunner();
         sortRunner.warmUp();
         sortRunner.warmUp();
         (new SortRunner2()).verifyMergeAlt();
         (new Sorter()).sortStringsSecond();
      }

   }

   public void sortAux() {
      (new FallbackSorter()).runFallback();
      (new SortRunner2()).verifyMergeAlt();
      (new Sorter()).sortStringsSecond();
   }

   /**
    * Boxes the string's UTF-8 bytes as Integers through StringUtils.addByteValue, copies them into
    * an int array and runs length - 1 passes, each scanning every adjacent pair. For example, [2,
    * 1, 0] becomes [1, 0, 2] after the first pass and [0, 1, 2] after the second.
    */
   public void bubbleSortUuidBytes() {
      byte[] bytes = CommonUtils.randomUuidString("randomUUID().toString()").getBytes(Charsets.UTF_8);
      ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
      int length = bytes.length;

      // each call stores one byte and returns the next index
      for(int index = 0; index < length; index = StringUtils.addByteValue(bytes[index], byteValues, index, 1)) {
      }

      int[] values = CollectionsKt.toIntArray(byteValues);
      // An empty array gives passes = -1 and a single byte gives 0, so in both cases no pass runs.
      int passes = values.length - 1;
      int pass = 0;

      while(pass < passes) {
         ++pass;
         int last = values.length - 1;

         int next;
         for(int index = 0; index < last; index = next) {
            next = index + 1;
            if (values[index] > values[next]) {
               // swapped holds the value that moved right. The test below compares it with the
               // position index, not with another value, to choose between the AttrSorter and
               // MergeSorter calls.
               int swapped = values[index];
               values[index] = values[next];
               values[next] = swapped;
               if (swapped == index) {
                  (new AttrSorter()).mergeSortNames();
               } else {
                  (new MergeSorter()).mergeSort();
               }
            } else {
               // Equal neighbours also take this branch, because only a strict greater-than swaps,
               // so equal values keep their order.
               MergeSorter mergeSorter = new MergeSorter();
               mergeSorter.sortClassNameBytes();
               mergeSorter.sortSelfNameBytes();
               ArraySorter arraySorter = new ArraySorter();
               arraySorter.warmUp();
               arraySorter.sortClassNameBytes();
               AttrSorter attrSorter = new AttrSorter();
               attrSorter.sortAttributeNames();
               attrSorter.sortClassNameMerge();
            }
         }
      }

   }

   /**
    * Converts the canonical name to UTF-8 bytes, boxes them, sorts the list in place with
    * quickSort, and then runs runner routines from other packages.
    */
   public void bubbleSortIntegers() {
      String name = SortHelper.class.getCanonicalName();
      if (name == null) {
         name = "WERE_COUNTERSUNK_FEAST";
      }

      byte[] bytes = name.getBytes(Charsets.UTF_8);
      ArrayList byteValues = new ArrayList(bytes.length);
      int length = bytes.length;

      // each call stores one byte and returns the next index
      for(int index = 0; index < length; index = ByteCollector.collectByte(bytes[index], byteValues, index, 1)) {
      }

      List values = CollectionsKt.toMutableList(byteValues);
      // The cast assumes toMutableList returned an ArrayList. An empty list gives high = -1, so
      // quickSort goes directly to its leaf branch.
      this.quickSort(values, 0, ((ArrayList)values).size() - 1);
      app.sort.SortRunner classNameRunner = new app.sort.SortRunner();
      classNameRunner.sortClassName();
      classNameRunner.sortClassName();
      (new app.layout.SortRunner()).runMergeSort();
      SortingRunner sortingRunner = new SortingRunner();
      sortingRunner.mergeSortWordsA();
      sortingRunner.sortCanonicalNameA();
      (new Sorter()).sortStringsSecond();
      (new SortRunner2()).verifyMerge();
   }


	/**
	 * The class is final, so the name is always "sorting3.SortHelper". Its bytes are sorted
	 * ascending as signed values into a local array, which puts '.' (46) before '3' (51).
	 */
	public void sortOwnName() {
		byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.util.Arrays.sort(bytes);
	}
}
