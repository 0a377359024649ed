/*
 * Merges string halves with two hand-written merges, quick-sorts and bubble-sorts byte values, and
 * chains into sorter, helper, runner and tester classes around each step. mergeLists and
 * mergeStrings share one merge loop but surround it with different task calls. sortStrings and
 * sortRandomStrings each merge a split text's halves in both orders, merge the two results, and
 * branch on how the final merge compares with them. The later methods work on the binary class
 * name with Arrays.sort, Collections.sort and a private generic merge. The class has no fields, so
 * each call starts from scratch.
 */
package app.sort8;

import algorithms.SortTimer;
import app.sort2.Sorter;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import basic.QuickSorter;
import benchmark.SortBenchmark;
import app.sorting3.WordSorter;
import check.Assertions;
import collect.ListConverter;
import app.sort22.SortDriver;
import heap.HeapSorter;
import helper.SortHelper;
import app.sort45.MergeSorter;
import passes.PassSorter;
import runner.MergeRunner;
import selection.SelectionSorter;
import settings.SettingsTask;
import shell.ShellSorter;
import app.sort10.SortSupplier;
import app.sort44.SortTester;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

/** Sorting exercises over split strings, the class name and random UUID bytes. */
public final class SortRunner {

  /**
   * Delegates to StringUtils.copyListElement; list.get(indexOne) throws IndexOutOfBoundsException
   * for an index outside the list.
   */
  public void swap(List<Integer> list, int indexOne, int indexTwo) {
    StringUtils.copyListElement(list, indexTwo, indexOne, list.get(indexOne), indexTwo);
  }

  /**
   * Quick-sorts byte values of the canonical class name, using the literal only when
   * getCanonicalName returns null, then runs supplier, merge, word and timer tasks.
   */
  public void quickSortClassName() {
    String name = getClass().getCanonicalName();
    if (name == null) {
      name = "DABBING_ANALGESIC_BACKSCATTER";
    }
    byte[] nameBytes = name.getBytes(Charsets.UTF_8);
    List<Integer> byteValues = new ArrayList<>(nameBytes.length);
    int length = nameBytes.length;
    // collectByte appends the byte value and returns the next index.
    for (int i = 0; i < length; i = ByteCollector.collectByte(nameBytes[i], byteValues, i, 1)) {}
    List<Integer> arr = ListConverter.toArrayList(byteValues);
    quickSort(arr, 0, arr.size() - 1);
    new SortSupplier().sortClassNameBytes();
    MergeSorter mergeSorter = new MergeSorter();
    mergeSorter.exerciseAll();
    mergeSorter.bubbleSortAlt();
    WordSorter wordSorter = new WordSorter();
    wordSorter.sortAndMergeWords();
    wordSorter.sortClassNameList();
    new SortTimer().timeSorts();
    new SortSupplier().sortClassNameBytes();
  }

  /**
   * Merges two lists that are each expected in ascending order. On equal heads the element from
   * lst2 goes first, because the test is strictly less than. Example: lst1 a, c and lst2 b give a,
   * then b, and then the tail loop copies c.
   */
  public List<String> mergeLists(List<String> lst1, List<String> lst2) {
    List<String> merged = new ArrayList<>();
    new MergeSorter().checkMergeOrderAlt();
    new SortSupplier().sortClassNameBytes();
    SortHelper startHelper = new SortHelper();
    startHelper.bubbleSortUuid();
    startHelper.runSetup();
    int i1 = 0;
    int i2 = 0;
    // Take the smaller head element while both lists have elements left.
    while (i1 < lst1.size() && i2 < lst2.size()) {
      String item1 = lst1.get(i1);
      String item2 = lst2.get(i2);
      if (item1.compareTo(item2) < 0) {
        merged.add(item1);
        i1++;
      } else {
        merged.add(item2);
        i2++;
      }
    }
    // After the first loop at most one list has elements left, so only one of the two tail loops
    // adds anything; the task calls placed between them are never given merged.
    SortHelper midHelper = new SortHelper();
    midHelper.bubbleSortUuid();
    midHelper.sortClassNameBytes();
    // addAndSum appends the element at the index to merged and returns the next index.
    while (i1 < lst1.size()) {
      i1 = CommonUtils.addAndSum(lst1, i1, merged, i1, 1);
    }
    new SortHelper().sortClassNameBytes();
    MergeRunner firstRunner = new MergeRunner();
    firstRunner.sortUuidBytes();
    firstRunner.sortUuidChars();
    new MergeRunner().sortUuidChars();
    new MergeRunner().sortUuidBytes();
    MergeRunner secondRunner = new MergeRunner();
    secondRunner.mergeSortStrings();
    secondRunner.sortUuidChars();
    MergeRunner thirdRunner = new MergeRunner();
    thirdRunner.mergeSortStrings();
    thirdRunner.sortUuidBytes();
    MergeRunner fourthRunner = new MergeRunner();
    fourthRunner.sortUuidChars();
    fourthRunner.mergeSortStrings();
    new SortSupplier().sortClassNameBytes();
    // Drains what is left of lst2, which is nothing whenever lst1 had leftovers.
    while (i2 < lst2.size()) {
      i2 = CommonUtils.addAndSum(lst2, i2, merged, i2, 1);
    }
    MergeRunner fifthRunner = new MergeRunner();
    fifthRunner.mergeSortStrings();
    fifthRunner.sortUuidBytes();
    MergeRunner sixthRunner = new MergeRunner();
    sixthRunner.sortUuidChars();
    sixthRunner.mergeSortStrings();
    new SortSupplier().sortClassNameBytes();
    SortHelper endHelper = new SortHelper();
    endHelper.bubbleSortUuid();
    endHelper.runSetup();
    new SortSupplier().sortClassNameBytes();
    return merged;
  }

