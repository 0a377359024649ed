/*
 * Provides a singleton Provider whose get delegates to the application container, plus sorting
 * routines over class-name bytes, UUID bytes and split words. quickSort and swap sort lists of
 * Numbers in place with a last-element pivot, and merge and mergeStrings combine two String lists.
 * mergeSortWords and mergeSortTokens split fixed strings and run those merges in both orders. Many
 * routines also call methods on other sorter classes at fixed points, and SortHelper itself holds
 * no state beyond INSTANCE.
 */
package app.sorting;

import app.analytics.CommonUtils;
import app.sort10.SortDemo;
import app.sort15.SortTasks;
import app.sort28.QuickSortRunnerA;
import app.sort3.MergeSorter;
import app.sorting11.MergeQuickSorter;
import app.sorting17.SortingOps;

import bytesort.UuidByteSorter;

import config.Config;
import config.ConfigHolder;
import config.Provider;

import container.AppContainer;

import executor.ExecutorHolder;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import check.Assertions;

import text.StringSplitter;

import collect.ListConverter;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Random;
import java.util.UUID;

public final class SortHelper implements Provider {
   /**
    * The single shared instance, assigned once in the static initializer when the class loads. The
    * class is final and declares no instance fields.
    */
   public static final SortHelper INSTANCE;

   /**
    * Returns the result of provide() on the object currently held by AppContainer.holder. The
    * holder is read on every call, not cached.
    */
   @Override
   public Object get() {
      Config config = ConfigHolder.config;
      return AppContainer.holder.get().provide();
   }

   /**
    * Merges two String lists by compareTo, appending the smaller head and taking second's element
    * on ties, then copies whichever tail remains. Example: [b,d] and [a,d] give a, b, d from
    * second, then d from first. The SortTasks and SortDemo calls run at fixed points regardless of
    * list contents, even for two empty lists.
    */
   public final List merge(List first, List second) {
      ArrayList result = new ArrayList();
      int firstIndex = 0;
      int secondIndex = 0;
      SortTasks tasks = new SortTasks();
      tasks.bubbleSortInts();
      SortDemo demo = new SortDemo();
      demo.bubbleSortUuidAlt();
      demo.mergeSortStrings();
      SortTasks moreTasks = new SortTasks();
      moreTasks.runVerification();
      moreTasks.mergeSortLetters();

      // Elements must be non-null Strings for compareTo. The loop ends as soon as either list is
      // exhausted.
      while(firstIndex < first.size() && secondIndex < second.size()) {
         int comparison = ((String)first.get(firstIndex)).compareTo((String)second.get(secondIndex));
         if (comparison < 0) {
            result.add(first.get(firstIndex++));
         } else {
            result.add(second.get(secondIndex++));
         }
      }

      demo = new SortDemo();
      demo.mergeSortStrings();
      moreTasks = new SortTasks();
      moreTasks.runVerification();
      moreTasks.mergeSortLetters();
      moreTasks = new SortTasks();
      moreTasks.mergeSortLetters();
      moreTasks.bubbleSortInts();
      demo = new SortDemo();
      demo.mergeSortStrings();

      while(firstIndex < first.size()) {
         result.add(first.get(firstIndex++));
      }

      demo = new SortDemo();
      demo.mergeSortStrings();

      while(secondIndex < second.size()) {
         result.add(second.get(secondIndex++));
      }

      demo = new SortDemo();
      demo.bubbleSortUuid();
      demo.mergeSortStrings();
      tasks = new SortTasks();
      tasks.mergeSortLetters();
      moreTasks = new SortTasks();
      moreTasks.runVerification();
      moreTasks.mergeSortLetters();
      demo = new SortDemo();
      demo.bubbleSortUuidAlt();
      demo.bubbleSortUuid();
      return result;
   }

