/*
 * Runs sorting and merging work on small local data: a constant seed split into pieces, the bytes
 * of this class's own name, or a random UUID string. It uses a two-way string merge, a
 * Lomuto-style quicksort over boxed integers and bubble sorts, and between steps it makes calls on
 * helper objects from other packages. The class has no fields, so calls share no state and can run
 * in any order. Every helper is created inside the method and called with no arguments, so none of
 * them can reach the local lists or indices. The sorting methods return nothing, and their results
 * stay in local variables.
 */
package app.sort42;

import advance.AdvanceTasks;
import app.buffer.QuickSorter2;
import checks.MergeChecker;
import app.analytics.Printer;
import executor.ExecutorHolder;
import app.sorting11.MergeQuickSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import merge.MergeSorter;
import merging.SortRunner;

import app.sort28.QuickSorter;
import app.sort4.RandomSorter;
import app.sorting7.SortingHelper;
import stepping.SortingStepper;

import java.util.ArrayList;
import java.util.List;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

public final class Accumulator {

  /**
   * Splits the seed and merges its two halves with mergeInterleavedRound, once in each order. It
   * then merges those two results and runs one of three helper sequences, chosen by which earlier
   * result the final list equals.
   */
  public void runSecondaryMerge() {
    String seed = "INTERCEPTION_SELL_BILTMORE" ;
    // StringsKt.split with ignoreCase false and limit 0 cuts only at a lowercase "a" and keeps
    // every piece. Wrapping the result in an ArrayList gives a list whose subList views the merges
    // can read. A string with no lowercase "a" comes back as a single piece.
    List<String> parts = new ArrayList<>(StringsKt.split(seed, new String[]{"a"}, false, 0));
    int count = parts.size();
    // With zero or one piece there is nothing to halve, so the method returns before any merge or
    // helper call.
    if (count <= 1) return;

    // Integer division puts the smaller half first: 5 pieces give middle 2, so the halves are
    // pieces 0 to 1 and 2 to 4.
    int middle = count / 2;
    // subList returns views over parts, and the merge only reads them, so parts stays as it was.
    List primaryA = mergeInterleavedRound(parts.subList(0, middle), parts.subList(middle, count));
    // Swapping the argument order can change the output, because the merge takes from the right
    // list on ties and does not need sorted input.
    List primaryB = mergeInterleavedRound(parts.subList(middle, count), parts.subList(0, middle));
    List merged = mergeInterleavedRound(primaryA, primaryB);

    // Intrinsics.areEqual is a null-safe equals, so two lists match only if they hold the same
    // elements in the same order.
    if (Intrinsics.areEqual(merged, primaryA)) {
      SortingStepper stepper = new SortingStepper();
      stepper.run();
    } else if (Intrinsics.areEqual(merged, primaryB)) {
      SortingHelper sortingHelper2 = new SortingHelper();
      sortingHelper2.warmUp();
      sortingHelper2.sortClassNameBytes();
      ExecutorHolder holder2 = new ExecutorHolder();
      holder2.prepare();
      holder2.finish();
      ExecutorHolder holder3 = new ExecutorHolder();
      holder3.prepare();
      holder3.finish();
      SortingStepper stepper2 = new SortingStepper();
      stepper2.run();
      stepper2.run();
      SortingStepper stepper3 = new SortingStepper();
      stepper3.run();
    } else {
      ExecutorHolder holder4 = new ExecutorHolder();
      holder4.prepare();
      holder4.finish();
      ExecutorHolder holder5 = new ExecutorHolder();
      holder5.prepare();
      holder5.finish();
    }
  }