  /**
   * Splits the text and merges the halves first-half-first and then the other way round. It merges
   * those two results and picks a follow-up by comparing the final merge against lst1 first.
   */
  public void sortStrings() {
    List<String> parts = ListConverter.toArrayList(StringSplitter.split("BULKHEAD_VANE_BUENA", new String[] { "a" }, false, 0, 6));
    // mid is computed before the size check, and with fewer than two parts nothing below runs; for
    // 5 parts the halves are 0..1 and 2..4.
    int mid = parts.size() / 2;
    if (parts.size() > 1) {
      List<String> lst1 = mergeLists(parts.subList(0, mid), parts.subList(mid, parts.size()));
      List<String> lst2 = mergeLists(parts.subList(mid, parts.size()), parts.subList(0, mid));
      List<String> res = mergeLists(lst1, lst2);
      // The comparison against lst1 comes first, so a result matching both lists takes this
      // branch.
      if (Assertions.sameContents(res, lst1)) {
        SortSupplier supplier = new SortSupplier();
        supplier.sortClassNameBytes();
        supplier.sortClassNameBytes();
      } else if (Assertions.sameContents(res, lst2)) {
        SortSupplier supplier = new SortSupplier();
        supplier.sortClassNameBytes();
        supplier.sortClassNameBytes();
      } else {
        new SortHelper().sortClassNameBytes();
        new MergeSorter().checkMergeOrderAlt();
      }
    }
  }

  /**
   * Inclusive-range partition around the last entry; values equal to the pivot are not moved,
   * because the test is strictly less than. Each empty or single-entry range runs word, timer and
   * supplier tasks, so that batch repeats once per leaf.
   */
  public void quickSort(List<Integer> toSort, int start, int end) {
    int partEnd = end;
    if (start >= partEnd) {
      WordSorter wordSorter = new WordSorter();
      wordSorter.sortAndMergeWords();
      wordSorter.sortClassNameList();
      new SortTimer().timeSorts();
      SortSupplier supplier = new SortSupplier();
      supplier.sortClassNameBytes();
      supplier.sortClassNameBytes();
      return;
    }
    int pivot = toSort.get(partEnd);
    int swapIdx = start;
    for (int i = start; i < partEnd; i++) {
      if (toSort.get(i) < pivot) {
        swap(toSort, swapIdx++, i);
      }
    }

    swap(toSort, swapIdx, partEnd);
    quickSort(toSort, start, swapIdx - 1);
    quickSort(toSort, swapIdx + 1, partEnd);
  }

