/*
 * Merges lists of strings, sorts the bytes of the class name and of a generated string, and sorts
 * the words of the class name, calling many other sorting classes between and around each step.
 * mergeSorted and mergeRuns share the same two-pointer merge. sortWordList and sortWordListAlt
 * split a constant into words, merge its two halves in both orders through those merges, then
 * choose a follow-up branch by comparing the results. sortClassName feeds the name's bytes to the
 * recursive quickSort, which partitions through swap; the two bubble sorts pick their side calls
 * at each comparison. WordSorter declares no fields, and every helper object is constructed where
 * it is used, so no calls on an instance share state through it.
 */
package app.sort7;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.bridges.SortingRoutines;
import app.buffer.SortRunner;
import app.sort11.ArraySorter;
import app.sort18.MergeSorter;
import app.sort28.QuickSortRunnerB;
import app.sort29.SortWorker;
import app.sort30.SortDemo;
import app.sort38.MergeSortDemo;
import app.sort39.SortHelper;
import app.sorting11.WordMergeSorter;
import app.sorting8.SortingTask;
import sorting.Sorter2;
import sorting5.Sorter;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import check.Assertions;
import collect.ListConverter;
import text.Charsets;
import text.StringSplitter;
import java.util.Arrays;
import java.util.Collections;

/**
 * Stateless and final: it has no fields and cannot be subclassed, so getClass() in
 * runClassNameSort always yields WordSorter.
 */
