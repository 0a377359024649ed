/*
 * Reads a binary table directory out of a ByteBuffer to find a tagged metadata block and hand it
 * to Mp4Metadata.parse, and also carries list sorting routines over ints and strings. readMetadata
 * works on a duplicate of the caller's buffer. It walks big-endian table records to the 'meta'
 * table, scans that table's entry records for one of two tags, then switches to little-endian to
 * follow a root offset. quickSort and quickSortChecked partition lists of Numbers in place through
 * swap and swapValues, merge combines two String lists, and mergeSortWords and the byte-sorting
 * methods feed split words or UTF-8 bytes into them. Most sorting methods also call methods on
 * other sorter classes along the way.
 */
package app.sorting;

import app.analytics.CommonUtils;
import app.merge3.ListSorter;
import app.sort28.MergeSorter;
import app.sort3.BootSequence;
import app.sort30.MergeSortTasks;
import app.sort31.SortRunner;
import app.sorting2.SortVariant;
import app.sorting8.SortingListener;
import sorting9.SortExperiments;
import sorting7.BubbleSorter;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import check.Assertions;

import metadata.Mp4Metadata;

import text.StringSplitter;

import sequence.SortSequence;

import collect.ListConverter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

public class Mp4MetaReader {
   /**
    * Every failure ends in the same IOException: a buffer under 12 bytes, more than 100 tables, an
    * out-of-range offset, no 'meta' table, or no matching entry. Callers cannot tell these cases
    * apart. Offsets read from the data are used as absolute indices into the buffer, not as
    * offsets from its starting position.
    */
   public static Mp4Metadata readMetadata(ByteBuffer buffer) throws IOException {
      // The duplicate keeps the caller's buffer position and byte order untouched while this
      // method moves the position and later switches to little-endian.
      ByteBuffer view = buffer.duplicate();
      view.order(ByteOrder.BIG_ENDIAN);
      // 12 bytes cover the 4 skipped bytes, the 2-byte table count and the 6 bytes skipped after
      // it, so the header reads cannot underflow.
      if (view.remaining() < 12) {
         throw new IOException("Cannot read metadata.");
      }

      ((Buffer)view).position(view.position() + 4);
      // Masking with 0xFFFF reads the count as unsigned, giving 0 to 65535 instead of a negative
      // value when the top bit is set. Anything over 100 is rejected next.
      int tableCount = view.getShort() & '\uffff';
      if (tableCount > 100) {
         throw new IOException("Cannot read metadata.");
      } else {
         ((Buffer)view).position(view.position() + 6);
         // Each table record is 16 bytes: tag, 4 skipped bytes, offset, 4 skipped bytes. For 10
         // tables, at least 160 bytes must remain.
         if ((long)view.remaining() < (long)tableCount * 16L) {
            throw new IOException("Cannot read metadata.");
         }

         long metaOffset = -1L;

         int index;
         // 1835365473 is the 'meta' table tag
         for(index = 0; index < tableCount; ++index) {
            int tag = view.getInt();
            ((Buffer)view).position(view.position() + 4);
            // The offset is read as an unsigned 32-bit value and is overwritten on every record,
            // so after the loop it only refers to the 'meta' table if the break fired.
            metaOffset = (long)view.getInt() & 4294967295L;
            ((Buffer)view).position(view.position() + 4);
            if (1835365473 == tag) {
               break;
            }
         }

         // Without a match, the loop runs out with index equal to tableCount and metaOffset still
         // holding the last record's offset, so it is reset here. With tableCount 0 the loop never
         // runs and the same reset applies.
         if (index == tableCount) {
            metaOffset = -1L;
         }

         if (metaOffset != -1L) {
            // The meta block needs 16 bytes from its start: 12 skipped bytes plus the 4-byte entry
            // count.
            if (metaOffset + 16L > (long)view.limit()) {
               throw new IOException("Cannot read metadata.");
            }

            ((Buffer)view).position(view.position() + (int)(metaOffset - (long)view.position()));
            ((Buffer)view).position(view.position() + 12);
            // The entry count is unsigned 32-bit. The long product below keeps, for example,
            // 400,000,000 entries times 12 (4,800,000,000) from wrapping around in int arithmetic.
            long entryCount = (long)view.getInt() & 4294967295L;
            if (entryCount * 12L > (long)view.remaining()) {
               throw new IOException("Cannot read metadata.");
            }

            // 1164798569 and 1701669481 are the 'Emji' and 'emji' entry tags
            for(int entry = 0; entry < entryCount; ++entry) {
               // Each entry record is 12 bytes: tag, a data offset relative to the meta block, and
               // a third word that is read only to advance the position.
               int entryTag = view.getInt();
               long dataOffset = (long)view.getInt() & 4294967295L;
               view.getInt();
               if (1164798569 == entryTag || 1701669481 == entryTag) {
                  // The entry data starts at metaOffset + dataOffset, and 4 bytes must fit there
                  // for the root offset. Since this sum is bounded by the int limit, the cast on
                  // the next line cannot overflow.
                  if (dataOffset + metaOffset + 4L > (long)view.limit()) {
                     throw new IOException("Cannot read metadata.");
                  }

                  ((Buffer)view).position((int)(dataOffset + metaOffset));
                  Mp4Metadata result = new Mp4Metadata();
                  // Only the entry payload is read little-endian. The change applies to the
                  // duplicate alone, for the rest of this method.
                  view.order(ByteOrder.LITTLE_ENDIAN);
                  // The absolute getInt reads the signed root offset without moving the position,
                  // so the position still marks the payload start that the offset is added to.
                  int rootOffset = view.getInt(view.position());
                  long rootStart = (long)view.position() + (long)rootOffset;
                  // A negative rootOffset can move rootStart before index 0, and a large one can
                  // move it past the limit; both are rejected. Example: a payload at 200 with
                  // rootOffset 12 gives a root at 212, which is accepted if the limit is at least
                  // 216.
                  if (rootStart < 0L || rootStart + 4L > (long)view.limit()) {
                     throw new IOException("Cannot read metadata.");
                  }
                  result.parse(view.position() + rootOffset, view);
                  return result;
               }
            }
         }

         // Reached when there is no 'meta' table, or when none of its entries carries either tag.
         throw new IOException("Cannot read metadata.");
      }
   }

