/*
 * Static Android helpers sit here alongside instance routines that sort bytes. toBundle turns
 * key/value pairs into a Bundle, picking the typed put for each value's runtime type. The view
 * helpers search a view tree or a toolbar, fromHtmlText picks the Html.fromHtml form for the API
 * level, and createMainHandler binds to the main looper. The four sortUuidBytes methods collect
 * the bytes of the string from CommonUtils.generateUuidFor through StringUtils.addAndAdvance,
 * bubble-sort them, and call other task classes according to each comparison's outcome.
 * sortedBytes feeds helper and the runTaskSet methods, and runTaskSetJ also uses mixHash.
 */
package app.analytics;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;

import app.sort11.ListSorter;
import app.sort31.TextHelpers;
import app.sort37.AttrSorter;
import app.sort43.ContinuationResumer;
import app.sort43.QuickSortRunner;
import app.sorting.TaskTimer;
import app.sorting5.ShuffleSortDemo;
import app.sorting13.MergeSortTasks;
import app.garnevel.EventRecorder;
import check.Assertions;
import collect.ListConverter;
import database.SortBenchmark;
import model.PricePair;
import text.StringCharsets;

public  class MiscUtils {
   /**
    * Process-wide flags, false until something assigns them.
    */
   public static boolean debugMode;
   public static boolean verboseLogging;