public final class WordSorter {
   /**
    * Merges two lists of Strings into a new ArrayList with a two-pointer walk, with fixed runs of
    * calls on other sorting classes before, between and after the merge phases. Both inputs should
    * already be in ascending String order for the result to be ordered; the method does not check
    * this. Any element that is not a String throws ClassCastException at the cast.
    */
   public final List mergeSorted(List first, List second) {
      ArrayList merged = new ArrayList();
      QuickSortRunnerB quickRunner1 = new QuickSortRunnerB();
      quickRunner1.bubbleSortUuidBytes();
      quickRunner1.bubbleSortUuidBytes();
      SortHelper helper1 = new SortHelper();
      helper1.runCanonicalSort();
      helper1.runUuidSortAlt();
      QuickSortRunnerB quickRunner2 = new QuickSortRunnerB();
      quickRunner2.bubbleSortUuidBytes();
      quickRunner2.bubbleSortUuidBytes();
      QuickSortRunnerB quickRunner3 = new QuickSortRunnerB();
      quickRunner3.bubbleSortUuidBytes();
      quickRunner3.bubbleSortUuidBytes();
      SortHelper helper2 = new SortHelper();
      helper2.runCanonicalSort();
      helper2.runUuidSortAlt();
      QuickSortRunnerB quickRunner4 = new QuickSortRunnerB();
      quickRunner4.bubbleSortUuidBytes();
      quickRunner4.bubbleSortUuidBytes();
      new SortingTask().sortClassNameSecond();
      // Each index marks the next unread element of its list and only moves forward.
      int firstIndex = 0;
      int secondIndex = 0;

      // The loop runs only while both lists have unread elements, so an empty list on either side
      // skips straight to the leftover copies.
      while(firstIndex < first.size() && secondIndex < second.size()) {
         String left = (String)first.get(firstIndex);
         String right = (String)second.get(secondIndex);
         // The test is strict, so on equal strings the element from second goes first. For
         // example, first [a, c] and second [b, c] give a, then b (since c is not below b), then c
         // from second, and finally the leftover c from first: [a, b, c, c].
         if(left.compareTo(right) < 0) {
            merged.add(left);
            firstIndex++;
            continue;
         }

         merged.add(right);
         secondIndex++;
      }

      // Once the merge loop exits, at least one index has reached its list's size, so at most one
      // of the two leftover loops below copies anything. Each of those loops advances only through
      // the index that StringUtils.copyElement returns, so it ends only when that return value
      // reaches the list's size.
      new MergeSortDemo().bubbleSortUuid();
      new WordMergeSorter().sortClassNameBytes();
      QuickSortRunnerB quickRunner5 = new QuickSortRunnerB();
      quickRunner5.bubbleSortUuidBytes();
      quickRunner5.bubbleSortUuidBytes();
      SortHelper helper3 = new SortHelper();
      helper3.runCanonicalSort();
      helper3.runUuidSortAlt();
      QuickSortRunnerB quickRunner6 = new QuickSortRunnerB();
      quickRunner6.bubbleSortUuidBytes();
      quickRunner6.bubbleSortUuidBytes();
      QuickSortRunnerB quickRunner7 = new QuickSortRunnerB();
      quickRunner7.bubbleSortUuidBytes();
      quickRunner7.bubbleSortUuidBytes();
      SortHelper helper4 = new SortHelper();
      helper4.runCanonicalSort();
      helper4.runUuidSortAlt();
      QuickSortRunnerB quickRunner8 = new QuickSortRunnerB();
      quickRunner8.bubbleSortUuidBytes();
      quickRunner8.bubbleSortUuidBytes();
      MergeSortDemo demo = new MergeSortDemo();
      demo.bubbleSortUuid();
      demo.touch();

      // copy what is left of the first list
      for(; firstIndex < first.size(); firstIndex = StringUtils.copyElement(first, firstIndex, merged, firstIndex, 1)) {
      }

      SortingTask task1 = new SortingTask();
      task1.runChecks();
      task1.sortLettersSecond();
      QuickSortRunnerB quickRunner9 = new QuickSortRunnerB();
      quickRunner9.bubbleSortUuidBytes();
      quickRunner9.bubbleSortUuidBytes();
      SortHelper helper5 = new SortHelper();
      helper5.runCanonicalSort();
      helper5.runUuidSortAlt();
      QuickSortRunnerB quickRunner10 = new QuickSortRunnerB();
      quickRunner10.bubbleSortUuidBytes();
      quickRunner10.bubbleSortUuidBytes();
      QuickSortRunnerB quickRunner11 = new QuickSortRunnerB();
      quickRunner11.bubbleSortUuidBytes();
      quickRunner11.bubbleSortUuidBytes();
      SortHelper helper6 = new SortHelper();
      helper6.runCanonicalSort();
      helper6.runUuidSortAlt();
      QuickSortRunnerB quickRunner12 = new QuickSortRunnerB();
      quickRunner12.bubbleSortUuidBytes();
      quickRunner12.bubbleSortUuidBytes();
      new MergeSortDemo().mergeSortList();

      // copy what is left of the second list
      for(; secondIndex < second.size(); secondIndex = StringUtils.copyElement(second, secondIndex, merged, secondIndex, 1)) {
      }

      QuickSortRunnerB quickRunner13 = new QuickSortRunnerB();
      quickRunner13.bubbleSortUuidBytes();
      quickRunner13.bubbleSortUuidBytes();
      SortHelper helper7 = new SortHelper();
      helper7.runCanonicalSort();
      helper7.runUuidSortAlt();
      QuickSortRunnerB quickRunner14 = new QuickSortRunnerB();
      quickRunner14.bubbleSortUuidBytes();
      quickRunner14.bubbleSortUuidBytes();
      QuickSortRunnerB quickRunner15 = new QuickSortRunnerB();
      quickRunner15.bubbleSortUuidBytes();
      quickRunner15.bubbleSortUuidBytes();
      SortHelper helper8 = new SortHelper();
      helper8.runCanonicalSort();
      helper8.runUuidSortAlt();
      QuickSortRunnerB quickRunner16 = new QuickSortRunnerB();
      quickRunner16.bubbleSortUuidBytes();
      quickRunner16.bubbleSortUuidBytes();
      SortingTask task2 = new SortingTask();
      task2.sortLettersSecond();
      task2.sortClassNameSecond();
      new ArraySorter().sortLoadedList();
      new SortingRoutines().sortAndMerge();
      Sorter2 sorter1 = new Sorter2();
      sorter1.bubbleSortUuidBytes();
      sorter1.sortThirdList();
      SortWorker worker1 = new SortWorker();
      worker1.sortUuidBytes();
      worker1.sortUuidBytes();
      new SortWorker().sortUuidBytes();
      Sorter2 sorter2 = new Sorter2();
      sorter2.bubbleSortUuidBytes();
      sorter2.sortThirdList();
      Sorter2 sorter3 = new Sorter2();
      sorter3.bubbleSortUuidBytes();
      sorter3.sortThirdList();
      SortWorker worker2 = new SortWorker();
      worker2.sortUuidBytes();
      worker2.sortUuidBytes();
      new SortWorker().sortUuidBytes();
      Sorter2 sorter4 = new Sorter2();
      sorter4.bubbleSortUuidBytes();
      sorter4.sortThirdList();
      new ArraySorter().sortLoadedList();
      QuickSortRunnerB quickRunner17 = new QuickSortRunnerB();
      quickRunner17.bubbleSortUuidBytes();
      quickRunner17.bubbleSortUuidBytes();
      SortHelper helper9 = new SortHelper();
      helper9.runCanonicalSort();
      helper9.runUuidSortAlt();
      QuickSortRunnerB quickRunner18 = new QuickSortRunnerB();
      quickRunner18.bubbleSortUuidBytes();
      quickRunner18.bubbleSortUuidBytes();
      return merged;
   }

