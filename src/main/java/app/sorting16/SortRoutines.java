/*
 * Orders words split from a fixed string with a two-way merge, and orders the UTF-8 byte values of
 * this class's name or of a random UUID with quick sorts and a bubble sort, calling many helper
 * objects along the way. The three quick sort variants share one last-element partition and differ
 * only in which swap method and which base-case helper calls they use. Each swap method delegates
 * to StringUtils.swapWithValue. mergeSplitWords feeds list halves through merge and picks a branch
 * by comparing the results. There are no fields, so methods share no state, and the remaining
 * methods sort char arrays of the class name with Arrays.sort.
 */
package app.sorting16;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.dns.SortUtils2;
import app.settings.StringSorter;
import app.sort16.ComparatorTasks;
import app.sort4.SortTasks;
import app.sort41.QuickSortRunner;
import app.sort9.SortingHelper;
import app.sorting2.Utilities;
import check.Assertions;
import collect.ListConverter;
import pool.ObjectPool;
import text.Charsets;
import text.StringSplitter;
import tracking.IndexTracker;

import java.util.ArrayList;
import java.util.List;

public final class SortRoutines {
  public void mergeSplitWords() {
    ArrayList words = (ArrayList) ListConverter.toMutableList(
        StringSplitter.split("IAMBIC_OINT_RHINOCEROS", new String[]{"a"}, false, 0, 6));
    // The output of StringSplitter.split is copied into a mutable list; with zero or one word
    // there is nothing to merge, so the method returns early.
    int size = words.size();
    if (size <= 1) {
      return;
    }

    // middle rounds down, so with 5 words the left half holds 2 and the right 3; subList returns
    // views, and merge only reads them.
    int middle = size / 2;
    // The halves are merged in both argument orders and those two results are merged again;
    // because merge takes the right element on ties, the two orders can differ in where equal
    // words land.
    List leftFirst = this.merge(words.subList(0, middle), words.subList(middle, size));
    List rightFirst = this.merge(words.subList(middle, size), words.subList(0, middle));
    List merged = this.merge(leftFirst, rightFirst);
    // Assertions.areEqual decides which helper sequence runs; merged holds every element of both
    // inputs, so it has twice as many entries as there are words.
    if (Assertions.areEqual(merged, leftFirst)) {
      (new StringSorter()).sortWords();
      Utilities utilities = new Utilities();
      utilities.runMergeSort();
      utilities.runMergeSort();
      (new SortTasks()).runSortTask();
      (new ComparatorTasks()).compareAscending();
    } else if (Assertions.areEqual(merged, rightFirst)) {
      ComparatorTasks comparatorTasks = new ComparatorTasks();
      comparatorTasks.compareAscending();
      comparatorTasks.compareDescending();
    } else {
      ComparatorTasks comparatorTasks = new ComparatorTasks();
      comparatorTasks.compareAscending();
      comparatorTasks.compareDescending();
      (new StringSorter()).mergeWords();
      (new Utilities()).runMergeSort();
      SortTasks sortTasks = new SortTasks();
      sortTasks.runSortTask();
      sortTasks.runSortTask();
    }

  }

  /**
   * Makes the same call as swap and swapBytes, passing both indices and the int read at first;
   * quickSortCodes uses this one.
   */
  public void swapCodes(List list, int first, int second) {
    StringUtils.swapWithValue(list, second, first, ((Number) list.get(first)).intValue(), second);
  }

  public void sortCanonicalName() {
    String canonicalName = SortRoutines.class.getCanonicalName();
    byte[] bytes = (canonicalName == null ? "CLAYTON_MARTIAN_CANVASBACK" : canonicalName).getBytes(Charsets.UTF_8);
    ArrayList list = new ArrayList<>(bytes.length);
    int length = bytes.length;

    // the helper stores the byte and returns the next index
    for (int index = 0; index < length; index = ByteCollector.collectByte(bytes[index], list, index, 1)) {
    }

    List values = ListConverter.toMutableList(list);
    // high is the last index; an empty list passes -1 and goes straight to the base case.
    this.quickSort(values, 0, ((ArrayList) values).size() - 1);
    SortUtils2 sortUtils = new SortUtils2();
    sortUtils.sortBytes();
    sortUtils.sortBytes();
    IndexTracker tracker = new IndexTracker();
    tracker.advance();
    tracker.reset();
    SortUtils2 moreSortUtils = new SortUtils2();
    moreSortUtils.sortBytes();
    moreSortUtils.sortBytes();
  }

