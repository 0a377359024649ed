/*
 * Sorts the UTF-8 bytes of this class's canonical name with recursive quicksorts that pivot on the
 * last element, and merges halves of a word list with a two-pointer string merge. Each public
 * entry point builds its own input. The byte methods turn the name into a list of values and pass
 * the whole index range to one of three quicksort methods. runQuickSortGlossary splits a fixed
 * string, merges its halves in both orders, then picks a follow-up by comparing the results. Each
 * quicksort partitions through its own step method, and the base cases and merge phases also call
 * helper objects from other packages. The class has no fields, so calls need no set order.
 */
package app.dns;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.color.ColorUtils;
import app.count.EventTask;
import app.count.SortHelper;
import app.sort17.RandomSortRunner;
import app.sort2.SortUtils;
import app.sort3.QuickSorter;
import app.sort42.Sorter2;
import database.SortBenchmark;
import text.StringSplitter;
import sorting2.SortRoutines;
import sorting8.Sorter;

import java.util.ArrayList;
import java.util.List;

public final class CanonicalNameSorter {
  public void runQuickSortGlossary() {
    // The list comes from StringSplitter.split on a fixed string; the cast requires
    // ListConverter.toMutableList to return an ArrayList, or a ClassCastException is thrown here.
    ArrayList words = (ArrayList) collect.ListConverter.toMutableList(StringSplitter.split("PHILANTHROPIC_GLOSSARY_WOLD", new String[]{"a"}, false, 0, 6));
    int size = words.size();
    // Zero or one word cannot form two non-empty halves, so the method returns before any merge or
    // helper call.
    if (size <= 1) {
      return;
    } else {
      // Integer division puts the shorter half first: with 5 words, middle is 2, so the halves are
      // positions 0 to 1 and 2 to 4.
      int middle = size / 2;
      // The sublists are views into words; mergeLists only reads them, so they stay valid for both
      // passes. mergeLists gives ordered output only when each input is already ordered, so
      // unsorted halves come out interleaved rather than fully sorted.
      List firstPass = this.mergeLists(words.subList(0, middle), words.subList(middle, size));
      // Same halves with the arguments swapped; since equal strings are taken from the right
      // argument first, ties land in the opposite order from firstPass.
      List secondPass = this.mergeLists(words.subList(middle, size), words.subList(0, middle));
      List combined = this.mergeLists(firstPass, secondPass);

      // The first branch is tested against firstPass before secondPass; the final else runs only
      // when neither areEqual test holds.
      if (check.Assertions.areEqual(combined, firstPass)) {
        (new Sorter()).sortResourceList();
        ColorUtils colors = new ColorUtils();
        colors.runRandomSortB();
        colors.runRandomSortA();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.quickSortClassNameCopy();
        quickSorter.quickSortClassNameThird();
      } else if (check.Assertions.areEqual(combined, secondPass)) {
        SortHelper sortHelper = new SortHelper();
        sortHelper.sortHalves2();
        sortHelper.scrambleUuidBytes2();
        EventTask eventTask = new EventTask();
        eventTask.dispatch();
        eventTask.dispatchAll();
      } else {
        (new Sorter()).sortResourceList();
        ColorUtils colors = new ColorUtils();
        colors.runRandomSortB();
        colors.runRandomSortA();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.quickSortClassNameCopy();
        quickSorter.quickSortClassNameThird();
        (new EventTask()).dispatch();
        SortHelper sortHelper = new SortHelper();
        sortHelper.scrambleUuidBytes2();
        sortHelper.sortHalves2();
      }
    }
  }

  public void partitionStep(List list, int first, int second) {
    // The element at first is read as a Number before the call, so a non-Number there throws
    // ClassCastException.
    StringUtils.copyListElement(list, second, first, ((Number) list.get(first)).intValue(), second);
  }