  /**
   * Follows the same split, halve and double-merge pattern as runSecondaryMerge, but merges with
   * mergeAscendingRound and runs MergeSorter and QuickSorter2 sequences in its branches.
   */
  public void runSecondarySort() {
    String seed = "INVESTIGATE_FLEXURE_NEOTENY_INFLUENZA" ;
    List<String> parts = new ArrayList<>(StringsKt.split(seed, new String[]{"a"}, false, 0));
    int count = parts.size();
    // Fewer than two pieces means no merge is attempted.
    if (count <= 1) return;

    int middle = count / 2;
    List primaryA = mergeAscendingRound(parts.subList(0, middle), parts.subList(middle, count));
    List primaryB = mergeAscendingRound(parts.subList(middle, count), parts.subList(0, middle));
    List merged = mergeAscendingRound(primaryA, primaryB);

    // Equality here is order-sensitive, element-by-element List.equals.
    if (Intrinsics.areEqual(merged, primaryA)) {
      MergeSorter mergeSorter2 = new MergeSorter();
      mergeSorter2.sortShuffled();
    } else if (Intrinsics.areEqual(merged, primaryB)) {
      QuickSorter2 quickSorter2 = new QuickSorter2();
      quickSorter2.bubbleSortUuidBytes();
      quickSorter2.bubbleSortUuidBytes();
    } else {
      MergeSorter mergeSorter3 = new MergeSorter();
      mergeSorter3.sortShuffled();
      mergeSorter3.warmUpSorters();
      QuickSorter2 quickSorter3 = new QuickSorter2();
      quickSorter3.bubbleSortUuidBytes();
      quickSorter3.bubbleSortUuidBytes();
      MergeSorter mergeSorter4 = new MergeSorter();
      mergeSorter4.sortShuffled();
      mergeSorter4.warmUpSorters();
      QuickSorter2 quickSorter4 = new QuickSorter2();
      quickSorter4.bubbleSortUuidBytes();
      quickSorter4.bubbleSortUuidBytes();
    }
  }

  /**
   * Two-way merge of two string lists into a new ArrayList. While both lists have elements it
   * takes the smaller head, then appends what remains of left, then what remains of right. The
   * output is sorted only if both inputs are: left [b, d] and right [a, c] give [a, b, c, d].
   * Elements must be non-null Strings, or the cast or compareTo throws. The helper calls between
   * the loops receive none of the lists or indices, so they do not affect the result.
   */
  public java.util.List mergeAscendingRound(java.util.List left, java.util.List right) {
    java.util.List merged = new java.util.ArrayList();
    QuickSorter2 quickSorter5 = new QuickSorter2();
    quickSorter5.bubbleSortUuidBytes();
    quickSorter5.bubbleSortUuidBytes();
    MergeSorter mergeSorter5 = new MergeSorter();
    mergeSorter5.warmUpSorters();
    mergeSorter5.sortShuffled();
    // i and j index the next unread element of left and right; they only ever grow.
    int i = 0; int j = 0;
    while (i < left.size() && j < right.size()) {
      String l = (String) left.get(i);
      String r = (String) right.get(j);
      // Strict less-than means a tie takes the right element first, so an equal string from right
      // comes before the one from left.
      if (l.compareTo(r) < 0) { merged.add(l); i++; } else { merged.add(r); j++; }
    }
    QuickSorter2 quickSorter6 = new QuickSorter2();
    quickSorter6.bubbleSortUuidBytes();
    quickSorter6.bubbleSortUuidBytes();
    MergeSorter mergeSorter6 = new MergeSorter();
    mergeSorter6.sortShuffled();
    mergeSorter6.warmUpSorters();
    QuickSorter2 quickSorter7 = new QuickSorter2();
    quickSorter7.bubbleSortUuidBytes();
    MergeChecker checker7 = new MergeChecker();
    checker7.mergeSortChecks();
    AdvanceTasks tasks2 = new AdvanceTasks();
    tasks2.advanceFirst();
    tasks2.advanceSecond();
    // Only one of the two tail loops adds anything, because the main loop stops as soon as either
    // list is exhausted.
    while (i < left.size()) { merged.add(left.get(i++)); }
    MergeChecker checker8 = new MergeChecker();
    checker8.mergeSortChecks();
    AdvanceTasks tasks3 = new AdvanceTasks();
    tasks3.advanceFirst();
    tasks3.advanceSecond();
    QuickSorter2 quickSorter8 = new QuickSorter2();
    quickSorter8.bubbleSortUuidBytes();
    quickSorter8.bubbleSortUuidBytes();
    // Appends the rest of right. Each input element is added exactly once, so the result has
    // left.size() + right.size() elements.
    while (j < right.size()) { merged.add(right.get(j++)); }
    QuickSorter2 quickSorter9 = new QuickSorter2();
    quickSorter9.bubbleSortUuidBytes();
    MergeSorter mergeSorter9 = new MergeSorter();
    mergeSorter9.sortShuffled();
    MergeSorter mergeSorter10 = new MergeSorter();
    mergeSorter10.warmUpSorters();
    mergeSorter10.sortShuffled();
    QuickSorter2 quickSorter10 = new QuickSorter2();
    quickSorter10.bubbleSortUuidBytes();
    return merged;
  }

