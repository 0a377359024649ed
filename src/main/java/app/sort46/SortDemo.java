/*
 * Runs in-place sorts over small generated inputs and interleaves each step with calls into many
 * other sorting helpers. The inputs are the bytes of this class's canonical name, the bytes of a
 * generated string, and words split from fixed strings. Two quicksorts partition an Integer list
 * around its last element and recurse, each paired with its own swap method and each calling other
 * sorters whenever a range has at most one element. Two merge methods combine string lists in
 * ascending order, and the runMergeSort entry points merge a word list's halves both ways before
 * choosing one of three follow-up call sequences. The class keeps no fields, so its methods share
 * no state.
 */
package app.sort46;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort29.MergeSorter;
import app.sort3.QuickSorter;
import app.sort17.TaskSequencer;
import app.sort23.SortRoutines;
import app.sorting13.MergeSortTasks;
import app.sorting.BubbleSorter;
import app.color.ColorUtils;
import sorting.SortHelper;
import database.PrimaryShuffler;
import check.Assertions;
import collect.ListConverter;
import halves.HalfSorter;
import merging.MergeRunner;
import recorder.CounterRecorder;
import text.Charsets;
import text.StringSplitter;
import sorting8.Sorter;
import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;

public final class SortDemo {
   public final void runSuite() {
      SortHelper helper = new SortHelper();
      helper.sortRandomBytes();
      helper.sortRandomUuid();
      MergeSorter mergeSorter = new MergeSorter();
      mergeSorter.sortClassName2();
      mergeSorter.sortClassName();
   }

   /**
    * Sorts list[low..high] in place by partitioning around the last element. When the range has at
    * most one element, including an empty list where high is -1, nothing is moved and the other
    * sorters below run instead, so they run once per leaf of the recursion.
    */
   public final void quickSort(List<Integer> list, int low, int high) {
      if (low >= high) {
         MergeSorter mergeSorter = new MergeSorter();
         mergeSorter.sortClassName2();
         mergeSorter.sortClassName();
         (new app.sort.SortRunner()).bubbleSortUuidBytes();
         (new SortHelper()).sortRandomBytes();
      } else {
         int pivot = list.get(high).intValue();
         // j marks where the next value smaller than the pivot belongs, so after the scan j equals
         // low plus the count of such values; for [3, 1, 2] with pivot 2 only 1 is smaller, j ends
         // at 1, and the recursive calls cover [0, 0] and [2, 2].
         int i = low;
         int j = i;

         while(i < high) {
            // current takes the index before i advances, so each index from low to high - 1 is
            // compared once and the pivot at high is never compared with itself.
            int current = i++;
            int value = list.get(current).intValue();
            if (value < pivot) {
               this.swap(list, j, current);
               ++j;
            }
         }

         // The pivot goes to j, the boundary after the smaller values; both recursive calls leave
         // out j, so every call works on a strictly shorter range and the recursion ends.
         this.swap(list, j, high);
         this.quickSort(list, low, j - 1);
         this.quickSort(list, j + 1, high);
      }
   }

   public final void runExamples() {
      TaskSequencer sequencer = new TaskSequencer();
      sequencer.runQueue();
      sequencer.runSteps();
   }

   /**
    * Reads the value at i and leaves the list update to StringUtils.copyListElement, passing it
    * both indices and that value; quickSort moves every element through this method.
    */
   public final void swap(List<Integer> list, int i, int j) {
      int value = list.get(i).intValue();
      StringUtils.copyListElement(list, j, i, value, j);
   }