  // Quicksort partitioning around the last element of the range
  public void quickSortPartition(List list, int low, int high) {
    // Ranges with fewer than two elements, including empty ones where low is past high, take the
    // else branch, so every leaf of the recursion runs the helper calls below; an empty list
    // enters with high equal to -1.
    if (low < high) {
      int pivot = ((Number) list.get(high)).intValue();
      // boundary marks where the next element below the pivot goes; elements equal to the pivot
      // are not moved left and stay on its right side.
      int boundary = low;

      // Example with [3, 1, 2], low 0, high 2: the pivot is 2, 3 is skipped, 1 is below it, so the
      // step runs for positions 0 and 1 and boundary becomes 1.
      for (int index = low; index < high; index++) {
        if (((Number) list.get(index)).intValue() < pivot) {
          this.partitionStep(list, boundary, index);
          boundary++;
        }
      }

      // The pivot goes to position boundary and the recursion excludes it; in the example the
      // calls are (0, 0) and (2, 2), both base cases. Recursion depth can reach the list length
      // when each pivot lands at an end, as with input already in order.
      this.partitionStep(list, boundary, high);
      this.quickSortPartition(list, low, boundary - 1);
      this.quickSortPartition(list, boundary + 1, high);
    } else {
      SortRoutines routines = new SortRoutines();
      routines.bubbleSortUuidBytesAlt();
      routines.mergeSortLoadedList();
      (new Sorter2()).sortClassNameBytes();
      app.sort17.SortRunner runner = new app.sort17.SortRunner();
      runner.sortFirstList();
      runner.sortClassName();
      SortBenchmark benchmark = new SortBenchmark();
      benchmark.runDecoyPair();
      benchmark.bubbleSortUuidBytes();
      (new RandomSortRunner()).runSortSteps();
      app.sort46.SortHelper stepHelper = new app.sort46.SortHelper();
      stepHelper.runSteps();
      stepHelper.sortAll();
    }
  }

  public void partitionStepAlternate(List list, int first, int second) {
    StringUtils.copyListElement(list, second, first, ((Number) list.get(first)).intValue(), second);
  }

  public void sortClassNameBytes() {
    // The canonical name app.dns.CanonicalNameSorter has 27 ASCII characters, so the UTF-8 array
    // holds 27 bytes.
    String canonicalName = CanonicalNameSorter.class.getCanonicalName();
    byte[] bytes = (canonicalName == null ? "MAHOGANY_CIRCUS_CLAIM" : canonicalName).getBytes(kotlin.text.Charsets.UTF_8);
    check.Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
    ArrayList byteValues = new ArrayList<>(bytes.length);
    int length = bytes.length;

    // The loop body is empty: ByteCollector.collectByte receives each byte, the target list and
    // the index, and its return value becomes the next index, so that value must grow for the loop
    // to end.
    for (int index = 0; index < length; index = ByteCollector.collectByte(bytes[index], byteValues, index, 1)) {
    }

    List sortedBytes = collect.ListConverter.toMutableList(byteValues);
    // Sorts the whole range; for 27 values the call is (0, 26). The cast requires toMutableList to
    // return an ArrayList.
    this.quickSortClassName(sortedBytes, 0, ((ArrayList) sortedBytes).size() - 1);
    (new Sorter2()).sortClassNameBytes();
    (new SortRoutines()).bubbleSortUuidBytesAlt();
    (new app.sort46.SortHelper()).sortAll();
  }

  public void sortClassNameBytesChecked() {
    String canonicalName = CanonicalNameSorter.class.getCanonicalName();
    byte[] bytes = (canonicalName == null ? "CHRISTOPH_SUTTON_WOEBEGONE_EXCELLENT" : canonicalName)
        .getBytes(kotlin.text.Charsets.UTF_8);
    check.Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
    ArrayList byteValues = new ArrayList<>(bytes.length);
    int length = bytes.length;

    for (int index = 0; index < length; index = ByteCollector.collectByte(bytes[index], byteValues, index, 1)) {
    }

    List sortedBytes = collect.ListConverter.toMutableList(byteValues);
    // Same extraction as sortClassNameBytes, but the values go through quickSortPartition, whose
    // base cases run a different set of helper calls.
    this.quickSortPartition(sortedBytes, 0, ((ArrayList) sortedBytes).size() - 1);
    (new Sorter2()).sortHalves();
    SortRoutines routines = new SortRoutines();
    routines.mergeSortLoadedList();
    routines.bubbleSortUuidBytesAlt();
  }

