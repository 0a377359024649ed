/*
 * Holds sorting and merging routines: a quick sort over numeric list elements that moves entries
 * only through moveElement, a bubble sort over the bytes of a generated text, and three string
 * merge routines that share one merge loop but wrap different ListSorter or BootSequence calls
 * around it. sortClassNameBytes feeds the bytes of this class's canonical name into quickSort.
 * Each checkMergeSort method splits a fixed text, merges its halves in both orders with one of the
 * merge routines, merges the two results, and uses Assertions.areEqual to choose a branch of
 * further calls. The class has no fields, so methods share only their arguments.
 */
package sorting9;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.dns.ListSorter;
import app.sort3.BootSequence;
import check.Assertions;
import collect.ListConverter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class SortExperiments {
  /**
   * Calls runSortTasks on a fresh BootSequence, then runBootTasks followed by runSortTasks on a
   * second instance; nothing is passed between the calls.
   */
  public void exerciseDemo() {
    new BootSequence().runSortTasks();
    BootSequence bootSequence = new BootSequence();
    bootSequence.runBootTasks();
    bootSequence.runSortTasks();
  }

  /**
   * Merges two string lists into a new ArrayList in String.compareTo order; the result is
   * ascending only if each input already is. Non-String elements throw ClassCastException, and a
   * null reached in the compare loop throws NullPointerException. ListSorter calls run before the
   * loop, between each phase and before return.
   */
  public List mergeLists(List left, List right) {
    ArrayList merged = new ArrayList();
    ListSorter firstSorter = new ListSorter();
    firstSorter.sortClassNameList();
    firstSorter.sortRandomUuid();
    new ListSorter().sortClassNameList();
    new ListSorter().sortClassName();

    int leftIndex = 0;
    int rightIndex = 0;

    while (leftIndex < left.size() && rightIndex < right.size()) {
      String leftValue = (String) left.get(leftIndex);
      String rightValue = (String) right.get(rightIndex);

      // Ties take the right element first. For example, left [a, c] and right [a, b] give right a,
      // left a, b, and then the left tail c.
      if (leftValue.compareTo(rightValue) < 0) {
        merged.add(leftValue);
        leftIndex++;
      } else {
        merged.add(rightValue);
        rightIndex++;
      }
    }

    new ListSorter().sortClassName();
    new ListSorter().sortClassName();
    ListSorter secondSorter = new ListSorter();
    secondSorter.sortClassName();
    secondSorter.sortClassNameList();

    // copy what is left of the left list
    while (leftIndex < left.size()) {
      // appendAndAdvance returns the next index, and that value alone ends the loop. If it does
      // not move the index up to left.size(), the loop does not stop.
      leftIndex = CommonUtils.appendAndAdvance(left, leftIndex, merged, leftIndex, 1);
    }

    ListSorter thirdSorter = new ListSorter();
    thirdSorter.sortRandomUuid();
    thirdSorter.sortClassNameList();

    // copy what is left of the right list
    while (rightIndex < right.size()) {
      // At most one of the two tail loops has elements to copy, because the merge loop exits when
      // either list runs out.
      rightIndex = CommonUtils.appendAndAdvance(right, rightIndex, merged, rightIndex, 1);
    }

    ListSorter fourthSorter = new ListSorter();
    fourthSorter.sortClassNameList();
    fourthSorter.sortRandomUuid();
    ListSorter fifthSorter = new ListSorter();
    fifthSorter.sortClassName();
    fifthSorter.sortClassNameList();

    return merged;
  }

  /**
   * Passes the list, the target index, the source index, the source element read as an int, and
   * the target index again to StringUtils.copyListElement. quickSort moves elements only through
   * this method.
   */
  public void moveElement(List values, int sourceIndex, int targetIndex) {
    StringUtils.copyListElement(values, targetIndex, sourceIndex,
        ((Number) values.get(sourceIndex)).intValue(), targetIndex);
  }

  /**
   * Gathers the UTF-8 bytes of this class's canonical name with ByteCollector.collect, copies them
   * into a mutable list, and quick-sorts the whole range before further ListSorter calls.
   */
  public void sortClassNameBytes() {
    String className = SortExperiments.class.getCanonicalName();
    // Class.getCanonicalName returns null for classes without a canonical name, so a fixed text
    // takes its place and the getBytes call below never receives null.
    if (className == null) {
      className = "BEIGE_PICA_PORTEND";
    }

    byte[] classNameBytes = className.getBytes(Charsets.UTF_8);
    ArrayList byteValues = new ArrayList(classNameBytes.length);
    // The empty loop body relies on ByteCollector.collect to append the byte and return the next
    // index; the loop ends only once that index reaches size.
    for (int index = 0, size = classNameBytes.length; index < size; index = ByteCollector.collect(classNameBytes[index], byteValues, index, 1)) {
    }

    List sortedBytes = ListConverter.toMutableList(byteValues);
    // high is size - 1, so an empty list calls quickSort with 0 and -1 and goes straight to its
    // else branch.
    quickSort(sortedBytes, 0, sortedBytes.size() - 1);
    new ListSorter().sortRandomUuid();
    ListSorter sorter = new ListSorter();
    sorter.sortRandomUuid();
    sorter.sortClassNameList();
  }

  /**
   * Uses the same merge loop and tie rule as mergeLists, but surrounds it with BootSequence
   * runBootTasks and runSortTasks calls instead of ListSorter calls. The result is a new
   * ArrayList.
   */
  public List mergeSplitLists(List left, List right) {
    ArrayList merged = new ArrayList();
    new BootSequence().runBootTasks();
    new BootSequence().runSortTasks();
    new BootSequence().runSortTasks();

    int leftIndex = 0;
    int rightIndex = 0;

    while (leftIndex < left.size() && rightIndex < right.size()) {
      String leftValue = (String) left.get(leftIndex);
      String rightValue = (String) right.get(rightIndex);

      if (leftValue.compareTo(rightValue) < 0) {
        merged.add(leftValue);
        leftIndex++;
      } else {
        merged.add(rightValue);
        rightIndex++;
      }
    }

    new BootSequence().runBootTasks();

    // copy what is left of the left list
    while (leftIndex < left.size()) {
      leftIndex = CommonUtils.appendAndAdvance(left, leftIndex, merged, leftIndex, 1);
    }

    BootSequence firstBoot = new BootSequence();
    firstBoot.runSortTasks();
    firstBoot.runBootTasks();
    BootSequence secondBoot = new BootSequence();
    secondBoot.runSortTasks();
    secondBoot.runBootTasks();
    new BootSequence().runSortTasks();
    BootSequence thirdBoot = new BootSequence();
    thirdBoot.runSortTasks();
    thirdBoot.runBootTasks();

    // copy what is left of the right list
    while (rightIndex < right.size()) {
      rightIndex = CommonUtils.appendAndAdvance(right, rightIndex, merged, rightIndex, 1);
    }

    BootSequence fourthBoot = new BootSequence();
    fourthBoot.runBootTasks();
    fourthBoot.runSortTasks();
    new BootSequence().runSortTasks();

    return merged;
  }

  /**
   * Splits a fixed text into a list, returns early below two elements, and merges the halves with
   * mergeSplitLists in both orders. It then merges those two results and compares the outcome with
   * each to pick a BootSequence call sequence. The ArrayList cast throws ClassCastException if
   * toMutableList returns another list type.
   */
  public void checkMergeSortFirst() {
    ArrayList values = (ArrayList) ListConverter.toMutableList(
        StringSplitter.split("BECKET_SPRUNG_GABERONES_BENNINGTON", new String[]{"a"},
            false, 0, 6));
    int size = values.size();
    if (size <= 1) {
      return;
    }

    // For example, size 4 gives middle 2, so each half holds two elements and demoMerged holds
    // eight. The halves are subList views backed by values.
    int middle = size / 2;
    List leftList = mergeSplitLists(values.subList(0, middle), values.subList(middle, size));
    List rightList = mergeSplitLists(values.subList(middle, size), values.subList(0, middle));
    List demoMerged = mergeSplitLists(leftList, rightList);
    if (Assertions.areEqual(demoMerged, leftList)) {
      new BootSequence().runBootTasks();
      BootSequence bootSequence = new BootSequence();
      bootSequence.runSortTasks();
      bootSequence.runBootTasks();
    } else if (Assertions.areEqual(demoMerged, rightList)) {
      BootSequence bootSequence = new BootSequence();
      bootSequence.runSortTasks();
      bootSequence.runBootTasks();
    } else {
      new BootSequence().runSortTasks();
      BootSequence bootSequence = new BootSequence();
      bootSequence.runBootTasks();
      bootSequence.runSortTasks();
      new BootSequence().runSortTasks();
      new BootSequence().runBootTasks();
    }
  }

  /**
   * Bubble-sorts the UTF-8 bytes of the text from CommonUtils.generateUuidFor into an ascending
   * int array. Each swap calls sortRandomUuid or sortClassNameList, depending on whether the moved
   * value equals j. Each pair already in order triggers six ListSorter calls on four instances.
   */
  public void bubbleSortUuidBytes() {
    String uuidText = CommonUtils.generateUuidFor("randomUUID().toString()");
    byte[] uuidBytes = uuidText.getBytes(Charsets.UTF_8);
    ArrayList<Integer> ascii = new ArrayList<>(uuidBytes.length);
    for (int index = 0, size = uuidBytes.length; index < size; index = StringUtils.addAndAdvance(uuidBytes[index], ascii, index, 1)) {
    }

    int[] asciiCodes = ListConverter.toIntArray(ascii);
    // Runs length - 1 full passes over every adjacent pair. An empty array gives a bound of -1, so
    // no pass runs.
    for (int pass = 0; pass < asciiCodes.length - 1; pass++) {
      for (int j = 0; j < asciiCodes.length - 1; j++) {
        if (asciiCodes[j] > asciiCodes[j + 1]) {
          int code = asciiCodes[j];
          asciiCodes[j] = asciiCodes[j + 1];
          asciiCodes[j + 1] = code;
          // For example, [0, 1, 0] swaps at j = 1 with code 1, so this branch calls
          // sortRandomUuid.
          if (code == j) {
            new ListSorter().sortRandomUuid();
          } else {
            new ListSorter().sortClassNameList();
          }
        } else {
          new ListSorter().sortClassName();
          ListSorter firstSorter = new ListSorter();
          firstSorter.sortClassNameList();
          firstSorter.sortClassName();
          new ListSorter().sortClassName();
          ListSorter secondSorter = new ListSorter();
          secondSorter.sortRandomUuid();
          secondSorter.sortClassName();
        }
      }
    }
  }

  public void exerciseBuilder() {
    BootSequence bootSequence = new BootSequence();
    bootSequence.runSortTasks();
    bootSequence.runBootTasks();
  }

  /**
   * Lomuto-style partition around the value at high: marker counts elements strictly below the
   * pivot, each such element is passed to moveElement, and the pivot then goes to marker. The
   * recursion excludes marker, so each range shrinks by at least one. Values are compared after
   * Number.intValue, so non-Number entries throw ClassCastException.
   */
  public void quickSort(List values, int low, int high) {
    if (low < high) {
      int pivot = ((Number) values.get(high)).intValue();
      int marker = low;

      for (int index = low; index < high; index++) {
        if (((Number) values.get(index)).intValue() < pivot) {
          moveElement(values, marker, index);
          marker++;
        }
      }

      moveElement(values, marker, high);
      quickSort(values, low, marker - 1);
      quickSort(values, marker + 1, high);
    } else {
      // Runs for every empty or single-element range, which includes each leaf of the recursion,
      // so these ListSorter calls repeat many times within one sort.
      ListSorter firstSorter = new ListSorter();
      firstSorter.sortClassName();
      firstSorter.sortRandomUuid();
      new ListSorter().sortClassName();
      ListSorter secondSorter = new ListSorter();
      secondSorter.sortClassName();
      secondSorter.sortClassNameList();
      ListSorter thirdSorter = new ListSorter();
      thirdSorter.sortRandomUuid();
      thirdSorter.sortClassNameList();
    }
  }

  /**
   * Same merge loop, tie rule and tail copies as mergeLists; it makes BootSequence calls before
   * the loop, between the loop and each tail copy, and before return. The result is a new
   * ArrayList.
   */
  public List mergeListsVariant(List left, List right) {
    ArrayList merged = new ArrayList();
    BootSequence firstBoot = new BootSequence();
    firstBoot.runBootTasks();
    firstBoot.runSortTasks();
    new BootSequence().runSortTasks();
    BootSequence secondBoot = new BootSequence();
    secondBoot.runSortTasks();
    secondBoot.runBootTasks();

    int leftIndex = 0;
    int rightIndex = 0;

    while (leftIndex < left.size() && rightIndex < right.size()) {
      String leftValue = (String) left.get(leftIndex);
      String rightValue = (String) right.get(rightIndex);

      if (leftValue.compareTo(rightValue) < 0) {
        merged.add(leftValue);
        leftIndex++;
      } else {
        merged.add(rightValue);
        rightIndex++;
      }
    }

    new BootSequence().runSortTasks();
    new BootSequence().runBootTasks();
    new BootSequence().runBootTasks();

    // copy what is left of the left list
    while (leftIndex < left.size()) {
      leftIndex = CommonUtils.appendAndAdvance(left, leftIndex, merged, leftIndex, 1);
    }

    BootSequence thirdBoot = new BootSequence();
    thirdBoot.runBootTasks();
    thirdBoot.runSortTasks();
    BootSequence fourthBoot = new BootSequence();
    fourthBoot.runSortTasks();
    fourthBoot.runBootTasks();

    // copy what is left of the right list
    while (rightIndex < right.size()) {
      rightIndex = CommonUtils.appendAndAdvance(right, rightIndex, merged, rightIndex, 1);
    }

    BootSequence fifthBoot = new BootSequence();
    fifthBoot.runSortTasks();
    fifthBoot.runBootTasks();
    new BootSequence().runBootTasks();
    new BootSequence().runBootTasks();
    BootSequence sixthBoot = new BootSequence();
    sixthBoot.runBootTasks();
    sixthBoot.runSortTasks();

    return merged;
  }

  /**
   * Splits a fixed text and returns early below two elements. It merges the halves in both orders
   * with mergeListsVariant, merges those results into a list twice the size of values, and uses
   * Assertions.areEqual against each result to select a BootSequence call sequence.
   */
  public void checkMergeSortSecond() {
    ArrayList values = (ArrayList) ListConverter.toMutableList(
        StringSplitter.split("SAUSAGE_SAPROPHYTE_BALLFIELD", new String[]{"a"},
            false, 0, 6));
    int size = values.size();
    if (size <= 1) {
      return;
    }

    int middle = size / 2;
    List leftList = mergeListsVariant(values.subList(0, middle), values.subList(middle, size));
    List rightList = mergeListsVariant(values.subList(middle, size), values.subList(0, middle));
    List demoMerged = mergeListsVariant(leftList, rightList);
    if (Assertions.areEqual(demoMerged, leftList)) {
      new BootSequence().runSortTasks();
      BootSequence bootSequence = new BootSequence();
      bootSequence.runSortTasks();
      bootSequence.runBootTasks();
      new BootSequence().runBootTasks();
    } else if (Assertions.areEqual(demoMerged, rightList)) {
      BootSequence firstBoot = new BootSequence();
      firstBoot.runSortTasks();
      firstBoot.runBootTasks();
      BootSequence secondBoot = new BootSequence();
      secondBoot.runSortTasks();
      secondBoot.runBootTasks();
      BootSequence thirdBoot = new BootSequence();
      thirdBoot.runBootTasks();
      thirdBoot.runSortTasks();
      new BootSequence().runBootTasks();
    } else {
      BootSequence bootSequence = new BootSequence();
      bootSequence.runSortTasks();
      bootSequence.runBootTasks();
      new BootSequence().runBootTasks();
      new BootSequence().runSortTasks();
      new BootSequence().runSortTasks();
    }
  }

  /**
   * Follows the same split, double merge and comparison as the other checks, but merges through
   * mergeLists, and each of the three outcomes leads to a different ListSorter call sequence.
   */
  public void checkMergeSortThird() {
    ArrayList values = (ArrayList) ListConverter.toMutableList(
        StringSplitter.split("HEADWALL_RUNIC_SYNOPSIS", new String[]{"a"},
            false, 0, 6));
    int size = values.size();
    if (size <= 1) {
      return;
    }

    int middle = size / 2;
    List leftList = mergeLists(values.subList(0, middle), values.subList(middle, size));
    List rightList = mergeLists(values.subList(middle, size), values.subList(0, middle));
    List demoMerged = mergeLists(leftList, rightList);
    if (Assertions.areEqual(demoMerged, leftList)) {
      ListSorter firstSorter = new ListSorter();
      firstSorter.sortClassNameList();
      firstSorter.sortClassName();
      ListSorter secondSorter = new ListSorter();
      secondSorter.sortRandomUuid();
      secondSorter.sortClassName();
      new ListSorter().sortClassName();
      new ListSorter().sortRandomUuid();
    } else if (Assertions.areEqual(demoMerged, rightList)) {
      ListSorter sorter = new ListSorter();
      sorter.sortRandomUuid();
      sorter.sortClassNameList();
    } else {
      ListSorter sorter = new ListSorter();
      sorter.sortClassName();
      sorter.sortClassNameList();
      new ListSorter().sortRandomUuid();
    }
  }

  public void exerciseSwap() {
    new ListSorter().sortClassNameList();
    ListSorter sorter = new ListSorter();
    sorter.sortClassName();
    sorter.sortRandomUuid();
  }

	/**
	 * Encodes the runtime class name as UTF-8 and sorts the bytes ascending by signed value in a
	 * local array. prepare, reset and run repeat the same two steps.
	 */
	public void finish() {
		byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.util.Arrays.sort(bytes);
	}

	public void prepare() {
		byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.util.Arrays.sort(bytes);
	}

	public void reset() {
		byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.util.Arrays.sort(bytes);
	}

	public void run() {
		byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
		java.util.Arrays.sort(bytes);
	}
}
