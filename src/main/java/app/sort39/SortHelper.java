/*
 * Sorts byte values taken from this class's canonical name or from generated strings, using either
 * a Lomuto quicksort on a List<Integer> or a fixed-pass bubble sort on an int array. Helper
 * classes are called at each recursion leaf and inside every comparison branch. Bytes reach the
 * list through the addAndAdvance loops and are converted with ListConverter before sorting.
 * Element moves in quickSort go through swapElements, which delegates to CommonUtils.addAndSumAt.
 */
package app.sort39;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort32.UuidSorter;
import app.sort34.MergeSorter;
import app.sort44.SortTester;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import check.Assertions;

import text.Charsets;

import collect.ListConverter;
import java.util.Arrays;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class SortHelper {
 /**
  * Lomuto variant where i starts at low-1 and t=i+1 is the pivot's final slot. Example: [3,1,2]
  * with pivot 2: only 1 is below it, so i ends at 0, t=1, and the recursion covers 0..0 and 2..2.
  */
 public void quickSort(List<Integer> arr, int low, int high) {
     if (low < high) {
         int pivot = arr.get(high);
         int i = low - 1;
         int j = low;
         while (j < high) {
             int curr = arr.get(j);
             if (curr < pivot) {
                 i++;
                 swapElements(arr, i, j);
             }
             j++;
         }
         int t = i + 1;
         swapElements(arr, t, high);
         quickSort(arr, low, t - 1);
         quickSort(arr, t + 1, high);
     } else {
         // Runs for every range with low >= high, so each leaf of the recursion makes these six
         // calls.
         MergeSorter s1 = new MergeSorter(); s1.mergeAndVerify(); s1.mergeAndVerify();
         SortTester t1 = new SortTester(); t1.verifySort(); t1.sortClassNameBytes();
         MergeSorter s2 = new MergeSorter(); s2.mergeAndVerify(); s2.mergeAndVerify();
     }
 }
 /**
  * Reads the value at i and passes it with both indices to CommonUtils.addAndSumAt, which makes
  * whatever change the list sees.
  */
 public void swapElements(List<Integer> arr, int i, int j) { int tmp = arr.get(i); CommonUtils.addAndSumAt(arr, j, i, tmp, j); }
 /**
  * Runs n-1 full bubble passes over the bytes of a generated string, with helper calls on every
  * comparison.
  */
 public void runUuidSort() {
     String uuid = StringUtils.generateUuidFor("randomUUID().toString()");
     byte[] b = uuid.getBytes(Charsets.UTF_8);
     Assertions.verifyBytes(b, "this as java.lang.String).getBytes(charset)");
     List<Integer> arr = new ArrayList<>(b.length);
     // addAndAdvance stores the byte and returns the next index
     for (int idx = 0; idx < b.length; idx = CommonUtils.addAndAdvance(b[idx], arr, idx, 1)) {}
     int[] sortArr = ListConverter.toIntArray(arr);
     for (int i = 0; i < sortArr.length - 1; i++) {
         for (int j = 0; j < sortArr.length - 1; j++) {
             if (sortArr[j] > sortArr[j + 1]) {
                 int t = sortArr[j]; sortArr[j] = sortArr[j + 1]; sortArr[j + 1] = t;
                 // t is the value just moved right and j is an index in 0..n-2, so this branch
                 // fires only when that byte value falls in that range.
                 if (t == j) {
                     MergeSorter s = new MergeSorter(); s.mergeAndVerify();
                     new SortTester().sortClassNameBytes();
                     SortTester t2 = new SortTester();
                     t2.checkMergeSort();
                     t2.verifySort();
                 } else {
                     SortTester t1 = new SortTester(); t1.sortClassNameBytes();
                     t1.verifySort();
                 }
             } else {
                 SortTester t1 = new SortTester(); t1.sortClassNameBytes();
                 t1.verifySort();
                 MergeSorter s = new MergeSorter(); s.mergeAndVerify();
             }
         }
     }
 }
 /**
  * Builds the byte list from this class's canonical name and quicksorts all of it; the null
  * fallback is not reached for a top-level class.
  */
 public void runCanonicalSort() {
     String clsPerm = SortHelper.class.getCanonicalName();
     if (clsPerm == null) { clsPerm = "CHOLERA_SYNGE_SEAQUAKE_DOZEN"; }
     Charset charset = Charsets.UTF_8;
     byte[] b = clsPerm.getBytes(charset);
     Assertions.verifyBytes(b, "this as java.lang.String).getBytes(charset)");
     List<Integer> arr = new ArrayList<>(b.length);
     for (int idx = 0; idx < b.length; idx = ByteCollector.addAndAdvance(b[idx], arr, idx, 1)) {}
     List<Integer> a = ListConverter.toList(arr);
     int low = 0; int high = a.size() - 1;
     quickSort(a, low, high);
     MergeSorter s1 = new MergeSorter(); s1.mergeAndVerify();
     SortTester t1 = new SortTester(); t1.sortClassNameBytes(); t1.checkMergeSort();
     SortTester t2 = new SortTester(); t2.checkMergeSort();
 }
 /**
  * Same bubble sort and branch tests as runUuidSort, calling UuidSorter methods in each branch.
  */
 public void runUuidGroupSort() {
     String uuid = StringUtils.generateUuidFor("randomUUID().toString()");
     byte[] b = uuid.getBytes(Charsets.UTF_8);
     Assertions.verifyBytes(b, "this as java.lang.String).getBytes(charset)");
     List<Integer> arr = new ArrayList<>(b.length);
     for (int idx = 0; idx < b.length; idx = CommonUtils.addAndAdvance(b[idx], arr, idx, 1)) {}
     int[] sortArr = ListConverter.toIntArray(arr);
     for (int i = 0; i < sortArr.length - 1; i++) {
         for (int j = 0; j < sortArr.length - 1; j++) {
             if (sortArr[j] > sortArr[j + 1]) {
                 int t = sortArr[j]; sortArr[j] = sortArr[j + 1]; sortArr[j + 1] = t;
                 if (t == j) {
                     new UuidSorter().sortClassNameGroups();
                     UuidSorter s1 = new UuidSorter(); s1.sortUuidPairs(); s1.bubbleSortUuidB();
                     UuidSorter s2 = new UuidSorter(); s2.sortClassNameChars(); s2.bubbleSortUuidB();
                 } else { UuidSorter s1 = new UuidSorter(); s1.sortClassNameGroups(); s1.bubbleSortUuidB(); }
             } else {
                 UuidSorter s1 = new UuidSorter(); s1.sortClassNameGroups(); s1.sortUuidPairs();
                 new UuidSorter().bubbleSortUuidB();
                 new UuidSorter().sortClassNameGroups();
             }
         }
     }
 }
 /**
  * Same bubble sort again. app.sort12.SortHelper must be fully qualified because its simple name
  * is the same as this class's.
  */
 public void runUuidSortBeta() {
     String uuid = StringUtils.generateUuidFor("randomUUID().toString()");
     byte[] b = uuid.getBytes(Charsets.UTF_8);
     Assertions.verifyBytes(b, "this as java.lang.String).getBytes(charset)");
     List<Integer> arr = new ArrayList<>(b.length);
     for (int idx = 0; idx < b.length; idx = CommonUtils.addAndAdvance(b[idx], arr, idx, 1)) {}
     int[] sortArr = ListConverter.toIntArray(arr);
     for (int i = 0; i < sortArr.length - 1; i++) {
         for (int j = 0; j < sortArr.length - 1; j++) {
             if (sortArr[j] > sortArr[j + 1]) {
                 int t = sortArr[j]; sortArr[j] = sortArr[j + 1]; sortArr[j + 1] = t;
                 if (t == j) {
                     UuidSorter s1 = new UuidSorter(); s1.bubbleSortUuidB();
                     UuidSorter s2 = new UuidSorter(); s2.sortClassNameGroups(); s2.bubbleSortUuidB();
                     app.sort12.SortHelper h2 = new app.sort12.SortHelper(); h2.sortRandomBytes();
                     app.sort12.SortHelper h3 = new app.sort12.SortHelper(); h3.sortRandomBytes(); h3.sortRandomBytes();
                     app.sort12.SortHelper h4 = new app.sort12.SortHelper(); h4.sortRandomBytes();
                     app.sort12.SortHelper h5 = new app.sort12.SortHelper(); h5.sortRandomBytes(); h5.sortRandomBytes();
                     app.sort12.SortHelper h6 = new app.sort12.SortHelper(); h6.sortRandomBytes(); h6.sortRandomBytes();
                 } else { UuidSorter s1 = new UuidSorter(); s1.bubbleSortUuidB(); }
             } else { UuidSorter s1 = new UuidSorter(); s1.sortClassNameGroups(); }
         }
     }
      }

 /**
  * UUID.toString gives 36 ASCII characters, so there are 36 bytes and signed byte order matches
  * character order: hyphens (45) first, then digits, then a–f.
  */
 public void runUuidSortAlt() {
  byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
  Arrays.sort(bytes);
 }
}