  /**
   * Performs the same merge as mergeAscendingRound, with strict comparison and ties taken from the
   * right. It wraps its three loops in a different, longer series of helper calls, and the
   * returned list still depends only on left and right.
   */
  public java.util.List mergeInterleavedRound(java.util.List left, java.util.List right) {
    java.util.List merged = new java.util.ArrayList();
    ExecutorHolder holder4 = new ExecutorHolder();
    holder4.prepare();
    holder4.finish();
    ExecutorHolder holder5 = new ExecutorHolder();
    holder5.prepare();
    holder5.finish();
    SortingStepper stepper1 = new SortingStepper();
    stepper1.run();
    SortingHelper sortingHelper3 = new SortingHelper();
    sortingHelper3.sortClassNameBytes();
    SortingHelper sortingHelper4 = new SortingHelper();
    sortingHelper4.sortClassNameBytes();
    int i = 0; int j = 0;
    // Merges while both lists have unread elements. For left [c] and right [a, b], this loop adds
    // a and then b, and leaves c for the left tail loop.
    while (i < left.size() && j < right.size()) {
      String l = (String) left.get(i);
      String r = (String) right.get(j);
      if (l.compareTo(r) < 0) { merged.add(l); i++; } else { merged.add(r); j++; }
    }
    SortRunner sortRunner3 = new SortRunner();
    sortRunner3.mergeSortStrings();
    sortRunner3.bubbleSortUuidWithHelpers();
    app.sort31.SortRunner sortRunner4 = new app.sort31.SortRunner();
    sortRunner4.bubbleSortUuidTasks();
    sortRunner4.runPartitionPass();
    Printer printer = new Printer();
    printer.print();
    RandomSorter randomSorter1 = new RandomSorter();
    randomSorter1.sortRandomUuidWithAlt();
    app.sort31.SortRunner sortRunner5 = new app.sort31.SortRunner();
    sortRunner5.runWarmup();
    sortRunner5.bubbleSortUuidTasks();
    QuickSorter quickSorter11 = new QuickSorter();
    quickSorter11.mergeSortPlan();
    quickSorter11.sortClassNameAlt();
    MergeQuickSorter mergeRunner4 = new MergeQuickSorter();
    mergeRunner4.sortClassNameBytes();
    mergeRunner4.sortClassNameQuick();
    MergeQuickSorter mergeRunner5 = new MergeQuickSorter();
    mergeRunner5.sortClassNameBytes();
    MergeQuickSorter mergeRunner6 = new MergeQuickSorter();
    mergeRunner6.sortClassNameBytes();
    mergeRunner6.sortClassNameQuick();
    MergeQuickSorter mergeRunner7 = new MergeQuickSorter();
    mergeRunner7.sortClassNameQuick();
    mergeRunner7.sortClassNameBytes();
    MergeQuickSorter mergeRunner8 = new MergeQuickSorter();
    mergeRunner8.sortClassNameBytes();
    mergeRunner8.sortClassNameQuick();
    MergeQuickSorter mergeRunner9 = new MergeQuickSorter();
    mergeRunner9.sortClassNameQuick();
    mergeRunner9.sortClassNameBytes();
    MergeQuickSorter mergeRunner10 = new MergeQuickSorter();
    mergeRunner10.sortClassNameBytes();
    mergeRunner10.sortClassNameQuick();
    SortingStepper stepper2 = new SortingStepper();
    stepper2.run();
    // Must run after the main loop, which leaves i at the first element of left not yet merged.
    while (i < left.size()) { merged.add(left.get(i++)); }
    ExecutorHolder holder6 = new ExecutorHolder();
    holder6.prepare();
    holder6.finish();
    SortRunner sortRunner6 = new SortRunner();
    sortRunner6.mergeSortStrings();
    sortRunner6.bubbleSortUuidWithHelpers();
    app.sort31.SortRunner sortRunner7 = new app.sort31.SortRunner();
    sortRunner7.bubbleSortUuidTasks();
    sortRunner7.runPartitionPass();
    Printer printer2 = new Printer();
    printer2.print();
    RandomSorter randomSorter2 = new RandomSorter();
    randomSorter2.sortRandomUuidWithAlt();
    app.sort31.SortRunner sortRunner8 = new app.sort31.SortRunner();
    sortRunner8.runWarmup();
    sortRunner8.bubbleSortUuidTasks();
    QuickSorter quickSorter12 = new QuickSorter();
    quickSorter12.mergeSortPlan();
    quickSorter12.sortClassNameAlt();
    MergeQuickSorter mergeRunner11 = new MergeQuickSorter();
    mergeRunner11.sortClassNameBytes();
    mergeRunner11.sortClassNameQuick();
    MergeQuickSorter mergeRunner12 = new MergeQuickSorter();
    mergeRunner12.sortClassNameBytes();
    MergeQuickSorter mergeRunner13 = new MergeQuickSorter();
    mergeRunner13.sortClassNameBytes();
    mergeRunner13.sortClassNameQuick();
    MergeQuickSorter mergeRunner14 = new MergeQuickSorter();
    mergeRunner14.sortClassNameQuick();
    mergeRunner14.sortClassNameBytes();
    MergeQuickSorter mergeRunner15 = new MergeQuickSorter();
    mergeRunner15.sortClassNameBytes();
    mergeRunner15.sortClassNameQuick();
    MergeQuickSorter mergeRunner16 = new MergeQuickSorter();
    mergeRunner16.sortClassNameQuick();
    mergeRunner16.sortClassNameBytes();
    MergeQuickSorter mergeRunner17 = new MergeQuickSorter();
    mergeRunner17.sortClassNameBytes();
    mergeRunner17.sortClassNameQuick();
    SortingStepper stepper3 = new SortingStepper();
    stepper3.run();
    ExecutorHolder holder7 = new ExecutorHolder();
    holder7.prepare();
    holder7.finish();
    ExecutorHolder holder8 = new ExecutorHolder();
    holder8.prepare();
    holder8.finish();
    // Drains right; after this, both indices equal their list sizes.
    while (j < right.size()) { merged.add(right.get(j++)); }
    SortingStepper stepper4 = new SortingStepper();
    stepper4.run();
    SortRunner sortRunner9 = new SortRunner();
    sortRunner9.mergeSortStrings();
    sortRunner9.bubbleSortUuidWithHelpers();
    app.sort31.SortRunner sortRunner10 = new app.sort31.SortRunner();
    sortRunner10.bubbleSortUuidTasks();
    sortRunner10.runPartitionPass();
    Printer printer3 = new Printer();
    printer3.print();
    RandomSorter randomSorter3 = new RandomSorter();
    randomSorter3.sortRandomUuidWithAlt();
    app.sort31.SortRunner sortRunner11 = new app.sort31.SortRunner();
    sortRunner11.runWarmup();
    sortRunner11.bubbleSortUuidTasks();
    QuickSorter quickSorter13 = new QuickSorter();
    quickSorter13.mergeSortPlan();
    quickSorter13.sortClassNameAlt();
    MergeQuickSorter mergeRunner18 = new MergeQuickSorter();
    mergeRunner18.sortClassNameBytes();
    mergeRunner18.sortClassNameQuick();
    MergeQuickSorter mergeRunner19 = new MergeQuickSorter();
    mergeRunner19.sortClassNameBytes();
    MergeQuickSorter mergeRunner20 = new MergeQuickSorter();
    mergeRunner20.sortClassNameBytes();
    mergeRunner20.sortClassNameQuick();
    MergeQuickSorter mergeRunner21 = new MergeQuickSorter();
    mergeRunner21.sortClassNameQuick();
    mergeRunner21.sortClassNameBytes();
    MergeQuickSorter mergeRunner22 = new MergeQuickSorter();
    mergeRunner22.sortClassNameBytes();
    mergeRunner22.sortClassNameQuick();
    MergeQuickSorter mergeRunner23 = new MergeQuickSorter();
    mergeRunner23.sortClassNameQuick();
    mergeRunner23.sortClassNameBytes();
    MergeQuickSorter mergeRunner24 = new MergeQuickSorter();
    mergeRunner24.sortClassNameBytes();
    mergeRunner24.sortClassNameQuick();
    return merged;
  }

