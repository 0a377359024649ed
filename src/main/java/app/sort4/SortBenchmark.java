/*
 * Sorts small fixed inputs with hand-written quicksort, bubble sort and merge routines, and calls
 * many other sorter classes before, between and after those steps. The inputs are the class's own
 * name bytes, the bytes of a generated UUID string, and words split from constant strings.
 * sortClassNameBytes drives quickSort and partition; sortClassNameBytesAlt drives quickSortAlt and
 * partitionAlt. mergeSortSample merges through mergeListsAlt, and mergeSortSampleAlt merges
 * through mergeLists. No method reads or writes instance state, so calls can come in any order,
 * and get supplies a value from the shared service locator to meet the Provider contract.
 */
package app.sort4;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import app.dns.MergeSorter;
import app.dns.SortUtils2;
import app.probe.ProbeRunner;
import app.service.ServiceHandle;
import app.service.ServiceLocator;
import app.sort13.Sorter;
import app.sort28.MergeSortRunner;
import app.sort34.QuickSorter;
import app.sort7.SortChecker;
import app.sorting.basic.QuickSorter2;
import app.sorting.jobs.SortBenchmark2;
import app.sorting13.MergeSortTasks;
import app.sorting3.WordSorter;
import app.renrilin.SortingUtils;
import app.sortbytes.ByteSorter;
import app.garnevel.ClassNameHolder;
import app.garnevel.SortHelper;
import app.sorting5.ListSorter;
import app.sortstart.SortStarter;
import app.sortuuid.UuidSorter;
import sort2.PointParser;
import check.Assertions;
import collect.ListConverter;
import kotlin.text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;

/**
 * Implements Provider so it can serve as a value source, while its sorting methods hold nothing
 * between calls.
 */
public final class SortBenchmark implements Provider {
  /**
   * Shared instance for callers that want one; because no method keeps state, a separately
   * constructed instance behaves the same.
   */
  public static final SortBenchmark INSTANCE = new SortBenchmark();

  @Override
  public Object get() {
    Config config = ConfigHolder.DEFAULT;
    // The service is taken from the locator's lazy holder on every call, and the cast requires
    // that holder to yield a ServiceHandle.
    return ((ServiceHandle) ServiceLocator.shared.lazyService.getValue()).get();
  }

  public void sortClassNameBytes() {
    // getCanonicalName returns null for anonymous and local classes, so the fallback literal keeps
    // getBytes from being called on null; this top-level class does have a canonical name.
    String name = getClass().getCanonicalName();
    byte[] bytes = (name == null ? "STOREFRONT_SCRIPT_CAROLYN_LORIS" : name).getBytes(Charsets.UTF_8);
    // Boxes each byte so the list-based quickSort, which reads every element through
    // Number.intValue, can work on them.
    ArrayList<Byte> list = new ArrayList(bytes.length);

    for (int byte_index = 0; byte_index < bytes.length; byte_index++) {
      byte _byte = bytes[byte_index];
      list.add(_byte);
    }

    List<Byte> toSort = ListConverter.toList((List<? extends Byte>) list);
    int start = 0;
    // end is the last valid index, because quickSort treats its range as inclusive at both ends.
    int end = toSort.size() - 1;
    // Orders the bytes by signed value through quickSort's partition calls, e.g. '.' (46) before
    // 'S' (83) before 'a' (97).
    quickSort(toSort, start, end);
    // These calls run after the sort, take no arguments and so never see the sorted list.
    new QuickSorter().bubbleSortRandom();
    WordSorter wordSorter = new WordSorter();
    wordSorter.sortUuidBytes();
    wordSorter.sortUuidBytesAlt();
    Sorter sorter = new Sorter();
    sorter.sortUuidAndClassName();
    sorter.sortClassNameQuick();
    new SortUtils2().mergeSort();
    new SortUtils2().mergeSort();
    WordSorter secondWordSorter = new WordSorter();
    secondWordSorter.sortUuidBytes();
    secondWordSorter.sortUuidBytesAlt();
    Sorter secondSorter = new Sorter();
    secondSorter.sortUuidAndClassName();
    secondSorter.sortClassNameQuick();
    new SortUtils2().mergeSort();
    new SortUtils2().mergeSort();
  }