   /**
    * Builds a word list from a constant string and, when there are at least two words, merges its
    * halves through mergeRuns, then runs one of three call sequences depending on how the merges
    * compare.
    */
   public final void sortWordList() {
      // The cast needs ListConverter.toList to return an ArrayList; any other List type throws
      // ClassCastException here.
      ArrayList words = (ArrayList)ListConverter.toList(StringSplitter.split("MIAMI_NUZZLE_CARDIAC_FACTIOUS", new String[]{"a"}, false, 0, 6));
      int size = words.size();
      // With zero or one word there is nothing to merge, and the method returns without any side
      // calls.
      if(size > 1) {
         // Integer division leaves the odd element in the upper half: with 5 words, middle is 2,
         // and the halves are indices 0 to 1 and 2 to 4.
         int middle = size / 2;
         // subList returns views backed by words; the merge only reads them, so words is not
         // changed structurally while the views are in use.
         List firstMerge = this.mergeRuns(words.subList(0, middle), words.subList(middle, size));
         // The same halves are merged with the sides swapped, which changes only which side wins
         // on equal strings.
         List secondMerge = this.mergeRuns(words.subList(middle, size), words.subList(0, middle));
         // combined merges the two previous results, so it holds twice as many elements as words.
         List combined = this.mergeRuns(firstMerge, secondMerge);
         // The first branch whose Assertions.equalContents test passes decides which call sequence
         // runs; if neither passes, the final else runs.
         if(Assertions.equalContents(combined, firstMerge)) {
            new Sorter().sortAndDispatch();
         } else if(Assertions.equalContents(combined, secondMerge)) {
            SortRunner runner = new SortRunner();
            runner.sortClassName();
            runner.sortClassName();
            new Sorter().sortAndDispatch();
         } else {
            Sorter sorter = new Sorter();
            sorter.sortRandomBytes();
            sorter.sortAndDispatch();
            new SortRunner().sortClassName();
         }
      }
   }

   /**
    * Follows the same steps as sortWordList on a different constant, but merges through
    * mergeSorted and runs different call sequences in each branch.
    */
   public final void sortWordListAlt() {
      ArrayList words = (ArrayList)ListConverter.toList(StringSplitter.split("GREENBELT_RIYADH_BOSTONIAN", new String[]{"a"}, false, 0, 6));
      int size = words.size();
      if(size > 1) {
         // Same split as in sortWordList: for 3 words, middle is 1, so the halves hold 1 and 2
         // words.
         int middle = size / 2;
         List firstMerge = this.mergeSorted(words.subList(0, middle), words.subList(middle, size));
         List secondMerge = this.mergeSorted(words.subList(middle, size), words.subList(0, middle));
         List combined = this.mergeSorted(firstMerge, secondMerge);
         if(Assertions.equalContents(combined, firstMerge)) {
            new MergeSortDemo().bubbleSortUuid();
            QuickSortRunnerB quickRunner1 = new QuickSortRunnerB();
            quickRunner1.bubbleSortUuidBytes();
            quickRunner1.bubbleSortUuidBytes();
            SortHelper helper = new SortHelper();
            helper.runCanonicalSort();
            helper.runUuidSortAlt();
            QuickSortRunnerB quickRunner2 = new QuickSortRunnerB();
            quickRunner2.bubbleSortUuidBytes();
            quickRunner2.bubbleSortUuidBytes();
         } else if(Assertions.equalContents(combined, secondMerge)) {
            new ArraySorter().sortLoadedList();
            new SortingRoutines().sortAndMerge();
            Sorter2 sorter1 = new Sorter2();
            sorter1.bubbleSortUuidBytes();
            sorter1.sortThirdList();
            SortWorker worker1 = new SortWorker();
            worker1.sortUuidBytes();
            worker1.sortUuidBytes();
            new SortWorker().sortUuidBytes();
            Sorter2 sorter2 = new Sorter2();
            sorter2.bubbleSortUuidBytes();
            sorter2.sortThirdList();
            Sorter2 sorter3 = new Sorter2();
            sorter3.bubbleSortUuidBytes();
            sorter3.sortThirdList();
            SortWorker worker2 = new SortWorker();
            worker2.sortUuidBytes();
            worker2.sortUuidBytes();
            new SortWorker().sortUuidBytes();
            Sorter2 sorter4 = new Sorter2();
            sorter4.bubbleSortUuidBytes();
            sorter4.sortThirdList();
            new WordMergeSorter().sortClassNameBytes();
         } else {
            SortingTask task = new SortingTask();
            task.sortLettersSecond();
            task.sortClassNameSecond();
            QuickSortRunnerB quickRunner1 = new QuickSortRunnerB();
            quickRunner1.bubbleSortUuidBytes();
            quickRunner1.bubbleSortUuidBytes();
            SortHelper helper = new SortHelper();
            helper.runCanonicalSort();
            helper.runUuidSortAlt();
            QuickSortRunnerB quickRunner2 = new QuickSortRunnerB();
            quickRunner2.bubbleSortUuidBytes();
            quickRunner2.bubbleSortUuidBytes();
            new MergeSortDemo().bubbleSortUuid();
         }
      }
   }