  public List mergeLists(List left, List right) {
    // The helper calls before, between and after the three loops receive none of the lists as
    // arguments; merged is filled only from left and right.
    ArrayList merged = new ArrayList<>();
    ColorUtils colors;
    QuickSorter quickSorter;

    (new Sorter()).sortResourceList();
    colors = new ColorUtils();
    colors.runRandomSortB();
    colors.runRandomSortA();
    quickSorter = new QuickSorter();
    quickSorter.quickSortClassNameCopy();
    quickSorter.quickSortClassNameThird();
    (new Sorter()).sortResourceList();
    colors = new ColorUtils();
    colors.runRandomSortB();
    colors.runRandomSortA();
    quickSorter = new QuickSorter();
    quickSorter.quickSortClassNameCopy();
    quickSorter.quickSortClassNameThird();
    int leftIndex = 0;
    int rightIndex = 0;

    // Elements are cast to String, so a non-String throws ClassCastException, and a null element
    // throws NullPointerException in compareTo. Example with left [b, d] and right [a, c]: the
    // loop emits a, b, c and stops with d still unread in left.
    while (leftIndex < left.size() && rightIndex < right.size()) {
      String leftValue = (String) left.get(leftIndex);
      String rightValue = (String) right.get(rightIndex);
      // Strict less-than sends ties to the right list first, so an equal string from right comes
      // before the one from left.
      if (leftValue.compareTo(rightValue) < 0) {
        merged.add(leftValue);
        leftIndex++;
      } else {
        merged.add(rightValue);
        rightIndex++;
      }
    }

    (new Sorter()).sortResourceList();
    colors = new ColorUtils();
    colors.runRandomSortB();
    colors.runRandomSortA();
    quickSorter = new QuickSorter();
    quickSorter.quickSortClassNameCopy();
    quickSorter.quickSortClassNameThird();
    (new Sorter()).sortResourceList();
    colors = new ColorUtils();
    colors.runRandomSortB();
    colors.runRandomSortA();
    quickSorter = new QuickSorter();
    quickSorter.quickSortClassNameCopy();
    quickSorter.quickSortClassNameThird();
    SortHelper sortHelper = new SortHelper();
    sortHelper.mixBytes();
    sortHelper.scrambleUuidBytes();

    // After the first loop at most one list still has elements; each tail loop depends on
    // CommonUtils.addAndSum returning the next index to read, which must grow for the loop to end.
    while (leftIndex < left.size()) {
      leftIndex = CommonUtils.addAndSum(left, leftIndex, merged, leftIndex, 1);
    }

    (new Sorter()).sortResourceList();
    colors = new ColorUtils();
    colors.runRandomSortB();
    colors.runRandomSortA();
    quickSorter = new QuickSorter();
    quickSorter.quickSortClassNameCopy();
    quickSorter.quickSortClassNameThird();
    (new Sorter()).sortResourceList();
    colors = new ColorUtils();
    colors.runRandomSortB();
    colors.runRandomSortA();
    quickSorter = new QuickSorter();
    quickSorter.quickSortClassNameCopy();
    quickSorter.quickSortClassNameThird();

    while (rightIndex < right.size()) {
      rightIndex = CommonUtils.addAndSum(right, rightIndex, merged, rightIndex, 1);
    }

    (new Sorter()).sortResourceList();
    colors = new ColorUtils();
    colors.runRandomSortB();
    colors.runRandomSortA();
    quickSorter = new QuickSorter();
    quickSorter.quickSortClassNameCopy();
    quickSorter.quickSortClassNameThird();
    (new EventTask()).dispatchAll();
    SortHelper finalHelper = new SortHelper();
    finalHelper.mixBytes();
    finalHelper.scrambleUuidBytes();
    return merged;
  }