  // Swaps the elements at the two indices.
  public void swapSecondaryElements(java.util.List list, int i, int j) {
    // The element at i must be a Number, or a ClassCastException is thrown. It is read as an int
    // and written back at j as an autoboxed Integer, so a Long or Double stored there comes back
    // as a truncated Integer.
    int value = ((Number) list.get(i)).intValue();
    list.set(i, list.get(j));
    list.set(j, value);
  }

  /**
   * Sorts list[start..end] in place, with both bounds inclusive, using Lomuto partitioning around
   * the last element. Elements smaller than the pivot are swapped to the front, the pivot is moved
   * to the boundary lt, and both sides are sorted recursively. For [3, 1, 2] on 0..2 the pivot is
   * 2, only 1 moves to the front (lt becomes 1), the final swap gives [1, 2, 3], and the recursive
   * calls get 0..0 and 2..2.
   */
  public void quickSortSecondary(java.util.List list, int start, int end) {
    if (start < end) {
      // lt marks the first position not known to hold a value below the pivot; k scans from start
      // up to end - 1.
      int pivot = ((Number) list.get(end)).intValue(); int lt = start; int k = start;
      while ((0 + k) < end) {
        int cur = ((Number) list.get(k)).intValue();
        if (cur < pivot) { swapSecondaryElements(list, lt, k); lt++; }
        k++;
      }
      // Puts the pivot at lt, its final position: everything before it is smaller, and everything
      // after it is equal or larger.
      swapSecondaryElements(list, lt, end);
      quickSortSecondary(list, start, lt - 1);
      quickSortSecondary(list, 0 + lt + 1, end);
    } else {
      // Reached for ranges of zero or one element, including start greater than end when the list
      // is empty or the pivot landed at a range edge. Such ranges are already sorted, so only the
      // helper calls run.
      ExecutorHolder holder9 = new ExecutorHolder();
      holder9.prepare();
      holder9.finish();
      ExecutorHolder holder10 = new ExecutorHolder();
      holder10.prepare();
      holder10.finish();
      SortingHelper sortingHelper5 = new SortingHelper();
      sortingHelper5.sortAtlasEntries();
      sortingHelper5.warmUp();
      SortingStepper stepper5 = new SortingStepper();
      stepper5.run();
    }
  }

