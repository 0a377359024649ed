/*
 * Holds two copies of the same Lomuto quicksort, each with its own swap helper, and uses them to
 * sort the UTF-8 bytes of the class's canonical name. A two-pointer string merge, mergeLists,
 * backs runMergeSort, which splits a fixed string on "a" and branches on how the final merge
 * compares with the partial merges. runMergeSortSecond follows the same flow but merges through a
 * SortTester, after first running routines on other sorter classes. Seven short methods at the end
 * sort the bytes, or the dot- and hyphen-separated parts, of the runtime class name into a local
 * array or list. The class has no fields.
 */
package sorting3;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import app.diagnostics.DeviceReport;

import app.firewall.WordListSorter;

import app.sort29.SortRunner;
import app.sort29.SortingRunner;

import app.sort4.RandomSorter;

import app.sort44.SortTester;

import app.sort46.QuickSorter;

import app.sorting16.SortRoutines;

import app.sorting8.HelperSorter;

import app.stage.StageRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.records.RecordSorter;

/**
 * This class's own simple name is MergeSorter, so the other MergeSorter is written with its full
 * package, and in this file SortRunner means app.sort29.SortRunner.
 */
public final class MergeSorter {
   /**
    * Splits a fixed string on lowercase "a", case-sensitively. With at least two pieces, it merges
    * the halves in both orders with mergeLists, merges the results, and runs HelperSorter or
    * WordListSorter routines depending on which partial result the final list equals.
    */
   public void runMergeSort() {
      ArrayList words = (ArrayList)CollectionsKt.toMutableList(StringsKt.split("HEATH_DECOMPILE_MAYAPPLE", new String[]{"a"}, false, 0));
      int size = words.size();
      if (size > 1) {
         // Integer division rounds down, so an odd count puts the extra piece in the second half:
         // 3 pieces give halves of 1 and 2.
         int half = size / 2;
         List left = this.mergeLists(words.subList(0, half), words.subList(half, size));
         List right = this.mergeLists(words.subList(half, size), words.subList(0, half));
         List merged = this.mergeLists(left, right);
         // List equality requires the same size and equal elements in the same order.
         if (Intrinsics.areEqual(merged, left)) {
            HelperSorter helperSorter = new HelperSorter();
            helperSorter.sortAll();
            helperSorter.sortFirst();
            (new RandomSorter()).sortRandomUuidPairs();
         } else if (Intrinsics.areEqual(merged, right)) {
            WordListSorter wordListSorter = new WordListSorter();
            wordListSorter.initTimers();
            wordListSorter.sortClassNameBytes();
            WordListSorter otherWordListSorter = new WordListSorter();
            otherWordListSorter.initTimers();
            otherWordListSorter.sortClassNameBytes();
         } else {
            WordListSorter wordListSorter = new WordListSorter();
            wordListSorter.initTimers();
            wordListSorter.sortClassNameBytes();
         }
      }

   }

   /**
    * Reads the value at from as an int, which fails unless it is a Number, and hands the list,
    * both indices and that value to StringUtils.copyListElement; quickSort uses it to exchange
    * positions.
    */
   public void swapRange(List list, int from, int to) {
      StringUtils.copyListElement(list, to, from, ((Number)list.get(from)).intValue(), to);
   }