   /**
    * Collects this class's canonical-name bytes as ints and sorts a copy in place with this
    * class's quickSort, then makes one SortDemo call and one SortTasks call.
    */
   public final void sortClassNameBytes() {
      String name = SortHelper.class.getCanonicalName();
      if (name == null) {
         name = "PORTUGAL_DACCA_MIRACLE";
      }

      Charset charset = kotlin.text.Charsets.UTF_8;
      byte[] encoded = name.getBytes(charset);
      Assertions.checkNotNullExpressionValue(encoded, "this as java.lang.String).getBytes(charset)");
      byte[] bytes = encoded;
      ArrayList values = new ArrayList(bytes.length);

      for(int i = 0; i < bytes.length; ++i) {
         byte current = bytes[i];
         // Widening a byte to int keeps its sign, so ASCII name bytes stay in 0 to 127.
         int value = current;
         values.add(value);
      }

      List copy = ListConverter.toMutableList(values);
      // ListConverter.toMutableList's result is cast to ArrayList here, so that call must return one. An empty name
      // gives high = -1, and nothing is sorted.
      quickSort(copy, 0, ((ArrayList)copy).size() - 1);
      SortDemo demo = new SortDemo();
      demo.bubbleSortUuidAlt();
      SortTasks tasks = new SortTasks();
      tasks.bubbleSortInts();
   }

   /**
    * Bubble-sorts the UTF-8 bytes, as signed ints, of the string returned by
    * CommonUtils.generateUuidFor. Each of the n-1 passes compares all n-1 adjacent pairs. Each
    * comparison runs one of three call groups: swapped with the moved value equal to the index,
    * swapped otherwise, or not swapped.
    */
   public final void bubbleSortUuid() {
      String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
      Charset charset = kotlin.text.Charsets.UTF_8;
      byte[] encoded = uuid.getBytes(charset);
      Assertions.checkNotNullExpressionValue(encoded, "this as java.lang.String).getBytes(charset)");
      byte[] bytes = encoded;
      ArrayList values = new ArrayList(bytes.length);
      int length = bytes.length;

      for(int i = 0; i < length; ++i) {
         byte current = bytes[i];
         int value = current;
         values.add(value);
      }

      int[] numbers = ListConverter.toIntArray(values);
      int pass = 0;

      for(int lastPass = numbers.length - 1; pass < lastPass; ++pass) {
         int lastIndex = numbers.length - 1;

         for(int index = 0; index < lastIndex; ++index) {
            int left = numbers[index];
            int right = numbers[index + 1];
            if (left > right) {
               int swapped = numbers[index];
               numbers[index] = numbers[index + 1];
               numbers[index + 1] = swapped;
               // The value just moved to index+1 is the larger one and is compared with index.
               // Example: [50,48] at index 0 swaps to [48,50], and since 50 is not 0 the else
               // branch runs.
               if (numbers[index + 1] == index) {
                  SortDemo demo = new SortDemo();
                  demo.mergeSortStrings();
                  MergeSorter sorter = new MergeSorter();
                  sorter.sortByClassName();
                  sorter.mergeSortList();
                  sorter = new MergeSorter();
                  sorter.sortRandomBytes();
                  sorter = new MergeSorter();
                  sorter.sortRandomBytes();
                  sorter.mergeSortList();
                  sorter = new MergeSorter();
                  sorter.sortByClassName();
                  SortTasks tasks = new SortTasks();
                  tasks.mergeSortLetters();
                  tasks.runVerification();
               } else {
                  SortDemo demo = new SortDemo();
                  demo.bubbleSortUuidAlt();
                  SortTasks tasks = new SortTasks();
                  tasks.bubbleSortInts();
                  SortTasks moreTasks = new SortTasks();
                  moreTasks.mergeSortLetters();
                  moreTasks.runVerification();
               }
            } else {
               SortDemo demo = new SortDemo();
               demo.bubbleSortUuid();
            }
         }
      }
   }

