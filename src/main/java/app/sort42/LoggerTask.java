/*
 * Runs the same kind of string-merge and integer-quicksort work as Accumulator, with its own seeds
 * and helper classes. runMergePass and runMergeCheck split a constant on lowercase "a" and merge
 * the two halves in both orders through mergeInterleaved or mergeAscending. They then merge those
 * results and choose a helper sequence by list equality. sortClassNameBytes boxes the UTF-8 bytes
 * of the canonical class name and sorts a copy with quickSort, which swaps through swapElements.
 * The class has no fields, each helper is created inside the method and called with no arguments,
 * and the remaining methods each sort a local copy of the class name.
 */
package app.sort42;

import advance.AdvanceTasks;
import checks.MergeChecker;
import app.sorting11.MergeQuickSorter;
import app.sorting11.SortHelper;
import items.ItemSorter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import merge.MergeSorter;
import app.sort17.QuickSortRoutines;
import ui.progress.RangeTasks;
import app.sort24.SortRoutines;
import app.sort41.QuickSortRunner;
import sort.Sorter;
import app.sort11.FinalStepper;
import app.sorting13.SortTasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;

public final class LoggerTask {

  public void runMergePass() {
    String input = "HOSTESS_STATEN_ASSUAGE" ;
    // Splits only at lowercase "a", case-sensitive, with no limit on the number of pieces.
    List<String> tokens = new ArrayList<>(StringsKt.split(input, new String[]{"a"}, false, 0));
    int total = tokens.size();
    // Fewer than two pieces leaves nothing to halve, so the method returns with no helper calls.
    if (total <= 1) return;
    
    // A total of 4 gives mid 2; with an odd count, the second half gets the extra piece.
    int mid = total / 2;
    // The raw List from mergeInterleaved is assigned to List<String> by unchecked conversion; it
    // holds only the Strings read from tokens.
    List<String> passA = mergeInterleaved(tokens.subList(0, mid), tokens.subList(mid,total));
    List<String> passB = mergeInterleaved(tokens.subList(mid, total), tokens.subList(0, mid));
    List<String> result = mergeInterleaved(passA, passB);

    // Equal means the same length and the same elements in order; the branches differ only in
    // their helper calls.
    if (Intrinsics.areEqual(result, passA)) {
      new Sorter().sortClassNameBytes();
      new SortTasks().bubbleSortUuidSimple();
      new MergeSorter().sortShuffled();
      SortRoutines routines = new SortRoutines();
      routines.sortSmallPair();
      routines.mergeSortHalves();
    } else if (Intrinsics.areEqual(result, passB)) {
      MergeSorter mergeSorter = new MergeSorter();
      mergeSorter.warmUpSorters();
      mergeSorter.sortShuffled();
    } else {
      SortRoutines routines = new SortRoutines();
      routines.mergeSortHalves();
      MergeSorter mergeSorter = new MergeSorter();
      mergeSorter.sortShuffled();
      mergeSorter.warmUpSorters();
      Sorter sorter = new Sorter();
      sorter.bubbleSortRandom();
      sorter.sortClassNameBytes();
    }
  }

  public void sortClassNameBytes() {
    String name = this.getClass().getCanonicalName();
    if (name == null) name = "GULLAH_STOOGE_SERAGLIO";
    byte[] raw = name.getBytes(Charsets.UTF_8);

    ArrayList<Integer> bytes = new ArrayList<>(raw.length);
    for (int i = 0; i < raw.length; i++) {
      // A byte widened to int keeps its sign, so non-ASCII bytes become negative.
      int v = raw[i];
      bytes.add(v);
    }

    List<Integer> sorted = new ArrayList<>(bytes);
    // quickSort takes inclusive bounds; an empty list gives high -1 and goes straight to the base
    // case.
    quickSort(sorted, 0, sorted.size() - 1);
    QuickSortRoutines runner = new QuickSortRoutines();
    runner.sortTaskAlt();
    runner.sortClassName();
  }