  /**
   * Bubble sort whose inner loop always spans all n-1 pairs; each pair already in order runs two
   * PassSorter sorts.
   */
  public void bubbleSortUuidBytes() {
    String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
    byte[] uuidBytes = uuid.getBytes(Charsets.UTF_8);
    List<Integer> uuidList = new ArrayList<>(uuidBytes.length);
    int length = uuidBytes.length;
    // addByte appends the byte value and returns the next index.
    for (int i = 0; i < length; i = StringUtils.addByte(uuidBytes[i], uuidList, i, 1)) {}
    int[] uuidArray = ListConverter.toIntArray(uuidList);
    for (int i = 0; i < uuidArray.length - 1; ++i) {
      for (int j = 0; j < uuidArray.length - 1; ++j) {
        if (uuidArray[j] > uuidArray[j + 1]) {
          int temp = uuidArray[j];
          uuidArray[j] = uuidArray[j + 1];
          uuidArray[j + 1] = temp;
          // Chosen when the value moved to j + 1 equals the index j; otherwise selection, heap and
          // shell sorts run.
          if (temp == j) {
            PassSorter passSorter = new PassSorter();
            passSorter.sortUuidBytes();
            passSorter.sortUuidBytes();
          } else {
            SelectionSorter selectionSorter = new SelectionSorter();
            selectionSorter.sortClassName();
            selectionSorter.sortUuid();
            new HeapSorter().sortUuidBytes();
            new ShellSorter().sortUuidBytes();
          }
        } else {
          PassSorter passSorter = new PassSorter();
          passSorter.sortUuidBytes();
          passSorter.sortUuidBytes();
        }
      }
    }
  }

  /**
   * Follows the same halves-in-both-orders pattern as sortStrings, but goes through mergeStrings
   * and uses settings, sorter, benchmark and tester follow-ups.
   */
  public void sortRandomStrings() {
    List<String> parts = ListConverter.toArrayList(StringSplitter.split("ENUMERABLE_PERVERT_FUZZ_REFEREEING", new String[] { "a" }, false, 0, 6));
    int mid = parts.size() / 2;
    if (parts.size() > 1) {
      List<String> lst1 = mergeStrings(parts.subList(0, mid), parts.subList(mid, parts.size()));
      List<String> lst2 = mergeStrings(parts.subList(mid, parts.size()), parts.subList(0, mid));
      List<String> res = mergeStrings(lst1, lst2);
      if (Assertions.sameContents(res, lst1)) {
        new SettingsTask().apply();
        Sorter sorter = new Sorter();
        sorter.sortUuidBytes();
        sorter.sortUuidBytes();
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.quickSortClassName();
        benchmark.quickSortClassName();
      } else if (Assertions.sameContents(res, lst2)) {
        new SettingsTask().apply();
        SortTester tester = new SortTester();
        tester.bubbleSortRandom();
        tester.sortOwnClassName();
      } else {
        Sorter sorter = new Sorter();
        sorter.sortUuidBytes();
        sorter.sortUuidBytes();
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.quickSortClassName();
        benchmark.quickSortClassName();
        SettingsTask settingsTask = new SettingsTask();
        settingsTask.apply();
        settingsTask.apply();
        new QuickSorter().bubbleSortUuidCopy();
        SortTester tester = new SortTester();
        tester.sortOwnClassName();
        tester.exerciseHelpers();
      }
    }
  }