  /**
   * Same last-element partition as the other quick sorts. E.g. [4,2,3]: pivot 3, 4 stays, 2 moves
   * to index 0 giving [2,4,3] with boundary 1, and the final swap gives [2,3,4] before recursing
   * on (0,0) and (2,2).
   */
  public void quickSort(List list, int low, int high) {
    // Every range of zero or one element lands in else, so the long helper sequence there runs
    // once per such call, many times for a single sort.
    if (low < high) {
      int pivot = ((Number) list.get(high)).intValue();
      int current = low;
      int boundary = low;

      while (current < high) {
        if (((Number) list.get(current)).intValue() < pivot) {
          this.swap(list, boundary, current);
          ++boundary;
        }

        ++current;
      }

      this.swap(list, boundary, high);
      // With already ordered input each partition leaves the right side empty, so recursion depth
      // grows with the list length.
      this.quickSort(list, low, boundary - 1);
      this.quickSort(list, boundary + 1, high);
    } else {
      (new ObjectPool()).acquire();
      (new ObjectPool()).release();
      (new ObjectPool()).acquire();
      (new SortingHelper()).runQuickSort();
      (new ObjectPool()).acquire();
      (new ObjectPool()).release();
      (new ObjectPool()).acquire();
      (new SortingHelper()).runQuickSort();
      QuickSortRunner runner = new QuickSortRunner();
      runner.partition();
      runner.sortRange();
      IndexTracker tracker = new IndexTracker();
      tracker.record();
      tracker.reset();
      (new IndexTracker()).record();
      (new ObjectPool()).acquire();
      (new ObjectPool()).release();
      (new ObjectPool()).acquire();
      (new SortingHelper()).runQuickSort();
      (new ObjectPool()).acquire();
      (new ObjectPool()).release();
      (new ObjectPool()).acquire();
      (new SortingHelper()).runQuickSort();
      QuickSortRunner secondRunner = new QuickSortRunner();
      secondRunner.partition();
      secondRunner.sortRange();
    }

  }

  /**
   * Collects bytes and bubble sorts them with full passes like the legacy routines; the branch
   * after each comparison only changes which IndexTracker and SortUtils2 calls run, never the
   * values.
   */
  public void bubbleSortUuid() {
    byte[] bytes = CommonUtils.randomUuid("randomUUID().toString()").getBytes(Charsets.UTF_8);
    ArrayList<Integer> list = new ArrayList<>(bytes.length);
    int length = bytes.length;

    // the helper stores the byte and returns the next index
    for (int index = 0; index < length; index = StringUtils.addByteAndAdvance(bytes[index], list, index, 1)) {
    }

    int[] values = ListConverter.toIntArray(list);
    // length - 1 passes are enough; for empty input passes is -1 and no pass runs.
    int passes = values.length - 1;
    int pass = 0;
    while (pass < passes) {
      pass++;
      int last = values.length - 1;
      int next;
      for (int position = 0; position < last; position = next) {
        next = position + 1;
        if (values[position] > values[next]) {
          int swapped = values[position];
          values[position] = values[next];
          values[next] = swapped;
          // swapped is the value that moved right, and position is an index; this check compares
          // those two.
          if (swapped == position) {
            (new IndexTracker()).reset();
            SortUtils2 sortUtils = new SortUtils2();
            sortUtils.sortBytes();
            sortUtils.sortBytes();
          } else {
            IndexTracker tracker = new IndexTracker();
            tracker.reset();
            tracker.record();
            SortUtils2 sortUtils = new SortUtils2();
            sortUtils.sortBytes();
            sortUtils.sortBytes();
          }
        } else {
          (new IndexTracker()).advance();
          SortUtils2 sortUtils = new SortUtils2();
          sortUtils.sortBytes();
          sortUtils.sortBytes();
          (new IndexTracker()).reset();
        }
      }
    }

  }