   // Swaps the elements at the two positions.
   public void swap(List list, int from, int to) {
      // Elements must be Numbers. The value at 'from' is unboxed to int and stored back as an
      // Integer, so the element placed at 'to' is always an Integer, whatever its type was before.
      int value = ((Number)list.get(from)).intValue();
      list.set(from, list.get(to));
      list.set(to, value);
   }

   /**
    * Lomuto partition: the element at high is the pivot, each value strictly below it is swapped
    * into the prefix ending at store, and the pivot then goes to store, its final index. Example
    * [3,1,2]: pivot 2, the 1 moves to index 0, and the pivot swaps into index 1, giving [1,2,3]
    * and recursive calls on 0..0 and 2..2. Values equal to the pivot stay on its right, and an
    * already sorted list recurses once per element.
    */
   public void quickSort(List list, int low, int high) {
      if (low < high) {
         int pivot = ((Number)list.get(high)).intValue();
         int store = low;
         int current = low;

         while(current < high) {
            int value = ((Number)list.get(current)).intValue();
            if (value < pivot) {
               this.swap(list, store, current);
               ++store;
            }

            ++current;
         }

         this.swap(list, store, high);
         quickSort(list, low, store - 1);
         quickSort(list, store + 1, high);
      } else {
         // Every call whose range has at most one element runs this base case, including the empty
         // ranges left when the pivot lands at either end. It creates a BubbleSorter and runs
         // runClassNameSort twice.
         BubbleSorter bubbleSorter = new BubbleSorter();
         bubbleSorter.runClassNameSort();
         bubbleSorter.runClassNameSort();
      }
   }

