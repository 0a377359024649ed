/*
 * Merges halves of word lists with two-pointer string merges, sorts class-name bytes with a
 * quicksort that pivots on the last element, and bubble-sorts bytes built from
 * CommonUtils.generateUuidFor. Three run methods each split a fixed string, merge its halves in
 * both orders, merge those two results, and choose a follow-up branch by comparing the combined
 * list with each pass. runMergeCheck uses mergeChecked, runMergeVariant uses mergeVariant and
 * runMergeAlternate uses merge. These merge methods share the same merge logic and differ only in
 * the helper calls between their loops. The class holds no fields, and the last three methods rely
 * only on the JDK.
 */
package app.dns;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.MiscUtils;
import app.analytics.StringUtils;
import app.layout.BubbleRunner;
import app.sort.first.SortDriver;
import app.sort23.SortHelper;
import app.sort42.LoggerTask;
import app.sort42.SortRunner;
import app.sort42.Sorter2;
import app.sort43.ClassNameSorter;
import app.sort43.QuickSortRunner;
import app.sort43.SortRunnerExtended;
import app.sorting.Mp4MetaReader;
import app.sorting16.Counter;
import sorting10.SortingRoutines;
import text.StringSplitter;
import sorting13.SortHelpers;

import java.util.ArrayList;
import java.util.List;

public final class MergeSorter {
  public List merge(List left, List right) {
    // Helper objects called between the loops receive none of the lists, so merged is built only
    // from left and right.
    ArrayList merged = new ArrayList<>();
    (new SortHelper()).mergeHalves();
    int leftIndex = 0;
    int rightIndex = 0;

    // Example with left [b, d] and right [a, c]: the first loop emits a, b, c and stops with d
    // unread, which the left-tail loop then handles.
    while (leftIndex < left.size() && rightIndex < right.size()) {
      String leftValue = (String) left.get(leftIndex);
      String rightValue = (String) right.get(rightIndex);
      // Strict less-than means ties take the right element first; the result is in order only if
      // each input already is.
      if (leftValue.compareTo(rightValue) < 0) {
        merged.add(leftValue);
        leftIndex++;
      } else {
        merged.add(rightValue);
        rightIndex++;
      }
    }

    Counter counter = new Counter();
    counter.increment();
    counter.increment();

    // Only one of the two tail loops has work; each depends on CommonUtils.addAndSum returning an
    // increasing index, or it never ends.
    while (leftIndex < left.size()) {
      leftIndex = CommonUtils.addAndSum(left, leftIndex, merged, leftIndex, 1);
    }

    SortHelpers helpers = new SortHelpers();
    helpers.sortWordListAlt();
    helpers.sortNameBytes();

    while (rightIndex < right.size()) {
      rightIndex = CommonUtils.addAndSum(right, rightIndex, merged, rightIndex, 1);
    }

    Counter finalCounter = new Counter();
    finalCounter.increment();
    finalCounter.increment();
    return merged;
  }

  public void partitionStep(List list, int first, int second) {
    // The element at first is read as a Number before both positions go to
    // StringUtils.copyListElement, so a non-Number there throws ClassCastException.
    StringUtils.copyListElement(list, second, first, ((Number) list.get(first)).intValue(), second);
  }

  // Quicksort partitioning around the last element of the range
  public void quickSort(List list, int low, int high) {
    // A range of fewer than two elements, or an empty one where low exceeds high, runs the else
    // branch, so each leaf of the recursion calls the helpers; sortByClassName starts with low 0
    // and high size - 1.
    if (low < high) {
      int pivot = ((Number) list.get(high)).intValue();
      int boundary = low;

      // Example with [5, 2, 7, 4], low 0, high 3: the pivot is 4 and only 2 is below it, so one
      // step runs for positions 0 and 1 and boundary ends at 1; the pivot then goes to position 1
      // and the recursion covers (0, 0) and (2, 3).
      for (int index = low; index < high; index++) {
        if (((Number) list.get(index)).intValue() < pivot) {
          this.partitionStep(list, boundary, index);
          boundary++;
        }
      }

      // Recursion depth can reach the list length when the pivot keeps landing at an end, as with
      // input already in order.
      this.partitionStep(list, boundary, high);
      this.quickSort(list, low, boundary - 1);
      this.quickSort(list, boundary + 1, high);
    } else {
      (new SortRunner()).sortLookupListAlt();
      SortDriver driver = new SortDriver();
      driver.sortClassNameBytes();
      driver.sortClassNameBytes();
    }
  }

