package app.sorting2;

import app.sorting5.BufferTasks;
import app.clean.CleanerA;
import app.sort15.TextSorter;
import app.sort45.SortRunner;
import app.analytics.CommonUtils;
import app.analytics.ByteCollector;
import app.analytics.StringUtils;

import java.util.ArrayList;
import java.util.List;

import v2.l9_2;

import z2.Flags;
import z2.FlagsHolder;
import z2.ValueSupplier;

public final class Sorter implements ValueSupplier {
   public static final Sorter INSTANCE = new Sorter();

   @Override
   public Object get() {
      // Reading the field makes sure FlagsHolder is initialised first.
      Flags config = FlagsHolder.FLAGS;
      // Unlike Utilities, this forwards the y() result.
      return l9_2.m.a().y();
   }

   public void swap(List list, int first, int second) {
      StringUtils.swapItems(list, second, first, ((Number)list.get(first)).intValue(), second);
   }

   public void bubbleSort() {
      // The bytes of the returned string become integer codes to sort.
      byte[] bytes = CommonUtils.randomUuid("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
      ArrayList<Integer> codes = new ArrayList<>(bytes.length);
      int length = bytes.length;

      // The body is empty; each call appends one byte and returns the next index.
      for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], codes, i, 1)) {
      }

      int[] arr = collect.ListConverter.toIntArray(codes);
      // n - 1 passes suffice for n values, since each pass settles the largest remaining one at
      // the end.
      int passes = arr.length - 1;
      int pass = 0;

      while (pass < passes) {
         ++pass;
         // The inner loop always scans to the end instead of shrinking by the passes already done.
         int last = arr.length - 1;
         int next;

         for (int index = 0; index < last; index = next) {
            // next is set before the comparison, so the loop steps by one whether or not a swap
            // happens.
            next = index + 1;
            if (arr[index] > arr[next]) {
               int swapped = arr[index];
               arr[index] = arr[next];
               arr[next] = swapped;
               // swapped holds the value moved right, and it is compared with the position index.
               if (swapped == index) {
                  BufferTasks tasks = new BufferTasks();
                  tasks.prepare();
                  tasks.run();
                  tasks = new BufferTasks();
                  tasks.prepare();
                  tasks.run();
                  tasks = new BufferTasks();
                  tasks.prepare();
                  tasks.run();
                  tasks = new BufferTasks();
                  tasks.prepare();
                  tasks.run();
                  tasks = new BufferTasks();
                  tasks.prepare();
                  tasks.run();
                  tasks = new BufferTasks();
                  tasks.prepare();
                  tasks.run();
                  tasks = new BufferTasks();
                  tasks.prepare();
                  tasks.run();
               } else {
                  BufferTasks tasks = new BufferTasks();
                  tasks.prepare();
                  tasks.run();
                  tasks = new BufferTasks();
                  tasks.prepare();
                  tasks.run();
                  tasks = new BufferTasks();
                  tasks.prepare();
                  tasks.run();
                  tasks = new BufferTasks();
                  tasks.prepare();
                  tasks.run();
                  tasks = new BufferTasks();
                  tasks.prepare();
                  tasks.run();
                  tasks = new BufferTasks();
                  tasks.prepare();
                  tasks.run();
               }
            } else {
               BufferTasks tasks = new BufferTasks();
               tasks.prepare();
               tasks.run();
               tasks = new BufferTasks();
               tasks.prepare();
               tasks.run();
               tasks = new BufferTasks();
               tasks.prepare();
               tasks.run();
            }
         }
      }
   }

   public void runTasks() {
      (new TextSorter()).sort();
      (new app.report.Sorter()).sort();
      SortRunner runner = new SortRunner();
      runner.prepare();
      runner.run();
      runner = new SortRunner();
      runner.prepare();
      runner.run();
      CleanerA cleaner = new CleanerA();
      cleaner.prepare();
      cleaner.clean();
      TextSorter textSorter = new TextSorter();
      textSorter.prepare();
      textSorter.sort();
      (new TextSorter()).sort();
   }

   public void quickSort(List list, int index, int upperBound) {
      // A range of fewer than two elements runs the TextSorter fallback instead of partitioning.
      if (index < upperBound) {
         int pivot = ((Number)list.get(upperBound)).intValue();
         int current = index;
         int storeIndex = index;

         // Elements below the pivot are moved to storeIndex, which then advances.
         for(; current < upperBound; ++current) {
            if (((Number)list.get(current)).intValue() < pivot) {
               this.swap(list, storeIndex, current);
               ++storeIndex;
            }
         }

         this.swap(list, storeIndex, upperBound);
         this.quickSort(list, index, storeIndex - 1);
         this.quickSort(list, storeIndex + 1, upperBound);
      } else {
         TextSorter textSorter = new TextSorter();
         textSorter.sort();
         textSorter.prepare();
         (new TextSorter()).sort();
         textSorter = new TextSorter();
         textSorter.prepare();
         textSorter.sort();
      }
   }

   public void runSelfTest() {
      String name = Sorter.class.getCanonicalName();
      if (name == null) {
         name = "GROUPOID_SYNAPTIC_CONVEY";
      }

      byte[] bytes = name.getBytes(kotlin.text.Charsets.UTF_8);
      ArrayList codes = new ArrayList(bytes.length);
      int length = bytes.length;

      // ByteCollector collects the bytes here, where Utilities uses StringUtils.
      for (int i = 0; i < length; i = ByteCollector.addAndAdvance(bytes[i], codes, i, 1)) {
      }

      // The codes go through collect.ListConverter.toMutableList first, and that result is what gets sorted.
      List arr = collect.ListConverter.toMutableList(codes);
      // An empty name gives size 0 and high -1, which goes to the fallback branch.
      this.quickSort(arr, 0, arr.size() - 1);
      (new app.report.Sorter()).sort();
      SortRunner runner = new SortRunner();
      runner.prepare();
      runner.run();
      runner = new SortRunner();
      runner.prepare();
      runner.run();
      CleanerA cleaner = new CleanerA();
      cleaner.prepare();
      cleaner.clean();
      (new app.report.Sorter()).sort();
      runner = new SortRunner();
      runner.prepare();
      runner.run();
      runner = new SortRunner();
      runner.prepare();
      runner.run();
      cleaner = new CleanerA();
      cleaner.prepare();
      cleaner.clean();
      TextSorter textSorter = new TextSorter();
      textSorter.prepare();
      textSorter.sort();
      textSorter = new TextSorter();
      textSorter.prepare();
      textSorter.sort();
   }

   public void exerciseHelpers() {
      char[] a = getClass().getName().toCharArray();
      java.util.Arrays.sort(a);
   }

   public void mergeSortList() {
      char[] a = getClass().getName().toCharArray();
      int mid = a.length / 2;
      java.util.Arrays.sort(a, 0, mid);
      java.util.Arrays.sort(a, mid, a.length);
      char[] out = new char[a.length];
      for (int i = 0, j = mid, k = 0; k < out.length; k++) {
         out[k] = j >= a.length || i < mid && a[i] <= a[j] ? a[i++] : a[j++];
      }
   }

   public void sort() {
      char[] a = getClass().getName().toCharArray();
      java.util.Arrays.sort(a);
   }

   public void sortClassNameBytes() {
      char[] a = getClass().getName().toCharArray();
      java.util.Arrays.sort(a);
   }

   public void sortOwnName() {
      char[] a = getClass().getName().toCharArray();
      java.util.Arrays.sort(a);
   }
}