   /**
    * Builds a Bundle sized to the pair count. Each pair's first is cast to the String key, so a
    * non-String key fails the cast, and its second is stored with the put method for its runtime
    * type. The checks run in a fixed order, so the first matching type wins. A later pair with the
    * same key overwrites an earlier one. For example, the pair ("count", 3) boxes to Integer and
    * is stored with putInt.
    */
   public static final Bundle toBundle(PricePair... pairs) {
      Bundle bundle = new Bundle(pairs.length);
      int count = pairs.length;

      for(int index = 0; index < count; ++index) {
         PricePair pair = pairs[index];
         String key = (String)pair.first;
         Object value = pair.second;
         // A null value is stored as a null String, so the key is present but holds nothing.
         if (value == null) {
            bundle.putString(key, (String)null);
         } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean)value);
         } else if (value instanceof Byte) {
            bundle.putByte(key, ((Number)value).byteValue());
         } else if (value instanceof Character) {
            bundle.putChar(key, ((Character)value).charValue());
         } else if (value instanceof Double) {
            bundle.putDouble(key, ((Number)value).doubleValue());
         } else if (value instanceof Float) {
            bundle.putFloat(key, ((Number)value).floatValue());
         } else if (value instanceof Integer) {
            bundle.putInt(key, ((Number)value).intValue());
         } else if (value instanceof Long) {
            bundle.putLong(key, ((Number)value).longValue());
         } else if (value instanceof Short) {
            bundle.putShort(key, ((Number)value).shortValue());
         } else if (value instanceof Bundle) {
            // Bundle is tested before Parcelable because a Bundle is itself Parcelable; with the
            // order reversed it would be stored with putParcelable.
            bundle.putBundle(key, (Bundle)value);
         } else if (value instanceof CharSequence) {
            // A String lands here as a CharSequence, and any CharSequence that is also Parcelable
            // is stored as text, not parcelled.
            bundle.putCharSequence(key, (CharSequence)value);
         } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable)value);
         } else if (value instanceof boolean[]) {
            bundle.putBooleanArray(key, (boolean[])value);
         } else if (value instanceof byte[]) {
            bundle.putByteArray(key, (byte[])value);
         } else if (value instanceof char[]) {
            bundle.putCharArray(key, (char[])value);
         } else if (value instanceof double[]) {
            bundle.putDoubleArray(key, (double[])value);
         } else if (value instanceof float[]) {
            bundle.putFloatArray(key, (float[])value);
         } else if (value instanceof int[]) {
            bundle.putIntArray(key, (int[])value);
         } else if (value instanceof long[]) {
            bundle.putLongArray(key, (long[])value);
         } else if (value instanceof short[]) {
            bundle.putShortArray(key, (short[])value);
         } else if (value instanceof Object[]) {
            // For object arrays the declared element type decides the put, not the elements. A
            // String[] goes to putStringArray, but an Object[] throws even if it holds only
            // strings, because Object is not Serializable.
            Class componentType = value.getClass().getComponentType();
            Assertions.checkNotNull(componentType);
            if (Parcelable.class.isAssignableFrom(componentType)) {
               bundle.putParcelableArray(key, (Parcelable[])value);
            } else if (String.class.isAssignableFrom(componentType)) {
               bundle.putStringArray(key, (String[])value);
            } else if (CharSequence.class.isAssignableFrom(componentType)) {
               bundle.putCharSequenceArray(key, (CharSequence[])value);
            } else {
               // Any other element type must be Serializable. The whole array is then stored as
               // one Serializable object, since every Java array implements Serializable.
               if (!Serializable.class.isAssignableFrom(componentType)) {
                  // For a Thread[] under key "t", the message reads: Illegal value array type
                  // java.lang.Thread for key "t".
                  String message = componentType.getCanonicalName();
                  StringBuilder builder = new StringBuilder();
                  builder.append("Illegal value array type ");
                  builder.append(message);
                  builder.append(" for key \"");
                  message = builder.toString();
                  builder = new StringBuilder();
                  builder.append(message);
                  builder.append(key);
                  builder.append("\"");
                  throw new IllegalArgumentException(builder.toString());
               }

               bundle.putSerializable(key, (Serializable)value);
            }
         } else {
            // Values that are not Serializable get three more chances: IBinder, then Size and
            // SizeF from API 21, the level that added those puts. Anything else throws a message
            // like the array case, for example Illegal value type java.lang.Object for key "k".
            if (!(value instanceof Serializable)) {
               int sdkVersion = Build.VERSION.SDK_INT;
               if (value instanceof IBinder) {
                  bundle.putBinder(key, (IBinder)value);
                  // continue skips both the throw and the putSerializable below and moves on to
                  // the next pair.
                  continue;
               }

               if (sdkVersion >= 21 && value instanceof Size) {
                  bundle.putSize(key, (Size)value);
                  continue;
               }

               if (sdkVersion >= 21 && value instanceof SizeF) {
                  bundle.putSizeF(key, (SizeF)value);
                  continue;
               }

               String message = value.getClass().getCanonicalName();
               StringBuilder builder = new StringBuilder();
               builder.append("Illegal value type ");
               builder.append(message);
               builder.append(" for key \"");
               message = builder.toString();
               builder = new StringBuilder();
               builder.append(message);
               builder.append(key);
               builder.append("\"");
               throw new IllegalArgumentException(builder.toString());
            }

            // Serializable values that matched no earlier test, such as enum constants, are stored
            // here.
            bundle.putSerializable(key, (Serializable)value);
         }
      }

      return bundle;
   }

   /**
    * Runs its tasks strictly in sequence. One EventRecorder records twice, and every other task
    * runs on a fresh instance.
    */
   public void runListTasks()
   {
      new ListSorter().sortLoadedListWithMerge();
      new TaskTimer().runTimed();
      EventRecorder recorder = new EventRecorder();
      recorder.recordEvent();
      recorder.recordEvent();
      new ListSorter().sortLoadedListWithMerge();
   }

   /**
    * Collects the bytes of the generated string, bubble-sorts them in place, and after each
    * comparison runs one of three task groups. A swap whose moved value equals the current
    * position runs the shuffle, attribute and bubble-sort tasks. Any other swap, and any pair
    * already in order, calls ContinuationResumer.resume.
    */
   public void sortUuidBytesWithShuffle()
   {
      String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
      Charset charset = StringCharsets.DEFAULT;
      byte[] bytes = uuid.getBytes(charset);
      Assertions.checkValueNotNull(bytes, "this as java.lang.String).getBytes(charset)");
      ArrayList<Integer> values = new ArrayList<>(bytes.length);
      int length = bytes.length;
      int step;
      // step is assigned in the body before the update runs, which satisfies Java's definite
      // assignment. addAndAdvance appends bytes[index] to values and returns index + 1, so each
      // byte is added once, in order.
      for(int index = 0; index < length; index = StringUtils.addAndAdvance(bytes[index], values, index, step)) {
         step = 1;
      }

      int[] sorted = ListConverter.toIntArray(values);
      // With fewer than two values, passes is zero or negative, so no sorting and no task call
      // happens.
      int passes = sorted.length - 1;

      // bubble sort over the byte values
      for(int pass = 0; pass < passes; ++pass) {
         int size = sorted.length;
         // Every pass scans the whole array instead of shrinking the range, so later passes keep
         // comparing the sorted tail and keep reaching the in-order branch.
         for(int position = 0; position < size - 1; ++position) {
            if (sorted[position] > sorted[position + 1]) {
               int previous = sorted[position];
               sorted[position] = sorted[position + 1];
               sorted[position + 1] = previous;
               // previous is the larger value, now at position + 1, and it is compared with the
               // index. For [0, 1, 0], the first pass at position 1 swaps 1 and 0 and finds
               // previous 1 equal to position 1.
               if (previous == position) {
                  new ShuffleSortDemo().warmUpSorting();
                  AttrSorter attrSorter = new AttrSorter();
                  attrSorter.sortAttributes();
                  attrSorter.printAttributes();
                  new SortBenchmark().runBubbleSort();
                  continue;
               }

               new ContinuationResumer().resume();
               continue;
            }

            new ContinuationResumer().resume();
         }
      }

   }

   /**
    * Uses the same byte collection and full-pass bubble sort as sortUuidBytesWithShuffle, but each
    * outcome runs sort benchmarks. A swap whose moved value equals its position runs insertion,
    * selection and quick sort. Other swaps resume and then run quick, bubble and insertion sort,
    * and pairs already in order run merge and selection sort.
    */
   public void sortUuidBytesWithBenchmark()
   {
      String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
      Charset charset = StringCharsets.DEFAULT;
      byte[] bytes = uuid.getBytes(charset);
      Assertions.checkValueNotNull(bytes, "this as java.lang.String).getBytes(charset)");
      ArrayList<Integer> values = new ArrayList<>(bytes.length);
      int length = bytes.length;
      int index = 0;

      // Here index is declared before the loop and step starts at 1, but the body resets step
      // before each update, so there is still one append per byte.
      for(int step = 1; index < length; index = StringUtils.addAndAdvance(bytes[index], values, index, step)) {
         step = 1;
      }

      int[] sorted = ListConverter.toIntArray(values);
      int passes = sorted.length - 1;

      // bubble sort over the byte values
      for(int pass = 0; pass < passes; ++pass) {
         int size = sorted.length;

         for(int position = 0; position < size - 1; ++position) {
            if (sorted[position] > sorted[position + 1]) {
               int previous = sorted[position];
               sorted[position] = sorted[position + 1];
               sorted[position + 1] = previous;
               // Same test as in sortUuidBytesWithShuffle: for [0, 1, 0] the swap at position 1
               // moves the value 1, which matches the position and takes this branch.
               if (previous == position) {
                  SortBenchmark benchmark = new SortBenchmark();
                  benchmark.runInsertionSort();
                  benchmark.runSelectionSort();
                  QuickSortRunner quickSort = new QuickSortRunner();
                  quickSort.prepare();
                  quickSort.run();
                  continue;
               }

               new ContinuationResumer().resume();
               // In this branch run is called before prepare, the reverse of the branch above.
               QuickSortRunner quickSort = new QuickSortRunner();
               quickSort.run();
               quickSort.prepare();
               SortBenchmark benchmark = new SortBenchmark();
               benchmark.runBubbleSort();
               benchmark.runInsertionSort();
               continue;
            }

            SortBenchmark benchmark = new SortBenchmark();
            benchmark.runMergeSort();
            benchmark.runSelectionSort();
         }
      }

   }

   /**
    * Uses the same byte collection and full-pass bubble sort. A swap whose moved value equals its
    * position records one event. Other swaps record two events, then load a list, time a task and
    * merge-sort a list. Pairs already in order load and insertion-sort a list and then record two
    * events.
    */
   public void sortUuidBytesWithRecorder()
   {
      String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
      Charset charset = StringCharsets.DEFAULT;
      byte[] bytes = uuid.getBytes(charset);
      Assertions.checkValueNotNull(bytes, "this as java.lang.String).getBytes(charset)");
      ArrayList<Integer> values = new ArrayList<>(bytes.length);
      int length = bytes.length;
      int step;
      for(int index = 0; index < length; index = StringUtils.addAndAdvance(bytes[index], values, index, step)) {
         step = 1;
      }

      int[] sorted = ListConverter.toIntArray(values);
      int passes = sorted.length - 1;

      // bubble sort over the byte values
      for(int pass = 0; pass < passes; ++pass) {
         int size = sorted.length;
         for(int position = 0; position < size - 1; ++position) {
            if (sorted[position] > sorted[position + 1]) {
               int previous = sorted[position];
               sorted[position] = sorted[position + 1];
               sorted[position + 1] = previous;
               // The recorder here is a new instance, so it records exactly one event per matching
               // swap.
               if (previous == position) {
                  new EventRecorder().recordEvent();
                  continue;
               }

               EventRecorder recorder = new EventRecorder();
               recorder.recordEvent();
               recorder.recordEvent();
               ListSorter listSorter = new ListSorter();
               listSorter.loadList();
               new TaskTimer().runTimed();
               new ListSorter().sortLoadedListWithMerge();
               continue;
            }

            ListSorter listSorter = new ListSorter();
            listSorter.loadList();
            listSorter.sortLoadedListWithInsertion();
            EventRecorder recorder = new EventRecorder();
            recorder.recordEvent();
            recorder.recordEvent();
         }
      }

   }

   /**
    * Runs three tasks once each, in fixed order, on fresh instances.
    */
   public void runBenchmarkTasks()
   {
      new SortBenchmark().runSelectionSort();
      new ContinuationResumer().resume();
      new QuickSortRunner().prepare();
   }

   /**
    * Uses the same byte collection and full-pass bubble sort. A swap whose moved value equals its
    * position splits and merges through MergeSortTasks and records an event. Other swaps time a
    * task, merge-sort a loaded list, record an event and time again, and pairs already in order
    * time a task and merge-sort a list.
    */
   public void sortUuidBytesWithMerge()
   {
      String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
      Charset charset = StringCharsets.DEFAULT;
      byte[] bytes = uuid.getBytes(charset);
      Assertions.checkValueNotNull(bytes, "this as java.lang.String).getBytes(charset)");
      ArrayList<Integer> values = new ArrayList<>(bytes.length);
      int length = bytes.length;
      int step;
      for(int index = 0; index < length; index = StringUtils.addAndAdvance(bytes[index], values, index, step)) {
         step = 1;
      }

      int[] sorted = ListConverter.toIntArray(values);
      int passes = sorted.length - 1;

      // bubble sort over the byte values
      for(int pass = 0; pass < passes; ++pass) {
         int size = sorted.length;
         for(int position = 0; position < size - 1; ++position) {
            if (sorted[position] > sorted[position + 1]) {
               int previous = sorted[position];
               sorted[position] = sorted[position + 1];
               sorted[position + 1] = previous;
               if (previous == position) {
                  MergeSortTasks mergeTasks = new MergeSortTasks();
                  mergeTasks.split();
                  mergeTasks.merge();
                  new EventRecorder().recordEvent();
                  continue;
               }

               // The TaskTimer instances before and after the merge are separate objects, each run
               // once.
               new TaskTimer().runTimed();
               ListSorter listSorter = new ListSorter();
               listSorter.loadList();
               listSorter.sortLoadedListWithMerge();
               new EventRecorder().recordEvent();
               new TaskTimer().runTimed();
               continue;
            }

            new TaskTimer().runTimed();
            new ListSorter().sortLoadedListWithMerge();
         }
      }

   }

   // Bubble-sorts the UTF-8 bytes of text and returns them in ascending order.
   private static int[] sortedBytes(String text) {
      // Bytes are signed, so values run from -128 to 127, and any byte at or above 0x80 turns
      // negative and sorts before every ASCII byte. For "ba", the array goes from [98, 97] to [97,
      // 98].
      byte[] bytes = text.getBytes(StringCharsets.DEFAULT);
      int[] sorted = new int[bytes.length];
      for (int i = 0; i < bytes.length; i++) {
         sorted[i] = bytes[i];
      }
      for (int pass = 0; pass < sorted.length - 1; pass++) {
         // The bound shrinks by pass because each pass carries the largest remaining value to the
         // end. Empty or one-byte text skips both loops and is returned unchanged.
         for (int i = 0; i < sorted.length - 1 - pass; i++) {
            if (sorted[i] > sorted[i + 1]) {
               int larger = sorted[i];
               sorted[i] = sorted[i + 1];
               sorted[i + 1] = larger;
            }
         }
      }
      return sorted;
   }

   // Each task set sorts the bytes of its own input: the class name, a new UUID, or both.
   public int[] helper() {
      // Sorts the 9 bytes of the simple class name, MiscUtils.
      return sortedBytes(MiscUtils.class.getSimpleName());
   }

   public int[] runTaskSetA() {
      // A random UUID string always has 36 characters, so the result holds 36 values and differs
      // from call to call.
      return sortedBytes(java.util.UUID.randomUUID().toString());
   }

   public int[] runTaskSetC() {
      // Sorts the bytes of the fully qualified name, app.analytics.MiscUtils.
      return sortedBytes(MiscUtils.class.getName());
   }

   public int[] runTaskSetD() {
      // The 9-character simple name followed by a 36-character UUID gives 45 bytes to sort.
      return sortedBytes(MiscUtils.class.getSimpleName() + java.util.UUID.randomUUID());
   }

   public int[] runTaskSetJ() {
      // Hashes the qualified name, scrambles the hash with mixHash, and sorts the hex digits,
      // which number 1 to 8 because toHexString drops leading zeros.
      return sortedBytes(Integer.toHexString(mixHash(MiscUtils.class.getName().hashCode())));
   }

   public int[] runTaskSetK() {
      // Sorts the bytes of the package name, app.analytics.
      return sortedBytes(MiscUtils.class.getPackage().getName());
   }

   /**
    * Searches only below view. It returns null when view is not a ViewGroup, and otherwise the
    * first match from findViewById on each child in index order. The group's own id is therefore
    * never matched, and a group with no children gives null.
    */
   public static View findViewInGroup(View view, int id) {
      if (!(view instanceof ViewGroup)) {
         return null;
      } else {
         ViewGroup group = (ViewGroup)view;
         int childCount = group.getChildCount();

         for(int index = 0; index < childCount; ++index) {
            view = group.getChildAt(index).findViewById(id);
            if (view != null) {
               return view;
            }
         }

         return null;
      }
   }

   public static final Handler createMainHandler() {
      // Handlers bound to the main looper run their posted work on the UI thread, whichever thread
      // created them.
      return new Handler(Looper.getMainLooper());
   }

   /**
    * From API 24 (N) it uses the two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY, which
    * exists only from that level, and the one-argument form on older releases.
    */
   public static final Spanned fromHtmlText(String html) {
      Spanned spanned;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
         spanned = Html.fromHtml(TextHelpers.orEmptyString(html), Html.FROM_HTML_MODE_LEGACY);
         Assertions.checkValueNotNull(spanned, "{\n        Html.fromHtml(\u2026M_HTML_MODE_LEGACY)\n    }");
      } else {
         spanned = Html.fromHtml(TextHelpers.orEmptyString(html));
         Assertions.checkValueNotNull(spanned, "{\n        Html.fromHtml(\u2026ml.orEmptyString())\n    }");
      }

      return spanned;
   }

   /**
    * Checks only the toolbar's direct children and returns the first TextView whose text
    * TextUtils.equals matches by content, or null when none matches. TextViews nested deeper are
    * never reached.
    */
   public static TextView findTextView(Toolbar toolbar, CharSequence text) {
      int childCount = toolbar.getChildCount();

      for(int index = 0; index < childCount; ++index) {
         View child = toolbar.getChildAt(index);
         if (child instanceof TextView) {
            TextView textView = (TextView)child;
            if (TextUtils.equals(textView.getText(), text)) {
               return textView;
            }
         }
      }

      return null;
   }

   // Scrambles the bits of a hash code
   public static int mixHash(int hash) {
      // Multiplies in long arithmetic and casts back to int, keeping the low 32 bits. It then
      // rotates left by 15 and multiplies and truncates again. For example, mixHash(0) is 0.
      return (int)(461845907L * Integer.rotateLeft((int)(hash * -862048943L), 15));
   }
}