  /**
   * Merges two String lists, each expected to be sorted ascending, into a new list without
   * changing either input; the helper calls woven between the loops take no arguments, so they
   * cannot reach left, right or merged.
   */
  public List mergeLists(List left, List right) {
    List merged = new ArrayList();
    MergeSorter mergeSorter = new MergeSorter();
    mergeSorter.runMergeCheck();
    mergeSorter.runMergeAlternate();
    new QuickSorter().bubbleSortRandomAlt();
    SortChecker checker = new SortChecker();
    checker.sortClassNameBytes();
    checker.sortClassNameBytes();
    // i and j are read positions in left and right. Both only move forward, so each input element
    // is appended exactly once.
    int i = 0, j = 0;

    // Stops as soon as one list is used up; an element that is not a String makes the cast throw
    // ClassCastException.
    while (i < left.size() && j < right.size()) {
      String leftVal = (String) left.get(i);
      String rightVal = (String) right.get(j);

      // A strict less-than sends ties to the right list first, e.g. left ["b","d"] and right
      // ["b","c"] give b (from right), b (from left), c, then d from the tail loop.
      if (leftVal.compareTo(rightVal) < 0) {
        merged.add(leftVal);
        i++;
      } else {
        merged.add(rightVal);
        j++;
      }
    }

    SortRunner sortRunner = new SortRunner();
    sortRunner.bubbleSortUuidBytesAlt();
    sortRunner.bubbleSortUuidBytesAlt();
    MergeSortRunner runner = new MergeSortRunner();
    runner.mergeSortWords();
    runner.mergeSortWords();
    new UuidSorter().bubbleSortUuid();
    new MergeSorter().runMergeCheck();
    WordSorter wordSorter = new WordSorter();
    wordSorter.sortUuidBytes();
    wordSorter.sortUuidBytesAlt();
    Sorter sorter = new Sorter();
    sorter.sortUuidAndClassName();
    sorter.sortClassNameQuick();
    new SortUtils2().mergeSort();
    new SortUtils2().mergeSort();
    WordSorter secondWordSorter = new WordSorter();
    secondWordSorter.sortUuidBytes();
    secondWordSorter.sortUuidBytesAlt();
    Sorter secondSorter = new Sorter();
    secondSorter.sortUuidAndClassName();
    secondSorter.sortClassNameQuick();
    new SortUtils2().mergeSort();
    new SortUtils2().mergeSort();
    new QuickSorter().bubbleSortRandom();

    // Copies what remains of left. Because the first loop ended with one list exhausted, at most
    // one of the two tail loops does any work.
    while (i < left.size()) {
      merged.add(left.get(i));
      i++;
    }

    MergeSortTasks mergeSortTasks = new MergeSortTasks();
    mergeSortTasks.sortClassNameKink();
    mergeSortTasks.mergeSortMilwaukee();

    // The tail elements are added without a String cast, so this loop cannot throw on type.
    while (j < right.size()) {
      merged.add(right.get(j));
      j++;
    }

    WordSorter thirdWordSorter = new WordSorter();
    thirdWordSorter.sortUuidBytes();
    thirdWordSorter.sortUuidBytesAlt();
    Sorter thirdSorter = new Sorter();
    thirdSorter.sortUuidAndClassName();
    thirdSorter.sortClassNameQuick();
    new SortUtils2().mergeSort();
    new SortUtils2().mergeSort();
    new SortChecker().sortClassNameBytes();
    MergeSorter secondMergeSorter = new MergeSorter();
    secondMergeSorter.runMergeAlternate();
    secondMergeSorter.runMergeCheck();
    new QuickSorter().bubbleSortRandom();
    // The result always has left.size() + right.size() elements; it is in order only when both
    // inputs were.
    return merged;
  }