   /**
    * Same partitioning and recursion as quickSort, using swapValues. Only the work done in the
    * base case differs.
    */
   public void quickSortChecked(List list, int low, int high) {
      if (low < high) {
         int pivot = ((Number)list.get(high)).intValue();
         int store = low;
         int current = low;

         while(current < high) {
            int value = ((Number)list.get(current)).intValue();
            if (value < pivot) {
               this.swapValues(list, store, current);
               ++store;
            }

            ++current;
         }

         this.swapValues(list, store, high);
         quickSortChecked(list, low, store - 1);
         quickSortChecked(list, store + 1, high);
      } else {
         // Base case for ranges of zero or one element. It runs the BubbleSorter, SortSequence and
         // SortExperiments calls in this fixed order each time it is reached.
         BubbleSorter bubbleSorter = new BubbleSorter();
         bubbleSorter.runClassNameSort();
         bubbleSorter.runClassNameSort();
         SortSequence sortSequence = new SortSequence();
         sortSequence.sortWords();
         sortSequence.sortBytes();
         SortExperiments experiments = new SortExperiments();
         experiments.exerciseBuilder();
         experiments.checkMergeSortFirst();
         BubbleSorter moreSorter = new BubbleSorter();
         moreSorter.runClassNameSort();
         moreSorter.runClassNameSort();
      }
   }

   // Swaps the elements at the two positions.
   public void swapValues(List list, int from, int to) {
      // Same rule as swap: elements must be Numbers, and the value moved to 'to' is stored as an
      // Integer.
      int value = ((Number)list.get(from)).intValue();
      list.set(from, list.get(to));
      list.set(to, value);
   }

   /**
    * Turns the string from CommonUtils.generateUuidFor into UTF-8 bytes, widens them to ints and
    * bubble-sorts the int array in place. Every pass scans all adjacent pairs, so n values take
    * n-1 passes of n-1 comparisons each, whatever the starting order.
    */
   public void bubbleSortUuid() {
      String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
      Charset charset = kotlin.text.Charsets.UTF_8;
      byte[] encoded = uuid.getBytes(charset);
      Assertions.checkNotNullExpressionValue(encoded, "this as java.lang.String).getBytes(charset)");
      byte[] bytes = encoded;
      ArrayList values = new ArrayList(bytes.length);
      int length = bytes.length;

      for(int i = 0; i < length; ++i) {
         byte current = bytes[i];
         // Widening keeps the sign: a byte 0xC3 becomes -61, so any non-ASCII bytes sort before
         // ASCII ones.
         int value = current;
         values.add(value);
      }

      int[] numbers = ListConverter.toIntArray(values);
      int pass = 0;

      // An array of 0 or 1 values gives lastPass of 0 or less, so no pass runs.
      for(int lastPass = numbers.length - 1; pass < lastPass; ++pass) {
         int lastIndex = numbers.length - 1;

         for(int index = 0; index < lastIndex; ++index) {
            int left = numbers[index];
            int right = numbers[index + 1];
            if (left > right) {
               int swapped = numbers[index];
               numbers[index] = numbers[index + 1];
               numbers[index + 1] = swapped;
               // After a swap, the larger value sits at index+1, and this compares that value with
               // the index itself. Example: [5,3] at index 0 swaps to [3,5], and since 5 is not 0
               // the else branch runs.
               if (numbers[index + 1] == index) {
                  SortingListener listener = new SortingListener();
                  listener.sortClassNameThird();
               } else {
                  MergeSorter sorter = new MergeSorter();
                  sorter.sortClassName();
                  sorter.sortClassName();
                  ListSorter listSorter = new ListSorter();
                  listSorter.verifyMerge();
               }
            } else {
               // Pairs already in order also trigger ListSorter and MergeSorter calls, so every
               // comparison runs one of the three call groups.
               ListSorter listSorter = new ListSorter();
               listSorter.selfSort();
               listSorter.verifyMerge();
               MergeSorter sorter = new MergeSorter();
               sorter.sortClassName();
               sorter.sortClassName();
            }
         }
      }

   }

