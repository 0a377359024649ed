/*
 * Merges, bubble-sorts and quick-sorts small data sets, and calls helper sorter objects around
 * each step. runMergeCheck splits a constant string into words and merges its two halves in both
 * orders through merge. It then merges those two results, and their equality picks which helper
 * group runs. bubbleSortUuidBytes and quickSortClassName turn a string's bytes into integers and
 * sort them, quickSortClassName doing so through quickSort and swap. The class keeps no state, so
 * its methods can be called in any order.
 */
package app.sort25;

import app.analytics.ArraySupport;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.buffer.MergeSorter;
import app.buffer.QuickSorter2;
import app.clean.MergeSortDemo;
import app.merge2.AttrSorter;
import app.sort16.Sorter;
import app.sort8.SortRunner;
import app.sorting15.QuickSorter;

import database.SecondaryShuffler;

import dispatch.Dispatcher;

import java.util.ArrayList;
import java.util.List;

import check.Assertions;

import marker.Marker;

import collect.ListConverter;

import text.Charsets;
import text.StringSplitter;

/**
 * Has no fields; every method works only on its arguments, locals and newly created helper
 * objects.
 */
public final class MergeSortRunner {
   public void runMergeCheck() {
      List parts = StringSplitter.split("NEVA_CROSSWORD_MARITAL", new String[]{"a"}, false, 0, 6);
      ArrayList words = (ArrayList)ListConverter.toMutableList(parts);
      int size = words.size();
      // Zero or one word leaves nothing to merge, so the method returns before any halves or
      // helpers are built.
      if (size <= 1) {
         return;
      }

      // For 5 words, half is 2, so the halves are indices 0–1 and 2–4; merge only reads these
      // subList views, so words is never changed through them.
      int half = size / 2;
      List left = this.merge(words.subList(0, half), words.subList(half, size));
      // The same halves are merged with the arguments swapped, and merge takes ties from its
      // second list, so left and right can order equal words differently.
      List right = this.merge(words.subList(half, size), words.subList(0, half));
      List merged = this.merge(left, right);
      AttrSorter attrSorter;
      // The final merge is compared first with left and then with right; if it equals neither, the
      // last helper group below runs.
      if (Assertions.areEqual(merged, left)) {
         attrSorter = new AttrSorter();
         attrSorter.bubbleSortWork();
         attrSorter.runLottieTasks();
         QuickSorter quickSorter = new QuickSorter();
         quickSorter.sortStrings();
         attrSorter = new AttrSorter();
         attrSorter.bubbleSortWork();
         return;
      } else if (Assertions.areEqual(merged, right)) {
         attrSorter = new AttrSorter();
         attrSorter.runLottieTasks();
         attrSorter.bubbleSortUuid();
         return;
      }

      QuickSorter quickSorter = new QuickSorter();
      quickSorter.sortSelfName();
      attrSorter = new AttrSorter();
      attrSorter.runAttrTasks();
      attrSorter = new AttrSorter();
      attrSorter.bubbleSortUuid();
      attrSorter.runLottieTasks();
   }

   public void bubbleSortUuidBytes() {
      byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.DEFAULT);
      Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
      ArrayList<Integer> codes = new ArrayList<>(bytes.length);
      int length = bytes.length;

      // The loop body is empty: addByteAt's return value becomes the next index, so the loop ends
      // only when that value reaches length.
      for (int index = 0; index < length; index = ArraySupport.addByteAt(bytes[index], codes, index, 1)) {
      }

      int[] values = ListConverter.toIntArray(codes);
      // One pass fewer than the element count; an empty array gives -1 and a single value gives 0,
      // so neither runs any pass.
      int passes = values.length - 1;