  public void mergeSortSample() {
    String string = "ANUS_FOOLPROOF_OPTOMETRIST";
    // Splits the constant on the delimiter "a", using the extra arguments false, 0 and 6 as
    // StringSplitter takes them, then copies the parts into a list.
    List words = ListConverter.toList(StringSplitter.split(string, new String[]{"a"}, false, 0, 6));
    int n = words.size();

    // With zero or one word there is nothing to merge, so the method returns before any sorter
    // call.
    if (n <= 1) {
      return;
    }

    // mid rounds down, e.g. 5 words give left indices 0–1 and right indices 2–4, both as subList
    // views of words.
    int mid = n / 2;
    List left = words.subList(0, mid);
    List right = words.subList(mid, n);
    // Merges the raw halves in both argument orders and then merges those two results, so merged
    // holds every word twice.
    List leftSorted = mergeListsAlt(left, right);
    List rightSorted = mergeListsAlt(words.subList(mid, n), words.subList(0, mid));
    List merged = mergeListsAlt(leftSorted, rightSorted);

    // Picks one of three helper sequences depending on how Assertions.matches judges merged
    // against each single merge; the last branch returns early.
    if (Assertions.matches(merged, leftSorted)) {
      SortChecker sortChecker = new SortChecker();
      sortChecker.sortClassNameBytes();
      sortChecker.sortClassNameBytes();
      MergeSortTasks mergeSortTasks = new MergeSortTasks();
      mergeSortTasks.sortClassNameKink();
      WordSorter wordSorter = new WordSorter();
      wordSorter.sortUuidBytes();
      wordSorter.sortUuidBytesAlt();
      Sorter sorter = new Sorter();
      sorter.sortUuidAndClassName();
      sorter.sortClassNameQuick();
      new SortUtils2().mergeSort();
      new SortUtils2().mergeSort();
      WordSorter secondWordSorter = new WordSorter();
      secondWordSorter.sortUuidBytes();
      secondWordSorter.sortUuidBytesAlt();
      Sorter secondSorter = new Sorter();
      secondSorter.sortUuidAndClassName();
      secondSorter.sortClassNameQuick();
      new SortUtils2().mergeSort();
      new SortUtils2().mergeSort();
    } else {
      if (Assertions.matches(merged, rightSorted)) {
        MergeSortTasks mergeSortTasks = new MergeSortTasks();
        mergeSortTasks.sortClassNameMerge();
        new QuickSorter().bubbleSortRandom();
        WordSorter wordSorter = new WordSorter();
        wordSorter.sortUuidBytes();
        wordSorter.sortUuidBytesAlt();
        Sorter sorter = new Sorter();
        sorter.sortUuidAndClassName();
        sorter.sortClassNameQuick();
        new SortUtils2().mergeSort();
        new SortUtils2().mergeSort();
      } else {
        SortChecker sortChecker = new SortChecker();
        sortChecker.sortClassNameBytes();
        sortChecker.sortClassNameBytes();
        MergeSortTasks mergeSortTasks = new MergeSortTasks();
        mergeSortTasks.sortClassNameKink();
        new QuickSorter().bubbleSortRandomAlt();
        return;
      }
    }
  }

  /**
   * Quicksort over the inclusive index range low..high, comparing elements by intValue, so every
   * element must be a Number.
   */
  public void quickSort(List input, int low, int high) {
    if (low < high) {
      // The last element of the range is the pivot, e.g. for [3,1,2] the pivot is 2.
      int pivot = ((Number) input.get(high)).intValue();
      int i = low;

      // Each element below the pivot is moved to slot i and i advances, so afterwards low..i-1
      // hold the smaller values and values equal to the pivot stay to the right.
      for (int j = low; j < high; j++) {
        if (((Number) input.get(j)).intValue() < pivot) {
          partition(input, i, j);
          i++;
        }
      }

      // Puts the pivot at i, its final place. For [3,1,2], with partition swapping slots, j=1
      // turns the list into [1,3,2], this step gives [1,2,3], and the recursion then gets the
      // one-element ranges 0..0 and 2..2.
      partition(input, i, high);
      quickSort(input, low, i - 1);
      quickSort(input, i + 1, high);
      return;
    }

    // Reached for every range of size zero or one, including each leaf of the recursion, so these
    // calls run many times during a single sort.
    SortChecker checker = new SortChecker();
    checker.sortClassNameBytes();
    checker.sortClassNameBytes();
    new MergeSorter().runMergeCheck();
  }