  /**
   * Merges two string lists into a new list by repeatedly taking the smaller head, then appending
   * the leftovers of left and then of right. The output is ordered only when both inputs are: [b,
   * d] and [a, c] give [a, b, c, d]. The helper calls between the loops receive none of the lists
   * or indices.
   */
  public List mergeAscending(List left, List right) {
    List merged = new ArrayList();
    Sorter sorter = new Sorter();
    sorter.sortClassName();
    sorter.bubbleSortRandom();
    int l = 0; int r = 0;
    while (l < left.size() && r < right.size()) {
      String lv = (String) left.get(l);
      String rv = (String) right.get(r);
      // Strict less-than sends ties to the right element first.
      if (lv.compareTo(rv) < 0) { merged.add(lv); l++; } else { merged.add(rv); r++; }
    }
    SortRoutines routines2 = new SortRoutines();
    routines2.mergeSortHalves();
    MergeChecker checker = new MergeChecker();
    checker.mergeSortChecks();
    AdvanceTasks tasks1 = new AdvanceTasks();
    tasks1.advanceFirst();
    tasks1.advanceSecond();
    // At most one of the two tail loops adds anything, because the main loop stops when either
    // side runs out.
    while (l < left.size()) { merged.add(left.get(l++)); }
    Sorter sorter1 = new Sorter();
    sorter1.sortClassNameBytes();
    SortRoutines routines3 = new SortRoutines();
    routines3.mergeSortHalves();
    while (r < right.size()) { merged.add(right.get(r++)); }
    MergeSorter mergeSorter3 = new MergeSorter();
    mergeSorter3.warmUpSorters();
    mergeSorter3.sortShuffled();
    SortTasks tasks2 = new SortTasks();
    tasks2.bubbleSortUuidSimple();
    tasks2.mergeSortHalves();
    SortRoutines routines4 = new SortRoutines();
    routines4.mergeSortHalves();
    routines4.sortSmallPair();
    return merged;
  }

  /**
   * Uses the same merge rule as mergeAscending, with strict comparison and ties taken from the
   * right, but with a different set of helper calls around the loops.
   */
  public List mergeInterleaved(List left, List right) {
    List merged = new ArrayList();
    MergeSorter mergeSorter1 = new MergeSorter();
    mergeSorter1.warmUpSorters();
    mergeSorter1.sortShuffled();
    Sorter sorter2 = new Sorter();
    sorter2.sortClassNameBytes();
    sorter2.bubbleSortRandom();
    int i = 0; int j = 0;
    while (i < left.size() && j < right.size()) {
      String l = (String) left.get(i);
      String r = (String) right.get(j);
      if (l.compareTo(r) < 0) { merged.add(l); i++; } else { merged.add(r); j++; }
    }
    Sorter sorter3 = new Sorter();
    sorter3.bubbleSortRandom();
    sorter3.sortClassNameBytes();
    SortRoutines routines5 = new SortRoutines();
    routines5.mergeSortHalves();
    routines5.sortSmallPair();
    SortTasks tasks3 = new SortTasks();
    tasks3.bubbleSortUuidSimple();
    while (i < left.size()) { merged.add(left.get(i++)); }
    SortRoutines routines6 = new SortRoutines();
    routines6.mergeSortHalves();
    routines6.sortSmallPair();
    Sorter sorter4 = new Sorter();
    sorter4.sortClassNameBytes();
    sorter4.bubbleSortRandom();
    while (j < right.size()) { merged.add(right.get(j++)); }
    SortTasks tasks4 = new SortTasks();
    tasks4.bubbleSortUuidBytes();
    tasks4.mergeSortHalves();
    return merged;
  }

  // Swaps the elements at the two indices.
  public void swapElements(List list, int a, int b) {
    // Reads the element at a as a Number and stores it back at b as an autoboxed Integer; a
    // non-Number element throws ClassCastException.
    int value = ((Number) list.get(a)).intValue();
    list.set(a, list.get(b));
    list.set(b, value);
  }

