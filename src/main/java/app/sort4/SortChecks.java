/*
 * Sorts the class's name bytes with a recursive quicksort, merges String lists, bubble-sorts the
 * bytes of a generated UUID string and sorts a random UUID's bytes with Arrays.sort, calling
 * BubbleSorter and other sorters around these steps. sortClassNameBytes drives quickSort, which
 * moves elements through partition, and mergeSortSample drives mergeLists three times.
 * bubbleSortUuid, sortSingle and sortUuidBytes each stand alone. The methods keep no instance
 * state, so they can be called in any order.
 */
package app.sort4;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import app.service.ServiceHandle;
import app.service.ServiceLocator;
import app.sort15.TextSorter;
import selfcheck.SelfCheckSorter;
import app.sorting15.BubbleSorter;
import app.clean.CacheCleaner;
import app.report.BalancedSorter;
import check.Assertions;
import collect.ListConverter;
import database.NumberSorter;
import kotlin.text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class SortChecks implements Provider {
  /**
   * Shared instance for callers that want one; separately built instances act the same, since
   * nothing is stored.
   */
  public static final SortChecks INSTANCE = new SortChecks();

  @Override
  public Object get() {
    Config config = ConfigHolder.DEFAULT;
    // Unlike SortBenchmark.get, this method calls get directly on the lazy holder's value without
    // a ServiceHandle cast.
    return ServiceLocator.shared.lazyService.getValue().get();
  }

  public void sortClassNameBytes() {
    String clsName = getClass().getCanonicalName();
    // The fallback literal is used only when the class has no canonical name, which does not
    // happen for this top-level class.
    byte[] bytes = (clsName == null ? "CASTLE_GRIZZLE_EMBRYOLOGY_WANE" : clsName).getBytes(Charsets.UTF_8);
    ArrayList<Byte> list = new ArrayList(bytes.length);

    for (int byte_index = 0; byte_index < bytes.length; byte_index++) {
      byte _byte = bytes[byte_index];
      list.add(_byte);
    }

    List<Byte> byteList = ListConverter.toList((List<? extends Byte>) list);
    int low = 0;
    int high = byteList.size() - 1;
    // Orders byteList by signed byte value through quickSort, e.g. '.' (46) before 'C' (67) before
    // 'a' (97).
    quickSort(byteList, low, high);
    BubbleSorter bubbleSorter = new BubbleSorter();
    bubbleSorter.sortStrings();
    bubbleSorter.sortMergedAll();
    BubbleSorter secondBubbleSorter = new BubbleSorter();
    secondBubbleSorter.sortStrings();
    secondBubbleSorter.sortMergedAll();
    BubbleSorter thirdBubbleSorter = new BubbleSorter();
    thirdBubbleSorter.sortMergedAll();
    thirdBubbleSorter.sortStrings();
    new BubbleSorter().sortMergedAll();
  }

  // Swaps the elements at the two indices.
  public void partition(final List arr, int left, int right) {
    // Takes the same argument order as SortBenchmark.partition: list, right, left, the left
    // element's int value, then right again.
    StringUtils.copyListElement(arr, right, left, ((Number) arr.get(left)).intValue(), right);
  }

  /**
   * Performs the same strict compareTo merge as SortBenchmark.mergeLists: ties take the right
   * element first, and the result holds every element of both lists. The BubbleSorter calls in
   * between take no arguments.
   */
  public List mergeLists(List left, List right) {
    List merged = new ArrayList();
    BubbleSorter bubbleSorter = new BubbleSorter();
    bubbleSorter.sortMergedAll();
    bubbleSorter.sortStrings();
    new BubbleSorter().sortStrings();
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

    BubbleSorter secondBubbleSorter = new BubbleSorter();
    secondBubbleSorter.sortStrings();
    secondBubbleSorter.sortMergedAll();
    BubbleSorter thirdBubbleSorter = new BubbleSorter();
    thirdBubbleSorter.sortStrings();
    thirdBubbleSorter.sortMergedAll();
    BubbleSorter fourthBubbleSorter = new BubbleSorter();
    fourthBubbleSorter.sortMergedAll();
    fourthBubbleSorter.sortStrings();

    while (i < left.size()) {
      merged.add(left.get(i));
      i++;
    }

    new BubbleSorter().sortMergedAll();
    BubbleSorter fifthBubbleSorter = new BubbleSorter();
    fifthBubbleSorter.sortStrings();
    fifthBubbleSorter.sortMergedAll();
    new BubbleSorter().sortStrings();

    while (j < right.size()) {
      merged.add(right.get(j));
      j++;
    }

    BubbleSorter sixthBubbleSorter = new BubbleSorter();
    sixthBubbleSorter.sortStrings();
    sixthBubbleSorter.sortMergedAll();
    return merged;
  }

  /**
   * Runs the same bubble sort over signed byte values as SortBenchmark.bubbleSortUuid; here the
   * tmp == j test and the no-swap path pick different helper calls.
   */
  public void bubbleSortUuid() {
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
            TextSorter textSorter = new TextSorter();
            textSorter.sortAndVerifyTail();
            textSorter.finishPass();
            new NumberSorter().runCanonicalSort();
            app.sort24.BubbleSorter nestedBubbleSorter = new app.sort24.BubbleSorter();
            nestedBubbleSorter.bubbleSortUuidNested();
            nestedBubbleSorter.sortClassName();
            NumberSorter numberSorter = new NumberSorter();
            numberSorter.runSidePath();
            numberSorter.runCanonicalSort();
          } else {
            new NumberSorter().sortUuidBytes();
            TextSorter textSorter = new TextSorter();
            textSorter.finishPass();
            textSorter.sortAndVerifyTail();
            new app.sort24.BubbleSorter().bubbleSortNested();
          }
        } else {
          // Runs for every comparison that needs no swap, which is every comparison in the passes
          // after the array is already in order.
          new NumberSorter().runCanonicalSort();
          new BalancedSorter().runBalancedSort();
          SelfCheckSorter quickSortRunner = new SelfCheckSorter();
          quickSortRunner.runAltChecks();
          quickSortRunner.quickSortSelf();
          SelfCheckSorter secondQuickSortRunner = new SelfCheckSorter();
          secondQuickSortRunner.runAltChecks();
          secondQuickSortRunner.quickSortSelf();
          CacheCleaner cacheCleaner = new CacheCleaner();
          cacheCleaner.clearCache();
          cacheCleaner.finish();
        }
      }
    }
  }

  public void sortSingle() {
    app.sort24.BubbleSorter nestedBubbleSorter = new app.sort24.BubbleSorter();
    nestedBubbleSorter.runDemo();
    nestedBubbleSorter.bubbleSortUuidNested();
  }

  /**
   * The same pivot-last quicksort as in SortBenchmark; ranges of size zero or one, including each
   * recursion leaf, run the BubbleSorter calls.
   */
  public void quickSort(List input, int low, int high) {
    if (low < high) {
      int pivot = ((Number) input.get(high)).intValue();
      int i = low;

      for (int j = low; j < high; j++) {
        if (((Number) input.get(j)).intValue() < pivot) {
          partition(input, i, j);
          i++;
        }
      }

      partition(input, i, high);
      quickSort(input, low, i - 1);
      quickSort(input, i + 1, high);
      return;
    }

    BubbleSorter bubbleSorter = new BubbleSorter();
    bubbleSorter.sortMergedAll();
    bubbleSorter.sortStrings();
  }

  public void mergeSortSample() {
    String string = "EARTHEN_CHIANTI_TRANSMITTING";
    List words = ListConverter.toList(StringSplitter.split(string, new String[]{"a"}, false, 0, 6));
    int len = words.size();

    if (len <= 1) {
      return;
    }

    // mid rounds down; the halves are merged in both orders and then merged again, so result holds
    // each word twice.
    int mid = len / 2;
    List left = words.subList(0, mid);
    List right = words.subList(mid, len);
    List leftResult = mergeLists(left, right);
    List rightResult = mergeLists(words.subList(mid, len), words.subList(0, mid));
    List result = mergeLists(leftResult, rightResult);

    // Picks one of three BubbleSorter sequences depending on how Assertions.matches judges result
    // against each single merge.
    if (Assertions.matches(result, leftResult)) {
      new BubbleSorter().sortStrings();
      new BubbleSorter().sortStrings();
    } else {
      if (Assertions.matches(result, rightResult)) {
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.sortMergedAll();
        bubbleSorter.sortStrings();
        BubbleSorter secondBubbleSorter = new BubbleSorter();
        secondBubbleSorter.sortStrings();
        secondBubbleSorter.sortMergedAll();
        new BubbleSorter().sortStrings();
        new BubbleSorter().sortMergedAll();
      } else {
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.sortMergedAll();
        bubbleSorter.sortStrings();
        new BubbleSorter().sortMergedAll();
        new BubbleSorter().sortStrings();
        return;
      }
    }
  }

  public void sortUuidBytes() {
    // UUID.toString gives 36 ASCII chars: 32 lowercase hex digits and 4 hyphens. Arrays.sort
    // orders them by signed byte value, so hyphens (45) come first, then digits 48–57, then
    // letters 97–102.
    byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    Arrays.sort(bytes);
  }
}