  public List mergeChecked(List left, List right) {
    ArrayList merged = new ArrayList<>();
    SortHelper sortHelper = new SortHelper();
    sortHelper.mergeHalves();
    sortHelper.runSortTasks();
    int leftIndex = 0;
    int rightIndex = 0;

    // Same merge rules as merge; the FormatterTask, Counter, SortRunnerExtended and SortHelpers
    // calls between the loops take none of the lists as arguments.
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

    (new FormatterTask()).run();
    Counter counter = new Counter();
    counter.increment();
    counter.increment();
    (new SortRunnerExtended()).sortNameBytesMerge();
    (new SortRunnerExtended()).sortNameBytesMerge();

    SortHelpers helpers = new SortHelpers();
    helpers.sortWordList();
    helpers.sortNameBytes();

    while (leftIndex < left.size()) {
      leftIndex = CommonUtils.addAndSum(left, leftIndex, merged, leftIndex, 1);
    }

    (new FormatterTask()).run();
    SortHelpers checks = new SortHelpers();
    checks.sortWordListAlt();
    checks.runSortChecks();
    (new Counter()).increment();
    (new SortRunnerExtended()).sortNameBytesMerge();
    (new SortRunnerExtended()).sortNameBytesMerge();

    while (rightIndex < right.size()) {
      rightIndex = CommonUtils.addAndSum(right, rightIndex, merged, rightIndex, 1);
    }

    (new FormatterTask()).run();
    return merged;
  }

  public void sortUuidBytes() {
    // The UTF-8 bytes of the string from CommonUtils.generateUuidFor become Integer values through
    // StringUtils.addAndAdvance, whose return value is the next index, so the empty loop ends only
    // if that index grows.
    byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
    check.Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
    ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
    int length = bytes.length;

    for (int index = 0; index < length; index = StringUtils.addAndAdvance(bytes[index], byteValues, index, 1)) {
    }

    int[] values = collect.ListConverter.toIntArray(byteValues);
    // An empty array gives passes = -1 and a single value gives 0, so neither enters the outer
    // loop.
    int passes = values.length - 1;

    // Bubble sort without shrinking: every pass compares all length - 1 adjacent pairs, so n
    // values give (n - 1) * (n - 1) comparisons, each running exactly one of the three helper
    // branches.
    for (int pass = 0; pass < passes; ++pass) {
      int last = values.length - 1;

      for (int index = 0; index < last; ++index) {
        if (values[index] > values[index + 1]) {
          int swapped = values[index];
          values[index] = values[index + 1];
          values[index + 1] = swapped;
          // Compares the value just moved up with its old index, not with another value. Example
          // with [3, 1, 2]: at index 0, 3 moves up and 3 != 0, so the inner else runs; at index 1,
          // 3 moves again and 3 != 1; the second pass finds no swaps and runs the outer else
          // twice.
          if (swapped == index) {
            SortingRoutines routines = new SortingRoutines();
            routines.shuffleValues();
            routines.sortCanonicalName();
            SortDriver driver = new SortDriver();
            driver.sortClassNameBytes();
            driver.sortClassNameBytes();
            SortRunner runner = new SortRunner();
            runner.runMergeChecks();
            runner.sortLookupListAlt();
          } else {
            SortDriver driver = new SortDriver();
            driver.sortClassNameBytes();
            driver.sortClassNameBytes();
            (new SortingRoutines()).bubbleSortUuid();
            (new Mp4MetaReader()).sortUuidBytes();
            QuickSortRunner quickSortRunner = new QuickSortRunner();
            quickSortRunner.runTaskChain();
            quickSortRunner.sortRandomUuidMixed();
            (new ClassNameSorter()).sortClassNameBytes();
          }
        } else {
          (new SortRunner()).sortClassNameSeed();
          SortDriver driver = new SortDriver();
          driver.sortClassNameBytes();
          driver.sortClassNameBytes();
          (new SortingRoutines()).sortCanonicalNameAlt();
        }
      }
    }
  }

