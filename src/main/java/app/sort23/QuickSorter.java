/*
 * Sorts byte values of this class's name and merges halves of a split string, calling Flusher and
 * StringMergeSorter methods around each step. sortClassNameBytes builds a byte list, sorts it with
 * quickSort and then flushes and clears Flusher instances; quickSort also makes Flusher calls at
 * every base case. sortHalvesAndMerge splits a fixed string, merges its halves in both orders with
 * merge, merges those results and picks a group of StringMergeSorter calls through
 * Assertions.areEqual. The class has no fields, so its methods share no state.
 */
package app.sort23;

import app.firewall.StringMergeSorter;
import check.Assertions;
import collect.ListConverter;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import output.Flusher;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class QuickSorter {
   
   public void sortClassNameBytes() {
      String className = QuickSorter.class.getCanonicalName();
      // The literal is used only when getCanonicalName returns null; otherwise the UTF-8 bytes of
      // the canonical name are collected.
      byte[] bytes = (className == null ? "BINOCULAR_MARK_ADJOINT" : className).getBytes(kotlin.text.Charsets.UTF_8);
      List byteList = new ArrayList(bytes.length);

      // the loop body is empty; ByteCollector.collect takes each byte and gives the next index
      for(int i = 0; i < bytes.length; i = ByteCollector.collect(bytes[i], byteList, i, 1)){
      }

      List nums = ListConverter.toList(byteList);
      // quickSort works in place on nums; an empty list gives the range 0..-1, which goes straight
      // to the Flusher base case.
      quickSort(nums, 0, nums.size() - 1);

      new Flusher().flush();
      new Flusher().flush();
      Flusher flusher = new Flusher();
      flusher.clear();
      flusher.flush();
      new Flusher().clear();
   }

   /**
    * Passes the list, both indices and the int value at i to StringUtils.copyListElement;
    * quickSort calls it where its partition exchanges entries.
    */
   public void swap(List vec, int i, int j) {
      StringUtils.copyListElement(vec, j, i, ((Number)vec.get(i)).intValue(), j);
   }
   
   public void sortHalvesAndMerge() {
      List source = ListConverter.toList(StringSplitter.split("PICKETT_HOLCOMB_URGE", new String[]{"a"}, false, 0, 6));
      int len = source.size();
      if(len <= 1){
         return;
      }

      // For an even length the halves are equal, e.g. len 4 gives indices 0-1 and 2-3; both are
      // subList views backed by source.
      int mid = len / 2;
      List left = source.subList(0, mid);
      List right = source.subList(mid, len);

      List merged1 = merge(left, right);
      List merged2 = merge(right, left);

      // merged1 and merged2 each hold len elements, so result holds 2*len, and Assertions.areEqual
      // compares it against lists half its size.
      List result = merge(merged1, merged2);
      if(Assertions.areEqual(result, merged1)){
         new StringMergeSorter().mergeSortHalvesLabeled();
      } else if(Assertions.areEqual(result, merged2)){
         new StringMergeSorter().mergeSortHalves();
         StringMergeSorter sorter = new StringMergeSorter();
         sorter.mergeSortHalves();
         sorter.mergeSortHalvesLabeled();
         new StringMergeSorter().bubbleSortUuidDigits();
         new StringMergeSorter().bubbleSortUuidDigits();
      } else {
         StringMergeSorter sorter = new StringMergeSorter();
         sorter.bubbleSortUuidBytes();
         sorter.mergeSortHalvesLabeled();
         sorter = new StringMergeSorter();
         sorter.bubbleSortUuidDigits();
         sorter.bubbleSortUuidBytes();
         sorter = new StringMergeSorter();
         sorter.bubbleSortUuidBytes();
         sorter.bubbleSortUuidDigits();
         new StringMergeSorter().mergeSortHalves();
      }
   }

   /**
    * Two-pointer merge of string lists by String.compareTo, with StringMergeSorter calls before,
    * between and after the loops; on ties the element from right goes first, and a non-String
    * element makes the cast throw.
    */
   public List merge(List left, List right) {
      List result = new ArrayList();
      StringMergeSorter sorter = new StringMergeSorter();
      sorter.bubbleSortUuidBytes();
      sorter.bubbleSortUuidDigits();
      sorter = new StringMergeSorter();
      sorter.bubbleSortUuidBytes();
      sorter.mergeSortHalvesLabeled();
      new StringMergeSorter().bubbleSortUuidBytes();
      int i = 0, j = 0;

      // The loop ends once either list is used up, so at most one of the drain loops below has
      // work left.
      while(i < left.size() && j < right.size()){
         String s1 = (String)left.get(i);
         String s2 = (String)right.get(j);
         if(s1.compareTo(s2) < 0){
            result.add(s1);
            i++;
         } else {
            result.add(s2);
            j++;
         }
      }

      new StringMergeSorter().mergeSortHalvesLabeled();
      new StringMergeSorter().mergeSortHalves();
      new StringMergeSorter().mergeSortHalvesLabeled();

      // the remaining elements are moved by the helper in the update clause
      while(i < left.size()){
         // This loop ends only when the returned index reaches left.size(), so the helper must
         // return an index past i.
         i = CommonUtils.addAndSum(left, i, result, i, 1);
      }

      new StringMergeSorter().mergeSortHalvesLabeled();
      new StringMergeSorter().bubbleSortUuidDigits();
      sorter = new StringMergeSorter();
      sorter.mergeSortHalvesLabeled();
      sorter.mergeSortHalves();
      
      while(j < right.size()){
         j = CommonUtils.addAndSum(right, j, result, j, 1);
      }

      new StringMergeSorter().bubbleSortUuidBytes();
      sorter = new StringMergeSorter();
      sorter.bubbleSortUuidBytes();
      sorter.mergeSortHalves();
      sorter = new StringMergeSorter();
      sorter.mergeSortHalves();
      sorter.bubbleSortUuidBytes();
      return result;
   }
   
   /**
    * Lomuto-style partition on Number.intValue: the last value is the pivot, j counts values
    * strictly below it, and the recursion excludes index j, so each call shrinks the range by at
    * least one. The else branch runs once for every empty or single-element range reached, so a
    * single sort triggers many flush and clear calls.
    */
   public void quickSort(List vec, int low, int high) {
      if(low < high){
         int pivot = ((Number)vec.get(high)).intValue();
         int j = low;

         for(int i = low; i < high; i++){
            if(((Number)vec.get(i)).intValue() < pivot){
               swap(vec, j, i);
               j++;
            }
         }

         swap(vec, j, high);
         quickSort(vec, low, j - 1);
         quickSort(vec, j + 1, high);
      } else {
         new Flusher().flush();
         new Flusher().flush();
         Flusher flusher = new Flusher();
         flusher.clear();
         flusher.flush();
      }
   }

   /**
    * Runs a fixed sequence of StringMergeSorter calls on four fresh instances, with no input and
    * no result.
    */
   public void runChecks() {
      StringMergeSorter sorter = new StringMergeSorter();
      sorter.bubbleSortUuidBytes();
      sorter.mergeSortHalvesLabeled();
      StringMergeSorter sorter1 = new StringMergeSorter();
      sorter1.mergeSortHalvesLabeled();
      sorter1.bubbleSortUuidDigits();
      StringMergeSorter sorter2 = new StringMergeSorter();
      sorter2.mergeSortHalvesLabeled();
      sorter2.mergeSortHalves();
      StringMergeSorter sorter3 = new StringMergeSorter();
      sorter3.mergeSortHalves();
   }
   
   public void tallyCalls() {
      StringMergeSorter sorter = new StringMergeSorter();
      sorter.bubbleSortUuidBytes();
      sorter.mergeSortHalves();
      StringMergeSorter sorter1 = new StringMergeSorter();
      sorter1.bubbleSortUuidDigits();
      sorter1.mergeSortHalves();
      StringMergeSorter sorter2 = new StringMergeSorter();
      sorter2.bubbleSortUuidBytes();
      sorter2.mergeSortHalvesLabeled();
   }

   /**
    * Sorts the UTF-8 bytes of the runtime class name in a new array each call; sort below does
    * exactly the same.
    */
   public void prepare() {
      java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
   }

   public void sort() {
      java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
   }
}