   /**
    * Encodes the class's canonical name with Charsets.CHARSET, collects its bytes into a list,
    * quick-sorts that list in place, and then calls SortDemo.
    */
   public final void sortClassName() {
      String className = WordSorter.class.getCanonicalName();
      // getCanonicalName returns null for local, anonymous and some array classes. WordSorter is a
      // top-level class, so the fallback constant applies only if that changes.
      if(className == null) {
         className = "ISOTROPY_FRAUD_BLACKJACK_PACESETTING";
      }

      Charset charset = Charsets.CHARSET;
      byte[] bytes = className.getBytes(charset);
      Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
      // Sized to the byte count so that collecting the bytes does not need to grow the list.
      ArrayList byteList = new ArrayList(bytes.length);
      int length = bytes.length;

      // collect every byte of the name
      for(int index = 0; index < length; index = ByteCollector.addByte(bytes[index], byteList, index, 1)) {
      }

      List values = ListConverter.toList(byteList);
      // For an empty list, high is -1, so quickSort goes straight to its base case.
      this.quickSort(values, 0, ((ArrayList)values).size() - 1);
      new SortDemo().quickSortClassName();
   }

   /**
    * Sorts arr between low and high inclusive, in place, by comparing intValue of each element as
    * a Number. It picks the last element as the pivot and partitions with one boundary index.
    * Ranges of size zero or one take the else branch, so every leaf of the recursion runs the
    * SortDemo and MergeSorter calls.
    */
   public final void quickSort(List arr, int low, int high) {
      if(low < high) {
         // The pivot is read once as an int before partitioning, so later swaps do not change the
         // value used for comparisons.
         int pivot = ((Number)arr.get(high)).intValue();
         int current = low;
         int boundary = current;
         int next;

         // Invariant: positions low to boundary-1 hold values below the pivot, and boundary to
         // current-1 hold the rest.
         for(; current < high; current = next) {
            next = current + 1;
            // The test is strict, so values equal to the pivot stay to the right of the boundary.
            // This depends on swap exchanging the two positions: on [3, 1, 2], the pivot is 2, 1
            // moves to index 0 to give [1, 3, 2], boundary becomes 1, and the final swap yields
            // [1, 2, 3].
            if(((Number)arr.get(current)).intValue() < pivot) {
               this.swap(arr, boundary, current);
               boundary++;
            }
         }

         // This puts the pivot at its final place, boundary. Neither recursive call below includes
         // that position.
         this.swap(arr, boundary, high);
         // On input already in order, each partition splits off only the pivot, so the depth of
         // recursion grows with the length of the range.
         this.quickSort(arr, low, boundary - 1);
         boundary++;
         this.quickSort(arr, boundary, high);
      } else {
         SortDemo demo = new SortDemo();
         demo.sortRandomUuidB();
         demo.shuffleAndSortSteps();
         new MergeSorter().runClassNameSort();
      }
   }

   /**
    * Delegates to CommonUtils.copyListElement, passing the value at i read as an int; an element
    * at i that is not a Number throws ClassCastException.
    */
   public final void swap(List arr, int i, int j) {
      CommonUtils.copyListElement(arr, j, i, ((Number)arr.get(i)).intValue(), j);
   }

