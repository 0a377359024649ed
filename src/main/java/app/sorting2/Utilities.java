package app.sorting2;

import app.renrilin.SortingUtils;
import app.firewall.StringMergeSorter;
import app.sort5.QuickSort;
import app.sorting15.ScaledRounder;
import app.sorting4.SortHelpers;
import app.merge2.SortTasks;
import sorting2.MergeSorter;
import app.sort23.QuickSorter;
import app.sort23.SortUtils;
import app.sort26.MergeSortDriver;
import app.sort33.SortUtil;
import app.bridges.DataTaskRunner;
import app.sort4.SortBenchmark;
import app.clean.NameSorter;
import app.analytics.StringUtils;
import database.SortingRunner;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import v2.l9_2;

import z2.Flags;
import z2.FlagsHolder;
import z2.ValueSupplier;

public class Utilities implements ValueSupplier {
   public static final Utilities INSTANCE = new Utilities();

   // Appends the short class name, '{' and the identity hash in hex.
   public static void appendShortTag(Object object, StringBuilder builder) {
      if (object == null) {
         builder.append("null");
      } else {
         String simpleName = object.getClass().getSimpleName();
         // Anonymous classes have an empty simple name, so the part of the full name after the
         // last dot is used.
         if (simpleName.length() <= 0) {
            simpleName = object.getClass().getName();
            int lastDot = simpleName.lastIndexOf('.');
            if (lastDot > 0) {
               simpleName = simpleName.substring(lastDot + 1);
            }
         }

         builder.append(simpleName);
         builder.append('{');
         builder.append(Integer.toHexString(System.identityHashCode(object)));
      }
   }

   public static final Object wrapFailure(Throwable exception) {
      return new kotlin.Result.Failure(exception);
   }

   public static final IntProgression downTo(int start, int end) {
      return IntProgression.Companion.fromClosedRange(start, end, -1);
   }

   // Reuses the continuation of a dispatched one when it can, else creates a new one.
   public static final kotlinx.coroutines.CancellableContinuationImpl obtainContinuation(kotlin.coroutines.Continuation continuation) {
      // Only dispatched continuations can hand back a reusable instance.
      if (!(continuation instanceof kotlinx.coroutines.internal.DispatchedContinuation)) {
         return new kotlinx.coroutines.CancellableContinuationImpl<>(continuation, 1);
      }

      kotlinx.coroutines.CancellableContinuationImpl reusable = ((kotlinx.coroutines.internal.DispatchedContinuation) continuation).claimReusableCancellableContinuation$kotlinx_coroutines_core();
      // A returned instance is reused only when its resetStateReusable() check passes; otherwise a fresh one is
      // built with mode 2.
      if (reusable != null && reusable.resetStateReusable()) {
         return reusable;
      }

      return new kotlinx.coroutines.CancellableContinuationImpl<>(continuation, 2);
   }

   // Capacity for a hash map that should hold the given number of entries.
   public static final int capacityFor(int expectedSize) {
      // A negative size is returned unchanged, so the caller's map constructor sees the negative
      // value.
      if (expectedSize < 0) {
         return expectedSize;
      }
      // Sizes 0, 1 and 2 just get one extra slot rather than the load-factor formula.
      if (expectedSize < 3) {
         return expectedSize + 1;
      }
      // Below 2^30 the capacity keeps the default 0.75 load factor from triggering a resize; 12
      // entries give 12 / 0.75 + 1 = 17.
      if (expectedSize < 1 << 30) {
         return (int) (expectedSize / 0.75F + 1.0F);
      }
      // At 2^30 and above the division could overflow int, so the largest int is used instead.
      return Integer.MAX_VALUE;
   }

   public static final int floorMod(int value, int divisor) {
      // Java's % keeps the sign of the dividend, so -7 % 3 is -1; adding the divisor gives 2.
      int remainder = value % divisor;
      return remainder < 0 ? remainder + divisor : remainder;
   }

   public static IntProgression step(IntRange range, int step) { return withStep(range, step); }

   public static final IntProgression withStep(IntProgression progression, int step) {
      // Only the magnitude is passed in; zero or negative is rejected before building anything.
      if (step <= 0) {
         throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
      }

      // The new step takes its sign from the old one, so a descending progression stays
      // descending.
      int newStep = progression.getStep() <= 0 ? -step : step;
      return IntProgression.Companion.fromClosedRange(progression.getFirst(), progression.getLast(), newStep);
   }

   public static final void throwIfFailure(Object result) {
      if (result instanceof kotlin.Result.Failure) {
         // The cast target only satisfies the compiler; the stored throwable is thrown as it is,
         // checked or not.
         throw Utilities.<RuntimeException>sneakyThrow(((kotlin.Result.Failure) result).exception);
      }
   }

   public static final Map toSingletonMap(Map map) {
      // Takes the first entry only and throws NoSuchElementException on an empty map.
      Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
      return Collections.singletonMap(entry.getKey(), entry.getValue());
   }

   public static final IntRange rangeUntil(int start, int end) {
      // end - 1 would wrap around at Integer.MIN_VALUE, so the shared empty range is
      // returned for that case.
      if (end <= Integer.MIN_VALUE) {
         return IntRange.Companion.getEMPTY();
      }
      return new IntRange(start, end - 1);
   }

   public static Supplier memoize(Supplier supplier) {
      // Already wrapped suppliers are returned as they are, so wrapping never nests; Guava keeps
      // serializable suppliers serializable.
      return Suppliers.memoize(supplier);
   }

   public static void checkEntryNotNull(Object key, Object value) {
      if (key == null) {
         throw new NullPointerException("null key in entry: null=" + value);
      }
      if (value == null) {
         throw new NullPointerException("null value in entry: " + key + "=null");
      }
   }