   /**
    * Partitions around values[high] as in a Lomuto sort, then recurses on each side. Duplicates
    * stay to the right of boundary: with [5, 5], the first 5 is not below the pivot, boundary
    * stays 0, swapRange(0, 1) runs, and the recursion continues on (0, -1) and (1, 1).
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
         (new RandomSorter()).sortRandomUuidPairs();
         WordListSorter wordListSorter = new WordListSorter();
         wordListSorter.initTimers();
         wordListSorter.sortClassNameBytes();
      }

   }

   /**
    * Converts the canonical name to UTF-8 bytes, boxes them into a list, sorts that list in place
    * with quickSort, and then runs the routines that follow.
    */
   public void sortOwnNameBytes() {
      String name = MergeSorter.class.getCanonicalName();
      // Only classes with no canonical name, such as local, anonymous or hidden ones, get null
      // here, and only then is the literal used.
      if (name == null) {
         name = "RECESSIVE_SIZZLE_ISNT";
      }

      byte[] bytes = name.getBytes(Charsets.UTF_8);
      ArrayList byteValues = new ArrayList(bytes.length);
      int length = bytes.length;

      // each call stores one byte and returns the next index
      for(int index = 0; index < length; index = ByteCollector.collectByte(bytes[index], byteValues, index, 1)) {
      }

      List values = CollectionsKt.toMutableList(byteValues);
      // The cast assumes toMutableList returned an ArrayList. An empty byte list gives high = -1,
      // which falls straight into the leaf branch.
      this.quickSort(values, 0, ((ArrayList)values).size() - 1);
      (new RandomSorter()).sortRandomUuidWithAlt();
      (new DeviceReport()).sortCanonicalName();
      (new StageRunner()).execute();
      WordListSorter wordListSorter = new WordListSorter();
      wordListSorter.initTimers();
      wordListSorter.sortClassNameBytes();
   }

   /**
    * Uses the same partition logic as quickSort but recurses into itself and swaps through
    * swapRangeCopy, so an edit to one copy does not reach the other. Its leaf branch runs a
    * different set of routines.
    */
   public void quickSortAgain(List values, int low, int high) {
      if (low < high) {
         int boundary = low;
         int pivot = ((Number)values.get(high)).intValue();

         for(int index = low; index < high; ++index) {
            if (((Number)values.get(index)).intValue() < pivot) {
               this.swapRangeCopy(values, boundary, index);
               ++boundary;
            }
         }

         this.swapRangeCopy(values, boundary, high);
         this.quickSortAgain(values, low, boundary - 1);
         this.quickSortAgain(values, boundary + 1, high);
      } else {
         (new StageRunner()).execute();
         DeviceReport deviceReport = new DeviceReport();
         deviceReport.sortCanonicalName();
         deviceReport.sortCanonicalName();
         (new DeviceReport()).sortCanonicalName();
         WordListSorter wordListSorter = new WordListSorter();
         wordListSorter.initTimers();
         wordListSorter.sortClassNameBytes();
         WordListSorter otherWordListSorter = new WordListSorter();
         otherWordListSorter.initTimers();
         otherWordListSorter.sortClassNameBytes();
         RandomSorter randomSorter = new RandomSorter();
         randomSorter.sortRandomUuidPairs();
         randomSorter.sortRandomUuidWithAlt();
      }

   }

   /**
    * Same pipeline as sortOwnNameBytes, except that it sorts with quickSortAgain and the calls
    * that follow differ.
    */
   public void sortOwnNameBytesAgain() {
      String name = MergeSorter.class.getCanonicalName();
      if (name == null) {
         name = "TARPAPER_BEETHOVEN_KNUCKLE_DIMINUENDO";
      }

      byte[] bytes = name.getBytes(Charsets.UTF_8);
      ArrayList byteValues = new ArrayList(bytes.length);
      int length = bytes.length;

      // each call stores one byte and returns the next index
      for(int index = 0; index < length; index = ByteCollector.collectByte(bytes[index], byteValues, index, 1)) {
      }

      List values = CollectionsKt.toMutableList(byteValues);
      this.quickSortAgain(values, 0, ((ArrayList)values).size() - 1);
      (new StageRunner()).execute();
      DeviceReport deviceReport = new DeviceReport();
      deviceReport.sortCanonicalName();
      deviceReport.sortCanonicalName();
      (new DeviceReport()).sortCanonicalName();
      RandomSorter randomSorter = new RandomSorter();
      randomSorter.sortRandomUuid();
      randomSorter.sortRandomUuidWithAlt();
   }