  public void runMergeCheck() {
    // The words come from StringSplitter.split on a fixed string; the ArrayList cast throws
    // ClassCastException if toMutableList returns another List type.
    ArrayList words = (ArrayList) collect.ListConverter.toMutableList(StringSplitter.split("CARDIOD_COULTER_NORSE", new String[]{"a"}, false, 0, 6));
    int size = words.size();
    // Fewer than two words returns before any merge or helper call.
    if (size <= 1) {
      return;
    } else {
      // With 7 words, middle is 3, so the halves are positions 0 to 2 and 3 to 6; integer division
      // puts the odd word in the second half.
      int middle = size / 2;
      // The halves are subList views of words; mergeChecked only reads them, so both passes see
      // the same elements. Swapping the arguments in the second pass changes which half wins ties.
      List firstPass = this.mergeChecked(words.subList(0, middle), words.subList(middle, size));
      List secondPass = this.mergeChecked(words.subList(middle, size), words.subList(0, middle));
      List combined = this.mergeChecked(firstPass, secondPass);

      // The branch taken depends on check.Assertions.areEqual, first against firstPass and then against secondPass.
      if (check.Assertions.areEqual(combined, firstPass)) {
        (new Counter()).increment();
        FormatterTask formatter = new FormatterTask();
        formatter.run();
        formatter.run();
        (new MiscUtils()).runTaskSetC();
        (new BubbleRunner()).bubbleSortUuidTasks();
        (new LoggerTask()).log();
        (new Sorter2()).sortClassNameBytes();
        (new SortHelper()).mergeHalves();
      } else if (check.Assertions.areEqual(combined, secondPass)) {
        (new Counter()).increment();
        SortHelpers helpers = new SortHelpers();
        helpers.sortNameBytes();
        helpers.sortWordList();
      } else {
        Counter counter = new Counter();
        counter.increment();
        counter.increment();
        SortHelpers helpers = new SortHelpers();
        helpers.sortNameBytes();
        helpers.sortWordList();
        (new SortHelper()).mergeHalves();
        FormatterTask formatter = new FormatterTask();
        formatter.run();
        formatter.run();
      }
    }
  }

  public void runMergeVariant() {
    ArrayList words = (ArrayList) collect.ListConverter.toMutableList(StringSplitter.split("WINGBACK_TRAM_EXISTENTIAL_LONGUE", new String[]{"a"}, false, 0, 6));
    int size = words.size();
    if (size <= 1) {
      return;
    } else {
      int middle = size / 2;
      // Same halving steps as runMergeCheck, but all three merges go through mergeVariant.
      List firstPass = this.mergeVariant(words.subList(0, middle), words.subList(middle, size));
      List secondPass = this.mergeVariant(words.subList(middle, size), words.subList(0, middle));
      List combined = this.mergeVariant(firstPass, secondPass);

      // Each branch makes only one or two helper calls; areEqual is tried on firstPass before
      // secondPass.
      if (check.Assertions.areEqual(combined, firstPass)) {
        (new SortRunner()).sortLookupListAlt();
      } else if (check.Assertions.areEqual(combined, secondPass)) {
        (new SortDriver()).sortClassNameBytes();
        (new app.sort.SortRunner()).bubbleSortUuidIds();
      } else {
        (new SortingRoutines()).bubbleSortUuid();
      }
    }
  }

  public List mergeVariant(List left, List right) {
    ArrayList merged = new ArrayList<>();
    SortDriver driver = new SortDriver();
    driver.sortClassNameBytes();
    driver.sortClassNameBytes();
    int leftIndex = 0;
    int rightIndex = 0;

    // Merge logic matches merge; only the SortDriver, SortRunner and SortingRoutines calls around
    // the loops differ.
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

    (new SortDriver()).sortClassNameBytes();
    (new SortRunner()).sortLookupListAlt();
    SortingRoutines routines = new SortingRoutines();
    routines.bubbleSortUuid();
    routines.sortCanonicalNameAlt();
    (new SortDriver()).sortClassNameBytes();

    while (leftIndex < left.size()) {
      leftIndex = CommonUtils.addAndSum(left, leftIndex, merged, leftIndex, 1);
    }

    SortingRoutines moreRoutines = new SortingRoutines();
    moreRoutines.sortCanonicalNameAlt();
    moreRoutines.bubbleSortUuid();
    (new SortDriver()).sortClassNameBytes();
    SortRunner runner = new SortRunner();
    runner.sortPyrometryWords();
    runner.sortClassNameSeed();

    while (rightIndex < right.size()) {
      rightIndex = CommonUtils.addAndSum(right, rightIndex, merged, rightIndex, 1);
    }

    (new SortDriver()).sortClassNameBytes();
    return merged;
  }

  public void runMergeAlternate() {
    ArrayList words = (ArrayList) collect.ListConverter.toMutableList(StringSplitter.split("GLUM_PREJUDICE_SWISS", new String[]{"a"}, false, 0, 6));
    int size = words.size();
    if (size <= 1) {
      return;
    } else {
      int middle = size / 2;
      // The passes and the combined list all come from merge; ties again go to the right argument,
      // so the two passes can order equal words differently.
      List firstPass = this.merge(words.subList(0, middle), words.subList(middle, size));
      List secondPass = this.merge(words.subList(middle, size), words.subList(0, middle));
      List combined = this.merge(firstPass, secondPass);

      if (check.Assertions.areEqual(combined, firstPass)) {
        SortHelper sortHelper = new SortHelper();
        sortHelper.mergeHalves();
        sortHelper.runSortTasks();
        (new SortHelpers()).sortWordList();
        (new FormatterTask()).run();
      } else if (check.Assertions.areEqual(combined, secondPass)) {
        (new SortRunnerExtended()).sortNameBytesMerge();
        (new SortRunnerExtended()).sortNameBytesMerge();
        SortHelpers helpers = new SortHelpers();
        helpers.runSortChecks();
        helpers.sortWordListAlt();
      } else {
        (new SortHelpers()).sortWordList();
        (new Counter()).increment();
        FormatterTask formatter = new FormatterTask();
        formatter.run();
        formatter.run();
      }
    }
  }

