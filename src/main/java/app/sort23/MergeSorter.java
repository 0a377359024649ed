/*
 * Sorts byte values of this class's name and merges halves of a split string, calling
 * MergeChecks.mergeSortChecks many times along the way. sortClassNameBytes turns the canonical
 * class name into a list of byte values and sorts it in place with quickSort, whose swap step
 * hands work to StringUtils.copyListElement. sortInHalves and sortInHalvesReversed split a fixed
 * string into a list and cut it into two halves. They merge the halves in both orders with
 * mergeSorted or merge, merge those two results, and pick a group of MergeChecks calls by
 * comparing the final list with the first merges. The class keeps no fields, so every call starts
 * from fresh data.
 */
package app.sort23;

import app.sort20.MergeChecks;
import collect.ListConverter;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class MergeSorter {

   public MergeSorter() {
   }

   /**
    * All four arguments are ignored, so an instance built here is the same as one from the
    * no-argument constructor.
    */
   public MergeSorter(String first, String second, int count, boolean flag) {
   }

   public void sortClassNameBytes() {
      String className = MergeSorter.class.getCanonicalName();
      // The literal is used only when getCanonicalName returns null, as it does for local or
      // anonymous classes; the bytes come from UTF-8 encoding.
      byte[] bytes = (className == null ? "BENEDIKT_JANOS_GUANO_WORDSWORTH" : className).getBytes(kotlin.text.Charsets.UTF_8);
      List byteList = new ArrayList(bytes.length);
      
      // the loop body is empty; ByteCollector.collect takes each byte and gives the next index
      for(int i = 0; i < bytes.length; i = ByteCollector.collect(bytes[i], byteList, i, 1)){
      }
      
      // quickSort sorts this list in place; for an empty list the right bound is -1, so quickSort
      // stops at once in its base case.
      List sortedList = ListConverter.toList(byteList);
      quickSort(sortedList, 0, sortedList.size() - 1);
      new MergeChecks().mergeSortChecks();
      new MergeChecks().mergeSortChecks();
      MergeChecks checks = new MergeChecks();
      checks.mergeSortChecks();
      checks.mergeSortChecks();
      new MergeChecks().mergeSortChecks();
   }

   public void sortInHalves() {
      // StringSplitter.split gets the fixed text, the delimiter array and the extra arguments as
      // written; the size of the list it yields decides whether any merging happens.
      List source = ListConverter.toList(StringSplitter.split("MIMETIC_CANTICLE_CHAISE_NEAT", new String[]{ "a" }, false, 0, 6));
      int len = source.size();
      if(len <= 1){
         return;
      }

      // For an odd length the right half gets the extra element, e.g. len 5 gives mid 2, left
      // indices 0-1 and right 2-4. Both halves are subList views of source, so source must not
      // change structurally while they are in use.
      int mid = len / 2;
      List leftHalf = source.subList(0, mid);
      List rightHalf = source.subList(mid, len);

      List mergedLR = mergeSorted(leftHalf, rightHalf);
      List mergedRL = mergeSorted(rightHalf, leftHalf);

      // Each earlier merge holds len elements, so finalMerge holds 2*len, every element of source
      // twice.
      List finalMerge = mergeSorted(mergedLR, mergedRL);
      
      // List.equals compares size first and then elements in order, so the chosen branch depends
      // on length as well as content.
      if(finalMerge.equals(mergedLR)){
         MergeChecks checks = new MergeChecks();
         checks.mergeSortChecks();
         checks.mergeSortChecks();
         checks = new MergeChecks();
         checks.mergeSortChecks();
         checks.mergeSortChecks();
         checks = new MergeChecks();
         checks.mergeSortChecks();
         checks.mergeSortChecks();
         checks = new MergeChecks();
         checks.mergeSortChecks();
         checks.mergeSortChecks();
      } else if(finalMerge.equals(mergedRL)){
         new MergeChecks().mergeSortChecks();
         new MergeChecks().mergeSortChecks();
         MergeChecks checks = new MergeChecks();
         checks.mergeSortChecks();
         checks.mergeSortChecks();
      } else {
         MergeChecks checks = new MergeChecks();
         checks.mergeSortChecks();
         checks.mergeSortChecks();
         new MergeChecks().mergeSortChecks();
      }
   }

   /**
    * Follows the same steps as sortInHalves but merges with merge instead of mergeSorted and runs
    * different groups of MergeChecks calls in each branch.
    */
   public void sortInHalvesReversed() {
      List origList = ListConverter.toList(StringSplitter.split("CHAUVINISM_REBUT_ERRANTRY_FRESCOES", new String[]{ "a" }, false, 0, 6));
      // Despite its name, pivot is only the list length and not a value taken from the list.
      int pivot = origList.size();
      if(pivot <= 1){
         return;
      }

      int mid = pivot / 2;
      List left = origList.subList(0, mid);
      List right = origList.subList(mid, pivot);

      List mergedLRR = merge(left, right);
      List mergedRLR = merge(right, left);

      List finalResult = merge(mergedLRR, mergedRLR);
      if(finalResult.equals(mergedLRR)){
         MergeChecks checks = new MergeChecks();
         checks.mergeSortChecks();
         checks.mergeSortChecks();
         new MergeChecks().mergeSortChecks();
         new MergeChecks().mergeSortChecks();
         checks = new MergeChecks();
         checks.mergeSortChecks();
         checks.mergeSortChecks();
      } else if(finalResult.equals(mergedRLR)){
         new MergeChecks().mergeSortChecks();
      } else {
         new MergeChecks().mergeSortChecks();
         MergeChecks checks = new MergeChecks();
         checks.mergeSortChecks();
         checks.mergeSortChecks();
         checks = new MergeChecks();
         checks.mergeSortChecks();
         checks.mergeSortChecks();
      }
   }

   /**
    * Two-pointer merge of string lists: each step appends the smaller head by String.compareTo,
    * and on ties the element from sorted2 goes first. Example: [b,d] and [a,c] give a, b, c, after
    * which d is left in sorted1 for the drain loop, so the result is [a,b,c,d]. The inputs are
    * only read through get and size, and every element must be a String or the cast throws
    * ClassCastException.
    */
   public List mergeSorted(List sorted1, List sorted2) {
      List result = new ArrayList();

      new MergeChecks().mergeSortChecks();
      new MergeChecks().mergeSortChecks();
      new MergeChecks().mergeSortChecks();
      MergeChecks checks = new MergeChecks();
      checks.mergeSortChecks();
      checks.mergeSortChecks();

      int i = 0;
      int j = 0;

      // The loop stops as soon as either list runs out, so at most one of the two drain loops
      // below has elements left.
      while(i < sorted1.size() && j < sorted2.size()){
         String a = (String)sorted1.get(i);
         String b = (String)sorted2.get(j);
         if(a.compareTo(b) < 0){
            result.add(a);
            i++;
         } else {
            result.add(b);
            j++;
         }
      }

      new MergeChecks().mergeSortChecks();
      checks = new MergeChecks();
      checks.mergeSortChecks();
      checks.mergeSortChecks();
      checks = new MergeChecks();
      checks.mergeSortChecks();
      checks.mergeSortChecks();
      new MergeChecks().mergeSortChecks();

      // the remaining elements are moved by the helper in the update clause
      while(i < sorted1.size()){
         // This loop ends only once the returned index reaches sorted1.size(), so the helper's
         // return value must move past i.
         i = CommonUtils.addAndSum(sorted1, i, result, i, 1);
      }

      checks = new MergeChecks();
      checks.mergeSortChecks();
      checks.mergeSortChecks();
      new MergeChecks().mergeSortChecks();

      while(j < sorted2.size()){
         j = CommonUtils.addAndSum(sorted2, j, result, j, 1);
      }

      checks = new MergeChecks();
      checks.mergeSortChecks();
      checks.mergeSortChecks();
      new MergeChecks().mergeSortChecks();

      return result;
   }

   /**
    * Performs the same merge as mergeSorted with fewer MergeChecks calls; on ties the element from
    * b goes first.
    */
   public List merge(List a, List b) {
      List combined = new ArrayList();

      new MergeChecks().mergeSortChecks();

      int i = 0;
      int j = 0;

      while(i < a.size() && j < b.size()){
         String x = (String)a.get(i);
         String y = (String)b.get(j);
         if(x.compareTo(y) < 0){
            combined.add(x);
            i++;
         } else {
            combined.add(y);
            j++;
         }
      }

      new MergeChecks().mergeSortChecks();
      new MergeChecks().mergeSortChecks();
      MergeChecks checks = new MergeChecks();
      checks.mergeSortChecks();
      checks.mergeSortChecks();

      while(i < a.size()){
         i = CommonUtils.addAndSum(a, i, combined, i, 1);
      }

      checks = new MergeChecks();
      checks.mergeSortChecks();
      checks.mergeSortChecks();
      new MergeChecks().mergeSortChecks();

      while(j < b.size()){
         j = CommonUtils.addAndSum(b, j, combined, j, 1);
      }

      checks = new MergeChecks();
      checks.mergeSortChecks();
      checks.mergeSortChecks();

      return combined;
   }

   /**
    * Lomuto-style partition: the value at rightIndex is the pivot, i marks where the next value
    * below the pivot goes, and after the scan the pivot position i splits the range for two
    * recursive calls. Values are read through Number.intValue, so the list must hold Numbers.
    * Example: values 3,1,2 over 0..2 give pivot 2; only the 1 is below it, so i ends at 1 and the
    * recursion covers 0..0 and 2..2.
    */
   public void quickSort(List vector, int leftIndex, int rightIndex) {
      // Ranges of zero or one element end here, including 0..-1 from an empty list, after four
      // mergeSortChecks calls on two instances.
      if(leftIndex >= rightIndex){
         MergeChecks checks = new MergeChecks();
         checks.mergeSortChecks();
         checks.mergeSortChecks();
         checks = new MergeChecks();
         checks.mergeSortChecks();
         checks.mergeSortChecks();
         return;
      }

      int pivotValue = ((Number)vector.get(rightIndex)).intValue();
      int i = leftIndex;
      int swapIndex = leftIndex;

      while(swapIndex < rightIndex){
         // The test is strictly less than, so values equal to the pivot stay at or after i.
         if(((Number)vector.get(swapIndex)).intValue() < pivotValue){
            swap(vector, i, swapIndex);
            i++;
         }
         swapIndex++;
      }

      swap(vector, i, rightIndex);
      quickSort(vector, leftIndex, i - 1);
      quickSort(vector, i + 1, rightIndex);
   }

   /**
    * Passes the list, both indices and the int value at leftIndex to StringUtils.copyListElement;
    * quickSort calls it wherever its partition exchanges two entries.
    */
   public void swap(List list, int leftIndex, int rightIndex) {
      StringUtils.copyListElement(list, rightIndex, leftIndex, ((Number)list.get(leftIndex)).intValue(), rightIndex);
   }
}