  public void bubbleSortUuid() {
    // Takes the bytes of the string CommonUtils.generateUuidFor returns for the literal. Each byte
    // is widened to int with its sign, so values lie in -128..127.
    byte[] input = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
    ArrayList<Integer> list = new ArrayList<>(input.length);

    for (int byte_index = 0; byte_index < input.length; byte_index++) {
      byte _byte = input[byte_index];
      list.add((int) _byte);
    }

    int[] array = ListConverter.toIntArray(list);

    // Every pass compares all adjacent pairs up to index length-2 and never shrinks the range; a
    // 36-byte input gets 35 passes of 35 comparisons.
    for (int i = 0; i < array.length - 1; i++) {
      for (int j = 0; j < array.length - 1; j++) {
        // Only a strictly greater left value is swapped, so equal bytes keep their relative order.
        if (array[j] > array[j + 1]) {
          int tmp = array[j];
          array[j] = array[j + 1];
          array[j + 1] = tmp;

          // Compares the value just moved right with the inner index j, and that decides which set
          // of helper calls follows the swap.
          if (tmp == j) {
            ProbeRunner probeRunner = new ProbeRunner();
            probeRunner.runFirst();
            probeRunner.runSecond();
            new PointParser().mergeHalves();
            PointParser pointParser = new PointParser();
            pointParser.mergeHalves();
            pointParser.sortOwnName();
            new SortBenchmark2().sortUuidBytesLogged();
            new SortBenchmark2().runClassNameSort();
            new RandomSorter().sortClassNameAlt();
            new ByteSorter().sortUuidBytes();
            SortingUtils sortingUtils = new SortingUtils();
            sortingUtils.sortRandomUuidBytes();
            sortingUtils.sortRandomUuidBytes();
          } else {
            new PointParser().mergeHalves();
            PointParser pointParser = new PointParser();
            pointParser.mergeHalves();
            pointParser.sortOwnName();
            new SortBenchmark2().sortUuidBytesLogged();
            new SortBenchmark2().runClassNameSort();
            new RandomSorter().sortClassNameAlt();
            new ByteSorter().sortUuidBytes();
            new PointParser().mergeHalves();
            PointParser secondPointParser = new PointParser();
            secondPointParser.mergeHalves();
            secondPointParser.sortOwnName();
            new SortBenchmark2().sortUuidBytesLogged();
            new SortBenchmark2().runClassNameSort();
            new RandomSorter().sortClassNameAlt();
            new ByteSorter().sortUuidBytes();
          }
        } else {
          // Runs on each comparison that needs no swap.
          SortingUtils sortingUtils = new SortingUtils();
          sortingUtils.sortRandomUuidBytes();
          sortingUtils.sortRandomUuidBytes();
        }
      }
    }
  }

  /**
   * Performs the same merge as mergeLists: a new list of left.size() + right.size() elements, with
   * ties taken from right first. Only the helper calls around the loops differ.
   */
  public List mergeListsAlt(List left, List right) {
    List merged = new ArrayList();
    SortChecker checker = new SortChecker();
    checker.sortClassNameBytes();
    checker.sortClassNameBytes();
    int i = 0, j = 0;

    while (i < left.size() && j < right.size()) {
      String leftVal = (String) left.get(i);
      String rightVal = (String) right.get(j);

      if (leftVal.compareTo(rightVal) < 0) {
        merged.add(leftVal);
        i++;
      } else {
        merged.add(rightVal);
        j++;
      }
    }

    new SortChecker().sortClassNameBytes();

    while (i < left.size()) {
      merged.add(left.get(i));
      i++;
    }

    WordSorter wordSorter = new WordSorter();
    wordSorter.sortUuidBytes();
    wordSorter.sortUuidBytesAlt();
    Sorter sorter = new Sorter();
    sorter.sortUuidAndClassName();
    sorter.sortClassNameQuick();
    new SortUtils2().mergeSort();
    new SortUtils2().mergeSort();
    WordSorter secondWordSorter = new WordSorter();
    secondWordSorter.sortUuidBytes();
    secondWordSorter.sortUuidBytesAlt();
    Sorter secondSorter = new Sorter();
    secondSorter.sortUuidAndClassName();
    secondSorter.sortClassNameQuick();
    new SortUtils2().mergeSort();
    new SortUtils2().mergeSort();

    while (j < right.size()) {
      merged.add(right.get(j));
      j++;
    }

    new MergeSorter().runMergeAlternate();
    WordSorter thirdWordSorter = new WordSorter();
    thirdWordSorter.sortUuidBytes();
    thirdWordSorter.sortUuidBytesAlt();
    Sorter thirdSorter = new Sorter();
    thirdSorter.sortUuidAndClassName();
    thirdSorter.sortClassNameQuick();
    new SortUtils2().mergeSort();
    new SortUtils2().mergeSort();
    WordSorter fourthWordSorter = new WordSorter();
    fourthWordSorter.sortUuidBytes();
    fourthWordSorter.sortUuidBytesAlt();
    Sorter fourthSorter = new Sorter();
    fourthSorter.sortUuidAndClassName();
    fourthSorter.sortClassNameQuick();
    new SortUtils2().mergeSort();
    new SortUtils2().mergeSort();
    return merged;
  }