   /**
    * Same body as swapRange; quickSortAgain calls only this helper.
    */
   public void swapRangeCopy(List list, int from, int to) {
      StringUtils.copyListElement(list, to, from, ((Number)list.get(from)).intValue(), to);
   }

   /**
    * Two-pointer merge of two string lists into a new ArrayList; the output is sorted only when
    * both inputs are ascending. The helper and sorter objects created between the loops are not
    * given the lists.
    */
   public List mergeLists(List first, List second) {
      ArrayList merged = new ArrayList();
      HelperSorter helperSorter = new HelperSorter();
      helperSorter.sortAll();
      helperSorter.sortFirst();
      int firstIndex = 0;

      int secondIndex;
      // secondIndex rises on every pass and is decremented when first supplies the element, so
      // only the consumed pointer moves. For example, with first [b] and second [a, c], a is added
      // and secondIndex becomes 1; then b < c adds b, firstIndex becomes 1, secondIndex stays 1,
      // and the loop ends with c left for the second tail.
      for(secondIndex = 0; firstIndex < first.size() && secondIndex < second.size(); ++secondIndex) {
         String firstItem = (String)first.get(firstIndex);
         String secondItem = (String)second.get(secondIndex);
         // compareTo is case-sensitive. A tie is not below, so the second list's element is taken
         // first.
         if (firstItem.compareTo(secondItem) < 0) {
            merged.add(firstItem);
            ++firstIndex;
            --secondIndex;
         } else {
            merged.add(secondItem);
         }
      }

      HelperSorter otherHelperSorter = new HelperSorter();
      otherHelperSorter.sortFirst();
      otherHelperSorter.sortAll();
      WordListSorter wordListSorter = new WordListSorter();
      wordListSorter.initTimers();
      wordListSorter.sortClassNameBytes();

      // append what is left of the first list
      for(; firstIndex < first.size(); firstIndex = CommonUtils.addAndSum(first, firstIndex, merged, firstIndex, 1)) {
      }

      RandomSorter randomSorter = new RandomSorter();
      randomSorter.sortRandomUuidPairs();
      randomSorter.sortRandomUuid();
      WordListSorter secondWordListSorter = new WordListSorter();
      secondWordListSorter.initTimers();
      secondWordListSorter.sortClassNameBytes();
      (new HelperSorter()).sortAll();
      (new DeviceReport()).sortCanonicalName();
      (new StageRunner()).execute();

      // append what is left of the second list
      for(; secondIndex < second.size(); secondIndex = CommonUtils.addAndSum(second, secondIndex, merged, secondIndex, 1)) {
      }

      RandomSorter otherRandomSorter = new RandomSorter();
      otherRandomSorter.sortRandomUuidPairs();
      otherRandomSorter.sortRandomUuidWithAlt();
      (new HelperSorter()).sortAll();
      WordListSorter thirdWordListSorter = new WordListSorter();
      thirdWordListSorter.initTimers();
      thirdWordListSorter.sortClassNameBytes();
      WordListSorter fourthWordListSorter = new WordListSorter();
      fourthWordListSorter.initTimers();
      fourthWordListSorter.sortClassNameBytes();
      return merged;
   }