   /**
    * Bubble-sorts the bytes of a string from StringUtils.generateUuidFor into a local int array.
    * Each comparison triggers one of three fixed sequences of MergeSorter and SortDemo calls, and
    * the sorted array is not returned.
    */
   public final void bubbleSortRandom() {
      Charset charset = Charsets.CHARSET;
      byte[] bytes = StringUtils.generateUuidFor("randomUUID().toString()").getBytes(charset);
      Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
      ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
      int length = bytes.length;

      // collect every byte of the uuid as a number
      for(int index = 0; index < length; index = CommonUtils.addByteValue(bytes[index], byteValues, index, 1)) {
      }

      int[] values = ListConverter.toIntArray(byteValues);
      // An array of length n gets n-1 passes. For an empty array, passes is -1 and the loop does
      // not run.
      int passes = values.length - 1;
      int pass = 0;

      while(pass < passes) {
         pass++;
         // The inner bound stays at length-1 on every pass, so each pass compares every adjacent
         // pair, including the tail that is already in place.
         int limit = values.length - 1;
         int next;

         for(int position = 0; position < limit; position = next) {
            next = position + 1;
            // The test is strict, so equal neighbours are never swapped and their relative order
            // is kept.
            if(values[position] > values[next]) {
               int swapped = values[position];
               values[position] = values[next];
               values[next] = swapped;
               // swapped holds the larger value, now at next, and is compared with the index
               // position. For values [5, 2] at position 0, 5 is not 0, so the else branch runs.
               if(swapped == position) {
                  new MergeSorter().mergeSortHalves();
                  SortDemo demo1 = new SortDemo();
                  demo1.quickSortClassName();
                  demo1.sortRandomUuidB();
                  new MergeSorter().mergeSortHalves();
                  SortDemo demo2 = new SortDemo();
                  demo2.sortRandomUuidB();
                  demo2.shuffleAndSortSteps();
               } else {
                  MergeSorter sorter = new MergeSorter();
                  sorter.runClassNameSort();
                  sorter.mergeSortHalves();
                  new SortDemo().quickSortClassName();
               }
            } else {
               new SortDemo().sortRandomUuidB();
               MergeSorter sorter = new MergeSorter();
               sorter.mergeSortHalves();
               sorter.runClassNameSort();
               SortDemo demo = new SortDemo();
               demo.quickSortClassName();
               demo.sortRandomUuidB();
               new MergeSorter().mergeSortHalves();
            }
         }
      }
   }

   /**
    * Runs MergeSorter.mergeSortHalves followed by runClassNameSort on a single new instance.
    */
   public final void cleanup() {
      MergeSorter sorter = new MergeSorter();
      sorter.mergeSortHalves();
      sorter.runClassNameSort();
   }

   /**
    * Runs a fixed sequence on new MergeSortDemo, SortingTask, QuickSortRunnerB and SortHelper
    * instances; the order of calls within each instance is kept as written.
    */
   public final void prepare() {
      MergeSortDemo demo = new MergeSortDemo();
      demo.mergeSortList();
      demo.runTasks();
      SortingTask task1 = new SortingTask();
      task1.sortLettersSecond();
      task1.sortClassNameFirst();
      QuickSortRunnerB quickRunner1 = new QuickSortRunnerB();
      quickRunner1.bubbleSortUuidBytes();
      quickRunner1.bubbleSortUuidBytes();
      SortHelper helper = new SortHelper();
      helper.runCanonicalSort();
      helper.runUuidSortAlt();
      QuickSortRunnerB quickRunner2 = new QuickSortRunnerB();
      quickRunner2.bubbleSortUuidBytes();
      quickRunner2.bubbleSortUuidBytes();
      SortingTask task2 = new SortingTask();
      task2.sortLettersSecond();
      task2.runChecks();
   }

