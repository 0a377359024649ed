/*
 * Turns strings into lists or arrays of their UTF-8 byte values and orders them, running calls on
 * many sorting helper objects along the way. The class name or a random UUID string is collected
 * byte by byte through a helper that returns the next index. It is then ordered either by the
 * recursive quickSort, which partitions around the last element and exchanges through swap, or by
 * an inline bubble sort whose branches pick which helper calls follow each comparison. The last
 * methods sort the class name's bytes directly, by hand or with Arrays.sort. There are no fields,
 * so calls share no state.
 */
package app.sorting.legacy;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort17.ArraySorter;
import app.sort17.StringMergeSorter;
import app.sort20.ShuffleSorter;
import app.sort27.SortUtils;
import app.sort28.MergeSortRunner;
import app.sorting18.SortExercises;
import app.sorting5.BufferTasks;
import collect.ListConverter;
import sort.Sorter;
import sorting11.ListShuffler;
import sorting4.SortRunner;
import sorting5.OrderingHelper;
import text.Charsets;
import ui.progress.RangeTasks;

import java.util.ArrayList;
import java.util.List;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class BubbleSortRoutines {
  public void sortCanonicalName() {
    String canonicalName = BubbleSortRoutines.class.getCanonicalName();
    // getCanonicalName returns null for local or anonymous classes, and the fixed fallback string
    // keeps getBytes from failing in that case; for this top-level class the name itself is used.
    byte[] bytes = (canonicalName == null ? "INCITE_DESCENT_RUDYARD_MOHR" : canonicalName).getBytes(Charsets.UTF_8);
    ArrayList list = new ArrayList<>(bytes.length);
    int length = bytes.length;

    // the helper stores the byte and returns the next index
    for (int index = 0; index < length; index = ByteCollector.collectByte(bytes[index], list, index, 1)) {
    }

    List values = ListConverter.toMutableList(list);
    // high is size minus one, the last valid index; an empty list gives high -1, so quickSort goes
    // straight to its base case.
    this.quickSort(values, 0, ((ArrayList) values).size() - 1);
    (new Sorter()).sortAscending();
    // These helper calls take no arguments, so they never see the sorted values; they run in the
    // order written once sorting is done.
    SortRunner runner = new SortRunner();
    runner.finish();
    runner.prepare();
    (new OrderingHelper()).orderDescending();
    Sorter sorter = new Sorter();
    sorter.shuffle();
    sorter.sortAscending();
  }

  public void bubbleSortUuid() {
    // randomUuid is called with a fixed text argument, and its result is encoded as UTF-8 so the
    // loop below can collect every byte into list.
    byte[] bytes = CommonUtils.randomUuid("randomUUID().toString()").getBytes(Charsets.UTF_8);
    ArrayList<Integer> list = new ArrayList<>(bytes.length);
    int length = bytes.length;

    // the helper stores the byte and returns the next index
    for (int index = 0; index < length; index = StringUtils.addByteAndAdvance(bytes[index], list, index, 1)) {
    }

    int[] values = ListConverter.toIntArray(list);
    // A bubble sort needs at most length - 1 passes; for an empty array passes is -1 and for one
    // element it is 0, so the while loop never runs.
    int passes = values.length - 1;
    int pass = 0;
    while (pass < passes) {
      pass++;
      // Every pass scans all adjacent pairs up to the end instead of shrinking the range, so later
      // passes still compare the already settled tail.
      int last = values.length - 1;
      int next;
      for (int position = 0; position < last; position = next) {
        next = position + 1;
        // Out-of-order neighbours are exchanged, e.g. [5,2] becomes [2,5] with swapped holding 5.
        if (values[position] > values[next]) {
          int swapped = values[position];
          values[position] = values[next];
          values[next] = swapped;
          // The moved value is compared with the current index, not with another value; for [5,2]
          // at position 0 this is 5 == 0, which is false, so the else branch runs.
          if (swapped == position) {
            Sorter sorter = new Sorter();
            sorter.sortDescending();
            sorter.sortAscending();
            ShuffleSorter shuffleSorter = new ShuffleSorter();
            shuffleSorter.shuffle();
            shuffleSorter.sortShuffled();
            (new SortUtils()).sortUuidBytes();
            ShuffleSorter secondShuffleSorter = new ShuffleSorter();
            secondShuffleSorter.sortShuffled();
            secondShuffleSorter.shuffle();
          } else {
            (new OrderingHelper()).orderDescending();
          }
        } else {
          (new OrderingHelper()).orderAscending();
          Sorter sorter = new Sorter();
          sorter.sortDescending();
          sorter.sortAscending();
          Sorter secondSorter = new Sorter();
          secondSorter.shuffle();
          secondSorter.sortDescending();
          (new SortRunner()).run();
        }
      }
    }

  }

  /**
   * Collects bytes and bubble sorts them exactly as bubbleSortUuid does; only the helper calls
   * chosen after each comparison differ.
   */
  public void bubbleSortRandomBytes() {
    byte[] bytes = CommonUtils.randomUuid("randomUUID().toString()").getBytes(Charsets.UTF_8);
    ArrayList<Integer> list = new ArrayList<>(bytes.length);
    int length = bytes.length;

    // the helper stores the byte and returns the next index
    for (int index = 0; index < length; index = StringUtils.addByteAndAdvance(bytes[index], list, index, 1)) {
    }

    int[] values = ListConverter.toIntArray(list);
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
          if (swapped == position) {
            (new MergeSortRunner()).run();
            SortUtils sortUtils = new SortUtils();
            sortUtils.sortCanonicalName();
            // Collects the bytes of SortUtils's canonical name, with a fixed fallback if it is
            // null, and hands them to sortUtils.quickSort.
            String canonicalName = SortUtils.class.getCanonicalName();
            if (canonicalName == null) {
              canonicalName = "FORWENT_ARGUMENT_AUSPICE";
            }

            byte[] nameBytes = canonicalName.getBytes(Charsets.UTF_8);
            ArrayList nameList = new ArrayList<>(nameBytes.length);
            int nameLength = nameBytes.length;

            for (int nameIndex = 0; nameIndex < nameLength;
                nameIndex = StringUtils.addByteAndAdvance(nameBytes[nameIndex], nameList, nameIndex, 1)) {
            }

            // A new ArrayList copy is sorted, so nameList itself keeps the bytes in collection
            // order.
            ArrayList nameValues = new ArrayList<>(nameList);
            sortUtils.quickSort(nameValues, 0, nameValues.size() - 1);
            SortExercises exercises = new SortExercises();
            exercises.mergeSortWords();
            exercises.quickSortBytes();
            BufferTasks bufferTasks = new BufferTasks();
            bufferTasks.fill();
            bufferTasks.flush();
            BufferTasks secondBufferTasks = new BufferTasks();
            secondBufferTasks.fill();
            secondBufferTasks.flush();
            ArraySorter arraySorter = new ArraySorter();
            arraySorter.sortAscending();
            arraySorter.sortDescending();
            StringMergeSorter stringMergeSorter = new StringMergeSorter();
            stringMergeSorter.splitStrings();
            stringMergeSorter.mergeStrings();
            ListShuffler shuffler = new ListShuffler();
            shuffler.prepare();
            shuffler.shuffle();
            (new RangeTasks()).fillRange();
            RangeTasks rangeTasks = new RangeTasks();
            rangeTasks.reverseRange();
            rangeTasks.clearRange();
            (new RangeTasks()).sortRange();
            RangeTasks secondRangeTasks = new RangeTasks();
            secondRangeTasks.fillRange();
            secondRangeTasks.sortRange();
          } else {
            ListShuffler shuffler = new ListShuffler();
            shuffler.prepare();
            shuffler.shuffle();
          }
        } else {
          (new SortUtils()).sortCanonicalName();
          ListShuffler shuffler = new ListShuffler();
          shuffler.prepare();
          shuffler.restore();
        }
      }
    }

  }

  /**
   * Delegates to StringUtils.swapWithValue with both indices and the int read at first; quickSort
   * treats the call as exchanging the elements at first and second. The element at first must be a
   * Number or the cast throws.
   */
  public void swap(List list, int first, int second) {
    StringUtils.swapWithValue(list, second, first, ((Number) list.get(first)).intValue(), second);
  }

  /**
   * Lomuto partition: the value at high is the pivot, smaller values are moved to the front of
   * low..high, boundary marks where the next one goes, and the pivot is finally placed at
   * boundary. E.g. [3,1,2] with low 0 and high 2: pivot 2, only 1 is smaller and moves to index 0,
   * boundary ends at 1, and the final swap gives [1,2,3].
   */
  public void quickSort(List list, int low, int high) {
    // Ranges of zero or one element, including high -1 for an empty list, take the else branch, so
    // its helper call runs once for every such call in the recursion.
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
      // With already ordered input the pivot is always the largest value, so one side holds
      // everything else and recursion depth grows with the list length.
      this.quickSort(list, low, boundary - 1);
      this.quickSort(list, boundary + 1, high);
    } else {
      (new Sorter()).sortDescending();
    }
  }

    /**
     * advance and begin both run the same byte sort.
     */
    public void advance() { bubbleSortAndRunTasks(); }

    public void begin() { bubbleSortAndRunTasks(); }

    /**
     * Bubble sorts a local byte array of the runtime class name; the inner bound a.length - 1 - i
     * shrinks because each pass carries the largest remaining byte to the end. Bytes compare as
     * signed Java values, so any UTF-8 byte of 128 or more would sort before ASCII bytes.
     */
    public void bubbleSortAndRunTasks() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    byte t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }

    /**
     * Does the same byte sort as bubbleSortAndRunTasks with Arrays.sort, which also orders bytes
     * as signed values.
     */
    public void sortClassNameAndRun() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }
}