   /**
    * Runs several other sorters first, then the split-and-merge flow using SortTester.mergeSorted.
    * The same tester instance does all three merges and the final sortClassNameBytes, which runs
    * whether or not the split produced two pieces.
    */
   public void runMergeSortSecond() {
      app.sort.variant.MergeSorter variantSorter = new app.sort.variant.MergeSorter();
      variantSorter.sortOwnNameBytes();
      variantSorter.sortMergeSegments();
      QuickSorter quickSorter = new QuickSorter();
      quickSorter.runNoisePassTwo();
      quickSorter.sortLookupListTwo();
      SortTester tester = new SortTester();
      ArrayList words = (ArrayList)CollectionsKt.toMutableList(StringsKt.split("POLAR_NOVAK_PARALLELOGRAM_MALCONTENT", new String[]{"a"}, false, 0));
      int size = words.size();
      if (size > 1) {
         // Integer division gives the lower half floor(size / 2) pieces and the upper half the
         // rest.
         int half = size / 2;
         List left = tester.mergeSorted(words.subList(0, half), words.subList(half, size));
         List right = tester.mergeSorted(words.subList(half, size), words.subList(0, half));
         List merged = tester.mergeSorted(left, right);
         // The three branches are chosen by list equality, so the same elements in a different
         // order fall through to the last branch.
         if (Intrinsics.areEqual(merged, left)) {
            app.sort2.SortHelper sortHelper = new app.sort2.SortHelper();
            sortHelper.sortUuidBytesWithCheck();
            sortHelper.sortClassName();
            DeviceReport deviceReport = new DeviceReport();
            deviceReport.sortCanonicalName();
            deviceReport.sortCanonicalName();
            SortingRunner sortingRunner = new SortingRunner();
            sortingRunner.sortCanonicalNameA();
            sortingRunner.sortCanonicalNameB();
            (new SortRunner()).sortClassNames();
         } else if (Intrinsics.areEqual(merged, right)) {
            SortRunner sortRunner = new SortRunner();
            sortRunner.sortClassNames();
            sortRunner.sortClassNames();
            DeviceReport deviceReport = new DeviceReport();
            deviceReport.sortCanonicalName();
            deviceReport.sortCanonicalName();
         } else {
            DeviceReport deviceReport = new DeviceReport();
            deviceReport.sortCanonicalName();
            deviceReport.sortCanonicalName();
            SortRunner sortRunner = new SortRunner();
            sortRunner.sortClassNames();
            sortRunner.sortClassNames();
            (new SortRoutines()).bubbleSortUuid();
            RecordSorter sorter = new RecordSorter();
            sorter.sortByClassName();
            sorter.sortRecords();
            app.sorting.SortHelper sortHelper = new app.sorting.SortHelper();
            sortHelper.bubbleSortUuidIds();
            sortHelper.sortOwnName();
            RecordSorter otherSorter = new RecordSorter();
            otherSorter.sortRecords();
            otherSorter.sortByClassName();
            (new SortingRunner()).sortCanonicalNameA();
         }
      }

      tester.sortClassNameBytes();
   }

	/**
	 * Because the class is final, getClass().getName() is always "sorting3.MergeSorter".
	 * Arrays.sort orders this local copy of its bytes ascending as signed values, so '.' (46)
	 * comes before '3' (51) and uppercase letters come before lowercase ones.
	 */
	public void execute() {
		byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.util.Arrays.sort(bytes);
	}

	/**
	 * Same body as execute: it sorts the name bytes of the runtime class into a local array.
	 */
	public void finish() {
		byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.util.Arrays.sort(bytes);
	}

	/**
	 * The regex "[.-]" splits on each dot or hyphen, so "sorting3.MergeSorter" gives ["sorting3",
	 * "MergeSorter"]. Natural String order turns this into ["MergeSorter", "sorting3"], because
	 * 'M' comes before 's'.
	 */
	public void merge() {
		java.util.List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList(getClass().getName().split("[.-]")));
		java.util.Collections.sort(words);
	}

	/**
	 * Same body as execute and finish.
	 */
	public void prepare() {
		byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.util.Arrays.sort(bytes);
	}

	/**
	 * Same body as execute; it sorts the class-name bytes into a local array.
	 */
	public void sort() {
		byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.util.Arrays.sort(bytes);
	}


	/**
	 * Same body as execute; it sorts the class-name bytes into a local array.
	 */
	public void sortValues() {
		byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.util.Arrays.sort(bytes);
	}

	/**
	 * Same body as merge: it splits the runtime class name on dots and hyphens and sorts the
	 * parts.
	 */
	public void split() {
		java.util.List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList(getClass().getName().split("[.-]")));
		java.util.Collections.sort(words);
	}
}