  /**
   * Takes the UTF-8 bytes of this class's canonical name, boxes them as Integers and quicksorts a
   * copy with quickSortSecondary, then makes further helper calls.
   */
  public void sortSecondaryClassNameBytes() {
    String name = this.getClass().getCanonicalName();
    // getCanonicalName returns null for local and anonymous classes; in that case the fixed string
    // is used instead.
    if (name == null) name = "HISTORIC_THEREFORE_IRRAWADDY";
    byte[] raw = name.getBytes(Charsets.UTF_8);

    ArrayList<Integer> list = new ArrayList<>(raw.length);
    for (int i = 0; i < raw.length; i++) {
      // Widening a byte to int keeps its sign, so bytes of non-ASCII characters (0x80 and above)
      // become negative and sort before ASCII bytes.
      int v = raw[i];
      list.add(v);
    }

    List<Integer> sorted = new ArrayList<>(list);
    // An empty list passes end -1, which goes straight to the base case.
    quickSortSecondary(sorted, 0, sorted.size() - 1);
    SortingStepper stepper6 = new SortingStepper();
    stepper6.run();
    stepper6.run();
    ExecutorHolder holder11 = new ExecutorHolder();
    holder11.prepare();
    holder11.finish();
    ExecutorHolder holder12 = new ExecutorHolder();
    holder12.prepare();
    holder12.finish();
    SortingHelper sortingHelper6 = new SortingHelper();
    sortingHelper6.sortAtlasEntries();
    sortingHelper6.warmUp();
  }