   /**
    * Turns this class's canonical name into bytes with Charsets.charset, boxes them into a list,
    * quicksorts that list, then runs a fixed series of other sorters.
    */
   public final void sortClassNameBytes() {
      String name = SortDemo.class.getCanonicalName();
      // getCanonicalName returns null for local, anonymous and hidden classes; the fallback name
      // keeps getBytes from being called on null in that case.
      if (name == null) {
         name = "BORATE_TRIPLICATE_AMALGAM_GYPPING";
      }

      byte[] bytes = name.getBytes(Charsets.charset);
      ArrayList list = new ArrayList(bytes.length);
      int length = bytes.length;

      // collectByte appends the byte to the list and returns the next index
      for(int i = 0; i < length; i = ByteCollector.collectByte(bytes[i], list, i, 1)) {
      }

      List values = ListConverter.toMutableList(list);
      // The cast expects toMutableList to return an ArrayList; high is size - 1, so an empty byte
      // list passes -1 and quickSort goes straight to its base case.
      this.quickSort(values, 0, ((ArrayList)values).size() - 1);
      SortHelper helper = new SortHelper();
      helper.sortRandomUuid();
      helper.runMaintenance();
      MergeSorter mergeSorter = new MergeSorter();
      mergeSorter.sortClassName2();
      mergeSorter.sortClassName();
      (new app.sort.SortRunner()).bubbleSortUuidBytes();
   }

   /**
    * Splits a fixed string into words, merges the two halves in both orders, then merges those two
    * results and picks one of three call sequences by comparing the final list with each of them.
    */
   public final void runMergeSort() {
      ArrayList words = (ArrayList)ListConverter.toMutableList(StringSplitter.split("NEWSPAPERMAN_LARVAL_GALLIUM", new String[]{"a"}, false, 0, 6));
      int size = words.size();
      // With zero or one word there is nothing to merge, so the method returns without calling any
      // other sorter.
      if (size <= 1) {
         return;
      } else {
         // For 5 words mid is 2, so the halves are indices 0 to 1 and 2 to 4; subList returns
         // views over words rather than copies.
         int mid = size / 2;
         List leftThenRight = this.mergeSorted(words.subList(0, mid), words.subList(mid, size));
         List rightThenLeft = this.mergeSorted(words.subList(mid, size), words.subList(0, mid));
         // Both inputs hold every word, so merged holds each word twice and is twice as long as
         // either of them.
         List merged = this.mergeSorted(leftThenRight, rightThenLeft);
         if (Assertions.sameElements(merged, leftThenRight)) {
            (new MergeRunner()).mergeSortChecks2();
            (new PrimaryShuffler()).runShuffle();
            HalfSorter first = new HalfSorter();
            first.sortClassNameBytes();
            first.sortHalves();
            HalfSorter second = new HalfSorter();
            second.sortHalves();
            second.sortClassNameBytes();
            HalfSorter third = new HalfSorter();
            third.sortHalves();
            third.sortClassNameBytes();
         } else if (Assertions.sameElements(merged, rightThenLeft)) {
            MergeRunner mergeRunner = new MergeRunner();
            mergeRunner.sortClassNameBytes2();
            mergeRunner.mergeSortSteps();
            TaskSequencer sequencer = new TaskSequencer();
            sequencer.runSteps();
            sequencer.runQueue();
            (new PrimaryShuffler()).runShuffle();
            (new SortRoutines()).sortRandomUuidBytes();
         } else {
            PrimaryShuffler shuffler = new PrimaryShuffler();
            shuffler.runShuffle();
            shuffler.hashAndSort();
            (new MergeRunner()).sortClassNameBytes2();
            TaskSequencer sequencer = new TaskSequencer();
            sequencer.runQueue();
            sequencer.runSteps();
         }

      }
   }

   /**
    * Uses the same partition as quickSort but moves elements through swapElements. Its base case
    * records twice on a CounterRecorder and runs a different set of sorters.
    */
   public final void quickSortAlt(List<Integer> list, int low, int high) {
      if (low >= high) {
         CounterRecorder counterRecorder = new CounterRecorder();
         counterRecorder.record();
         counterRecorder.record();
         sorting.MergeSorter taskSorter = new sorting.MergeSorter();
         taskSorter.runTasks();
         taskSorter.sortHalves();
         (new BubbleSorter()).sortSelfName();
         (new app.sort.SortRunner()).bubbleSortUuidBytes();
         MergeSorter mergeSorter = new MergeSorter();
         mergeSorter.sortClassName();
         mergeSorter.sortClassName2();
      } else {
         int pivot = list.get(high).intValue();
         int i = low;
         int j = i;

         while(i < high) {
            int current = i++;
            int value = list.get(current).intValue();
            if (value < pivot) {
               this.swapElements(list, j, current);
               ++j;
            }
         }

         this.swapElements(list, j, high);
         this.quickSortAlt(list, low, j - 1);
         this.quickSortAlt(list, j + 1, high);
      }
   }