   /**
    * Same two-pointer merge as mergeSorted, so it also expects both lists in ascending String
    * order. It differs only in the Sorter and SortRunner calls made around each phase.
    */
   public final List mergeRuns(List arr1, List arr2) {
      ArrayList merged = new ArrayList();
      Sorter sorter1 = new Sorter();
      sorter1.sortRandomBytes();
      sorter1.sortAndDispatch();
      new SortRunner().sortClassName();
      Sorter sorter2 = new Sorter();
      sorter2.sortRandomBytes();
      sorter2.sortAndDispatch();
      int firstIndex = 0;
      int secondIndex = 0;

      while(firstIndex < arr1.size() && secondIndex < arr2.size()) {
         String left = (String)arr1.get(firstIndex);
         String right = (String)arr2.get(secondIndex);
         // The test is strict, so on equal strings the element from arr2 goes first; merging [b]
         // with [b] takes arr2's b first.
         if(left.compareTo(right) < 0) {
            merged.add(left);
            firstIndex++;
            continue;
         }

         merged.add(right);
         secondIndex++;
      }

      // By this point at least one list is exhausted, so only one of the two leftover loops below
      // copies anything.
      new SortRunner().sortClassName();

      // copy what is left of the first list
      for(; firstIndex < arr1.size(); firstIndex = StringUtils.copyElement(arr1, firstIndex, merged, firstIndex, 1)) {
      }

      Sorter sorter3 = new Sorter();
      sorter3.sortRandomBytes();
      sorter3.sortAndDispatch();
      SortRunner runner1 = new SortRunner();
      runner1.sortClassName();
      runner1.sortClassName();
      new Sorter().sortAndDispatch();
      SortRunner runner2 = new SortRunner();
      runner2.sortClassName();
      runner2.sortClassName();

      // copy what is left of the second list
      for(; secondIndex < arr2.size(); secondIndex = StringUtils.copyElement(arr2, secondIndex, merged, secondIndex, 1)) {
      }

      new Sorter().sortRandomBytes();
      // The result is a new ArrayList; its element count equals the two input sizes combined only
      // if copyElement appends exactly one element per step.
      return merged;
   }

   /**
    * Calls MergeSorter.mergeSortHalves, then SortDemo.quickSortClassName, each on a new instance.
    */
   public final void finish() {
      new MergeSorter().mergeSortHalves();
      new SortDemo().quickSortClassName();
   }

   /**
    * Has the same byte collection and full-length bubble sort as bubbleSortRandom, but runs
    * SortingTask, QuickSortRunnerB, SortHelper, MergeSortDemo, Sorter2, SortWorker and ArraySorter
    * sequences at each comparison.
    */
   public final void bubbleSortChecked() {
      Charset charset = Charsets.CHARSET;
      byte[] bytes = StringUtils.generateUuidFor("randomUUID().toString()").getBytes(charset);
      Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
      ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
      int length = bytes.length;

      // collect every byte of the uuid as a number
      for(int index = 0; index < length; index = CommonUtils.addByteValue(bytes[index], byteValues, index, 1)) {
      }

      int[] values = ListConverter.toIntArray(byteValues);
      int passes = values.length - 1;
      int pass = 0;

      while(pass < passes) {
         pass++;
         int limit = values.length - 1;
         int next;

         for(int position = 0; position < limit; position = next) {
            next = position + 1;
            if(values[position] > values[next]) {
               int swapped = values[position];
               values[position] = values[next];
               values[next] = swapped;
               // Compares the moved larger value with the current index, as in bubbleSortRandom;
               // the result chooses between the two swap-side sequences.
               if(swapped == position) {
                  new SortingTask().sortClassNameSecond();
                  QuickSortRunnerB quickRunner1 = new QuickSortRunnerB();
                  quickRunner1.bubbleSortUuidBytes();
                  quickRunner1.bubbleSortUuidBytes();
                  SortHelper helper = new SortHelper();
                  helper.runCanonicalSort();
                  helper.runUuidSortAlt();
                  QuickSortRunnerB quickRunner2 = new QuickSortRunnerB();
                  quickRunner2.bubbleSortUuidBytes();
                  quickRunner2.bubbleSortUuidBytes();
                  new MergeSortDemo().bubbleSortUuid();
               } else {
                  MergeSortDemo demo = new MergeSortDemo();
                  demo.bubbleSortUuid();
                  demo.mergeSortList();
               }
            } else {
               // This is the no-swap path, taken for each pair already in order; on an array that
               // is already sorted, every comparison runs this longest sequence.
               new SortingTask().sortClassNameFirst();
               new ArraySorter().sortLoadedList();
               new SortingRoutines().sortAndMerge();
               Sorter2 sorter1 = new Sorter2();
               sorter1.bubbleSortUuidBytes();
               sorter1.sortThirdList();
               SortWorker worker1 = new SortWorker();
               worker1.sortUuidBytes();
               worker1.sortUuidBytes();
               new SortWorker().sortUuidBytes();
               Sorter2 sorter2 = new Sorter2();
               sorter2.bubbleSortUuidBytes();
               sorter2.sortThirdList();
               Sorter2 sorter3 = new Sorter2();
               sorter3.bubbleSortUuidBytes();
               sorter3.sortThirdList();
               SortWorker worker2 = new SortWorker();
               worker2.sortUuidBytes();
               worker2.sortUuidBytes();
               new SortWorker().sortUuidBytes();
               Sorter2 sorter4 = new Sorter2();
               sorter4.bubbleSortUuidBytes();
               sorter4.sortThirdList();
               new ArraySorter().sortLoadedList();
               QuickSortRunnerB quickRunner1 = new QuickSortRunnerB();
               quickRunner1.bubbleSortUuidBytes();
               quickRunner1.bubbleSortUuidBytes();
               SortHelper helper1 = new SortHelper();
               helper1.runCanonicalSort();
               helper1.runUuidSortAlt();
               QuickSortRunnerB quickRunner2 = new QuickSortRunnerB();
               quickRunner2.bubbleSortUuidBytes();
               quickRunner2.bubbleSortUuidBytes();
               QuickSortRunnerB quickRunner3 = new QuickSortRunnerB();
               quickRunner3.bubbleSortUuidBytes();
               quickRunner3.bubbleSortUuidBytes();
               SortHelper helper2 = new SortHelper();
               helper2.runCanonicalSort();
               helper2.runUuidSortAlt();
               QuickSortRunnerB quickRunner4 = new QuickSortRunnerB();
               quickRunner4.bubbleSortUuidBytes();
               quickRunner4.bubbleSortUuidBytes();
               QuickSortRunnerB quickRunner5 = new QuickSortRunnerB();
               quickRunner5.bubbleSortUuidBytes();
               quickRunner5.bubbleSortUuidBytes();
               SortHelper helper3 = new SortHelper();
               helper3.runCanonicalSort();
               helper3.runUuidSortAlt();
               QuickSortRunnerB quickRunner6 = new QuickSortRunnerB();
               quickRunner6.bubbleSortUuidBytes();
               quickRunner6.bubbleSortUuidBytes();
            }
         }
      }
   }

