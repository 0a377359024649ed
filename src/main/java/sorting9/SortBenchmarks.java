/*
 * Holds sorting and merging routines: a quick sort over numeric list elements that partitions
 * around the last element, a bubble sort over the bytes of a generated text, and a two-way merge
 * of string lists, each interleaved with calls into Sorter, StringSorts, SortRunner,
 * SortBenchmark, RandomSortRunner, IntSorts and SortUtils. quickSort moves elements only through
 * moveElement and recurses on each side of the pivot. checkMergeSort splits a list at its
 * midpoint, merges the halves in both orders with mergeLists, merges those two results, and then
 * picks a branch of further calls by comparing the outcome with each. The class has no fields, so
 * each call works only on its arguments and local values.
 */
package sorting9;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort2.SortUtils;
import app.sort12.Sorter;
import app.sort17.RandomSortRunner;
import app.sort17.SortRunner;
import app.sorting6.IntSorts;
import app.sorting6.StringSorts;
import check.Assertions;
import collect.ListConverter;
import database.SortBenchmark;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class SortBenchmarks {
  /**
   * Sorts the inclusive index range low..high around the value at high. Each element below the
   * pivot goes to moveElement at the marker position, the marker then becomes the pivot's slot,
   * and both sides are sorted recursively. Values are read through Number.intValue, so a
   * non-Number entry throws ClassCastException, and a long or double value is compared after
   * narrowing to int.
   */
  public void quickSort(List values, int low, int high) {
    if (low < high) {
      int pivot = ((Number) values.get(high)).intValue();
      // Marker counts the elements found below the pivot. For example, values [5, 2, 8, 3] with
      // low 0 and high 3 give pivot 3; only 2 is below it, so marker ends at 1 and the recursion
      // covers 0..0 and 2..3.
      int marker = low;

      for (int index = low; index < high; index++) {
        // Strict less-than leaves elements equal to the pivot on the right side of the marker.
        if (((Number) values.get(index)).intValue() < pivot) {
          moveElement(values, marker, index);
          marker++;
        }
      }

      // The pivot goes to marker after the scan, and neither recursive range includes marker. Each
      // level therefore shrinks the range by at least one, and the recursion ends.
      moveElement(values, marker, high);
      quickSort(values, low, marker - 1);
      quickSort(values, marker + 1, high);
    } else {
      // This branch runs whenever a range has zero or one element (low >= high). Because that
      // includes every leaf of the recursion, these calls repeat many times within a single sort.
      Sorter firstSorter = new Sorter();
      firstSorter.checkMergeOrderB();
      firstSorter.runQuickSortName();
      StringSorts stringSorts = new StringSorts();
      stringSorts.bubbleSortUuidBytesOrdered();
      stringSorts.sortClassNameBytesOrdered();
      Sorter secondSorter = new Sorter();
      secondSorter.runQuickSortName();
      secondSorter.checkMergeOrderB();
      new StringSorts().bubbleSortUuidBytesOrdered();
    }
  }

  /**
   * Gets text from CommonUtils.generateUuidFor, gathers its UTF-8 bytes into a list and then an
   * int array, and bubble-sorts that array into ascending order. After each comparison it makes
   * different further calls depending on whether a swap happened and on the moved value.
   */
  public void bubbleSortUuidBytes() {
    String uuidText = CommonUtils.generateUuidFor("randomUUID().toString()");
    byte[] uuidBytes = uuidText.getBytes(Charsets.UTF_8);
    ArrayList<Integer> ascii = new ArrayList<>(uuidBytes.length);
    // The loop body is empty. addAndAdvance gets the current byte and the list, and its return
    // value becomes the next index, so the loop ends only if that call moves the index up to size.
    for (int index = 0, size = uuidBytes.length; index < size; index = StringUtils.addAndAdvance(uuidBytes[index], ascii, index, 1)) {
    }

    int[] asciiCodes = ListConverter.toIntArray(ascii);
    // Makes length - 1 passes, and each pass compares every adjacent pair because the inner bound
    // never shrinks. After pass p, the largest p + 1 values sit at the end. An empty or
    // one-element array gives a bound of -1 or 0, so no pass runs.
    for (int pass = 0; pass < asciiCodes.length - 1; pass++) {
      for (int j = 0; j < asciiCodes.length - 1; j++) {
        if (asciiCodes[j] > asciiCodes[j + 1]) {
          int code = asciiCodes[j];
          asciiCodes[j] = asciiCodes[j + 1];
          asciiCodes[j + 1] = code;
          // Compares the value just moved right with its old index j. For example, [3, 1] swaps at
          // j = 0 into [1, 3] with code 3, which is not 0, so the else branch runs.
          if (code == j) {
            new RandomSortRunner().selfCheck();
            SortBenchmark firstBenchmark = new SortBenchmark();
            firstBenchmark.bubbleSortUuidDigits();
            firstBenchmark.runDecoyPair();
            SortRunner firstRunner = new SortRunner();
            firstRunner.sortClassName();
            firstRunner.sortFirstList();
            new RandomSortRunner().selfCheck();
            SortBenchmark secondBenchmark = new SortBenchmark();
            secondBenchmark.bubbleSortUuidDigits();
            secondBenchmark.runDecoyPair();
            SortRunner secondRunner = new SortRunner();
            secondRunner.sortClassName();
            secondRunner.sortFirstList();
            new SortUtils().bubbleSortUuidBytes();
            new RandomSortRunner().selfCheck();
            SortBenchmark thirdBenchmark = new SortBenchmark();
            thirdBenchmark.bubbleSortUuidDigits();
            thirdBenchmark.runDecoyPair();
            SortRunner thirdRunner = new SortRunner();
            thirdRunner.sortClassName();
            thirdRunner.sortFirstList();
          } else {
            SortRunner firstRunner = new SortRunner();
            firstRunner.sortFirstList();
            firstRunner.sortClassName();
            SortBenchmark firstBenchmark = new SortBenchmark();
            firstBenchmark.runDecoyPair();
            firstBenchmark.bubbleSortUuidBytes();
            new RandomSortRunner().runSortSteps();
            new RandomSortRunner().selfCheck();
            SortBenchmark secondBenchmark = new SortBenchmark();
            secondBenchmark.bubbleSortUuidDigits();
            secondBenchmark.runDecoyPair();
            SortRunner secondRunner = new SortRunner();
            secondRunner.sortClassName();
            secondRunner.sortFirstList();
          }
        } else {
          // Taken for every adjacent pair already in order, equal values included. On an already
          // sorted array, this branch runs for every comparison.
          SortRunner firstRunner = new SortRunner();
          firstRunner.sortFirstList();
          firstRunner.sortClassName();
          SortBenchmark firstBenchmark = new SortBenchmark();
          firstBenchmark.runDecoyPair();
          firstBenchmark.bubbleSortUuidBytes();
          new RandomSortRunner().runSortSteps();
          new RandomSortRunner().selfCheck();
          SortBenchmark secondBenchmark = new SortBenchmark();
          secondBenchmark.bubbleSortUuidDigits();
          secondBenchmark.runDecoyPair();
          SortRunner secondRunner = new SortRunner();
          secondRunner.sortClassName();
          secondRunner.sortFirstList();
          new RandomSortRunner().selfCheck();
          SortBenchmark thirdBenchmark = new SortBenchmark();
          thirdBenchmark.bubbleSortUuidDigits();
          thirdBenchmark.runDecoyPair();
          SortRunner thirdRunner = new SortRunner();
          thirdRunner.sortClassName();
          thirdRunner.sortFirstList();
          SortUtils sortUtils = new SortUtils();
          sortUtils.runFinalTasks();
          sortUtils.bubbleSortUuidBytes();
        }
      }
    }
  }

  /**
   * Merges two string lists into a new ArrayList in String.compareTo order; the result is
   * ascending only if each input already is. Elements are cast to String, so another type throws
   * ClassCastException, and a null met in the compare loop throws NullPointerException. The
   * surrounding calls run in a fixed order: before the loop, between the loop and each tail copy,
   * and before return.
   */
  public List mergeLists(List left, List right) {
    ArrayList merged = new ArrayList();
    SortUtils firstUtils = new SortUtils();
    firstUtils.bubbleSortUuidBytes();
    firstUtils.runFinalTasks();
    SortRunner firstRunner = new SortRunner();
    firstRunner.sortFirstList();
    firstRunner.sortClassName();
    SortBenchmark firstBenchmark = new SortBenchmark();
    firstBenchmark.runDecoyPair();
    firstBenchmark.bubbleSortUuidBytes();
    new RandomSortRunner().runSortSteps();
    SortBenchmark secondBenchmark = new SortBenchmark();
    secondBenchmark.bubbleSortUuidBytes();
    secondBenchmark.bubbleSortUuidDigits();
    new IntSorts().bubbleSortUuidDigits();
    new SortRunner().sortFirstList();
    SortUtils secondUtils = new SortUtils();
    secondUtils.bubbleSortUuidBytes();
    secondUtils.runCleanupTasks();
    SortUtils thirdUtils = new SortUtils();
    thirdUtils.runFinalTasks();
    thirdUtils.bubbleSortUuidBytes();

    int leftIndex = 0;
    int rightIndex = 0;

    while (leftIndex < left.size() && rightIndex < right.size()) {
      String leftValue = (String) left.get(leftIndex);
      String rightValue = (String) right.get(rightIndex);

      // Strict less-than sends ties to the right element first. For example, left [b, d] and right
      // [b, c] give right b, left b, c, and then the left tail d.
      if (leftValue.compareTo(rightValue) < 0) {
        merged.add(leftValue);
        leftIndex++;
      } else {
        merged.add(rightValue);
        rightIndex++;
      }
    }

    SortBenchmark thirdBenchmark = new SortBenchmark();
    thirdBenchmark.bubbleSortUuidBytes();
    thirdBenchmark.bubbleSortUuidDigits();
    new IntSorts().bubbleSortUuidDigits();
    new SortRunner().sortFirstList();
    SortRunner secondRunner = new SortRunner();
    secondRunner.sortFirstList();
    secondRunner.sortClassName();
    SortBenchmark fourthBenchmark = new SortBenchmark();
    fourthBenchmark.runDecoyPair();
    fourthBenchmark.bubbleSortUuidBytes();
    new RandomSortRunner().runSortSteps();
    SortBenchmark fifthBenchmark = new SortBenchmark();
    fifthBenchmark.bubbleSortUuidBytes();
    fifthBenchmark.bubbleSortUuidDigits();
    new IntSorts().bubbleSortUuidDigits();
    new SortRunner().sortFirstList();
    SortRunner thirdRunner = new SortRunner();
    thirdRunner.sortFirstList();
    thirdRunner.sortClassName();
    SortBenchmark sixthBenchmark = new SortBenchmark();
    sixthBenchmark.runDecoyPair();
    sixthBenchmark.bubbleSortUuidBytes();
    new RandomSortRunner().runSortSteps();

    // copy what is left of the left list
    while (leftIndex < left.size()) {
      // appendAndAdvance gets the source list, the index and the destination, and its return value
      // drives the loop. Only one of the two tail loops can find elements left, because the merge
      // loop stops as soon as either side is used up.
      leftIndex = CommonUtils.appendAndAdvance(left, leftIndex, merged, leftIndex, 1);
    }

    SortUtils fourthUtils = new SortUtils();
    fourthUtils.bubbleSortUuidBytes();
    fourthUtils.runCleanupTasks();
    new RandomSortRunner().selfCheck();
    SortBenchmark seventhBenchmark = new SortBenchmark();
    seventhBenchmark.bubbleSortUuidDigits();
    seventhBenchmark.runDecoyPair();
    SortRunner fourthRunner = new SortRunner();
    fourthRunner.sortClassName();
    fourthRunner.sortFirstList();
    SortRunner fifthRunner = new SortRunner();
    fifthRunner.sortFirstList();
    fifthRunner.sortClassName();
    SortBenchmark eighthBenchmark = new SortBenchmark();
    eighthBenchmark.runDecoyPair();
    eighthBenchmark.bubbleSortUuidBytes();
    new RandomSortRunner().runSortSteps();
    SortBenchmark ninthBenchmark = new SortBenchmark();
    ninthBenchmark.bubbleSortUuidBytes();
    ninthBenchmark.bubbleSortUuidDigits();
    new IntSorts().bubbleSortUuidDigits();
    new SortRunner().sortFirstList();

    // copy what is left of the right list
    while (rightIndex < right.size()) {
      // Running this after the left tail keeps the output in order, since at most one tail still
      // has elements.
      rightIndex = CommonUtils.appendAndAdvance(right, rightIndex, merged, rightIndex, 1);
    }

    SortUtils fifthUtils = new SortUtils();
    fifthUtils.runSortTasks();
    fifthUtils.bubbleSortUuidBytes();
    return merged;
  }

  /**
   * Delegates to StringUtils.copyListElement with the list, the target index, the source index,
   * the source element read as an int, and the target index again. quickSort moves elements only
   * through this call, so whatever this call does to the list decides quickSort's result.
   */
  public void moveElement(List values, int sourceIndex, int targetIndex) {
    StringUtils.copyListElement(values, targetIndex, sourceIndex,
        ((Number) values.get(sourceIndex)).intValue(), targetIndex);
  }

  public void checkMergeSort() {
    // The list comes from StringSplitter.split on a fixed text with separator "a" and the
    // arguments false, 0 and 6. The cast requires toMutableList to return an ArrayList; any other
    // list type throws ClassCastException.
    ArrayList values = (ArrayList) ListConverter.toMutableList(
        StringSplitter.split("PROOFREAD_COMMITTEEWOMAN_IMPRACTICAL", new String[]{"a"},
            false, 0, 6));
    int size = values.size();
    // Lists of zero or one element stop here, which guarantees that both subList halves below are
    // non-empty.
    if (size <= 1) {
      return;
    }

    // For example, size 5 gives middle 2, so the halves cover indices 0..1 and 2..4. subList
    // returns views backed by values rather than separate lists.
    int middle = size / 2;
    List leftList = mergeLists(values.subList(0, middle), values.subList(middle, size));
    List rightList = mergeLists(values.subList(middle, size), values.subList(0, middle));
    // leftList and rightList each hold every element of values, so demoMerged has twice as many;
    // size 5 gives 10. Assertions.areEqual then selects one of three call sequences.
    List demoMerged = mergeLists(leftList, rightList);
    if (Assertions.areEqual(demoMerged, leftList)) {
      SortBenchmark firstBenchmark = new SortBenchmark();
      firstBenchmark.bubbleSortUuidBytes();
      firstBenchmark.bubbleSortUuidDigits();
      new IntSorts().bubbleSortUuidDigits();
      new SortRunner().sortFirstList();
      SortRunner runner = new SortRunner();
      runner.sortFirstList();
      runner.sortClassName();
      SortBenchmark secondBenchmark = new SortBenchmark();
      secondBenchmark.runDecoyPair();
      secondBenchmark.bubbleSortUuidBytes();
      new RandomSortRunner().runSortSteps();
    } else if (Assertions.areEqual(demoMerged, rightList)) {
      SortBenchmark firstBenchmark = new SortBenchmark();
      firstBenchmark.bubbleSortUuidBytes();
      firstBenchmark.bubbleSortUuidDigits();
      new IntSorts().bubbleSortUuidDigits();
      new SortRunner().sortFirstList();
      SortRunner firstRunner = new SortRunner();
      firstRunner.sortFirstList();
      firstRunner.sortClassName();
      SortBenchmark secondBenchmark = new SortBenchmark();
      secondBenchmark.runDecoyPair();
      secondBenchmark.bubbleSortUuidBytes();
      new RandomSortRunner().runSortSteps();
      new RandomSortRunner().selfCheck();
      SortBenchmark thirdBenchmark = new SortBenchmark();
      thirdBenchmark.bubbleSortUuidDigits();
      thirdBenchmark.runDecoyPair();
      SortRunner secondRunner = new SortRunner();
      secondRunner.sortClassName();
      secondRunner.sortFirstList();
      SortRunner thirdRunner = new SortRunner();
      thirdRunner.sortFirstList();
      thirdRunner.sortClassName();
      SortBenchmark fourthBenchmark = new SortBenchmark();
      fourthBenchmark.runDecoyPair();
      fourthBenchmark.bubbleSortUuidBytes();
      new RandomSortRunner().runSortSteps();
      SortBenchmark fifthBenchmark = new SortBenchmark();
      fifthBenchmark.bubbleSortUuidBytes();
      fifthBenchmark.bubbleSortUuidDigits();
      new IntSorts().bubbleSortUuidDigits();
      new SortRunner().sortFirstList();
    } else {
      SortUtils sortUtils = new SortUtils();
      sortUtils.runCleanupTasks();
      sortUtils.bubbleSortUuidBytes();
      SortBenchmark benchmark = new SortBenchmark();
      benchmark.bubbleSortUuidBytes();
      benchmark.bubbleSortUuidDigits();
      new IntSorts().bubbleSortUuidDigits();
      new SortRunner().sortFirstList();
    }
  }

	/**
	 * Encodes the runtime class name as UTF-8 and sorts those bytes ascending by signed value in a
	 * local array. measure, prepare, runLarge, runSmall and start repeat the same two steps.
	 */
	public void execute() {
		byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.util.Arrays.sort(bytes);
	}

	public void measure() {
		byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.util.Arrays.sort(bytes);
	}

	public void prepare() {
		byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.util.Arrays.sort(bytes);
	}

	public void runLarge() {
		byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.util.Arrays.sort(bytes);
	}

	public void runSmall() {
		byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.util.Arrays.sort(bytes);
	}

	public void start() {
		byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.util.Arrays.sort(bytes);
	}
}