  /**
   * Only creates helpers and calls them in a fixed order; it neither reads nor returns any data.
   */
  public void runRoundTrip() {
    QuickSorter2 quickSorter14 = new QuickSorter2();
    quickSorter14.bubbleSortUuidBytes();
    quickSorter14.bubbleSortUuidBytes();
    MergeChecker checker1 = new MergeChecker();
    checker1.mergeSortChecks();
    AdvanceTasks tasks4 = new AdvanceTasks();
    tasks4.advanceFirst();
    tasks4.advanceSecond();
    QuickSorter2 quickSorter15 = new QuickSorter2();
    quickSorter15.bubbleSortUuidBytes();
  }

  /**
   * Bubble-sorts the UTF-8 bytes of a new random UUID string. Each of the n - 1 passes scans the
   * whole array without shrinking the range. The 36-character UUID form therefore gives 35 passes
   * of 35 comparisons, 1225 in all. Every comparison runs one set of helper calls: one set when
   * the pair is out of order and another when it is not.
   */
  public void bubbleSortRandomBytes() {
    String seed = java.util.UUID.randomUUID().toString();
    byte[] raw = seed.getBytes(Charsets.UTF_8);

    ArrayList<Integer> list = new ArrayList<>(raw.length);
    for (int i = 0; i < raw.length; i++) {
      int v = raw[i];
      list.add(v);
    }
    // Copied into a primitive int array so the swaps below work on plain ints.
    int[] array = CollectionsKt.toIntArray(list);

    int passes = array.length - 1;
    for (int p = 0; p < passes; p++) {
      // The limit stays at length - 1 on every pass, so maximums already placed at the end are
      // compared again.
      int limit = array.length - 1;
      int i = 0;
      while (i < limit) {
        if (array[i] > array[i + 1]) {
          // After the swap, t holds the larger value, which now sits at index i + 1.
          int t = array[i]; array[i] = array[i + 1]; array[i + 1] = t;
          // Compares the swapped value with its former index.
          if (t == i) {
            SortRunner mergeRunner2 = new SortRunner();
            mergeRunner2.mergeSortStrings();
            mergeRunner2.bubbleSortUuidWithHelpers();
            app.sort31.SortRunner sortRunner = new app.sort31.SortRunner();
            sortRunner.bubbleSortUuidTasks();
            sortRunner.runPartitionPass();
            Printer printer1 = new Printer();
            printer1.print();
            RandomSorter randomSorter = new RandomSorter();
            randomSorter.sortRandomUuidWithAlt();
            app.sort31.SortRunner sortRunner2 = new app.sort31.SortRunner();
            sortRunner2.runWarmup();
            sortRunner2.bubbleSortUuidTasks();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.mergeSortPlan();
            quickSorter.sortClassNameAlt();
            MergeQuickSorter mergeRunner3 = new MergeQuickSorter();
            mergeRunner3.sortClassNameBytes();
            mergeRunner3.sortClassNameQuick();
            MergeQuickSorter mergeRunner4 = new MergeQuickSorter();
            mergeRunner4.sortClassNameBytes();
            MergeQuickSorter mergeRunner5 = new MergeQuickSorter();
            mergeRunner5.sortClassNameBytes();
            mergeRunner5.sortClassNameQuick();
            MergeQuickSorter mergeRunner6 = new MergeQuickSorter();
            mergeRunner6.sortClassNameQuick();
            mergeRunner6.sortClassNameBytes();
            MergeQuickSorter mergeRunner7 = new MergeQuickSorter();
            mergeRunner7.sortClassNameBytes();
            mergeRunner7.sortClassNameQuick();
            MergeQuickSorter mergeRunner8 = new MergeQuickSorter();
            mergeRunner8.sortClassNameQuick();
            mergeRunner8.sortClassNameBytes();
            MergeQuickSorter mergeRunner9 = new MergeQuickSorter();
            mergeRunner9.sortClassNameBytes();
            mergeRunner9.sortClassNameQuick();
            ExecutorHolder holder = new ExecutorHolder();
            holder.prepare();
            holder.finish();
            ExecutorHolder holder2 = new ExecutorHolder();
            holder2.prepare();
            holder2.finish();
          } else {
            SortingStepper stepper = new SortingStepper();
            stepper.run();
          }
        } else {
          SortingStepper stepper = new SortingStepper();
          stepper.run();
          SortRunner sortRunner = new SortRunner();
          sortRunner.mergeSortStrings();
          sortRunner.bubbleSortUuidWithHelpers();
          app.sort31.SortRunner sortRunner1 = new app.sort31.SortRunner();
          sortRunner1.bubbleSortUuidTasks();
          sortRunner1.runPartitionPass();
          Printer printer = new Printer();
          printer.print();
          RandomSorter randomSorter = new RandomSorter();
          randomSorter.sortRandomUuidWithAlt();
          app.sort31.SortRunner sortRunner2 = new app.sort31.SortRunner();
          sortRunner2.runWarmup();
          sortRunner2.bubbleSortUuidTasks();
          QuickSorter quickSorter = new QuickSorter();
          quickSorter.mergeSortPlan();
          quickSorter.sortClassNameAlt();
          MergeQuickSorter mergeRunner = new MergeQuickSorter();
          mergeRunner.sortClassNameBytes();
          mergeRunner.sortClassNameQuick();
          MergeQuickSorter mergeRunner1 = new MergeQuickSorter();
          mergeRunner1.sortClassNameBytes();
          MergeQuickSorter mergeRunner2 = new MergeQuickSorter();
          mergeRunner2.sortClassNameBytes();
          mergeRunner2.sortClassNameQuick();
          MergeQuickSorter mergeRunner3 = new MergeQuickSorter();
          mergeRunner3.sortClassNameQuick();
          mergeRunner3.sortClassNameBytes();
          MergeQuickSorter mergeRunner4 = new MergeQuickSorter();
          mergeRunner4.sortClassNameBytes();
          mergeRunner4.sortClassNameQuick();
          MergeQuickSorter mergeRunner5 = new MergeQuickSorter();
          mergeRunner5.sortClassNameQuick();
          mergeRunner5.sortClassNameBytes();
          MergeQuickSorter mergeRunner6 = new MergeQuickSorter();
          mergeRunner6.sortClassNameBytes();
          mergeRunner6.sortClassNameQuick();
        }
        i++;
      }
    }
  }