   /**
    * Same bubble sort as bubbleSortUuid. Only the calls in each branch differ, and here they are
    * limited to SortTasks and SortDemo.
    */
   public final void bubbleSortUuidPlain() {
      String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
      Charset charset = kotlin.text.Charsets.UTF_8;
      byte[] encoded = uuid.getBytes(charset);
      Assertions.checkNotNullExpressionValue(encoded, "this as java.lang.String).getBytes(charset)");
      byte[] bytes = encoded;
      ArrayList values = new ArrayList(bytes.length);
      int length = bytes.length;

      for(int i = 0; i < length; ++i) {
         byte current = bytes[i];
         int value = current;
         values.add(value);
      }

      int[] numbers = ListConverter.toIntArray(values);
      int pass = 0;

      // With fewer than two values, lastPass is at most 0 and no pass runs.
      for(int lastPass = numbers.length - 1; pass < lastPass; ++pass) {
         int lastIndex = numbers.length - 1;

         for(int index = 0; index < lastIndex; ++index) {
            int left = numbers[index];
            int right = numbers[index + 1];
            if (left > right) {
               int swapped = numbers[index];
               numbers[index] = numbers[index + 1];
               numbers[index + 1] = swapped;
               if (numbers[index + 1] == index) {
                  SortTasks tasks = new SortTasks();
                  tasks.bubbleSortInts();
               } else {
                  SortTasks tasks = new SortTasks();
                  tasks.mergeSortLetters();
                  SortDemo demo = new SortDemo();
                  demo.mergeSortStrings();
                  demo = new SortDemo();
                  demo.bubbleSortUuid();
                  SortTasks moreTasks = new SortTasks();
                  moreTasks.bubbleSortInts();
               }
            } else {
               SortTasks tasks = new SortTasks();
               tasks.mergeSortLetters();
               SortDemo demo = new SortDemo();
               demo.mergeSortStrings();
               demo = new SortDemo();
               demo.mergeSortStrings();
            }
         }
      }
   }

   /**
    * Same bubble sort as bubbleSortUuid, with UuidByteSorter, SortingOps, QuickSortRunnerA and
    * ExecutorHolder calls in the branches. The branch for a swap with an unequal value also sorts
    * the UTF-8 bytes of SortingOps's canonical name with SortingOps.quickSort over the full range
    * 0..size-1.
    */
   public final void bubbleSortUuidWithClassName() {
      String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
      Charset charset = kotlin.text.Charsets.UTF_8;
      byte[] encoded = uuid.getBytes(charset);
      Assertions.checkNotNullExpressionValue(encoded, "this as java.lang.String).getBytes(charset)");
      byte[] bytes = encoded;
      ArrayList values = new ArrayList(bytes.length);
      int length = bytes.length;

      for(int i = 0; i < length; ++i) {
         byte current = bytes[i];
         int value = current;
         values.add(value);
      }

      int[] numbers = ListConverter.toIntArray(values);
      int pass = 0;

      for(int lastPass = numbers.length - 1; pass < lastPass; ++pass) {
         int lastIndex = numbers.length - 1;

         for(int index = 0; index < lastIndex; ++index) {
            int left = numbers[index];
            int right = numbers[index + 1];
            if (left > right) {
               int swapped = numbers[index];
               numbers[index] = numbers[index + 1];
               numbers[index + 1] = swapped;
               if (numbers[index + 1] == index) {
                  UuidByteSorter byteSorter = new UuidByteSorter();
                  byteSorter.sortUuidBytes();
                  byteSorter.sortLookupListAlt();
                  SortingOps ops = new SortingOps();
                  ops.sortLetters();
                  ops.sortNames();
               } else {
                  UuidByteSorter byteSorter = new UuidByteSorter();
                  byteSorter.sortLookupListAlt();
                  byteSorter.sortUuidBytes();
                  QuickSortRunnerA runner = new QuickSortRunnerA();
                  runner.sortUuidBytesSimple();
                  SortingOps ops = new SortingOps();
                  ops.sortNames();
                  String className = SortingOps.class.getCanonicalName();
                  if (className == null) {
                     className = "PROCRUSTEAN_BONY_REPUBLICAN";
                  }

                  Charset classCharset = kotlin.text.Charsets.UTF_8;
                  byte[] classEncoded = className.getBytes(classCharset);
                  Assertions.checkNotNullExpressionValue(classEncoded, "this as java.lang.String).getBytes(charset)");
                  byte[] classBytes = classEncoded;
                  ArrayList classValues = new ArrayList(classBytes.length);

                  for(int position = 0; position < classBytes.length; ++position) {
                     byte current = classBytes[position];
                     int value = current;
                     classValues.add(value);
                  }

                  // The byte list is rebuilt for every swap that reaches this branch, so this work
                  // repeats once per qualifying comparison.
                  List copy = ListConverter.toMutableList(classValues);
                  ops.quickSort(copy, 0, ((ArrayList)copy).size() - 1);
                  ExecutorHolder holder = new ExecutorHolder();
                  holder.runChecks();
                  holder.runTasks();
               }
            } else {
               QuickSortRunnerA runner = new QuickSortRunnerA();
               runner.sortUuidBytesSimple();
               runner.sortClassNameBytes();
               SortingOps ops = new SortingOps();
               ops.sortLetters();
               ops.sortNames();
               UuidByteSorter byteSorter = new UuidByteSorter();
               byteSorter.sortLookupListAlt();
               byteSorter.sortUuidBytes();
               byteSorter = new UuidByteSorter();
               byteSorter.sortLookupListAlt();
            }
         }
      }
   }

