/*
 * Sorts the UTF-8 bytes of its own class name with an integer quicksort and merges string lists
 * with a two-pointer merge. Both are surrounded by demo and benchmark task calls whose results are
 * discarded. mergeHalves splits a literal, then merges its halves in both orders and merges the
 * two results together. The only shared state is the static resumeToken.
 */
package sort2;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.dns.SortDemo;
import app.sorting.jobs.SortBenchmark2;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.internal.Symbol;

import java.util.ArrayList;
import java.util.List;

public final class ResumeSorter {
   /**
    * Created once when the class loads and shared through this static field.
    */
   public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");

   public void sortOwnName() {
      // Sort the bytes of this class's name.
      String canonicalName = ResumeSorter.class.getCanonicalName();
      // The literal applies only if getCanonicalName returns null. A top-level class like this one
      // has a canonical name.
      byte[] bytes = (canonicalName == null ? "CERN_MARIONETTE_MACRO" : canonicalName).getBytes(Charsets.UTF_8);
      List byteValues = new ArrayList(bytes.length);
      int length = bytes.length;

      for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], byteValues, i, 1)) {
      }

      List sortable = CollectionsKt.toMutableList(byteValues);
      // The sort works on a mutable copy that is discarded afterwards. An empty list makes high
      // -1, which sends quickSort directly to its else branch.
      this.quickSort(sortable, 0, sortable.size() - 1);
      (new SortDemo()).sortUuidBytesNested();
   }

   public List merge(List left, List right) {
      List merged = new ArrayList();
      (new SortDemo()).sortUuidBytesNested();
      (new SortDemo()).sortUuidBytesNested();
      (new SortBenchmark2()).sortUuidBytesLogged();
      (new SortBenchmark2()).runClassNameSort();
      int i = 0;
      int j = 0;

      // Takes left only when compareTo is negative, so ties go to right. Example: [b] and [a, b]
      // give a, b, b, with the right b first. Any element that is not a String fails the cast.
      while(i < left.size() && j < right.size()) {
         String leftValue = (String)left.get(i);
         String rightValue = (String)right.get(j);
         if (leftValue.compareTo(rightValue) < 0) {
            merged.add(leftValue);
            ++i;
         } else {
            merged.add(rightValue);
            ++j;
         }
      }

      SortBenchmark2 leftBenchmark = new SortBenchmark2();
      leftBenchmark.sortUuidBytes();
      leftBenchmark.sortClassNameBytes();

      for (; i < left.size(); i = CommonUtils.addAndSum(left, i, merged, i, 1)) {
      }

      (new SortDemo()).sortUuidBytesNested();
      (new SortDemo()).sortUuidBytesNested();
      SortBenchmark2 rightBenchmark = new SortBenchmark2();
      rightBenchmark.sortUuidBytes();
      rightBenchmark.runClassNameSort();
      (new SortBenchmark2()).sortUuidBytesLogged();

      // The leftover loops advance through the helper's return value. Only one of them can have
      // work, because the while loop exits once either side is exhausted.
      for (; j < right.size(); j = CommonUtils.addAndSum(right, j, merged, j, 1)) {
      }

      (new SortDemo()).sortUuidBytesNested();
      (new SortDemo()).sortUuidBytesNested();
      return merged;
   }

   public void swap(List arr, int i, int j) {
      StringUtils.copyListElement(arr, j, i, ((Number)arr.get(i)).intValue(), j);
   }

   public void mergeHalves() {
      // Splitting is case-sensitive on lowercase a. One or zero parts ends the method before any
      // merge.
      List parts = CollectionsKt.toMutableList(StringsKt.split("AMEN_PLEBEIAN_PLOW", new String[]{"a"}, false, 0));
      int size = parts.size();
      if (size <= 1) {
         return;
      }

      // Merge the two halves both ways, then compare the results.
      int half = size / 2;
      // The halves are subList views of parts. merge only reads them and returns a fresh
      // ArrayList.
      List firstMerge = this.merge(parts.subList(0, half), parts.subList(half, size));
      List secondMerge = this.merge(parts.subList(half, size), parts.subList(0, half));
      List combined = this.merge(firstMerge, secondMerge);
      if (combined.equals(firstMerge)) {
         (new SortDemo()).sortUuidBytesNested();
         (new SortDemo()).sortUuidBytesNested();
      } else if (combined.equals(secondMerge)) {
         (new SortDemo()).sortUuidBytesNested();
         (new SortDemo()).sortUuidBytesNested();
         (new SortBenchmark2()).runClassNameSort();
         (new SortDemo()).sortUuidBytesNested();
         (new SortBenchmark2()).runClassNameSort();
      } else {
         SortBenchmark2 benchmark = new SortBenchmark2();
         benchmark.sortClassNameBytes();
         benchmark.sortUuidBytesLogged();
         (new SortDemo()).sortUuidBytesNested();
         (new SortDemo()).sortUuidBytesNested();
      }
   }

   public void quickSort(List arr, int low, int high) {
      if (low < high) {
         // i2 tracks how many elements below the pivot have been seen, and the helper is called
         // with i2 and each such index. Recursion then covers low to i2-1 and i2+1 to high,
         // leaving position i2 out.
         int pivot = ((Number)arr.get(high)).intValue();
         int i2 = low;

         for (int i = low; i < high; i++) {
            if (((Number)arr.get(i)).intValue() < pivot) {
               this.swap(arr, i2, i);
               ++i2;
            }
         }

         this.swap(arr, i2, high);
         this.quickSort(arr, low, i2 - 1);
         this.quickSort(arr, i2 + 1, high);
      } else {
         (new SortDemo()).sortUuidBytesNested();
      }

   }
}