   @Override
   public Object get() {
      // Reading the field makes sure FlagsHolder is initialised first.
      Flags config = FlagsHolder.FLAGS;
      return l9_2.m.a().z();
   }

   public void runSelfTest() {
      String name = Utilities.class.getCanonicalName();
      if (name == null) {
         name = "DEPORTATION_CHAMFER_REPREHENSIBLE";
      }

      byte[] bytes = name.getBytes(kotlin.text.Charsets.UTF_8);
      ArrayList codes = new ArrayList(bytes.length);
      int length = bytes.length;

      // The loop body is empty; addAndAdvance stores the byte and returns the next index.
      for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], codes, i, 1)) {
      }

      ArrayList copy = new ArrayList(codes);
      this.quickSort(copy, 0, copy.size() - 1);
      SortingUtils sortingUtils = new SortingUtils();
      sortingUtils.run();
      sortingUtils.run();
      app.sorting13.SortingUtils otherUtils = new app.sorting13.SortingUtils();
      otherUtils.prepare();
      otherUtils.run();
      QuickSort quickSort = new QuickSort();
      quickSort.run();
      quickSort.run();
      ScaledRounder rounder = new ScaledRounder();
      rounder.round();
      rounder.round();
      SortHelpers helpers = new SortHelpers();
      List parts = text.StringSplitter.split("CABAL_DANNY_SARDONIC", new String[]{"a"}, false, 0, 6);
      ArrayList items = new ArrayList(parts);
      int size = items.size();
      // Splitting and merging need at least two items.
      if (size > 1) {
         int first = size / 2;
         List merged1 = helpers.merge(items.subList(0, first), items.subList(first, size));
         List merged2 = helpers.merge(items.subList(first, size), items.subList(0, first));
         List merged = helpers.merge(merged1, merged2);
         // The branch taken depends on which partial merge equals the full merge.
         if (check.Assertions.areEqual(merged, merged1)) {
            StringMergeSorter sorter = new StringMergeSorter();
            sorter.prepare();
            sorter.sort();
            sorter = new StringMergeSorter();
            sorter.sort();
            sorter.merge();
            sorter = new StringMergeSorter();
            sorter.sort();
            sorter.finish();
            (new StringMergeSorter()).finish();
            SortTasks tasks = new SortTasks();
            tasks.prepare();
            tasks.execute();
            (new MergeSorter()).sort();
            (new MergeSorter()).sort();
         } else if (check.Assertions.areEqual(merged, merged2)) {
            (new MergeSorter()).prepare();
            SortTasks tasks = new SortTasks();
            tasks.prepare();
            tasks.finish();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.prepare();
            quickSorter.sort();
         } else {
            StringMergeSorter sorter = new StringMergeSorter();
            sorter.prepare();
            sorter.sort();
            sorter = new StringMergeSorter();
            sorter.sort();
            sorter.merge();
            sorter = new StringMergeSorter();
            sorter.sort();
            sorter.finish();
            (new StringMergeSorter()).finish();
            sorter = new StringMergeSorter();
            sorter.prepare();
            sorter.finish();
            (new StringMergeSorter()).finish();
            (new StringMergeSorter()).sort();
         }
      }

      helpers.reset();
      (new SortUtil()).run();
      SortingRunner runner = new SortingRunner();
      runner.run();
      runner.finish();
   }

   public void quickSort(List arr, int low, int high) {
      // Only ranges with at least two elements are partitioned; others run the fallback tasks.
      if (low < high) {
         int pivot = ((Number)arr.get(high)).intValue();
         int index = low;
         int storeIndex = low;

         // storeIndex marks where the next element below the pivot goes.
         for(; index < high; ++index) {
            if (((Number)arr.get(index)).intValue() < pivot) {
               this.swap(arr, storeIndex, index);
               ++storeIndex;
            }
         }

         this.swap(arr, storeIndex, high);
         this.quickSort(arr, low, storeIndex - 1);
         this.quickSort(arr, storeIndex + 1, high);
      } else {
         MergeSortDriver driver = new MergeSortDriver();
         driver.prepare();
         driver.run();
         SortingRunner runner = new SortingRunner();
         runner.prepare();
         runner.run();
         SortUtils sortUtils = new SortUtils();
         sortUtils.prepare();
         sortUtils.run();
         DataTaskRunner taskRunner = new DataTaskRunner();
         taskRunner.run();
         taskRunner.finish();
         (new SortBenchmark()).run();
         (new NameSorter()).sort();
         (new SortBenchmark()).run();
         (new NameSorter()).sort();
      }
   }

   public void swap(List list, int first, int second) {
      // The argument order passed to swapItems is kept as is.
      StringUtils.swapItems(list, second, first, ((Number)list.get(first)).intValue(), second);
   }

   // Rethrows a throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public void runMergeSort() {
      char[] a = getClass().getName().toCharArray();
      int mid = a.length / 2;
      java.util.Arrays.sort(a, 0, mid);
      java.util.Arrays.sort(a, mid, a.length);
      char[] out = new char[a.length];
      for (int i = 0, j = mid, k = 0; k < out.length; k++) {
         out[k] = j >= a.length || i < mid && a[i] <= a[j] ? a[i++] : a[j++];
      }
   }

   public void sortInts() {
      int[] values = java.util.UUID.randomUUID().toString().chars().toArray();
      java.util.Arrays.sort(values);
   }

   public void sortStrings() {
      List<String> words = new ArrayList<>(java.util.Arrays.asList(getClass().getName().split("\\.")));
      Collections.sort(words);
   }
}
