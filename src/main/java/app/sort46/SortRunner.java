/*
 * Quicksorts the bytes of its own class's canonical name in the same way as SortDemo and exposes a
 * shared INSTANCE. As a Provider, that instance builds objects through AppContainer.INSTANCE. Its
 * quickSort and swap use SortDemo's partition scheme, and its runs end in calls to
 * app.sort2.Sorter and app.sort36.SortRunner.
 */
package app.sort46;

import app.analytics.ByteCollector;
import app.analytics.StringUtils;
import container.AppContainer;
import app.sort2.Sorter;
import collect.ListConverter;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import java.util.ArrayList;
import java.util.List;
import text.Charsets;

public final class SortRunner implements Provider {
   public static final SortRunner INSTANCE = new SortRunner();

   @Override
   public Object supply() {
      // The config is read into a local that the return does not use; the result is whatever the
      // container's current value builds.
      Config config = ConfigHolder.INSTANCE;
      return AppContainer.INSTANCE.get().build();
   }

   /**
    * runChecks and runExtras call the same two classes in opposite order.
    */
   public final void runChecks() {
      (new Sorter()).sortStringsSecond();
      (new app.sort36.SortRunner()).verifyMerge();
   }

   public final void swap(List<Integer> list, int i, int j) {
      int value = list.get(i).intValue();
      StringUtils.copyListElement(list, j, i, value, j);
   }

   public final void runExtras() {
      (new app.sort36.SortRunner()).verifyMergeAlt();
      (new Sorter()).sortStringsSecond();
   }

   public final void sortClassNameBytes() {
      String name = SortRunner.class.getCanonicalName();
      if (name == null) {
         name = "JUNIPER_PLATITUDE_ALTO";
      }

      byte[] bytes = name.getBytes(Charsets.charset);
      ArrayList list = new ArrayList(bytes.length);
      int length = bytes.length;

      // collectByte appends the byte to the list and returns the next index
      for(int i = 0; i < length; i = ByteCollector.collectByte(bytes[i], list, i, 1)) {
      }

      List values = ListConverter.toMutableList(list);
      this.quickSort(values, 0, ((ArrayList)values).size() - 1);
      Sorter sorter = new Sorter();
      sorter.sortClassNameBytes();
      sorter.sortStringsFirst();
      (new app.sort36.SortRunner()).verifyMerge();
   }

   /**
    * Uses the same partition as SortDemo.quickSort; each range of at most one element calls
    * sortStringsFirst on a new Sorter, so it runs once per leaf of the recursion.
    */
   public final void quickSort(List<Integer> list, int low, int high) {
      if (low >= high) {
         (new Sorter()).sortStringsFirst();
      } else {
         int pivot = list.get(high).intValue();
         int i = low;
         int j = i;

         while(i < high) {
            int current = i++;
            int value = list.get(current).intValue();
            if (value < pivot) {
               this.swap(list, j, current);
               ++j;
            }
         }

         this.swap(list, j, high);
         this.quickSort(list, low, j - 1);
         this.quickSort(list, j + 1, high);
      }
   }
}