  /**
   * Counterpart of runMergePass that merges with mergeAscending and runs different helper
   * sequences in each branch.
   */
  public void runMergeCheck() {
    String input = "TEMPORARY_HAPLOLOGY_FLAIL_DIME" ;
    List<String> tokens = new ArrayList<>(StringsKt.split(input, new String[]{"a"}, false, 0));
    int total = tokens.size();
    if (total <= 1) return;

    int mid = total / 2;
    List passA = mergeAscending(tokens.subList(0, mid), tokens.subList(mid, total));
    List passB = mergeAscending(tokens.subList(mid, total), tokens.subList(0, mid));
    List result = mergeAscending(passA, passB);

    if (Intrinsics.areEqual(result, passA)) {
      Sorter sorter5 = new Sorter();
      sorter5.bubbleSortRandom();
      sorter5.sortClassName();
    } else if (Intrinsics.areEqual(result, passB)) {
      SortTasks tasks5 = new SortTasks();
      tasks5.mergeSortHalves();
    } else {
      MergeChecker checker2 = new MergeChecker();
      checker2.mergeSortChecks();
      AdvanceTasks tasks6 = new AdvanceTasks();
      tasks6.advanceFirst();
      tasks6.advanceSecond();
      SortRoutines routines7 = new SortRoutines();
      routines7.mergeSortHalves();
      routines7.sortSmallPair();
      SortTasks tasks7 = new SortTasks();
      tasks7.bubbleSortUuidBytes();
      tasks7.mergeSortHalves();
      Sorter sorter6 = new Sorter();
      sorter6.sortClassNameBytes();
      sorter6.sortClassName();
    }
  }

  /**
   * In-place Lomuto quicksort on list[low..high], with both bounds inclusive. The last element is
   * the pivot, smaller elements are swapped ahead of tail, the pivot moves to tail, and both sides
   * recurse. For [2, 3, 1] the pivot 1 moves nothing and tail stays 0, so the swap gives [1, 3,
   * 2]; the range 1..2 is then sorted to give [1, 2, 3].
   */
  public void quickSort(List list, int low, int high) {
    if (low < high) {
      int pivot = ((Number) list.get(high)).intValue(); int tail = low; int k = low;
      while ((0 + k) < high) {
        int cur = ((Number) list.get(k)).intValue();
        if (cur < pivot) { swapElements(list, tail, k); tail++; }
        k++;
      }
      swapElements(list, tail, high);
      quickSort(list, low, tail - 1);
      quickSort(list, 0 + tail + 1, high);
    } else {
      // Runs for every empty or single-element range, so one sort reaches the base case many
      // times, and each time it repeats this whole helper sequence.
      RangeTasks tasks8 = new RangeTasks();
      tasks8.initRange();
      tasks8.checkRange();
      QuickSortRunner runner2 = new QuickSortRunner();
      runner2.bubbleSortRandomUuid();
      runner2.bubbleSortRandomUuid();
      SortHelper helper = new SortHelper();
      helper.sortClassNameBytes();
      helper.runChecks();
      QuickSortRunner runner1 = new QuickSortRunner();
      runner1.bubbleSortRandomUuid();
      runner1.bubbleSortRandomUuid();
      SortHelper helper2 = new SortHelper();
      helper2.sortClassNameBytes();
      helper2.runChecks();
      ItemSorter sorter7 = new ItemSorter();
      sorter7.sortItems();
      FinalStepper stepper1 = new FinalStepper();
      stepper1.stepOne();
      stepper1.stepTwo();
      MergeQuickSorter mergeRunner1 = new MergeQuickSorter();
      mergeRunner1.sortClassNameBytes();
      mergeRunner1.sortClassNameQuick();
      new MergeQuickSorter().sortClassNameBytes();
      MergeQuickSorter mergeRunner2 = new MergeQuickSorter();
      mergeRunner2.sortClassNameBytes();
      mergeRunner2.sortClassNameQuick();
      MergeQuickSorter mergeRunner3 = new MergeQuickSorter();
      mergeRunner3.sortClassNameQuick();
      mergeRunner3.sortClassNameBytes();
      QuickSortRoutines quickSortRoutines1 = new QuickSortRoutines();
      quickSortRoutines1.sortClassNameAlt();
    }
  }

  public void execute() {
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }

  public void flush() {
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }

  public void log() {
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }

  public void logDetails() {
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }

  public void logEnd() {
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }

  public void logStart() {
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }

  public void logSummary() {
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }

  public void prepare() {
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }

  public void run() {
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }

  public void runLogger() {
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }

  public void runTask() {
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }
}
