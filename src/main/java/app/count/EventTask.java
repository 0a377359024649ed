/*
 * Provides a shared Provider whose getState returns the state of the AppContainer component,
 * together with sorting routines over bytes and string lists. The three bubble-sort methods turn a
 * generated string into byte values and bubble-sort them. Each runs a different group of helper
 * sorters depending on whether a swap happened and whether the moved value equals its index.
 * quickSort, swap and mergeSorted are the reusable pieces: sortClassName feeds class-name bytes to
 * quickSort, and sortHalves merges halves of a split string through mergeSorted. The remaining
 * methods each sort a local byte array.
 */
package app.count;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.color.ColorUtils;
import app.color.MixedSorter;
import app.firewall.StringMergeSorter;
import app.merge.SortChecks;
import app.sort3.QuickSorter;
import app.sort42.Accumulator;
import app.sort46.QuickSorter2;
import app.sort46.SortDemo;
import app.sorting.BubbleSorter;
import app.sorting8.SortingTask;
import app.sorting13.MergeSortTasks;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import container.AppContainer;
import counter.CounterRecorder;
import sorting.SortHelper;
import sorting8.Sorter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class EventTask implements Provider {
   /**
    * Shared instance, created when the class is loaded.
    */
   public static final EventTask INSTANCE = new EventTask();

   @Override
   public Object getState() {
      Config config = ConfigHolder.config;
      // The result comes from the component of AppContainer.instance at call time, so it changes
      // whenever that component's state does.
      return AppContainer.instance.getComponent().getState();
   }

   public void bubbleSortBytes() {
      // The bytes come from CommonUtils.generateUuidFor applied to a fixed literal, encoded as
      // UTF-8. An empty result makes passes -1, so no pass runs.
      byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
      ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
      int length = bytes.length;

      // each step stores the byte and advances the index
      for(int index = 0; index < length; index = StringUtils.addByte(bytes[index], byteValues, index, 1)) {
      }

      // Converted to a primitive int array so the swaps below work on plain ints.
      int[] values = collect.ListConverter.toIntArray(byteValues);
      // n values get n - 1 full passes. Each pass compares every adjacent pair up to last and does
      // not shrink the range as the largest values settle.
      int passes = values.length - 1;

      for(int pass = 0; pass < passes; ++pass) {
         int last = values.length - 1;

         for(int position = 0; position < last; ++position) {
            if (values[position] > values[position + 1]) {
               int larger = values[position];
               int smaller = values[position + 1];
               values[position] = smaller;
               values[position + 1] = larger;
               // Compares the value just moved right with its old index, not with another value.
               // For example, 5 and 3 at positions 0 and 1 become 3, 5. Here larger is 5 and
               // position is 0, so the else branch runs.
               if (larger == position) {
                  // This long helper chain runs only when a swap moved a value equal to its index.
                  // No return value from these helpers is used.
                  QuickSorter2 quickSorter2 = new QuickSorter2();
                  quickSorter2.sortClassNameBytes();
                  quickSorter2.sortClassNameBytes();
                  (new StringMergeSorter()).sortClassNameBytes();
                  CounterRecorder recorder = new CounterRecorder();
                  recorder.record();
                  recorder.record();
                  (new BubbleSorter()).sortClassName();
                  (new Sorter()).sortResourceList();
                  ColorUtils colors = new ColorUtils();
                  colors.runRandomSortB();
                  colors.runRandomSortA();
                  QuickSorter quickSorter = new QuickSorter();
                  quickSorter.quickSortClassNameCopy();
                  quickSorter.quickSortClassNameThird();
                  MergeSortTasks mergeTasks = new MergeSortTasks();
                  mergeTasks.mergeSortLinoleum();
                  mergeTasks.runTaskTa();
                  BubbleSorter bubbleSorter = new BubbleSorter();
                  bubbleSorter.bubbleSortRandom();
                  bubbleSorter.sortSelfName();
                  StringMergeSorter stringSorter = new StringMergeSorter();
                  stringSorter.sortClassNameBytes();
                  stringSorter.bubbleSortUuidPairs();
                  SortHelper sortHelper = new SortHelper();
                  sortHelper.refresh();
                  sortHelper.sortRandomUuid();
                  (new SortingTask()).sortLettersFirst();
               } else {
                  (new QuickSorter2()).sortClassNameBytes();
               }
            } else {
               (new QuickSorter2()).sortClassNameBytes();
            }
         }
      }

   }

   public void bubbleSortAlt() {
      byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
      ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
      int length = bytes.length;

      // each step stores the byte and advances the index
      for(int index = 0; index < length; index = StringUtils.addByte(bytes[index], byteValues, index, 1)) {
      }

      // Same byte collection and bubble sort as bubbleSortBytes; only the helper groups in each
      // branch differ.
      int[] values = collect.ListConverter.toIntArray(byteValues);
      int passes = values.length - 1;

      for(int pass = 0; pass < passes; ++pass) {
         int last = values.length - 1;

         for(int position = 0; position < last; ++position) {
            if (values[position] > values[position + 1]) {
               int larger = values[position];
               int smaller = values[position + 1];
               values[position] = smaller;
               values[position + 1] = larger;
               // The equal case runs the short pair of calls, and a swap with larger different
               // from position runs the longer group.
               if (larger == position) {
                  (new MixedSorter()).bubbleSortUuid();
                  (new ColorUtils()).runRandomSortA();
               } else {
                  ColorUtils colors = new ColorUtils();
                  colors.runRandomSortA();
                  colors.runRandomSortB();
                  MixedSorter mixedSorter = new MixedSorter();
                  mixedSorter.sortByClassNameAlt();
                  mixedSorter.sortByClassName();
                  (new SortChecks()).sortRandomBytes();
               }
            } else {
               // Runs when the pair is already in order, so an ascending input takes this branch
               // on every comparison.
               SortChecks checks = new SortChecks();
               checks.sortRandomBytes();
               checks.runMixedTasks();
               (new MixedSorter()).sortByClassName();
               ColorUtils colors = new ColorUtils();
               colors.runSortingTasks();
               colors.runRandomSortB();
            }
         }
      }

   }

   /**
    * Lomuto-style partition over the inclusive range low..high of a list of Numbers, using the
    * value at high as the pivot and comparing through intValue. storeIndex counts the values below
    * the pivot that have been moved to the front. For [3, 1, 2] the pivot is 2 and only 1 is
    * smaller, so storeIndex ends at 1 and the recursions cover 0..0 and 2..2.
    */
   public void quickSort(List numbers, int low, int high) {
      if (low < high) {
         int storeIndex = low;
         int pivot = ((Number)numbers.get(high)).intValue();

         int next;
         for(int index = low; index < high; index = next) {
            // next is set before the body runs, and the loop update then copies it into index.
            next = index + 1;
            int value = ((Number)numbers.get(index)).intValue();
            if (value < pivot) {
               this.swap(numbers, storeIndex, index);
               ++storeIndex;
            }
         }

         // Puts the pivot just after every smaller value. Values equal to the pivot stay on its
         // right.
         this.swap(numbers, storeIndex, high);
         this.quickSort(numbers, low, storeIndex - 1);
         this.quickSort(numbers, storeIndex + 1, high);
      } else {
         (new MixedSorter()).mergeSortWords();
         ColorUtils colors = new ColorUtils();
         colors.runRandomSortB();
         colors.runRandomSortA();
         SortChecks checks = new SortChecks();
         checks.runMixedTasks();
         checks.sortRandomBytes();
         (new MixedSorter()).sortByClassName();
      }

   }

   /**
    * Merges two lists by repeatedly taking the smaller head by String.compareTo. Elements must be
    * Strings or the cast fails, and on a tie the right element is taken first. The output is
    * ordered only when both inputs are. For left [a, c] and right [b], it adds a, then b because c
    * is not less than b, and then copies the leftover c. The helper calls around each stage are
    * not given the lists.
    */
   public List mergeSorted(List left, List right) {
      List merged = new ArrayList();
      ColorUtils colors = new ColorUtils();
      colors.runSortingTasks();
      colors.runRandomSortB();
      SortChecks checks = new SortChecks();
      checks.runSortCheck();
      checks.runMixedTasks();
      MixedSorter mixedSorter = new MixedSorter();
      mixedSorter.bubbleSortUuid();
      mixedSorter.mergeSortWords();
      ColorUtils moreColors = new ColorUtils();
      moreColors.runRandomSortB();
      moreColors.runRandomSortA();
      // Each index only moves forward and never passes the size of its list.
      int leftIndex = 0;
      int rightIndex = 0;

      // Stops as soon as either list is exhausted, so at most one of the two tail loops below has
      // any elements to copy.
      while(leftIndex < left.size() && rightIndex < right.size()) {
         String leftValue = (String)left.get(leftIndex);
         String rightValue = (String)right.get(rightIndex);
         if (leftValue.compareTo(rightValue) < 0) {
            merged.add(leftValue);
            ++leftIndex;
         } else {
            merged.add(rightValue);
            ++rightIndex;
         }
      }

      SortChecks afterMerge = new SortChecks();
      afterMerge.runSortCheck();
      afterMerge.runMixedTasks();

      // copies the remaining left elements
      for(; leftIndex < left.size(); leftIndex = CommonUtils.addAndSum(left, leftIndex, merged, leftIndex, 1)) {
      }

      checks = new SortChecks();
      checks.sortRandomBytes();
      checks.runMixedTasks();
      (new ColorUtils()).runRandomSortB();
      mixedSorter = new MixedSorter();
      mixedSorter.sortByClassName();
      mixedSorter.sortByClassNameAlt();
      checks = new SortChecks();
      checks.runSortCheck();
      checks.sortRandomBytes();

      // copies the remaining right elements
      for(; rightIndex < right.size(); rightIndex = CommonUtils.addAndSum(right, rightIndex, merged, rightIndex, 1)) {
      }

      checks = new SortChecks();
      checks.sortRandomBytes();
      checks.runSortCheck();
      (new MixedSorter()).mergeSortWords();
      (new ColorUtils()).runRandomSortB();
      (new MixedSorter()).bubbleSortUuid();
      return merged;
   }

   public void bubbleSortMixed() {
      byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
      ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
      int length = bytes.length;

      // each step stores the byte and advances the index
      for(int index = 0; index < length; index = StringUtils.addByte(bytes[index], byteValues, index, 1)) {
      }

      int[] values = collect.ListConverter.toIntArray(byteValues);
      int passes = values.length - 1;

      for(int pass = 0; pass < passes; ++pass) {
         int last = values.length - 1;

         for(int position = 0; position < last; ++position) {
            if (values[position] > values[position + 1]) {
               int larger = values[position];
               int smaller = values[position + 1];
               values[position] = smaller;
               values[position + 1] = larger;
               if (larger == position) {
                  QuickSorter2 quickSorter2 = new QuickSorter2();
                  quickSorter2.sortClassNameBytes();
                  quickSorter2.sortClassNameBytes();
                  (new SortingTask()).sortLettersFirst();
               } else {
                  (new QuickSorter2()).sortClassNameBytes();
                  (new StringMergeSorter()).sortClassNameBytes();
                  CounterRecorder recorder = new CounterRecorder();
                  recorder.record();
                  recorder.record();
                  (new BubbleSorter()).sortClassName();
                  (new Sorter()).sortResourceList();
                  ColorUtils colors = new ColorUtils();
                  colors.runRandomSortB();
                  colors.runRandomSortA();
                  QuickSorter quickSorter = new QuickSorter();
                  quickSorter.quickSortClassNameCopy();
                  quickSorter.quickSortClassNameThird();
                  MergeSortTasks mergeTasks = new MergeSortTasks();
                  mergeTasks.mergeSortLinoleum();
                  mergeTasks.runTaskTa();
                  BubbleSorter bubbleSorter = new BubbleSorter();
                  bubbleSorter.bubbleSortRandom();
                  bubbleSorter.sortSelfName();
                  StringMergeSorter stringSorter = new StringMergeSorter();
                  stringSorter.sortClassNameBytes();
                  stringSorter.bubbleSortUuidPairs();
                  SortHelper sortHelper = new SortHelper();
                  sortHelper.refresh();
                  sortHelper.sortRandomUuid();
               }
            } else {
               (new QuickSorter2()).sortClassNameBytes();
               app.sort37.SortDemo demo = new app.sort37.SortDemo();
               demo.runDemos();
               demo.mergeSortStrings();
               (new QuickSorter2()).sortClassNameBytes();
               SortingTask sortingTask = new SortingTask();
               sortingTask.sortLettersFirst();
               sortingTask.sortLettersFirst();
            }
         }
      }

   }

   /**
    * Splits a fixed string with StringSplitter, merges the two halves in both orders, and then
    * merges those two results. It picks a helper group depending on which merge the combined list
    * equals. A list of 0 or 1 word returns early.
    */
   public void sortHalves() {
      List words = collect.ListConverter.toMutableList(text.StringSplitter.split("USHER_PETIT_MUIR_NICHOLLS", new String[]{"a"}, false, 0, 6));
      int size = words.size();
      if (size <= 1) {
         return;
      }

      // Integer division puts the extra element in the second half. For example, 5 words give
      // middle 2 and halves of 2 and 3 words.
      int middle = size / 2;
      // subList returns views backed by words, not copies. mergeSorted only reads them, so the
      // views stay valid.
      List firstHalf = words.subList(0, middle);
      List firstMerge = mergeSorted(firstHalf, words.subList(middle, size));
      List secondHalf = words.subList(middle, size);
      List secondMerge = mergeSorted(secondHalf, words.subList(0, middle));
      // Both merges contain every word, so combined holds each word twice.
      List combined = mergeSorted(firstMerge, secondMerge);
      // Objects.equals on two lists compares their sizes and then their elements in order.
      if (Objects.equals(combined, firstMerge)) {
         MixedSorter mixedSorter = new MixedSorter();
         mixedSorter.sortByClassName();
         mixedSorter.bubbleSortUuid();
         (new Accumulator()).runSecondarySort();
         (new SortDemo()).runMergeSortAlt();
         (new SortChecks()).sortRandomBytes();
         (new ColorUtils()).runRandomSortB();
      } else if (Objects.equals(combined, secondMerge)) {
         (new Accumulator()).runSecondarySort();
         (new SortDemo()).runMergeSortAlt();
         (new SortChecks()).sortRandomBytes();
         MixedSorter mixedSorter = new MixedSorter();
         mixedSorter.mergeSortWords();
         mixedSorter.sortByClassNameAlt();
         (new ColorUtils()).runRandomSortA();
      } else {
         ColorUtils colors = new ColorUtils();
         colors.runRandomSortA();
         colors.runRandomSortB();
      }

   }

   /**
    * Delegates to StringUtils.copyListElement, passing the list, both indices and the int value
    * read at first. quickSort calls it once for each value below the pivot and once more to place
    * the pivot.
    */
   public void swap(List numbers, int first, int second) {
      StringUtils.copyListElement(numbers, second, first, ((Number)numbers.get(first)).intValue(), second);
   }

   /**
    * Sorts the UTF-8 bytes of this class's canonical name with quickSort. getCanonicalName can
    * return null for some classes, and in that case a fixed fallback string is used.
    */
   public void sortClassName() {
      String canonicalName = EventTask.class.getCanonicalName();
      Object name = canonicalName;
      if (canonicalName == null) {
         name = "DETAIL_SILICEOUS_COWRY";
      }

      byte[] bytes = ((String)name).getBytes(kotlin.text.Charsets.UTF_8);
      ArrayList byteValues = new ArrayList(bytes.length);
      int length = bytes.length;

      // each step stores the byte and advances the index
      for(int index = 0; index < length; index = ByteCollector.collectByte(bytes[index], byteValues, index, 1)) {
      }

      // Turned into a mutable list because quickSort writes through swap. The whole range 0..size
      // - 1 is passed.
      List numbers = collect.ListConverter.toMutableList(byteValues);
      this.quickSort(numbers, 0, numbers.size() - 1);
      (new SortChecks()).runSortCheck();
      ColorUtils colors = new ColorUtils();
      colors.runRandomSortA();
      colors.runRandomSortB();
   }

   /**
    * Sorts in place the UTF-8 bytes of a new random UUID string. The array is local, so nothing
    * outlives the call.
    */
   public void dispatch() {
      java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
   }

   /**
    * Same work as dispatch, on a fresh random UUID.
    */
   public void dispatchAll() {
      java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
   }

   /**
    * Same work as dispatch, on a fresh random UUID.
    */
   public void execute() {
      java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
   }

   /**
    * Same work as dispatch, on a fresh random UUID.
    */
   public void executeAlt() {
      java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
   }

   /**
    * Same work as dispatch, on a fresh random UUID.
    */
   public void run() {
      java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
   }

   /**
    * Like dispatch, but it sorts the bytes of this class's binary name, so the input is identical
    * on every call.
    */
   public void runEventTask() {
      java.util.Arrays.sort(EventTask.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
   }
}
