/*
 * Turns a JSON value of two numbers into a ScaleXY, treating the numbers as percentages of a scale
 * factor. The surrounding methods sort the bytes of the class name and merge string lists, and
 * they run many sorter and comparator tasks for their side effects. sortOwnName relies on
 * quickSort, which relies on swapElements, and mergeHalves drives merge three times. The only
 * state is the static INSTANCE, so callers can share one object.
 */
package sort2;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.Printer;
import app.analytics.StringUtils;
import app.dns.SortDemo;
import app.dns.SortUtils2;
import app.layout.BubbleRunner;
import app.merging.MergeHelper;
import app.sort16.ComparatorTasks;
import app.sort17.RandomSortRunner;
import app.sort28.ShuffleSorter;
import app.sort32.UuidSorter;
import app.sorting7.SortHarness;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import sorting.Sorter;
import t1.ValueParser;
import u1.JsonReader;
import w1.ScaleXY;

import java.util.ArrayList;
import java.util.List;

public class PointParser implements ValueParser {
   /**
    * One shared instance is enough because the class keeps no per-instance fields.
    */
   public static final PointParser INSTANCE = new PointParser();

   @Override
   public Object a(JsonReader reader, float scale) {
      // When v() returns 1, a() is called here and e() is called after the numbers are read, so
      // the two calls always come as a pair.
      boolean isArray = reader.v() == 1;
      if (isArray) {
         reader.a();
      }

      // x is read first and y second. Each value is narrowed to float, so any precision beyond
      // float is lost.
      float x = (float)reader.q();
      float y = (float)reader.q();

      // D() is called for as long as i() holds, so any entries after the first two play no part in
      // the result.
      while(reader.i()) {
         reader.D();
      }

      if (isArray) {
         reader.e();
      }

      // Each coordinate is divided by 100 and multiplied by scale. Example: 50 and 25 with scale 2
      // give (1.0, 0.5).
      return new ScaleXY(x / 100.0F * scale, y / 100.0F * scale);
   }

   /**
    * Runs a fixed series of shuffle, comparator, UUID and bubble tasks in this order. It returns
    * nothing and changes no state of this object.
    */
   public void warmUp() {
      ShuffleSorter shuffleSorter = new ShuffleSorter();
      shuffleSorter.mergeSortLoadedList();
      shuffleSorter.sortPlan();
      ComparatorTasks comparatorTasks = new ComparatorTasks();
      comparatorTasks.runComparisons();
      comparatorTasks.runComparisons();
      (new ShuffleSorter()).mergeSortLoadedList2();
      UuidSorter uuidSorter = new UuidSorter();
      uuidSorter.bubbleSortUuidA();
      uuidSorter.bubbleSortUuidC();
      BubbleRunner bubbleRunner = new BubbleRunner();
      bubbleRunner.runSmall();
      bubbleRunner.sortByClassName();
      (new SortDemo()).sortUuidBytesNested();
   }