   /**
    * Merges two lists in ascending String.compareTo order, expecting each to be sorted already;
    * none of the helper calls before, between or after the loops is given left, right or the
    * result list.
    */
   public final List<String> mergeSorted(List<String> left, List<String> right) {
      ArrayList sortedWordList = new ArrayList();
      SortRoutines routines = new SortRoutines();
      routines.sortRandomUuidBytes();
      routines.sortClassNameList();
      PrimaryShuffler shuffler = new PrimaryShuffler();
      shuffler.runShuffle();
      shuffler.sortBytes();
      MergeRunner mergeRunner = new MergeRunner();
      mergeRunner.mergeSortSteps();
      mergeRunner.sortClassNameBytes();
      TaskSequencer sequencer = new TaskSequencer();
      sequencer.runQueue();
      sequencer.runSteps();
      int i = 0;
      int j = 0;

      while(i < left.size() && j < right.size()) {
         String leftWord = left.get(i);
         String rightWord = right.get(j);
         // The test is strict, so on equal words the right word is added first; for left [b] and
         // right [b], right's b goes in and the loop ends with i still 0.
         if (leftWord.compareTo(rightWord) < 0) {
            sortedWordList.add(leftWord);
            ++i;
            continue;
         }

         sortedWordList.add(rightWord);
         ++j;
      }

      // When the merge loop ends at least one list is used up, so at most one of the two tail
      // loops below appends anything.
      SortRoutines routines2 = new SortRoutines();
      routines2.sortRandomUuidBytes();
      routines2.sortClassNameBytes();
      PrimaryShuffler shuffler2 = new PrimaryShuffler();
      shuffler2.runShuffle();
      shuffler2.hashAndSort();

      // addAndSum appends the element at the index and returns the next index
      while(i < left.size()) {
         i = CommonUtils.addAndSum(left, i, sortedWordList, i, 1);
      }

      (new SortRoutines()).sortRandomUuidBytes();
      TaskSequencer sequencer2 = new TaskSequencer();
      sequencer2.runSteps();
      sequencer2.runQueue();

      while(j < right.size()) {
         j = CommonUtils.addAndSum(right, j, sortedWordList, j, 1);
      }

      (new PrimaryShuffler()).runShuffle();
      SortRoutines routines3 = new SortRoutines();
      routines3.sortClassNameBytes();
      routines3.sortRandomUuidBytes();
      MergeRunner mergeRunner2 = new MergeRunner();
      mergeRunner2.sortClassNameBytes();
      mergeRunner2.mergeSortChecks2();
      HalfSorter first = new HalfSorter();
      first.sortClassNameBytes();
      first.sortHalves();
      HalfSorter second = new HalfSorter();
      second.sortHalves();
      second.sortClassNameBytes();
      HalfSorter third = new HalfSorter();
      third.sortHalves();
      third.sortClassNameBytes();
      return sortedWordList;
   }

   /**
    * Performs the same merge as mergeSorted, with ties again taken from right first, but surrounds
    * it with a different set of helper calls.
    */
   public final List<String> mergeSortedAlt(List<String> left, List<String> right) {
      ArrayList merged = new ArrayList();
      HalfSorter first = new HalfSorter();
      first.sortClassNameBytes();
      first.sortHalves();
      HalfSorter second = new HalfSorter();
      second.sortHalves();
      second.sortClassNameBytes();
      HalfSorter third = new HalfSorter();
      third.sortHalves();
      third.sortClassNameBytes();
      MergeRunner mergeRunner = new MergeRunner();
      mergeRunner.mergeSortSteps();
      mergeRunner.mergeSortChecks2();
      SortRoutines routines = new SortRoutines();
      routines.sortClassNameBytes();
      routines.sortRandomUuidBytes();
      int i = 0;
      int j = 0;

      while(i < left.size() && j < right.size()) {
         String leftWord = left.get(i);
         String rightWord = right.get(j);
         if (leftWord.compareTo(rightWord) < 0) {
            merged.add(leftWord);
            ++i;
            continue;
         }

         merged.add(rightWord);
         ++j;
      }

      MergeRunner mergeRunner2 = new MergeRunner();
      mergeRunner2.sortClassNameBytes2();
      mergeRunner2.mergeSortChecks2();
      (new SortRoutines()).sortClassNameBytes();
      TaskSequencer sequencer = new TaskSequencer();
      sequencer.runSteps();
      sequencer.runQueue();

      // addAndSum appends the element at the index and returns the next index
      while(i < left.size()) {
         i = CommonUtils.addAndSum(left, i, merged, i, 1);
      }

      (new MergeRunner()).mergeSortChecks2();

      while(j < right.size()) {
         j = CommonUtils.addAndSum(right, j, merged, j, 1);
      }

      (new MergeRunner()).mergeSortSteps();
      return merged;
   }