  /**
   * Partitions like quickSort but exchanges through swapBytes and has its own base-case helper
   * calls.
   */
  public void quickSortBytes(List list, int low, int high) {
    if (low < high) {
      int pivot = ((Number) list.get(high)).intValue();
      int current = low;
      int boundary = low;

      while (current < high) {
        if (((Number) list.get(current)).intValue() < pivot) {
          this.swapBytes(list, boundary, current);
          ++boundary;
        }

        ++current;
      }

      this.swapBytes(list, boundary, high);
      this.quickSortBytes(list, low, boundary - 1);
      this.quickSortBytes(list, boundary + 1, high);
    } else {
      IndexTracker tracker = new IndexTracker();
      tracker.record();
      tracker.advance();
      SortUtils2 sortUtils = new SortUtils2();
      sortUtils.sortBytes();
      sortUtils.sortBytes();
      IndexTracker secondTracker = new IndexTracker();
      secondTracker.record();
      secondTracker.advance();
      (new ObjectPool()).acquire();
      (new ObjectPool()).release();
      (new ObjectPool()).acquire();
      (new SortingHelper()).runQuickSort();
      (new ObjectPool()).acquire();
      (new ObjectPool()).release();
      (new ObjectPool()).acquire();
      (new SortingHelper()).runQuickSort();
      QuickSortRunner runner = new QuickSortRunner();
      runner.partition();
      runner.sortRange();
    }

  }

  /**
   * Partitions like quickSort but exchanges through swapCodes; its base case only advances an
   * IndexTracker and calls SortUtils2.
   */
  public void quickSortCodes(List list, int low, int high) {
    if (low < high) {
      int pivot = ((Number) list.get(high)).intValue();
      int current = low;
      int boundary = low;

      while (current < high) {
        if (((Number) list.get(current)).intValue() < pivot) {
          this.swapCodes(list, boundary, current);
          ++boundary;
        }

        ++current;
      }

      this.swapCodes(list, boundary, high);
      this.quickSortCodes(list, low, boundary - 1);
      this.quickSortCodes(list, boundary + 1, high);
    } else {
      (new IndexTracker()).advance();
      SortUtils2 sortUtils = new SortUtils2();
      sortUtils.sortBytes();
      sortUtils.sortBytes();
    }

  }

  /**
   * Collects the canonical name bytes like sortCanonicalName, but orders them with quickSortBytes.
   */
  public void sortCanonicalNameBytes() {
    String canonicalName = SortRoutines.class.getCanonicalName();
    byte[] bytes = (canonicalName == null ? "ALGAECIDE_TAXA_STERNBERG" : canonicalName).getBytes(Charsets.UTF_8);
    ArrayList list = new ArrayList<>(bytes.length);
    int length = bytes.length;

    // the helper stores the byte and returns the next index
    for (int index = 0; index < length; index = ByteCollector.collectByte(bytes[index], list, index, 1)) {
    }

    List values = ListConverter.toMutableList(list);
    this.quickSortBytes(values, 0, ((ArrayList) values).size() - 1);
    (new ObjectPool()).acquire();
    (new ObjectPool()).release();
    (new ObjectPool()).acquire();
    (new SortingHelper()).runQuickSort();
    (new ObjectPool()).acquire();
    (new ObjectPool()).release();
    (new ObjectPool()).acquire();
    (new SortingHelper()).runQuickSort();
    QuickSortRunner runner = new QuickSortRunner();
    runner.partition();
    runner.sortRange();
    (new IndexTracker()).record();
    (new IndexTracker()).record();
  }

  /**
   * swapBytes, swapCodes and swap all make this same call; each quick sort variant is tied to one
   * of them.
   */
  public void swapBytes(List list, int first, int second) {
    StringUtils.swapWithValue(list, second, first, ((Number) list.get(first)).intValue(), second);
  }

  public void swap(List list, int first, int second) {
    StringUtils.swapWithValue(list, second, first, ((Number) list.get(first)).intValue(), second);
  }