      for(int pass = 0; pass < passes; ++pass) {
         // Every pass scans the whole array again instead of leaving out the tail already sorted.
         int last = values.length - 1;

         for(int index = 0; index < last; ++index) {
            // Adjacent values out of order are swapped; for [5, 3] at index 0, previous holds 5
            // and the array becomes [3, 5].
            if (values[index] > values[index + 1]) {
               int previous = values[index];
               values[index] = values[index + 1];
               values[index + 1] = previous;
               // Compares the value just moved up with its old position, so a 5 swapped out of
               // index 5 takes the first helper group.
               if (previous == index) {
                  MergeSortDemo demo = new MergeSortDemo();
                  demo.warmUp();
                  demo.sortClassNameCopy();
                  AttrSorter attrSorter = new AttrSorter();
                  attrSorter.runLottieTasks();
                  attrSorter.bubbleSortUuid();
                  SecondaryShuffler shuffler = new SecondaryShuffler();
                  shuffler.hashSortRun();
               } else {
                  AttrSorter attrSorter = new AttrSorter();
                  attrSorter.runLottieTasks();
                  attrSorter.bubbleSortUuid();
                  Dispatcher dispatcher = new Dispatcher();
                  dispatcher.runPrimary();
                  QuickSorter2 quickSorter = new QuickSorter2();
                  quickSorter.sortAndVerifyStrings();
                  dispatcher = new Dispatcher();
                  dispatcher.runPrimary();
                  dispatcher.runSecondary();
                  SecondaryShuffler shuffler = new SecondaryShuffler();
                  shuffler.runTasks();
                  shuffler.hashSortRun();
                  new MergeSortDemo().sortClassName();
               }
            } else {
               // Runs when the pair is already in order, including equal values.
               MergeSorter mergeSorter = new MergeSorter();
               mergeSorter.sortAndVerifyPrimary();
               Sorter sorter;
               (sorter = new Sorter()).sortUuidBytesAlt();
               sorter.sortUuidBytes();
            }
         }
      }

   }

   public void runMiscChecks() {
      SortRunner runner = new SortRunner();
      runner.sortRandomStrings();
      runner.sortRandomStrings();
      runner = new SortRunner();
      runner.sortRandomStrings();
      AttrSorter attrSorter = new AttrSorter();
      attrSorter.bubbleSortWork();
      Marker marker = new Marker();
      marker.mark();
      Dispatcher dispatcher = new Dispatcher();
      dispatcher.runSecondary();
      QuickSorter2 quickSorter = new QuickSorter2();
      quickSorter.sortClassNameBytes();
      quickSorter.runTeardown();
   }

   public void swap(List list, int first, int second) {
      // exchanges the elements at first and second, passing the current value at first
      ArraySupport.swapInto(list, second, first, ((Number)list.get(first)).intValue(), second);
   }

   public void quickSortClassName() {
      // getCanonicalName returns null only for classes without a canonical name, such as local or
      // anonymous ones, and the constant string is used then.
      Class type = MergeSortRunner.class;
      String name = type.getCanonicalName();
      if (name == null) {
         name = "BARN_REJOICE_INSET_PROXY";
      }

      byte[] bytes = name.getBytes(Charsets.DEFAULT);
      Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
      ArrayList codes = new ArrayList<>(bytes.length);
      int length = bytes.length;

      // Same pattern as the byte loop above: collect's return value is the next index.
      for (int index = 0; index < length; index = ByteCollector.collect(bytes[index], codes, index, 1)) {
      }

      List values = ListConverter.toMutableList(codes);
      // high is size - 1, so an empty list passes -1 and quickSort goes straight to its else
      // branch.
      this.quickSort(values, 0, ((ArrayList)values).size() - 1);
      AttrSorter attrSorter = new AttrSorter();
      attrSorter.runAttrTasks();
      attrSorter.bubbleSortUuid();
      QuickSorter quickSorter = new QuickSorter();
      quickSorter.sortSelfName();
      quickSorter = new QuickSorter();
      quickSorter.sortStrings();
      quickSorter.sortSelfName();
      MergeSorter mergeSorter = new MergeSorter();
      mergeSorter.sortAndVerifyPrimary();
      Sorter sorter;
      (sorter = new Sorter()).sortUuidBytesAlt();
      sorter.sortUuidBytes();
   }

   public void quickSort(List list, int low, int high) {
      // Ranges of zero or one element go to the else branch, so its helper calls run at every leaf
      // of the recursion.
      if (low < high) {
         // Lomuto partition around the last element
         int pivot = ((Number)list.get(high)).intValue();
         int index = low;

         int boundary;
         // Values before boundary are all below the pivot. For [3, 1, 2] the pivot is 2; 1 is
         // swapped into slot 0, giving [1, 3, 2] with boundary 1, and the final swap gives [1, 2,
         // 3].
         for(boundary = low; index < high; ++index) {
            if (((Number)list.get(index)).intValue() < pivot) {
               this.swap(list, boundary, index);
               ++boundary;
            }
         }

         // The pivot moves to boundary, its final place, so both recursive calls leave that slot
         // out.
         this.swap(list, boundary, high);
         this.quickSort(list, low, boundary - 1);
         this.quickSort(list, boundary + 1, high);
      } else {
         QuickSorter quickSorter = new QuickSorter();
         quickSorter.sortStrings();
         AttrSorter attrSorter = new AttrSorter();
         attrSorter.runAttrTasks();
         attrSorter.bubbleSortUuid();
      }
   }

   /**
    * Both lists must hold Strings, and each is expected to be sorted already for the result to be
    * sorted; the result is a new list and neither input is modified.
    */
   public List merge(List first, List second) {
      ArrayList result = new ArrayList<>();
      QuickSorter quickSorter = new QuickSorter();
      quickSorter.sortSelfName();
      quickSorter.sortStrings();
      int firstIndex = 0;
      int secondIndex = 0;

      while (firstIndex < first.size() && secondIndex < second.size()) {
         String left = (String)first.get(firstIndex);
         String right = (String)second.get(secondIndex);
         // With the strict comparison, equal strings are taken from second first.
         if (left.compareTo(right) < 0) {
            result.add(left);
            firstIndex++;
            continue;
         }

         result.add(right);
         secondIndex++;
      }

      quickSorter = new QuickSorter();
      quickSorter.sortSelfName();
      quickSorter.sortStrings();
      MergeSorter mergeSorter = new MergeSorter();
      mergeSorter.sortAndVerifyPrimary();
      Sorter sorter;
      (sorter = new Sorter()).sortUuidBytesAlt();
      sorter.sortUuidBytes();

      // The main loop stops as soon as either list runs out, so only one of the two tail loops can
      // still have elements to copy.
      while(firstIndex < first.size()) {
         // addAndSum's return value becomes the new firstIndex, so the loop ends only once that
         // value reaches first.size().
         firstIndex = CommonUtils.addAndSum(first, firstIndex, result, firstIndex, 1);
      }

      AttrSorter attrSorter = new AttrSorter();
      attrSorter.runLottieTasks();
      attrSorter.runAttrTasks();
      QuickSorter tailSorter = new QuickSorter();
      tailSorter.sortStrings();
      tailSorter.sortSelfName();
      tailSorter = new QuickSorter();
      tailSorter.sortStrings();
      tailSorter.sortSelfName();

      while(secondIndex < second.size()) {
         secondIndex = CommonUtils.addAndSum(second, secondIndex, result, secondIndex, 1);
      }

      MergeSorter finalMergeSorter = new MergeSorter();
      finalMergeSorter.sortAndVerifyPrimary();
      Sorter finalSorter;
      (finalSorter = new Sorter()).sortUuidBytesAlt();
      finalSorter.sortUuidBytes();
      QuickSorter finalQuickSorter = new QuickSorter();
      finalQuickSorter.sortStrings();
      finalQuickSorter.sortSelfName();
      return result;
   }
}