   /**
    * Mirrors runMergeSort using mergeSortedAlt and another fixed string; the three branches again
    * depend on how the doubled merge compares with each one-way merge.
    */
   public final void runMergeSortAlt() {
      ArrayList words = (ArrayList)ListConverter.toMutableList(StringSplitter.split("ACYCLIC_SKEW_CONCISION_ACCREDITATION", new String[]{"a"}, false, 0, 6));
      int size = words.size();
      if (size <= 1) {
         return;
      } else {
         int mid = size / 2;
         List ltr = this.mergeSortedAlt(words.subList(0, mid), words.subList(mid, size));
         List rtl = this.mergeSortedAlt(words.subList(mid, size), words.subList(0, mid));
         List mergedAlt = this.mergeSortedAlt(ltr, rtl);
         if (Assertions.sameElements(mergedAlt, ltr)) {
            SortRoutines routines = new SortRoutines();
            routines.sortClassNameList();
            routines.sortClassNameBytes();
            PrimaryShuffler shuffler = new PrimaryShuffler();
            shuffler.sortBytes();
            shuffler.hashAndSort();
         } else if (Assertions.sameElements(mergedAlt, rtl)) {
            TaskSequencer sequencer = new TaskSequencer();
            sequencer.runSteps();
            sequencer.runQueue();
            (new MergeRunner()).mergeSortChecks2();
            (new SortRoutines()).sortClassNameBytes();
            (new PrimaryShuffler()).runShuffle();
         } else {
            HalfSorter first = new HalfSorter();
            first.sortClassNameBytes();
            first.sortHalves();
            HalfSorter second = new HalfSorter();
            second.sortHalves();
            second.sortClassNameBytes();
            HalfSorter third = new HalfSorter();
            third.sortHalves();
            third.sortClassNameBytes();
            PrimaryShuffler shuffler = new PrimaryShuffler();
            shuffler.runShuffle();
            shuffler.hashAndSort();
         }

      }
   }

   /**
    * Same body as swap; quickSortAlt moves its elements through this copy.
    */
   public final void swapElements(List<Integer> list, int i, int j) {
      int value = list.get(i).intValue();
      StringUtils.copyListElement(list, j, i, value, j);
   }

   public final void runCleanup() {
      PrimaryShuffler shuffler = new PrimaryShuffler();
      shuffler.hashAndSort();
   }

   /**
    * Bubble-sorts the bytes of a string from CommonUtils.generateUuidFor, which are first boxed
    * into a list and then copied into an int array.
    */
   public final void bubbleSortRandom() {
      byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.charset);
      ArrayList<Integer> list = new ArrayList<>(bytes.length);
      int length = bytes.length;

