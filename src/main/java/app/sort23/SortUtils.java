/*
 * Gathers sorting helpers that read byte values of strings and class names, sort or merge them,
 * and call sorting classes from other packages along the way. merge is a two-pointer merge of
 * string lists used by sortInHalves, while quickSort and swap sort a list of Numbers in place;
 * quickSort runs a long chain of other sorters at every base case. sortTwitchUuidBytes and
 * sortUuidBytes bubble-sort the bytes of a generated string and choose further calls on each
 * comparison, and sortUuidBytes also splits and merges a fixed string through SortSteps. No fields
 * are kept, so each method works on its own fresh data.
 */
package app.sort23;

import app.dns.SortDemo;
import app.sort15.Sorter2;
import app.sort16.Sorter;
import app.sort20.ShuffleSorter;
import app.belredex.ListSorter;
import app.sorting16.SortRoutines;
import app.sorting6.SortSteps;
import app.sorting7.SortHarness;
import check.Assertions;
import collect.ListConverter;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import database.SortBenchmark;
import database.SortingRunner;
import sorting2.SortChecker;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class SortUtils {

   /**
    * Merges two string lists by String.compareTo, taking the element from second on ties, with
    * SortDemo calls between the steps; e.g. [a,c] and [b] give a, b, then c is drained from first.
    */
   public List merge(List first, List second) {
      List merged = new ArrayList();
      SortDemo demo = new SortDemo();
      demo.sortCourtroomList();
      demo.sortTwitchList();
      int i = 0, j = 0;

      // The loop stops when either list is used up, so at most one of the drain loops below has
      // elements left.
      while(i < first.size() && j < second.size()){
         String s1 = (String)first.get(i);
         String s2 = (String)second.get(j);
         if(s1.compareTo(s2) < 0){
            merged.add(s1);
            i++;
         } else {
            merged.add(s2);
            j++;
         }
      }

      demo = new SortDemo();
      demo.sortRandomUuidBytes();
      demo.sortTwitchList();
      new SortDemo().sortRandomUuidBytes();
      demo = new SortDemo();
      demo.sortCourtroomList();
      demo.sortTwitchList();
      new SortDemo().sortTwitchList();

      // the remaining elements are moved by the helper in the update clause
      while(i < first.size()){
         // This loop ends only when the returned index reaches first.size(), so the helper must
         // return an index past i.
         i = CommonUtils.addAndSum(first, i, merged, i, 1);
      }

      new SortDemo().sortTwitchList();

      while(j < second.size()){
         j = CommonUtils.addAndSum(second, j, merged, j, 1);
      }

      new SortDemo().sortCourtroomList();
      return merged;
   }

   /**
    * Reads the value at a as an int through Number, so the list must hold Numbers, then hands it
    * with both indices to StringUtils.copyListElement.
    */
   public void swap(List vec, int a, int b) {
      int tmp = ((Number)vec.get(a)).intValue();
      StringUtils.copyListElement(vec, b, a, tmp, b);
   }

   /**
    * Lomuto-style partition: the value at high is the pivot and j counts values strictly below it,
    * so values equal to the pivot stay at or after j.
    */
   public void quickSort(List vec, int low, int high) {
      // Every empty or single-element range reached by the recursion, including 0..-1 for an empty
      // list, runs the whole block below. That block sorts a second byte list built from Sorter's
      // name with Sorter.quickSortRange, so its cost repeats once per base case.
      if(low >= high){
         SortRoutines routines = new SortRoutines();
         routines.mergeHalves();
         routines.mergeHalves();
         new SortSteps().prepare();
         new ShuffleSorter().runMergeChecks();
         SortBenchmark benchmark = new SortBenchmark();
         benchmark.sortAndMergeHalves();
         benchmark.sortClassNameBytes();
         
         Sorter sorter = new Sorter();
         String name = Sorter.class.getCanonicalName();
         // The literal is used only if getCanonicalName returns null.
         byte[] bytes = (name == null ? "RELAX_LAWGIVER_GRANDPARENT" : name).getBytes(kotlin.text.Charsets.UTF_8);
         
         List intList = new ArrayList(bytes.length);
         // the loop body is empty; StringUtils.addByte takes each byte and gives the next index
         for(int k = 0; k < bytes.length; k = StringUtils.addByte(bytes[k], intList, k, 1)){
         }
         
         List sortedList = ListConverter.toList(intList);
         sorter.quickSortRange(sortedList, 0, sortedList.size() - 1);
         
         ListSorter listSorter = new ListSorter();
         listSorter.mergeSortSplit();
         ListSorter listSorter2 = new ListSorter();
         listSorter2.mergeSortSplit();
         ListSorter listSorter3 = new ListSorter();
         listSorter3.mergeSortSplit();
         
         SortHarness harness = new SortHarness();
         harness.runAll();
         harness.runAll();
         return;
      }
      int pivot = ((Number)vec.get(high)).intValue();
      int j = low;
      for(int i = low; i < high; i++){
         if(((Number)vec.get(i)).intValue() < pivot){
            swap(vec, j, i);
            j++;
         }
      }
      // The recursive ranges low..j-1 and j+1..high both leave out index j, so every call works on
      // a shorter range and the recursion ends.
      swap(vec, j, high);
      quickSort(vec, low, j - 1);
      quickSort(vec, j + 1, high);
   }

   public void sortTwitchUuidBytes() {
      // The argument string is passed as written to CommonUtils.generateUuidFor; only the UTF-8
      // bytes of its result are sorted.
      byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
      List<Integer> byteList = new ArrayList<>(bytes.length);
      for(int k = 0; k < bytes.length; k = StringUtils.addByte(bytes[k], byteList, k, 1)){
      }

      int[] arr = ListConverter.toIntArray(byteList);
      int len = arr.length;
      int pass = 0;

      // a fixed number of passes, one less than the array length
      while(pass < len - 1){
         pass++;
         for(int i = 0; i < len - 1; i++){
            // Only a strictly greater left value causes a swap, so equal neighbours keep their
            // order.
            if(arr[i] > arr[i + 1]){
               int tmp = arr[i];
               arr[i] = arr[i + 1];
               arr[i + 1] = tmp;
               // tmp is the larger value, now at i+1, and it is compared with the old index i;
               // e.g. values 5 and 3 at i 5 take the first branch.
               if(tmp == i){
                  SortDemo twitchDemo = new SortDemo();
                  twitchDemo.sortTwitchList();
                  twitchDemo.sortRandomUuidBytes();
               } else {
                  new SortDemo().sortRandomUuidBytes();
                  new SortDemo().sortRandomUuidBytes();
                  SortDemo sortDemo = new SortDemo();
                  sortDemo.sortCourtroomList();
                  sortDemo.sortTwitchList();
               }
            } else {
               // This runs for every pair already in order, so SortDemo calls happen on every
               // comparison, not only on swaps.
               new SortDemo().sortTwitchList();
               new SortDemo().sortRandomUuidBytes();
               SortDemo sortDemo = new SortDemo();
               sortDemo.sortCourtroomList();
               sortDemo.sortTwitchList();
               new SortDemo().sortRandomUuidBytes();
            }
         }
      }
   }

   public void sortClassNameBytes() {
      String className = "LOSABLE_PROSOPOPOEIA_STEP_KLAXON";
      // The literal stays only when getCanonicalName returns null.
      if(SortUtils.class.getCanonicalName() != null){
         className = SortUtils.class.getCanonicalName();
      }

      byte[] bytes = className.getBytes(kotlin.text.Charsets.UTF_8);
      List byteList = new ArrayList(bytes.length);
      // the loop body is empty; ByteCollector.collect takes each byte and gives the next index
      for(int i = 0; i < bytes.length; i = ByteCollector.collect(bytes[i], byteList, i, 1)){
      }

      List sortedList = ListConverter.toList(byteList);
      // Sorting in place here reaches quickSort's base-case block once for every empty or
      // single-element range.
      quickSort(sortedList, 0, sortedList.size() - 1);
      SortRoutines routines = new SortRoutines();
      routines.mergeHalves();
      routines.mergeHalves();
   }

   public void tallyCalls() {
      SortDemo demo = new SortDemo();
      demo.sortRandomUuidBytes();
      demo.sortCourtroomList();
      demo = new SortDemo();
      demo.sortCourtroomList();
      demo.sortRandomUuidBytes();
      demo = new SortDemo();
      demo.sortCourtroomList();
      demo.sortRandomUuidBytes();
      demo = new SortDemo();
      demo.sortTwitchList();
   }

   public void sortUuidBytes() {
      // The argument is passed unchanged to CommonUtils.generateUuidFor, and the UTF-8 bytes of
      // the result fill the list.
      byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
      List<Integer> byteList = new ArrayList<>(bytes.length);
      for(int k = 0; k < bytes.length; k = StringUtils.addByte(bytes[k], byteList, k, 1)){
      }

      int[] arr = ListConverter.toIntArray(byteList);
      int len = arr.length;
      int pass = 0;

      // a fixed number of passes, one less than the array length
      while(pass < len - 1){
         pass++;
         for(int i = 0; i < len - 1; i++){
            if(arr[i] > arr[i + 1]){
               int tmp = arr[i];
               arr[i] = arr[i + 1];
               arr[i + 1] = tmp;
               // The same test as in sortTwitchUuidBytes: the value just moved to i+1 is compared
               // with the old index i.
               if(tmp == i){
                  SortSteps sortSteps = new SortSteps();
                  // Splits and merges a fixed string in halves, as sortInHalves does, but through
                  // SortSteps.merge; this repeats for every swap that passes the test above.
                  List words = ListConverter.toList(StringSplitter.split("INESTIMABLE_CRETIN_ORATE_CHERUB", new String[]{ "a" }, false, 0, 6));
                  int size = words.size();
                  // Lists of one element or fewer skip the merging, but sortSteps.cleanup below
                  // still runs.
                  if(size > 1){
                     int mid = size / 2;
                     List mergeOne = sortSteps.merge(words.subList(0, mid), words.subList(mid, size));
                     List mergeTwo = sortSteps.merge(words.subList(mid, size), words.subList(0, mid));
                     List result = sortSteps.merge(mergeOne, mergeTwo);
                     if(Assertions.areEqual(result, mergeOne)){
                        new SortChecker().checkSorted();
                     } else if(Assertions.areEqual(result, mergeTwo)){
                        new Sorter2().runSetup();
                        new Sorter2().sort();
                        SortingRunner runner = new SortingRunner();
                        runner.prepare();
                        runner.run();
                     } else {
                        SortChecker checker = new SortChecker();
                        checker.checkLeft();
                        checker.checkRight();
                     }
                  }
                  sortSteps.cleanup();
               } else {
                  // Swaps whose moved value differs from i repeat the sort of Sorter's name bytes
                  // that quickSort's base case also performs.
                  new ShuffleSorter().runMergeChecks();
                  SortBenchmark benchmark = new SortBenchmark();
                  benchmark.sortAndMergeHalves();
                  benchmark.sortClassNameBytes();
                  Sorter sorter = new Sorter();
                  String className = "RELAX_LAWGIVER_GRANDPARENT";
                  if(Sorter.class.getCanonicalName() != null){
                     className = Sorter.class.getCanonicalName();
                  }
                  byte[] classBytes = className.getBytes(kotlin.text.Charsets.UTF_8);
                  List intList = new ArrayList(classBytes.length);
                  for(int k = 0; k < classBytes.length; k = StringUtils.addByte(classBytes[k], intList, k, 1)){
                  }
                  List sortedList = ListConverter.toList(intList);
                  sorter.quickSortRange(sortedList, 0, sortedList.size() - 1);
                  new ListSorter().mergeSortSplit();
                  new ListSorter().mergeSortSplit();
                  new ListSorter().mergeSortSplit();
               }
            } else {
               // Pairs already in order take this path, which prepares and cleans up a SortSteps
               // instance before the same Sorter byte sort.
               SortSteps sortSteps = new SortSteps();
               sortSteps.prepare();
               sortSteps.cleanup();
               new ShuffleSorter().runMergeChecks();
               SortBenchmark benchmark = new SortBenchmark();
               benchmark.sortAndMergeHalves();
               benchmark.sortClassNameBytes();
               Sorter sorter = new Sorter();
               String className = "RELAX_LAWGIVER_GRANDPARENT";
               if(Sorter.class.getCanonicalName() != null){
                  className = Sorter.class.getCanonicalName();
               }
               byte[] classBytes = className.getBytes(kotlin.text.Charsets.UTF_8);
               List intList = new ArrayList(classBytes.length);
               for(int k = 0; k < classBytes.length; k = StringUtils.addByte(classBytes[k], intList, k, 1)){
               }
               List sortedList = ListConverter.toList(intList);
               sorter.quickSortRange(sortedList, 0, sortedList.size() - 1);
               new ListSorter().mergeSortSplit();
               new ListSorter().mergeSortSplit();
               new ListSorter().mergeSortSplit();
            }
         }
      }
   }

   /**
    * Splits a fixed string, merges its halves in both orders with merge, merges the two results,
    * and picks a group of SortDemo calls by comparing with Assertions.areEqual.
    */
   public void sortInHalves() {
      List alphabet = ListConverter.toList(StringSplitter.split("RUBDOWN_HALF_BURTON", new String[]{ "a" }, false, 0, 6));
      int size = alphabet.size();
      if(size <= 1){
         return;
      }
      // For an odd size the second half gets the extra element, e.g. size 3 gives one element on
      // the left and two on the right; both halves are views backed by alphabet.
      int mid = size / 2;
      List firstHalf = alphabet.subList(0, mid);
      List secondHalf = alphabet.subList(mid, size);
      List mix1 = merge(firstHalf, secondHalf);
      List mix2 = merge(secondHalf, firstHalf);
      // mix1 and mix2 each hold size elements, so result holds 2*size elements, each source
      // element twice.
      List result = merge(mix1, mix2);

      if(Assertions.areEqual(result, mix1)){
         SortDemo demo = new SortDemo();
         demo.sortTwitchList();
         demo.sortRandomUuidBytes();
         demo = new SortDemo();
         demo.sortTwitchList();
         demo.sortCourtroomList();
      } else if(Assertions.areEqual(result, mix2)){
         new SortDemo().sortCourtroomList();
         new SortDemo().sortCourtroomList();
      } else {
         new SortDemo().sortRandomUuidBytes();
         SortDemo demo = new SortDemo();
         demo.sortRandomUuidBytes();
         demo.sortCourtroomList();
         new SortDemo().sortRandomUuidBytes();
         demo = new SortDemo();
         demo.sortCourtroomList();
         demo.sortRandomUuidBytes();
      }
   }

   /**
    * A random UUID string is 36 ASCII characters, so 36 bytes are sorted in a new array each call.
    */
   public void bubbleSortUuidBytes() {
      java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
   }

   /**
    * Sorts the UTF-8 bytes of the runtime class name in a new array; run below does exactly the
    * same.
    */
   public void prepare() {
      java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
   }

   public void run() {
      java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
   }
}