   /**
    * Two-way merge of Strings by compareTo: the smaller head is appended and its index advanced,
    * and on a tie the element from second goes first. The inputs must already be sorted for the
    * result to be sorted, and non-String elements fail with ClassCastException. Example: [a,c] and
    * [b] give a, b, c.
    */
   public List merge(List first, List second) {
      ArrayList result = new ArrayList();
      int firstIndex = 0;
      int secondIndex = 0;
      // These calls run on every merge before any element is compared, even when both lists are
      // empty.
      BubbleSorter bubbleSorter = new BubbleSorter();
      bubbleSorter.runClassNameSort();
      bubbleSorter.runClassNameSort();
      SortExperiments experiments = new SortExperiments();
      experiments.exerciseBuilder();
      experiments.checkMergeSortSecond();

      while(firstIndex < first.size() && secondIndex < second.size()) {
         int comparison = ((String)first.get(firstIndex)).compareTo((String)second.get(secondIndex));
         if (comparison < 0) {
            result.add(first.get(firstIndex++));
         } else {
            result.add(second.get(secondIndex++));
         }
      }

      BubbleSorter singleSorter = new BubbleSorter();
      singleSorter.runClassNameSort();
      SortVariant variant = new SortVariant();
      variant.sortTaggedListAlt();
      variant.sortTaggedListAlt();
      SortRunner runner = new SortRunner();
      runner.bubbleSortUuidBytes();
      MergeSortTasks mergeTasks = new MergeSortTasks();
      mergeTasks.shuffleAndSortHash();
      SortExperiments moreExperiments = new SortExperiments();
      moreExperiments.checkMergeSortFirst();
      moreExperiments.exerciseBuilder();

      // At most one of the two tail loops adds anything, because the main loop stops as soon as
      // one list is exhausted.
      while(firstIndex < first.size()) {
         result.add(first.get(firstIndex++));
      }

      SortExperiments lastExperiments = new SortExperiments();
      lastExperiments.checkMergeSortSecond();
      bubbleSorter = new BubbleSorter();
      bubbleSorter.runClassNameSort();
      bubbleSorter.runClassNameSort();
      bubbleSorter = new BubbleSorter();
      bubbleSorter.runClassNameSort();
      bubbleSorter.runClassNameSort();

      while(secondIndex < second.size()) {
         result.add(second.get(secondIndex++));
      }

      bubbleSorter = new BubbleSorter();
      bubbleSorter.runClassNameSort();
      bubbleSorter = new BubbleSorter();
      bubbleSorter.runClassNameSort();
      SortSequence sortSequence = new SortSequence();
      sortSequence.sortWords();
      BootSequence boot = new BootSequence();
      boot.runSortTasks();
      BootSequence moreBoot = new BootSequence();
      moreBoot.runBootTasks();
      moreBoot.runSortTasks();
      return result;
   }

   /**
    * Collects the UTF-8 bytes of this class's canonical name as ints and sorts a mutable copy in
    * place with quickSort. The literal is used only when getCanonicalName returns null.
    */
   public void sortClassNameBytes() {
      String name = Mp4MetaReader.class.getCanonicalName();
      if (name == null) {
         name = "COUNTRYMEN_BANEBERRY_CORIOLANUS";
      }

      Charset charset = kotlin.text.Charsets.UTF_8;
      byte[] encoded = name.getBytes(charset);
      Assertions.checkNotNullExpressionValue(encoded, "this as java.lang.String).getBytes(charset)");
      byte[] bytes = encoded;
      ArrayList values = new ArrayList(bytes.length);

      for(int i = 0; i < bytes.length; ++i) {
         byte current = bytes[i];
         int value = current;
         values.add(value);
      }

      List copy = ListConverter.toMutableList(values);
      // The range 0..size-1 covers the whole copy, and quickSort's base-case calls run at every
      // leaf of the recursion.
      quickSort(copy, 0, ((ArrayList)copy).size() - 1);
      BubbleSorter bubbleSorter = new BubbleSorter();
      bubbleSorter.runClassNameSort();
      bubbleSorter = new BubbleSorter();
      bubbleSorter.runClassNameSort();
      bubbleSorter.runClassNameSort();
   }