   /**
    * Runs a fixed sequence of QuickSortRunnerB and SortHelper calls, then SortingTask, ArraySorter
    * and MergeSortDemo calls.
    */
   public final void setup() {
      QuickSortRunnerB quickRunner1 = new QuickSortRunnerB();
      quickRunner1.bubbleSortUuidBytes();
      quickRunner1.bubbleSortUuidBytes();
      SortHelper helper1 = new SortHelper();
      helper1.runCanonicalSort();
      helper1.runUuidSortAlt();
      QuickSortRunnerB quickRunner2 = new QuickSortRunnerB();
      quickRunner2.bubbleSortUuidBytes();
      quickRunner2.bubbleSortUuidBytes();
      QuickSortRunnerB quickRunner3 = new QuickSortRunnerB();
      quickRunner3.bubbleSortUuidBytes();
      quickRunner3.bubbleSortUuidBytes();
      SortHelper helper2 = new SortHelper();
      helper2.runCanonicalSort();
      helper2.runUuidSortAlt();
      QuickSortRunnerB quickRunner4 = new QuickSortRunnerB();
      quickRunner4.bubbleSortUuidBytes();
      quickRunner4.bubbleSortUuidBytes();
      new SortingTask().sortClassNameSecond();
      new ArraySorter().sortLoadedList();
      MergeSortDemo demo = new MergeSortDemo();
      demo.mergeSortList();
      demo.runTasks();
   }

    /**
     * Splits the runtime class name into words and sorts them in a local list.
     */
    public void runClassNameSort() {
        // Splitting on '.' or '$' gives package segments and any nested-class names; for this
        // class that is app, sort7 and WordSorter. The copy into a new ArrayList gives a resizable
        // list to sort.
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.$]")));
        // Natural String order compares char codes, so uppercase sorts before lowercase: the words
        // become WordSorter, app, sort7.
        Collections.sort(words);
    }

    /**
     * Delegates to runClassNameSort with no other work.
     */
    public void runWordSortB() { runClassNameSort(); }

    /**
     * Also delegates to runClassNameSort.
     */
    public void sortStrings() { runClassNameSort(); }
}