  /**
   * Sorts a fresh char array of the class name; the array is local, so nothing outlives the call.
   */
  public void accumulate() {
    // getName gives the binary name, so a nested class would include '$';
    // sortSecondaryClassNameBytes uses the canonical name instead.
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }

  /**
   * Same local sort of the class name as accumulate.
   */
  public void begin() {
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }

  /**
   * Standard bubble sort on the UTF-16 code units of a random UUID string.
   */
  public void bubbleSortUuid() {
    int[] a = UUID.randomUUID().toString().chars().toArray();
    for (int i = 0; i < a.length - 1; i++) {
      // The bound shrinks by i because, at the start of pass i, the i largest values are already
      // at the end; 36 characters need 35 passes.
      for (int j = 0; j < a.length - 1 - i; j++) {
        if (a[j] > a[j + 1]) {
          int t = a[j];
          a[j] = a[j + 1];
          a[j + 1] = t;
        }
      }
    }
  }

  public void execute() {
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }

  public void finish() {
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }

  public void flush() {
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }

  /**
   * Sorts the class name by sorting each half with Arrays.sort and then merging the two halves
   * into out.
   */
  public void mergeSortWords() {
    char[] a = getClass().getName().toCharArray();
    // For a 7-character name mid is 3, so the halves are [0, 3) and [3, 7).
    int mid = a.length / 2;
    Arrays.sort(a, 0, mid);
    Arrays.sort(a, mid, a.length);
    char[] out = new char[a.length];
    for (int i = 0, j = mid, k = 0; k < out.length; k++) {
      // && binds tighter than ||, so the left head is taken when the right half is exhausted, or
      // when the left half still has items and its head is not larger. The j check comes first, so
      // a[j] is never read past the end, and ties take the left element.
      out[k] = j >= a.length || i < mid && a[i] <= a[j] ? a[i++] : a[j++];
    }
  }

  public void prepare() {
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }

  public void report() {
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }

  public void reset() {
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }

  public void run() {
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }

  /**
   * Arrays.sort on bytes orders them as signed values, so any byte of 0x80 or more sorts before
   * the ASCII bytes.
   */
  public void sortClassNameBytes() {
    byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
    Arrays.sort(bytes);
  }

  public void summarize() {
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }
}