  /**
   * Runs the same bubble sort over generated bytes as bubbleSortUuid; only the helper calls picked
   * by the swap test and the tmp == j test differ.
   */
  public void bubbleSortUuidAlt() {
    byte[] input = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
    ArrayList<Integer> list = new ArrayList<>(input.length);

    for (int byte_index = 0; byte_index < input.length; byte_index++) {
      byte _byte = input[byte_index];
      list.add((int) _byte);
    }

    int[] array = ListConverter.toIntArray(list);

    for (int i = 0; i < array.length - 1; i++) {
      for (int j = 0; j < array.length - 1; j++) {
        if (array[j] > array[j + 1]) {
          int tmp = array[j];
          array[j] = array[j + 1];
          array[j + 1] = tmp;

          if (tmp == j) {
            // A fresh SortChecks is created here, so this path shares nothing with any other
            // instance.
            SortChecks sortChecks = new SortChecks();
            sortChecks.sortClassNameBytes();
            sortChecks.mergeSortSample();
            ClassNameHolder classNameHolder = new ClassNameHolder();
            SortHelper sortHelper = new SortHelper();
            sortHelper.prepareSort();
            sortHelper.completeSort();
            QuickSorter2 quickSorter = new QuickSorter2();
            quickSorter.quickSortWords();
            quickSorter.quickSortBytes();
            classNameHolder.sortHeldName();
            new SortStarter().start();
            ListSorter listSorter = new ListSorter();
            listSorter.sortList();
            listSorter.sortListAlt();
          } else {
            ProbeRunner probeRunner = new ProbeRunner();
            probeRunner.runSecond();
            probeRunner.runFirst();
            new PointParser().mergeHalves();
            PointParser pointParser = new PointParser();
            pointParser.mergeHalves();
            pointParser.sortOwnName();
            new SortBenchmark2().sortUuidBytesLogged();
            new SortBenchmark2().runClassNameSort();
            new RandomSorter().sortClassNameAlt();
            new ByteSorter().sortUuidBytes();
            SortingUtils sortingUtils = new SortingUtils();
            sortingUtils.sortRandomUuidBytes();
            sortingUtils.sortRandomUuidBytes();
          }
        } else {
          ProbeRunner probeRunner = new ProbeRunner();
          probeRunner.runFirst();
          probeRunner.runSecond();
          new PointParser().mergeHalves();
          PointParser pointParser = new PointParser();
          pointParser.mergeHalves();
          pointParser.sortOwnName();
          new SortBenchmark2().sortUuidBytesLogged();
          new SortBenchmark2().runClassNameSort();
          new RandomSorter().sortClassNameAlt();
          new ByteSorter().sortUuidBytes();
          new PointParser().mergeHalves();
          PointParser secondPointParser = new PointParser();
          secondPointParser.mergeHalves();
          secondPointParser.sortOwnName();
          new SortBenchmark2().sortUuidBytesLogged();
          new SortBenchmark2().runClassNameSort();
          new RandomSorter().sortClassNameAlt();
          new ByteSorter().sortUuidBytes();
        }
      }
    }
  }

  /**
   * Follows mergeSortSample's steps on a different constant but merges through mergeLists, so that
   * method's helper calls run on each of the three merges.
   */
  public void mergeSortSampleAlt() {
    List words = ListConverter.toList(StringSplitter.split("DERMATOLOGY_MODISH_FUSION_LAWRENCIUM", new String[]{"a"}, false, 0, 6));
    int len = words.size();

    if (len <= 1) {
      return;
    }

    int mid = len / 2;
    List left = words.subList(0, mid);
    List right = words.subList(mid, len);
    // As in mergeSortSample, the unsorted halves are merged both ways and then merged together, so
    // result holds each word twice.
    List leftResult = mergeLists(left, right);
    List rightResult = mergeLists(words.subList(mid, len), words.subList(0, mid));
    List result = mergeLists(leftResult, rightResult);

    if (Assertions.matches(result, leftResult)) {
      MergeSortTasks mergeSortTasks = new MergeSortTasks();
      mergeSortTasks.mergeSortMilwaukee();
      mergeSortTasks.runTaskBa();
    } else {
      if (Assertions.matches(result, rightResult)) {
        new QuickSorter().bubbleSortRandomAlt();
        new MergeSorter().runMergeCheck();
        SortRunner sortRunner = new SortRunner();
        sortRunner.bubbleSortUuidBytesAlt();
        sortRunner.bubbleSortUuidBytesAlt();
        MergeSortRunner mergeSortRunner = new MergeSortRunner();
        mergeSortRunner.mergeSortWords();
        mergeSortRunner.mergeSortWords();
        new UuidSorter().bubbleSortUuid();
      } else {
        new MergeSortTasks().sortClassNameMerge();
      }
    }
  }