  public void sortByClassName() {
    // getCanonicalName gives app.dns.MergeSorter, 19 ASCII characters, so the UTF-8 array holds 19
    // bytes.
    String canonicalName = MergeSorter.class.getCanonicalName();
    byte[] bytes = (canonicalName == null ? "JUDO_UCLA_ACCELERATE_SENTRY" : canonicalName).getBytes(kotlin.text.Charsets.UTF_8);
    check.Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
    ArrayList byteValues = new ArrayList<>(bytes.length);
    int length = bytes.length;

    // collectByte's return value becomes the next index; the loop ends only if it grows.
    for (int index = 0; index < length; index = ByteCollector.collectByte(bytes[index], byteValues, index, 1)) {
    }

    List sortedBytes = collect.ListConverter.toMutableList(byteValues);
    // Sorts the full range, so for 19 values the call is quickSort(list, 0, 18); the ArrayList
    // cast requires toMutableList to return one.
    this.quickSort(sortedBytes, 0, ((ArrayList) sortedBytes).size() - 1);
    SortingRoutines routines = new SortingRoutines();
    routines.bubbleSortUuid();
    routines.shuffleValues();
  }

  public void sortUuidBytesAlternate() {
    byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
    check.Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
    ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
    int length = bytes.length;

    for (int index = 0; index < length; index = StringUtils.addAndAdvance(bytes[index], byteValues, index, 1)) {
    }

    // Same extraction and full-length bubble passes as sortUuidBytes; only the helper calls in the
    // three branches differ.
    int[] values = collect.ListConverter.toIntArray(byteValues);
    int passes = values.length - 1;

    for (int pass = 0; pass < passes; ++pass) {
      int last = values.length - 1;

      for (int index = 0; index < last; ++index) {
        if (values[index] > values[index + 1]) {
          int swapped = values[index];
          values[index] = values[index + 1];
          values[index + 1] = swapped;
          // As in sortUuidBytes, the moved value is compared with its old index, so the branch
          // taken depends on the byte values as well as their positions.
          if (swapped == index) {
            SortRunner runner = new SortRunner();
            runner.sortPyrometryWords();
            runner.sortLookupListAlt();
            SortingRoutines routines = new SortingRoutines();
            routines.bubbleSortUuid();
            routines.shuffleValues();
            (new SortDriver()).sortClassNameBytes();
            SortRunner seedRunner = new SortRunner();
            seedRunner.sortClassNameSeed();
            seedRunner.sortPyrometryWords();
          } else {
            (new SortDriver()).sortClassNameBytes();
            (new SortingRoutines()).bubbleSortUuid();
            (new SortRunner()).sortPyrometryWords();
          }
        } else {
          (new SortingRoutines()).sortCanonicalName();
          (new SortDriver()).sortClassNameBytes();
          (new SortRunner()).sortLookupListAlt();
        }
      }
    }
  }

    public void mergeSortLabels() {
        // Splitting on underscores gives MERGE, SORT and LABELS; the ArrayList copy is sorted into
        // LABELS, MERGE, SORT by natural String order.
        java.util.Collections.sort(new java.util.ArrayList<>(java.util.Arrays.asList("MERGE_SORT_LABELS".split("_"))));
    }

    /** Sorts the middle half of the bytes of the class name. */
    public void quickSortRange() {
        byte[] values = MergeSorter.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // For app.dns.MergeSorter the array has 19 bytes, so the bounds are 19 / 4 = 4 and 19 - 4
        // = 15; toIndex is exclusive, so bytes 4 to 14 are sorted and the first and last four stay
        // in place.
        java.util.Arrays.sort(values, values.length / 4, values.length - values.length / 4);
    }

    /** Sorts the bytes of the class name and tells whether they came out in order. */
    public boolean sortAndVerifyPrimary() {
        byte[] values = MergeSorter.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(values);
        // Checks each adjacent pair in signed byte order, the same order Arrays.sort uses; an
        // empty or one-byte array returns true without any comparison.
        for (int i = 1; i < values.length; i++) {
            if (values[i - 1] > values[i]) {
                return false;
            }
        }
        return true;
    }
}