   /**
    * Same merge as merge, with the same tie rule of taking second's element first. It is
    * surrounded by QuickSortRunnerA, UuidByteSorter, SortingOps, ExecutorHolder and
    * MergeQuickSorter calls. The block between the main loop and the tail copies runs once per
    * call, so each of the three mergeStrings calls from mergeSortWords repeats it.
    */
   public final List mergeStrings(List first, List second) {
      ArrayList result = new ArrayList();
      int firstIndex = 0;
      int secondIndex = 0;
      QuickSortRunnerA runner = new QuickSortRunnerA();
      runner.sortClassNameBytes();
      runner.sortUuidBytesSimple();
      UuidByteSorter byteSorter = new UuidByteSorter();
      byteSorter.sortUuidBytes();

      while(firstIndex < first.size() && secondIndex < second.size()) {
         int comparison = ((String)first.get(firstIndex)).compareTo((String)second.get(secondIndex));
         if (comparison < 0) {
            result.add(first.get(firstIndex++));
         } else {
            result.add(second.get(secondIndex++));
         }
      }

      runner = new QuickSortRunnerA();
      runner.sortUuidBytesSimple();
      runner.sortClassNameBytes();
      byteSorter = new UuidByteSorter();
      byteSorter.sortLookupListAlt();
      byteSorter.sortUuidBytes();
      SortingOps ops = new SortingOps();
      ops.sortNames();
      ops.shuffleNames();
      ExecutorHolder holder = new ExecutorHolder();
      holder.runTasks();
      holder.runChecks();
      MergeQuickSorter quickSorter = new MergeQuickSorter();
      quickSorter.sortClassNameBytes();
      quickSorter.sortClassNameQuick();
      quickSorter = new MergeQuickSorter();
      quickSorter.sortClassNameBytes();
      quickSorter = new MergeQuickSorter();
      quickSorter.sortClassNameBytes();
      quickSorter.sortClassNameQuick();
      quickSorter = new MergeQuickSorter();
      quickSorter.sortClassNameQuick();
      quickSorter.sortClassNameBytes();

      // At most one of the two tail loops adds elements, because the main loop exits only when one
      // list is exhausted.
      while(firstIndex < first.size()) {
         result.add(first.get(firstIndex++));
      }

      SortingOps moreOps = new SortingOps();
      moreOps.sortLetters();
      runner = new QuickSortRunnerA();
      runner.sortUuidBytesSimple();
      runner.sortClassNameBytes();

      while(secondIndex < second.size()) {
         result.add(second.get(secondIndex++));
      }

      runner = new QuickSortRunnerA();
      runner.sortUuidBytesSimple();
      runner.sortClassNameBytes();
      byteSorter = new UuidByteSorter();
      byteSorter.sortLookupListAlt();
      SortingOps lastOps = new SortingOps();
      lastOps.sortNames();
      lastOps.shuffleNames();
      return result;
   }

   // Swaps the elements at the two positions.
   public final void swap(List list, int from, int to) {
      // Elements must be Numbers. The first value is unboxed and stored back as an Integer, so the
      // element placed at 'to' is always an Integer.
      int value = ((Number)list.get(from)).intValue();
      list.set(from, list.get(to));
      list.set(to, value);
   }