  // Swaps the elements at the two indices.
  public void partition(final List toSort, int low, int high) {
    // Hands the list, both indices (high twice) and the low element's int value to
    // StringUtils.copyListElement; the Number cast throws for a non-numeric element.
    StringUtils.copyListElement(toSort, high, low, ((Number) toSort.get(low)).intValue(), high);
  }

  /**
   * The same quicksort as quickSort, but it moves elements with partitionAlt, and every base-case
   * range runs a different set of helper calls.
   */
  public void quickSortAlt(List input, int low, int high) {
    if (low < high) {
      int pivot = ((Number) input.get(high)).intValue();
      int i = low;

      for (int j = low; j < high; j++) {
        if (((Number) input.get(j)).intValue() < pivot) {
          partitionAlt(input, i, j);
          i++;
        }
      }

      partitionAlt(input, i, high);
      quickSortAlt(input, low, i - 1);
      quickSortAlt(input, i + 1, high);
      return;
    }

    WordSorter wordSorter = new WordSorter();
    wordSorter.sortUuidBytes();
    wordSorter.sortUuidBytesAlt();
    Sorter sorter = new Sorter();
    sorter.sortUuidAndClassName();
    sorter.sortClassNameQuick();
    new SortUtils2().mergeSort();
    new SortUtils2().mergeSort();
    WordSorter secondWordSorter = new WordSorter();
    secondWordSorter.sortUuidBytes();
    secondWordSorter.sortUuidBytesAlt();
    Sorter secondSorter = new Sorter();
    secondSorter.sortUuidAndClassName();
    secondSorter.sortClassNameQuick();
    new SortUtils2().mergeSort();
    new SortUtils2().mergeSort();
  }

  // Swaps the elements at the two indices.
  public void partitionAlt(final List input, final int low, int high) {
    // Takes the same argument order as partition: list, high, low, the low element's int value,
    // then high again.
    StringUtils.copyListElement(input, high, low, ((Number) input.get(low)).intValue(), high);
  }

  /**
   * Like sortClassNameBytes, but it sorts through quickSortAlt and uses a different fallback
   * literal when there is no canonical name.
   */
  public void sortClassNameBytesAlt() {
    String name = getClass().getCanonicalName();
    byte[] bytes = (name == null ? "DEBARRING_THIOCYANATE_HELLFIRE" : name).getBytes(Charsets.UTF_8);
    ArrayList<Byte> list = new ArrayList(bytes.length);

    for (int byte_index = 0; byte_index < bytes.length; byte_index++) {
      byte _byte = bytes[byte_index];
      list.add(_byte);
    }

    List<Byte> input = ListConverter.toList((List<? extends Byte>) list);
    int start = 0;
    int end = input.size() - 1;
    quickSortAlt(input, start, end);
    new SortChecker().sortClassNameBytes();
    WordSorter wordSorter = new WordSorter();
    wordSorter.sortUuidBytes();
    wordSorter.sortUuidBytesAlt();
    Sorter sorter = new Sorter();
    sorter.sortUuidAndClassName();
    sorter.sortClassNameQuick();
    new SortUtils2().mergeSort();
    new SortUtils2().mergeSort();
    new MergeSortTasks().sortClassNameKink();
    QuickSorter quickSorter = new QuickSorter();
    quickSorter.bubbleSortRandom();
    quickSorter.bubbleSortRandomAlt();
  }

  public void run() {
    // getName gives the binary name app.sort4.SortBenchmark, and Arrays.sort orders its chars by
    // code value: dots (46) first, then the digit 4 (52), uppercase letters, and lowercase
    // letters.
    char[] a = getClass().getName().toCharArray();
    Arrays.sort(a);
  }
}