      // addAndAdvance appends the byte to the list and returns the next index
      for(int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], list, i, 1)) {
      }

      int[] values = ListConverter.toIntArray(list);
      // An array of n values gets n - 1 passes; an empty array gives -1 and a single value gives
      // 0, so the pass loop never runs for either.
      int passes = values.length - 1;
      int pass = 0;

      while(pass < passes) {
         ++pass;
         // last stays at length - 1 on every pass, so each pass compares all adjacent pairs, about
         // (n - 1) squared comparisons in total.
         int last = values.length - 1;
         int next;

         for(int index = 0; index < last; index = next) {
            next = index + 1;
            if (values[index] > values[next]) {
               // After the exchange temp holds the larger value, which now sits at next.
               int temp = values[index];
               values[index] = values[next];
               values[next] = temp;
               // Compares that moved value with its old index; for [5, 3] the first comparison
               // swaps to [3, 5] with temp 5 and index 0, so the else branch runs.
               if (temp == index) {
                  (new SortHelper()).sortRandomUuid();
                  app.sort.SortRunner runner = new app.sort.SortRunner();
                  runner.bubbleSortUuidBytes();
                  runner.bubbleSortUuidBytes();
                  MergeSorter mergeSorter = new MergeSorter();
                  mergeSorter.sortClassName();
                  mergeSorter.sortClassName2();
               } else {
                  MergeSorter mergeSorter = new MergeSorter();
                  mergeSorter.sortClassName();
                  mergeSorter.sortClassName2();
               }
            } else {
               // Pairs already in order also start a long run of other sorters, so every
               // comparison, swapped or not, calls out to other code.
               CounterRecorder counterRecorder = new CounterRecorder();
               counterRecorder.record();
               counterRecorder.record();
               (new BubbleSorter()).sortClassName();
               (new Sorter()).sortResourceList();
               ColorUtils colorUtils = new ColorUtils();
               colorUtils.runRandomSortB();
               colorUtils.runRandomSortA();
               QuickSorter quickSorter = new QuickSorter();
               quickSorter.quickSortClassNameCopy();
               quickSorter.quickSortClassNameThird();
               MergeSortTasks mergeSortTasks = new MergeSortTasks();
               mergeSortTasks.mergeSortLinoleum();
               mergeSortTasks.runTaskTa();
               BubbleSorter bubbleSorter = new BubbleSorter();
               bubbleSorter.bubbleSortRandomAgain();
               bubbleSorter.sortSelfName();
               app.sort.SortRunner runner = new app.sort.SortRunner();
               runner.bubbleSortUuidBytes();
               runner.bubbleSortUuidBytes();
               MergeSorter mergeSorter = new MergeSorter();
               mergeSorter.sortClassName();
               mergeSorter.sortClassName2();
            }
         }
      }

   }

   /**
    * Uses the same name-to-bytes steps as sortClassNameBytes with its own fallback name, but sorts
    * with quickSortAlt and follows only with SortHelper.sortRandomBytes.
    */
   public final void sortClassNameBytesAlt() {
      String name = SortDemo.class.getCanonicalName();
      if (name == null) {
         name = "POMADE_JACKANAPES_DADDY_FLANAGAN";
      }

      byte[] bytes = name.getBytes(Charsets.charset);
      ArrayList list = new ArrayList(bytes.length);
      int length = bytes.length;

      // collectByte appends the byte to the list and returns the next index
      for(int i = 0; i < length; i = ByteCollector.collectByte(bytes[i], list, i, 1)) {
      }

      List values = ListConverter.toMutableList(list);
      this.quickSortAlt(values, 0, ((ArrayList)values).size() - 1);
      (new SortHelper()).sortRandomBytes();
   }

   /**
    * Sorts the characters of the runtime class name in a local array; nothing is returned or
    * stored, and each of the following methods does the same.
    */
   public void prepare() {
      char[] a = getClass().getName().toCharArray();
      Arrays.sort(a);
   }

   public void print() {
      char[] a = getClass().getName().toCharArray();
      Arrays.sort(a);
   }

   public void run() {
      char[] a = getClass().getName().toCharArray();
      Arrays.sort(a);
   }

   public void runAlternate() {
      char[] a = getClass().getName().toCharArray();
      Arrays.sort(a);
   }

   public void runDemo() {
      char[] a = getClass().getName().toCharArray();
      Arrays.sort(a);
   }

   public void start() {
      char[] a = getClass().getName().toCharArray();
      Arrays.sort(a);
   }

   public void stop() {
      char[] a = getClass().getName().toCharArray();
      Arrays.sort(a);
   }
}