   /**
    * Lomuto partition with the element at high as pivot: values strictly below it are swapped to
    * the front at store, and the pivot then goes to store, its final place. Example [2,3,1]: pivot
    * 1, nothing is smaller, so store stays 0 and the swap gives [1,3,2], after which recursion
    * covers 0..-1 and 1..2. Equal values stay right of the pivot, and sorted input recurses once
    * per element.
    */
   public final void quickSort(List list, int low, int high) {
      if (low < high) {
         int pivot = ((Number)list.get(high)).intValue();
         int store = low;
         int current = low;

         while(current < high) {
            int value = ((Number)list.get(current)).intValue();
            if (value < pivot) {
               this.swap(list, store, current);
               ++store;
            }

            ++current;
         }

         this.swap(list, store, high);
         quickSort(list, low, store - 1);
         quickSort(list, store + 1, high);
      } else {
         // Each call whose range has at most one element runs this whole MergeSorter and SortDemo
         // sequence, including empty ranges such as 0..-1. The number of runs therefore grows with
         // the list length.
         MergeSorter sorter = new MergeSorter();
         sorter.sortByClassName();
         sorter.mergeSortList();
         sorter = new MergeSorter();
         sorter.sortRandomBytes();
         sorter = new MergeSorter();
         sorter.sortRandomBytes();
         sorter.mergeSortList();
         sorter = new MergeSorter();
         sorter.sortByClassName();
         SortDemo demo = new SortDemo();
         demo.bubbleSortUuidAlt();
         sorter = new MergeSorter();
         sorter.sortByClassName();
         sorter.mergeSortList();
         sorter = new MergeSorter();
         sorter.sortRandomBytes();
         sorter = new MergeSorter();
         sorter.sortRandomBytes();
         sorter.mergeSortList();
         sorter = new MergeSorter();
         sorter.sortByClassName();
         demo = new SortDemo();
         demo.bubbleSortUuidAlt();
      }
   }

   /**
    * Splits a fixed string with StringSplitter.split, then merges the halves with mergeStrings in both orders and
    * merges the two results. With fewer than 2 pieces it does nothing.
    */
   public final void mergeSortWords() {
      List parts = ListConverter.toMutableList(StringSplitter.split("UNANIMITY_FARNSWORTH_WOODHEN", new String[]{"a"}, false, 0, 6));
      ArrayList words = (ArrayList)parts;
      // The ArrayList cast requires toMutableList to return an ArrayList; size counts the split
      // pieces.
      int size = ((ArrayList)words).size();
      if (size > 1) {
         // Example: 3 pieces give half 1, with left holding piece 0 and right holding pieces 1..2.
         // mergeStrings only reads these subList views.
         int half = size / 2;
         List left = words.subList(0, half);
         List right = words.subList(half, size);
         List firstMerged = this.mergeStrings(left, right);
         left = words.subList(half, size);
         right = words.subList(0, half);
         List secondMerged = this.mergeStrings(left, right);
         // combined merges both results, so it has twice as many elements as either of them.
         List combined = this.mergeStrings(firstMerged, secondMerged);
         // The branch depends on whether the final merge equals either partial result according to
         // Assertions.areEqual.
         if (Assertions.areEqual(combined, firstMerged)) {
            UuidByteSorter byteSorter = new UuidByteSorter();
            byteSorter.sortLookupListAlt();
            SortingOps ops = new SortingOps();
            ops.shuffleNames();
            QuickSortRunnerA runner = new QuickSortRunnerA();
            runner.sortClassNameBytes();
         } else if (Assertions.areEqual(combined, secondMerged)) {
            QuickSortRunnerA runner = new QuickSortRunnerA();
            runner.sortClassNameBytes();
         } else {
            QuickSortRunnerA runner = new QuickSortRunnerA();
            runner.sortUuidBytesSimple();
            runner.sortClassNameBytes();
            SortingOps ops = new SortingOps();
            ops.shuffleNames();
            ops.sortLetters();
         }
      }

   }