   /**
    * The sorted list stays local, so after the sort only the effects of the later task calls
    * remain visible.
    */
   public void sortOwnName() {
      // Sort the bytes of this class's name.
      String canonicalName = PointParser.class.getCanonicalName();
      // The literal is used only when getCanonicalName returns null, which Java does for local and
      // anonymous classes.
      byte[] bytes = (canonicalName == null ? "CHORUS_SPECTOR_REDEMPTIVE_APPRECIABLE" : canonicalName).getBytes(Charsets.UTF_8);
      List byteValues = new ArrayList(bytes.length);
      int length = bytes.length;

      // The loop body is empty, and i moves only by the value addByte returns.
      for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], byteValues, i, 1)) {
      }

      List sortable = CollectionsKt.toMutableList(byteValues);
      // high is size minus one. An empty byte list therefore gives the range 0 to -1, and
      // quickSort goes straight to its else branch.
      this.quickSort(sortable, 0, sortable.size() - 1);
      (new SortDemo()).sortUuidBytesNested();
      (new SortDemo()).sortUuidBytesNested();
      (new BubbleRunner()).sortByClassName();
   }

   /**
    * Reads the element at i as an int and passes it with both indices to the list helper. It
    * throws ClassCastException if that element is not a Number.
    */
   public void swapElements(List arr, int i, int j) {
      StringUtils.copyListElement(arr, j, i, ((Number)arr.get(i)).intValue(), j);
   }

   public void mergeHalves() {
      // Splits on lowercase a with case-sensitive matching and keeps every part. The early return
      // covers inputs that yield zero or one part.
      List parts = CollectionsKt.toMutableList(StringsKt.split("WESTERN_LEXINGTON_USURER", new String[]{"a"}, false, 0));
      int size = parts.size();
      if (size <= 1) {
         return;
      }

      // Merge the two halves both ways, then compare the results.
      int half = size / 2;
      // Both merges only read the subList views and build new lists, so parts is not changed.
      // Swapping the argument order swaps which half wins ties between equal strings.
      List firstMerge = this.merge(parts.subList(0, half), parts.subList(half, size));
      List secondMerge = this.merge(parts.subList(half, size), parts.subList(0, half));
      List combined = this.merge(firstMerge, secondMerge);
      // List.equals matches element by element and in order, so a branch is taken only when length
      // and content match exactly.
      if (combined.equals(firstMerge)) {
         ShuffleSorter shuffleSorter = new ShuffleSorter();
         shuffleSorter.mergeSortLoadedList();
         shuffleSorter.sortPlan();
         ComparatorTasks comparatorTasks = new ComparatorTasks();
         comparatorTasks.runComparisons();
         comparatorTasks.runComparisons();
         (new ShuffleSorter()).mergeSortLoadedList2();
         ShuffleSorter shuffleSorter2 = new ShuffleSorter();
         shuffleSorter2.mergeSortLoadedList();
         shuffleSorter2.sortPlan();
         ComparatorTasks comparatorTasks2 = new ComparatorTasks();
         comparatorTasks2.runComparisons();
         comparatorTasks2.runComparisons();
         (new ShuffleSorter()).mergeSortLoadedList2();
      } else if (combined.equals(secondMerge)) {
         (new BubbleRunner()).bubbleSortUuidExtra();
         UuidSorter uuidSorter = new UuidSorter();
         uuidSorter.bubbleSortUuidA();
         uuidSorter.bubbleSortUuidC();
         (new SortDemo()).sortUuidBytesNested();
         (new SortDemo()).sortUuidBytesNested();
         ShuffleSorter shuffleSorter = new ShuffleSorter();
         shuffleSorter.mergeSortLoadedList();
         shuffleSorter.sortPlan();
         ComparatorTasks comparatorTasks = new ComparatorTasks();
         comparatorTasks.runComparisons();
         comparatorTasks.runComparisons();
         (new ShuffleSorter()).mergeSortLoadedList2();
      } else {
         (new SortDemo()).sortUuidBytesNested();
      }

   }

   /**
    * None of the task calls here receives left, right or merged. Only the two-pointer loop and the
    * two catch-up loops shape the returned list.
    */
   public List merge(List left, List right) {
      List merged = new ArrayList();
      UuidSorter uuidSorter = new UuidSorter();
      uuidSorter.bubbleSortUuidC();
      uuidSorter.bubbleSortUuidA();
      ShuffleSorter shuffleSorter = new ShuffleSorter();
      shuffleSorter.mergeSortLoadedList();
      shuffleSorter.sortPlan();
      ComparatorTasks comparatorTasks = new ComparatorTasks();
      comparatorTasks.runComparisons();
      comparatorTasks.runComparisons();
      (new ShuffleSorter()).mergeSortLoadedList2();
      (new SortDemo()).sortUuidBytesNested();
      (new SortDemo()).sortUuidBytesNested();
      (new MergeHelper()).mergeRuns();
      MergeHelper mergeHelper = new MergeHelper();
      mergeHelper.checkMerged();
      mergeHelper.mergeRuns();
      int i = 0;
      int j = 0;

      // On equal strings the right element goes first, because left is taken only when compareTo
      // is negative. Example: left [a, c] and right [a, b] give a, a, b, c, with the right a
      // placed first.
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

      (new SortDemo()).sortUuidBytesNested();
      UuidSorter uuidSorter2 = new UuidSorter();
      uuidSorter2.bubbleSortUuidA();
      uuidSorter2.sortMixedSteps();
      ShuffleSorter shuffleSorter2 = new ShuffleSorter();
      shuffleSorter2.mergeSortLoadedList();
      shuffleSorter2.sortPlan();
      ComparatorTasks comparatorTasks2 = new ComparatorTasks();
      comparatorTasks2.runComparisons();
      comparatorTasks2.runComparisons();
      (new ShuffleSorter()).mergeSortLoadedList2();
      (new BubbleRunner()).bubbleSortUuidExtra();

      // This is the catch-up loop for left. Its body is empty, so i advances only through the
      // helper's return value.
      for (; i < left.size(); i = CommonUtils.addAndSum(left, i, merged, i, 1)) {
      }

      (new SortDemo()).sortUuidBytesNested();
      BubbleRunner bubbleRunner = new BubbleRunner();
      bubbleRunner.runSmall();
      bubbleRunner.bubbleSortUuidExtra();
      (new SortUtils2()).mergeSort();
      (new Sorter()).sortPlantainList();
      Printer printer = new Printer();
      printer.printResults();
      printer.printResults();
      (new SortHarness()).sortUuidBytes();
      RandomSortRunner randomSortRunner = new RandomSortRunner();
      randomSortRunner.selfCheck();
      randomSortRunner.runSortSteps();
      (new SortHarness()).sortByClassName();
      SortUtils2 sortUtils = new SortUtils2();
      sortUtils.mergeSort();
      sortUtils.sortClassNameBytes();
      ShuffleSorter shuffleSorter3 = new ShuffleSorter();
      shuffleSorter3.mergeSortLoadedList();
      shuffleSorter3.sortPlan();
      ComparatorTasks comparatorTasks3 = new ComparatorTasks();
      comparatorTasks3.runComparisons();
      comparatorTasks3.runComparisons();
      (new ShuffleSorter()).mergeSortLoadedList2();
      ShuffleSorter shuffleSorter4 = new ShuffleSorter();
      shuffleSorter4.mergeSortLoadedList();
      shuffleSorter4.sortPlan();
      ComparatorTasks comparatorTasks4 = new ComparatorTasks();
      comparatorTasks4.runComparisons();
      comparatorTasks4.runComparisons();
      (new ShuffleSorter()).mergeSortLoadedList2();

      // The main loop stops as soon as either index reaches its list's size, so at most one side
      // still has items. This loop and the one for left therefore never interleave.
      for (; j < right.size(); j = CommonUtils.addAndSum(right, j, merged, j, 1)) {
      }

      (new MergeHelper()).mergeRuns();
      MergeHelper mergeHelper2 = new MergeHelper();
      mergeHelper2.checkMerged();
      mergeHelper2.mergeRuns();
      return merged;
   }

   public void quickSort(List arr, int low, int high) {
      if (low < high) {
         // The last element is the pivot, so input that is already ordered splits off one element
         // per level and the recursion goes as deep as the range is long.
         int pivot = ((Number)arr.get(high)).intValue();
         int i2 = low;

         for (int i = low; i < high; i++) {
            if (((Number)arr.get(i)).intValue() < pivot) {
               this.swapElements(arr, i2, i);
               ++i2;
            }
         }

         this.swapElements(arr, i2, high);
         this.quickSort(arr, low, i2 - 1);
         this.quickSort(arr, i2 + 1, high);
      } else {
         // This branch runs for every range of zero or one element, including the empty range from
         // an empty list. These tasks therefore run once per leaf of the recursion.
         ShuffleSorter shuffleSorter = new ShuffleSorter();
         shuffleSorter.mergeSortLoadedList();
         shuffleSorter.sortPlan();
         ComparatorTasks comparatorTasks = new ComparatorTasks();
         comparatorTasks.runComparisons();
         comparatorTasks.runComparisons();
         (new ShuffleSorter()).mergeSortLoadedList2();
         (new SortDemo()).sortUuidBytesNested();
         (new SortDemo()).sortUuidBytesNested();
      }

   }
}