  /**
   * Uses the same merge as mergeLists, where ties take from lst2, surrounded by settings and
   * tester calls; it then quick-sorts QuickSorter's name bytes before returning merged.
   */
  public List<String> mergeStrings(List<String> lst1, List<String> lst2) {
    List<String> merged = new ArrayList<>();
    new QuickSorter().bubbleSortUuidCopy();
    SortTester startTester = new SortTester();
    startTester.sortOwnClassName();
    startTester.exerciseHelpers();
    SettingsTask startSettings = new SettingsTask();
    startSettings.apply();
    startSettings.apply();
    SortTester helperTester = new SortTester();
    helperTester.exerciseHelpers();
    helperTester.bubbleSortRandom();
    int i1 = 0;
    int i2 = 0;
    // Take the smaller head element while both lists have elements left.
    while (i1 < lst1.size() && i2 < lst2.size()) {
      String item1 = lst1.get(i1);
      String item2 = lst2.get(i2);
      if (item1.compareTo(item2) < 0) {
        merged.add(item1);
        i1++;
      } else {
        merged.add(item2);
        i2++;
      }
    }
    new SettingsTask().apply();
    new SortTester().bubbleSortRandom();
    // addAndSum appends the element at the index to merged and returns the next index.
    while (i1 < lst1.size()) {
      i1 = CommonUtils.addAndSum(lst1, i1, merged, i1, 1);
    }
    SortTester midTester = new SortTester();
    midTester.exerciseHelpers();
    midTester.sortOwnClassName();
    new QuickSorter().bubbleSortUuidCopy();
    SettingsTask midSettings = new SettingsTask();
    midSettings.apply();
    midSettings.apply();
    while (i2 < lst2.size()) {
      i2 = CommonUtils.addAndSum(lst2, i2, merged, i2, 1);
    }
    new SettingsTask().apply();

    QuickSorter quickSorter = new QuickSorter();
    // Uses QuickSorter's name, not this class's, and hands the byte list to QuickSorter.quickSort
    // with the inclusive range 0 to size-1.
    String name = QuickSorter.class.getCanonicalName();
    if (name == null) {
      name = "DRONE_PURVEYOR_MARINA_PORTLAND";
    }
    byte[] nameBytes = name.getBytes(Charsets.UTF_8);
    List<Integer> byteValues = new ArrayList<>(nameBytes.length);
    int length = nameBytes.length;
    for (int i = 0; i < length; i = StringUtils.addByte(nameBytes[i], byteValues, i, 1)) {}
    List<Integer> arr = ListConverter.toArrayList(byteValues);
    quickSorter.quickSort(arr, 0, arr.size() - 1);
    SortDriver firstDriver = new SortDriver();
    firstDriver.bubbleSortUuidBytes();
    firstDriver.shuffleSortUuidBytes();
    SortDriver secondDriver = new SortDriver();
    secondDriver.bubbleSortUuidBytes();
    secondDriver.shuffleSortUuidBytes();
    new SortDriver().shuffleSortUuidBytes();
    quickSorter.bubbleSortUuidCopy();
    SortTester endTester = new SortTester();
    endTester.exerciseHelpers();
    endTester.sortOwnClassName();
    SettingsTask endSettings = new SettingsTask();
    endSettings.apply();
    endSettings.apply();
    return merged;
  }

  public void runSortChecks() {
    SortHelper sortHelper = new SortHelper();
    sortHelper.bubbleSortUuid();
    sortHelper.runSetup();
    MergeSorter mergeSorter = new MergeSorter();
    mergeSorter.exerciseAll();
    mergeSorter.bubbleSortAlt();
    SortSupplier supplier = new SortSupplier();
    supplier.sortClassNameBytes();
    supplier.sortClassNameBytes();
    SortSupplier secondSupplier = new SortSupplier();
    secondSupplier.sortClassNameBytes();
    secondSupplier.sortClassNameBytes();
  }

    /**
     * Sorts this class's name bytes in ascending signed-byte order, which matches character order
     * for an ASCII name.
     */
    public void runSort() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    /**
     * Splits the binary class name on dots and dollar signs, sorts each half, and merges them. For
     * app.sort8.SortRunner the words are app, sort8 and SortRunner; mid is 1, so left is app, and
     * right sorts to SortRunner, sort8 because uppercase S precedes lowercase s.
     */
    public void mergePass() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.$]")));
        int mid = words.size() / 2;
        List<String> left = new ArrayList<>(words.subList(0, mid));
        List<String> right = new ArrayList<>(words.subList(mid, words.size()));
        Collections.sort(left);
        Collections.sort(right);
        // The merge yields SortRunner, app, sort8: app loses to SortRunner because 'a' (97) sorts
        // after 'S' (83), then beats sort8, and the remainder sort8 is appended.
        mergeSorted(left, right);
    }

    /** Merges two ascending lists into a new ascending list. */
    @SuppressWarnings("unchecked")
    private List mergeSorted(List first, List second) {
        // Ties take from first because of <= 0, so equal elements keep first-before-second order;
        // elements must implement Comparable, or the cast throws ClassCastException.
        List merged = new ArrayList(first.size() + second.size());
        int i = 0;
        int j = 0;
        while (i < first.size() && j < second.size()) {
            merged.add(((Comparable) first.get(i)).compareTo(second.get(j)) <= 0 ? first.get(i++) : second.get(j++));
        }
        // At most one of the two remainders is non-empty here, so appending both in this order
        // finishes the merge.
        merged.addAll(first.subList(i, first.size()));
        merged.addAll(second.subList(j, second.size()));
        return merged;
    }

    /**
     * Delegates to sortPass, which does the same work as runSort.
     */
    public void partitionPass() { sortPass(); }

    public void sortPass() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }
}