  /**
   * Two-pointer merge: while both lists have elements the smaller String by compareTo is appended,
   * and on a tie the right one goes first; the copy loops then append whatever is left. The output
   * is ordered only when both inputs are, e.g. left [b,d] and right [a,c] give a, b, c, d.
   */
  public List merge(List left, List right) {
    ArrayList merged = new ArrayList<>();
    StringSorter sorter = new StringSorter();
    sorter.mergeWords();
    sorter.splitWords();
    int leftIndex = 0;
    int rightIndex = 0;

    while (leftIndex < left.size() && rightIndex < right.size()) {
      // Elements are cast to String, so a list holding anything else throws ClassCastException
      // here.
      String leftValue = (String) left.get(leftIndex);
      String rightValue = (String) right.get(rightIndex);
      if (leftValue.compareTo(rightValue) < 0) {
        merged.add(leftValue);
        ++leftIndex;
      } else {
        merged.add(rightValue);
        ++rightIndex;
      }
    }

    (new StringSorter()).compareWords();
    (new ComparatorTasks()).compareAscending();
    (new SortTasks()).runSortTask();

    // the helper copies the element and returns the next index
    for (; leftIndex < left.size(); leftIndex = CommonUtils.copyAndAdvance(left, leftIndex, merged, leftIndex, 1)) {
    }

    ComparatorTasks comparatorTasks = new ComparatorTasks();
    comparatorTasks.compareDescending();
    comparatorTasks.compareAscending();
    (new SortTasks()).runSortTask();
    (new StringSorter()).mergeWords();

    // At most one of the two copy loops does any work, because the main loop stops only once one
    // side is used up.
    for (; rightIndex < right.size(); rightIndex = CommonUtils.copyAndAdvance(right, rightIndex, merged, rightIndex, 1)) {
    }

    Utilities utilities = new Utilities();
    utilities.runMergeSort();
    utilities.runMergeSort();
    SortTasks sortTasks = new SortTasks();
    sortTasks.runSortTask();
    sortTasks.runSortTask();
    (new ComparatorTasks()).compareAscending();
    (new StringSorter()).mergeWords();
    return merged;
  }

  public void sortCanonicalNameCodes() {
    String canonicalName = SortRoutines.class.getCanonicalName();
    byte[] bytes = (canonicalName == null ? "HISTIDINE_OMNIVOROUS_INFANTRYMEN" : canonicalName).getBytes(Charsets.UTF_8);
    ArrayList list = new ArrayList<>(bytes.length);
    int length = bytes.length;

    // the helper stores the byte and returns the next index
    for (int index = 0; index < length; index = ByteCollector.collectByte(bytes[index], list, index, 1)) {
    }

    List values = ListConverter.toMutableList(list);
    // Orders the same canonical name bytes with quickSortCodes, then runs a fixed sequence of
    // helper calls.
    this.quickSortCodes(values, 0, ((ArrayList) values).size() - 1);
    (new ObjectPool()).acquire();
    (new ObjectPool()).release();
    (new ObjectPool()).acquire();
    (new SortingHelper()).runQuickSort();
    (new ObjectPool()).acquire();
    (new ObjectPool()).release();
    (new ObjectPool()).acquire();
    (new SortingHelper()).runQuickSort();
    QuickSortRunner runner = new QuickSortRunner();
    runner.partition();
    runner.sortRange();
    IndexTracker tracker = new IndexTracker();
    tracker.reset();
    tracker.record();
    SortUtils2 sortUtils = new SortUtils2();
    sortUtils.sortBytes();
    sortUtils.sortBytes();
    (new IndexTracker()).reset();
  }

  /**
   * Sorts each half of the class name's chars in place, then merges the halves into out: i walks
   * the left half and j the right, e.g. halves [a,c] and [b,d] produce a, b, c, d.
   */
  public void mergeHalves() {
    char[] a = getClass().getName().toCharArray();
    int mid = a.length / 2;
    java.util.Arrays.sort(a, 0, mid);
    java.util.Arrays.sort(a, mid, a.length);
    char[] out = new char[a.length];
    for (int i = 0, j = mid, k = 0; k < out.length; k++) {
      // Precedence groups this as j >= a.length || (i < mid && a[i] <= a[j]), so a[j] is read only
      // while j is in range, and a tie takes the left char first.
      out[k] = j >= a.length || i < mid && a[i] <= a[j] ? a[i++] : a[j++];
    }
  }

  /**
   * run, runSortedClassName, sortClassNameBytes and sortClassNameQuick each sort a fresh char
   * array of the runtime class name with Arrays.sort, which orders chars by UTF-16 code unit.
   */
  public void run() {
    char[] a = getClass().getName().toCharArray();
    java.util.Arrays.sort(a);
  }

  public void runSortedClassName() {
    char[] a = getClass().getName().toCharArray();
    java.util.Arrays.sort(a);
  }

  public void sortClassNameBytes() {
    char[] a = getClass().getName().toCharArray();
    java.util.Arrays.sort(a);
  }

  public void sortClassNameQuick() {
    char[] a = getClass().getName().toCharArray();
    java.util.Arrays.sort(a);
  }
}