   /**
    * Splits a fixed string with StringSplitter.split and merges the two halves in both orders. With fewer than 2
    * pieces it does nothing.
    */
   public void mergeSortWords() {
      // The cast on the next line throws ClassCastException unless toMutableList returns an
      // ArrayList.
      List parts = ListConverter.toMutableList(StringSplitter.split("CUSTODY_SWEATSHIRT_LOVELAND_SLUMBER", new String[]{"a"}, false, 0, 6));
      ArrayList words = (ArrayList)parts;
      int size = ((ArrayList)words).size();
      if (size > 1) {
         // Example: 5 pieces give half 2, so the halves are pieces 0..1 and 2..4. subList returns
         // views over words, and merge only reads them.
         int half = size / 2;
         List left = words.subList(0, half);
         List right = words.subList(half, size);
         List firstMerged = this.merge(left, right);
         left = words.subList(half, size);
         right = words.subList(0, half);
         List secondMerged = this.merge(left, right);
         // combined merges both results, so it holds twice as many elements as either one. Which
         // of the three branches runs depends on how Assertions.areEqual judges combined against
         // each result.
         List combined = this.merge(firstMerged, secondMerged);
         if (Assertions.areEqual(combined, firstMerged)) {
            BootSequence boot = new BootSequence();
            boot.runSortTasks();
            boot = new BootSequence();
            boot.runBootTasks();
            boot.runSortTasks();
            boot = new BootSequence();
            boot.runSortTasks();
            boot.runBootTasks();
            SortSequence sortSequence = new SortSequence();
            sortSequence.sortUuid();
            sortSequence.sortBytes();
         } else if (Assertions.areEqual(combined, secondMerged)) {
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.runClassNameSort();
            bubbleSorter = new BubbleSorter();
            bubbleSorter.runClassNameSort();
            bubbleSorter.runClassNameSort();
            SortSequence sortSequence = new SortSequence();
            sortSequence.sortBytes();
            sortSequence.sortWords();
         } else {
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.runClassNameSort();
            bubbleSorter.runClassNameSort();
            SortVariant variant = new SortVariant();
            variant.sortTaggedListAlt();
            variant.sortTaggedListAlt();
            SortRunner runner = new SortRunner();
            runner.bubbleSortUuidBytes();
            MergeSortTasks mergeTasks = new MergeSortTasks();
            mergeTasks.shuffleAndSortHash();
            BootSequence boot = new BootSequence();
            boot.runSortTasks();
            boot.runBootTasks();
         }
      }

   }

   /**
    * Collects bytes the same way as sortClassNameBytes but sorts them with quickSortChecked. A
    * fixed series of calls on SortVariant, SortRunner, MergeSortTasks, BubbleSorter and
    * SortExperiments follows.
    */
   public void sortClassNameBytesChecked() {
      String name = Mp4MetaReader.class.getCanonicalName();
      if (name == null) {
         name = "NUCLEAR_HOMECOME_ANNE_INVASIVE";
      }

      Charset charset = kotlin.text.Charsets.UTF_8;
      byte[] encoded = name.getBytes(charset);
      Assertions.checkNotNullExpressionValue(encoded, "this as java.lang.String).getBytes(charset)");
      byte[] bytes = encoded;
      ArrayList values = new ArrayList(bytes.length);

      for(int i = 0; i < bytes.length; ++i) {
         byte current = bytes[i];
         int value = current;
         values.add(value);
      }

      List copy = ListConverter.toMutableList(values);
      quickSortChecked(copy, 0, ((ArrayList)copy).size() - 1);
      BubbleSorter bubbleSorter = new BubbleSorter();
      bubbleSorter.runClassNameSort();
      SortVariant variant = new SortVariant();
      variant.sortTaggedListAlt();
      variant.sortTaggedListAlt();
      SortRunner runner = new SortRunner();
      runner.bubbleSortUuidBytes();
      MergeSortTasks mergeTasks = new MergeSortTasks();
      mergeTasks.shuffleAndSortHash();
      bubbleSorter = new BubbleSorter();
      bubbleSorter.runClassNameSort();
      bubbleSorter.runClassNameSort();
      SortExperiments experiments = new SortExperiments();
      experiments.checkMergeSortSecond();
      experiments.exerciseBuilder();
   }

    /**
     * A random UUID string is 36 ASCII characters, so this sorts 36 bytes in ascending order:
     * hyphens first, then digits, then the lowercase letters a to f.
     */
    public void sortUuidBytes() {
        byte[] a = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }
}