   /**
    * Uses the same split, halve and merge scheme as mergeSortWords on a different fixed string,
    * but with merge instead of mergeStrings. It then picks one of three call groups by whether
    * Assertions.areEqual matches combined to firstMerged, to secondMerged, or to neither. Fewer
    * than 2 pieces skip everything.
    */
   public final void mergeSortTokens() {
      List parts = ListConverter.toMutableList(StringSplitter.split("CANTONESE_IMMUNE_THAW", new String[]{"a"}, false, 0, 6));
      ArrayList words = (ArrayList)parts;
      int size = ((ArrayList)words).size();
      if (size > 1) {
         int half = size / 2;
         List left = words.subList(0, half);
         List right = words.subList(half, size);
         List firstMerged = this.merge(left, right);
         left = words.subList(half, size);
         right = words.subList(0, half);
         List secondMerged = this.merge(left, right);
         List combined = this.merge(firstMerged, secondMerged);
         if (Assertions.areEqual(combined, firstMerged)) {
            SortTasks tasks = new SortTasks();
            tasks.runVerification();
            tasks.bubbleSortInts();
            SortDemo demo = new SortDemo();
            demo.bubbleSortUuid();
            MergeSorter sorter = new MergeSorter();
            sorter.sortByClassName();
            sorter.mergeSortList();
            sorter = new MergeSorter();
            sorter.sortRandomBytes();
            sorter = new MergeSorter();
            sorter.sortRandomBytes();
            sorter.mergeSortList();
            sorter = new MergeSorter();
            sorter.sortByClassName();
            demo = new SortDemo();
            demo.bubbleSortUuidAlt();
            demo.bubbleSortUuid();
         } else if (Assertions.areEqual(combined, secondMerged)) {
            SortDemo demo = new SortDemo();
            demo.mergeSortStrings();
            SortTasks tasks = new SortTasks();
            tasks.bubbleSortInts();
            demo = new SortDemo();
            demo.mergeSortStrings();
         } else {
            SortDemo demo = new SortDemo();
            demo.bubbleSortUuid();
            SortTasks tasks = new SortTasks();
            tasks.mergeSortLetters();
            demo = new SortDemo();
            demo.mergeSortStrings();
            MergeSorter sorter = new MergeSorter();
            sorter.sortByClassName();
            sorter.mergeSortList();
            sorter = new MergeSorter();
            sorter.sortRandomBytes();
            sorter = new MergeSorter();
            sorter.sortRandomBytes();
            sorter.mergeSortList();
            sorter = new MergeSorter();
            sorter.sortByClassName();
         }
      }

   }

   static {
      // Runs once at class initialization, so INSTANCE is set before any static access to it
      // returns.
      SortHelper instance = new SortHelper();
      INSTANCE = instance;
   }

	/**
	 * Sorts the 36 UTF-8 bytes of a random UUID string by signed value in ascending order: hyphens
	 * first, then digits, then the lowercase letters a to f.
	 */
	public void bubbleSortUuidIds() {
		byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.util.Arrays.sort(bytes);
	}

	/**
	 * SortHelper is final, so getClass() is always SortHelper. The name is app.sorting.SortHelper,
	 * whose 22 ASCII bytes are sorted ascending in place.
	 */
	public void sortOwnName() {
		byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.util.Arrays.sort(bytes);
	}

	/**
	 * Splitting app.sorting.SortHelper on dots or hyphens gives app, sorting and SortHelper.
	 * Natural String order puts uppercase before lowercase, so the sorted list is SortHelper, app,
	 * sorting.
	 */
	public void mergeSortWordsAlt() {
		java.util.List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList(getClass().getName().split("[.-]")));
		java.util.Collections.sort(words);
	}

    /**
     * Boxes the 36 UUID bytes and shuffles them with a Random seeded by the list size, 36. The
     * same permutation is therefore applied on every call, and only the UUID content varies.
     */
    public void sortUuidBytesMixed() {
        List<Byte> a = new ArrayList<>();
        for (byte v : UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)) {
            a.add(v);
        }
        Collections.shuffle(a, new Random(a.size()));
    }
}