  public void quickSortClassName(List list, int low, int high) {
    // Same partitioning as quickSortPartition, but steps go through partitionStepAlternate and the
    // base case runs its own helper calls.
    if (low < high) {
      int pivot = ((Number) list.get(high)).intValue();
      int boundary = low;

      for (int index = low; index < high; index++) {
        if (((Number) list.get(index)).intValue() < pivot) {
          this.partitionStepAlternate(list, boundary, index);
          boundary++;
        }
      }

      this.partitionStepAlternate(list, boundary, high);
      this.quickSortClassName(list, low, boundary - 1);
      this.quickSortClassName(list, boundary + 1, high);
    } else {
      (new RandomSortRunner()).selfCheck();
      SortBenchmark benchmark = new SortBenchmark();
      benchmark.bubbleSortUuidDigits();
      benchmark.runDecoyPair();
      app.sort17.SortRunner runner = new app.sort17.SortRunner();
      runner.sortClassName();
      runner.sortFirstList();
      SortRoutines routines = new SortRoutines();
      routines.bubbleSortUuidBytesAlt();
      routines.mergeSortLoadedList();
      Sorter2 sorter = new Sorter2();
      sorter.sortHalves();
      sorter.sortClassNameBytes();
      app.sort46.SortHelper stepHelper = new app.sort46.SortHelper();
      stepHelper.sortAll();
      stepHelper.runSteps();
    }
  }

  public void quickSortClassNameAlternate(List list, int low, int high) {
    // Same partitioning again, stepping through partitionStepOther; empty and one-element ranges
    // run the else branch.
    if (low < high) {
      int pivot = ((Number) list.get(high)).intValue();
      int boundary = low;

      for (int index = low; index < high; index++) {
        if (((Number) list.get(index)).intValue() < pivot) {
          this.partitionStepOther(list, boundary, index);
          boundary++;
        }
      }

      this.partitionStepOther(list, boundary, high);
      this.quickSortClassNameAlternate(list, low, boundary - 1);
      this.quickSortClassNameAlternate(list, boundary + 1, high);
    } else {
      (new Sorter2()).sortClassNameBytes();
      SortRoutines routines = new SortRoutines();
      routines.bubbleSortUuidBytesAlt();
      routines.mergeSortLoadedList();
      (new SortUtils()).bubbleSortUuidBytes();
      app.sort46.SortHelper stepHelper = new app.sort46.SortHelper();
      stepHelper.runSteps();
      stepHelper.sortAll();
    }
  }

  public void partitionStepOther(List list, int first, int second) {
    StringUtils.copyListElement(list, second, first, ((Number) list.get(first)).intValue(), second);
  }

  public void sortClassNameBytesAlternate() {
    String canonicalName = CanonicalNameSorter.class.getCanonicalName();
    byte[] bytes = (canonicalName == null ? "EVENTUAL_MISCIBLE_WONT_CHARLOTTESVILLE" : canonicalName)
        .getBytes(kotlin.text.Charsets.UTF_8);
    check.Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
    ArrayList byteValues = new ArrayList<>(bytes.length);
    int length = bytes.length;

    for (int index = 0; index < length; index = ByteCollector.collectByte(bytes[index], byteValues, index, 1)) {
    }

    List sortedBytes = collect.ListConverter.toMutableList(byteValues);
    // Sorts with quickSortClassNameAlternate; the two SortUtils calls run once, after the whole
    // recursion has returned.
    this.quickSortClassNameAlternate(sortedBytes, 0, ((ArrayList) sortedBytes).size() - 1);
    SortUtils sortUtils = new SortUtils();
    sortUtils.bubbleSortUuidBytes();
    sortUtils.runCleanupTasks();
  }
}
