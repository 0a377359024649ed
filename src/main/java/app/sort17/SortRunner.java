/*
 * Runs the same halve-and-merge pattern over strings split from fixed texts and, between steps,
 * turns UUID strings into byte values and bubble-sorts them, with calls into QuickSortRunnerB and
 * ByteMixer. sortFirstList, sortSecondList and sortThirdList each split their own text and merge
 * the halves both ways with merge, mergeSorted or mergeWithShuffle. Each then merges those two
 * results and branches on how the final merge compares with them. As a Provider it returns the
 * value of the shared ValueSource, and one instance is created eagerly in a static field.
 * quickSort and swap work on numeric lists and are fed by sortClassName with the bytes of the
 * class's canonical name.
 */
package app.sort17;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort26.ByteMixer;
import app.sort28.QuickSortRunnerB;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import check.Assertions;
import collect.ListConverter;
import text.Charsets;
import text.StringSplitter;

import source.ValueSource;

import config.Config;
import config.ConfigHolder;
import config.Provider;

public final class SortRunner implements Provider {
    /**
     * Created once when the class initialises and reached through this field; the class declares
     * no other fields, so it keeps no further state.
     */
    public static final SortRunner instance = new SortRunner();

    @Override
    public Object currentValue() {
        Config config = ConfigHolder.current;
        return ValueSource.shared.get().value();
    }

    /**
     * Reads the element at i as a Number before delegating to StringUtils.swapItems, so a
     * non-numeric element there throws ClassCastException first.
     */
    public void swap(List list, int i, int j) {
        StringUtils.swapItems(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Returns early when the split yields zero or one element. Otherwise it splits at size / 2, so
     * six elements give two halves of three. The three branches differ only in the order and
     * number of QuickSortRunnerB calls, and each ends with an explicit return.
     */
    public void sortFirstList() {
        List input = StringSplitter.split("DISPELLING_CRUDE_AMAZE", new String[]{"a"}, false, 0, 6);
        // The cast fails with ClassCastException unless ListConverter.toMutableList returns an
        // ArrayList.
        ArrayList list = (ArrayList) ListConverter.toMutableList(input);
        int size = list.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        // These are views backed by list, so they are valid only while list is not structurally
        // changed; here list is only read.
        List left = list.subList(0, mid);
        List right = list.subList(mid, size);
        List merged = merge(left, right);
        // Swapping the arguments keeps the same elements but changes which side wins on equal
        // strings, since merge takes its second list's element on ties.
        List temp = merge(list.subList(mid, size), list.subList(0, mid));
        // result holds every element twice, because it merges two full merges; it is only
        // compared, never returned.
        List result = merge(merged, temp);
        // merged is tested first, so when result equals both merged and temp the temp branch never
        // runs.
        if (Assertions.areEqual(result, merged)) {
            new QuickSortRunnerB().sortUuidBytes();
            QuickSortRunnerB runner = new QuickSortRunnerB();
            runner.sortClassNameBytes();
            runner.sortUuidBytes();
            return;
        } else if (Assertions.areEqual(result, temp)) {
            new QuickSortRunnerB().sortClassNameBytes();
            QuickSortRunnerB runner2 = new QuickSortRunnerB();
            runner2.sortUuidBytes();
            runner2.sortClassNameBytes();
            return;
        } else {
            new QuickSortRunnerB().sortUuidBytes();
            QuickSortRunnerB runner3 = new QuickSortRunnerB();
            runner3.sortClassNameBytes();
            runner3.sortUuidBytes();
            QuickSortRunnerB runner4 = new QuickSortRunnerB();
            runner4.sortUuidBytes();
            runner4.sortClassNameBytes();
            QuickSortRunnerB runner5 = new QuickSortRunnerB();
            runner5.sortClassNameBytes();
            runner5.sortUuidBytes();
            return;
        }
    }

    /**
     * Encodes a random UUID string with Charsets.DEFAULT_CHARSET, gathers its bytes as Integers
     * and bubble-sorts them ascending. It then repeats those steps for the string
     * CommonUtils.generateUuidFor returns. Neither sorted array is returned or stored.
     */
    public void sortUuidBytes() {
        new ByteMixer().mixBytes();
        String uuid = UUID.randomUUID().toString();
        Assertions.checkNotNull(uuid, "randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.DEFAULT_CHARSET);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // The loop body is empty: each step happens inside StringUtils.addByte, whose return value
        // becomes the next index, so the loop ends only once that value reaches length.
        for (int i = 0; i < length; i = StringUtils.addByte(bytes[i], byteValues, i, 1)) {
        }
        // bubble sort of the byte values
        int[] values = ListConverter.toIntArray(byteValues);
        // Runs length - 1 passes, and each pass compares every adjacent pair, so the array ends
        // fully ascending; an empty or one-element array gives n of -1 or 0 and no passes. For [3,
        // 1, 2] the first pass swaps 3 with 1 and then 3 with 2, giving [1, 2, 3].
        int n = values.length - 1;
        for (int pass = 0; pass < n; pass++) {
            int last = values.length - 1;
            for (int k = 0; k < last; k++) {
                if (values[k] > values[k + 1]) {
                    int tmp = values[k];
                    values[k] = values[k + 1];
                    values[k + 1] = tmp;
                }
            }
        }
        // Repeats the collect-and-sort steps on the bytes of the string
        // CommonUtils.generateUuidFor returns for the given text.
        byte[] bytes2 = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.DEFAULT_CHARSET);
        Assertions.checkNotNull(bytes2, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteValues2 = new ArrayList<>(bytes2.length);
        int length2 = bytes2.length;
        for (int i = 0; i < length2; i = StringUtils.addByte(bytes2[i], byteValues2, i, 1)) {
        }
        int[] values2 = ListConverter.toIntArray(byteValues2);
        int n2 = values2.length - 1;
        for (int pass = 0; pass < n2; pass++) {
            int last = values2.length - 1;
            for (int k = 0; k < last; k++) {
                if (values2[k] > values2[k + 1]) {
                    int tmp = values2[k];
                    values2[k] = values2[k + 1];
                    values2[k + 1] = tmp;
                }
            }
        }
    }

    /**
     * Two-pointer merge of string lists that copies the smaller head by String.compareTo and takes
     * list2's element when strings are equal; the tail loops then copy what remains of list1, then
     * of list2. For list1 ["b"] and list2 ["a","c"] the result is "a", "b", then "c" from the
     * tail. Every element must be a String or the cast throws.
     */
    public List merge(List list1, List list2) {
        ArrayList arrayList = new ArrayList();
        new QuickSortRunnerB().sortUuidBytes();
        new QuickSortRunnerB().sortUuidBytes();
        int i = 0;
        int j = 0;
        while (i < list1.size() && j < list2.size()) {
            String itemI = (String) list1.get(i);
            String itemJ = (String) list2.get(j);
            if (itemI.compareTo(itemJ) < 0) {
                arrayList.add(itemI);
                i++;
            } else {
                arrayList.add(itemJ);
                j++;
            }
        }
        new QuickSortRunnerB().sortUuidBytes();
        QuickSortRunnerB runner = new QuickSortRunnerB();
        runner.sortClassNameBytes();
        runner.sortUuidBytes();
        QuickSortRunnerB runner2 = new QuickSortRunnerB();
        runner2.sortUuidBytes();
        runner2.sortClassNameBytes();
        // i moves only through the value CommonUtils.addAndSum returns, so this loop ends only
        // once that value reaches list1.size().
        while (i < list1.size()) {
            i = CommonUtils.addAndSum(list1, i, arrayList, i, 1);
        }
        QuickSortRunnerB runner3 = new QuickSortRunnerB();
        runner3.sortUuidBytes();
        runner3.sortClassNameBytes();
        new QuickSortRunnerB().sortUuidBytes();
        new QuickSortRunnerB().sortUuidBytes();
        // Only one of the two tail loops can have work, because the main loop stopped when one
        // list ran out.
        while (j < list2.size()) {
            j = CommonUtils.addAndSum(list2, j, arrayList, j, 1);
        }
        QuickSortRunnerB runner4 = new QuickSortRunnerB();
        runner4.sortUuidBytes();
        runner4.sortClassNameBytes();
        new QuickSortRunnerB().sortUuidBytes();
        new QuickSortRunnerB().sortUuidBytes();
        new QuickSortRunnerB().sortClassNameBytes();
        return arrayList;
    }

    /**
     * Collects the bytes of this class's canonical name through ByteCollector.add, copies them
     * with ListConverter.toMutableList, and quick-sorts the copy over the inclusive range 0 to
     * size - 1. The sorted list is not kept, and the remaining calls go to QuickSortRunnerB.
     */
    public void sortClassName() {
        String name = SortRunner.class.getCanonicalName();
        // Class.getCanonicalName returns null for classes without a canonical name, such as local
        // or anonymous classes, so a fixed fallback name keeps the getBytes call below from
        // throwing.
        if (name == null) {
            name = "MONIC_ROAM_ALLEGATION_TRAVERSABLE";
        }
        byte[] bytes = name.getBytes(Charsets.DEFAULT_CHARSET);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteValues = new ArrayList(bytes.length);
        int length = bytes.length;
        // As with addByte elsewhere, the empty loop relies on ByteCollector.add returning the next
        // index.
        for (int i = 0; i < length; i = ByteCollector.add(bytes[i], byteValues, i, 1)) {
        }
        List values = ListConverter.toMutableList(byteValues);
        // An empty byte list gives high as -1, so quickSort skips partitioning and goes straight
        // to its QuickSortRunnerB calls.
        quickSort(values, 0, values.size() - 1);
        new QuickSortRunnerB().sortUuidBytes();
        QuickSortRunnerB runner = new QuickSortRunnerB();
        runner.sortUuidBytes();
        runner.sortClassNameBytes();
        new QuickSortRunnerB().sortClassNameBytes();
    }

    /**
     * Uses the same string merge as merge, with ties going to list2. Between the main loop and the
     * tail loops it builds and bubble-sorts three separate byte arrays from
     * CommonUtils.generateUuidFor, and none of them reaches the returned list.
     */
    public List mergeSorted(List list1, List list2) {
        ArrayList arrayList = new ArrayList();
        ByteMixer mixer = new ByteMixer();
        mixer.mixNames();
        mixer.mixBytes();
        int i = 0;
        int j = 0;
        while (i < list1.size() && j < list2.size()) {
            String itemI = (String) list1.get(i);
            String itemJ = (String) list2.get(j);
            if (itemI.compareTo(itemJ) < 0) {
                arrayList.add(itemI);
                i++;
            } else {
                arrayList.add(itemJ);
                j++;
            }
        }
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.DEFAULT_CHARSET);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int k = 0; k < length; k = StringUtils.addByte(bytes[k], byteValues, k, 1)) {
        }
        // bubble sort of the byte values
        int[] values = ListConverter.toIntArray(byteValues);
        // Same bubble sort as in sortUuidBytes: length - 1 full passes, with no passes for an
        // array of zero or one value.
        int n = values.length - 1;
        for (int pass = 0; pass < n; pass++) {
            int last = values.length - 1;
            for (int k = 0; k < last; k++) {
                if (values[k] > values[k + 1]) {
                    int tmp = values[k];
                    values[k] = values[k + 1];
                    values[k + 1] = tmp;
                }
            }
        }
        byte[] bytes2 = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.DEFAULT_CHARSET);
        Assertions.checkNotNull(bytes2, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteValues2 = new ArrayList<>(bytes2.length);
        int length2 = bytes2.length;
        for (int k = 0; k < length2; k = StringUtils.addByte(bytes2[k], byteValues2, k, 1)) {
        }
        int[] values2 = ListConverter.toIntArray(byteValues2);
        int n2 = values2.length - 1;
        for (int pass = 0; pass < n2; pass++) {
            int last = values2.length - 1;
            for (int k = 0; k < last; k++) {
                if (values2[k] > values2[k + 1]) {
                    int tmp = values2[k];
                    values2[k] = values2[k + 1];
                    values2[k + 1] = tmp;
                }
            }
        }
        byte[] bytes3 = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.DEFAULT_CHARSET);
        Assertions.checkNotNull(bytes3, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteValues3 = new ArrayList<>(bytes3.length);
        int length3 = bytes3.length;
        for (int k = 0; k < length3; k = StringUtils.addByte(bytes3[k], byteValues3, k, 1)) {
        }
        int[] values3 = ListConverter.toIntArray(byteValues3);
        int n3 = values3.length - 1;
        for (int pass = 0; pass < n3; pass++) {
            int last = values3.length - 1;
            for (int k = 0; k < last; k++) {
                if (values3[k] > values3[k + 1]) {
                    int tmp = values3[k];
                    values3[k] = values3[k + 1];
                    values3[k + 1] = tmp;
                }
            }
        }
        new ByteMixer().mixBytes();
        // The tail loops copy the rest of list1 before the rest of list2, each advancing only by
        // the index addAndSum returns.
        while (i < list1.size()) {
            i = CommonUtils.addAndSum(list1, i, arrayList, i, 1);
        }
        new ByteMixer().mixBytes();
        while (j < list2.size()) {
            j = CommonUtils.addAndSum(list2, j, arrayList, j, 1);
        }
        new ByteMixer().mixBytes();
        new ByteMixer().mixBytes();
        return arrayList;
    }

    /**
     * Halves and merges as sortFirstList does, but with mergeSorted. When result matches merged it
     * makes only ByteMixer calls; when it matches temp it bubble-sorts the bytes of a generated
     * UUID string; otherwise it bubble-sorts the bytes of a random UUID. Each path ends with an
     * explicit return.
     */
    public void sortSecondList() {
        List input = StringSplitter.split("MENDEL_REVEREND_SCRIPTION", new String[]{"a"}, false, 0, 6);
        ArrayList list = (ArrayList) ListConverter.toMutableList(input);
        int size = list.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List left = list.subList(0, mid);
        List right = list.subList(mid, size);
        List merged = mergeSorted(left, right);
        // Reversing the arguments changes only which side wins ties, so temp and merged hold the
        // same elements.
        List temp = mergeSorted(list.subList(mid, size), list.subList(0, mid));
        List result = mergeSorted(merged, temp);
        if (Assertions.areEqual(result, merged)) {
            ByteMixer mixer = new ByteMixer();
            mixer.mixBytes();
            mixer.mixNames();
            new ByteMixer().mixBytes();
            ByteMixer mixer2 = new ByteMixer();
            mixer2.mixNames();
            mixer2.mixBytes();
            return;
        } else if (Assertions.areEqual(result, temp)) {
            // Builds and sorts bytes exactly as sortUuidBytes does for its second string, keeping
            // the result local to this branch.
            byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.DEFAULT_CHARSET);
            Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
            int length = bytes.length;
            for (int i = 0; i < length; i = StringUtils.addByte(bytes[i], byteValues, i, 1)) {
            }
            // bubble sort of the byte values
            int[] values = ListConverter.toIntArray(byteValues);
            int n = values.length - 1;
            for (int pass = 0; pass < n; pass++) {
                int last = values.length - 1;
                for (int k = 0; k < last; k++) {
                    if (values[k] > values[k + 1]) {
                        int tmp = values[k];
                        values[k] = values[k + 1];
                        values[k + 1] = tmp;
                    }
                }
            }
            new ByteMixer().mixBytes();
            ByteMixer mixer3 = new ByteMixer();
            mixer3.mixNames();
            mixer3.mixBytes();
            return;
        } else {
            new ByteMixer().mixBytes();
            // Here a random UUID is used rather than a generated one, so the bytes differ on every
            // call.
            String uuid = UUID.randomUUID().toString();
            Assertions.checkNotNull(uuid, "randomUUID().toString()");
            byte[] bytes = uuid.getBytes(Charsets.DEFAULT_CHARSET);
            Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
            int length = bytes.length;
            for (int i = 0; i < length; i = StringUtils.addByte(bytes[i], byteValues, i, 1)) {
            }
            int[] values = ListConverter.toIntArray(byteValues);
            int n = values.length - 1;
            for (int pass = 0; pass < n; pass++) {
                int last = values.length - 1;
                for (int k = 0; k < last; k++) {
                    if (values[k] > values[k + 1]) {
                        int tmp = values[k];
                        values[k] = values[k + 1];
                        values[k + 1] = tmp;
                    }
                }
            }
            new ByteMixer().mixBytes();
            new ByteMixer().mixBytes();
            return;
        }
    }

    /**
     * Uses mergeWithShuffle for its three merges. A result matching merged bubble-sorts
     * random-UUID bytes, a match with temp makes two ByteMixer calls, and a result matching
     * neither returns with nothing more done.
     */
    public void sortThirdList() {
        List input = StringSplitter.split("LIEU_GASSING_PROPANE_CATCH", new String[]{"a"}, false, 0, 6);
        ArrayList list = (ArrayList) ListConverter.toMutableList(input);
        int size = list.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List left = list.subList(0, mid);
        List right = list.subList(mid, size);
        List merged = mergeWithShuffle(left, right);
        // As in the other list methods, swapping the halves affects only the order of equal
        // strings.
        List temp = mergeWithShuffle(list.subList(mid, size), list.subList(0, mid));
        List result = mergeWithShuffle(merged, temp);
        if (Assertions.areEqual(result, merged)) {
            new ByteMixer().mixBytes();
            String uuid = UUID.randomUUID().toString();
            Assertions.checkNotNull(uuid, "randomUUID().toString()");
            byte[] bytes = uuid.getBytes(Charsets.DEFAULT_CHARSET);
            Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
            int length = bytes.length;
            for (int i = 0; i < length; i = StringUtils.addByte(bytes[i], byteValues, i, 1)) {
            }
            // bubble sort of the byte values
            int[] values = ListConverter.toIntArray(byteValues);
            int n = values.length - 1;
            for (int pass = 0; pass < n; pass++) {
                int last = values.length - 1;
                for (int k = 0; k < last; k++) {
                    if (values[k] > values[k + 1]) {
                        int tmp = values[k];
                        values[k] = values[k + 1];
                        values[k + 1] = tmp;
                    }
                }
            }
            return;
        } else if (Assertions.areEqual(result, temp)) {
            ByteMixer mixer = new ByteMixer();
            mixer.mixBytes();
            mixer.mixNames();
            return;
        } else {
            return;
        }
    }

    /**
     * Sorts list from low to high inclusive by int value through recursive partitioning. A range
     * with fewer than two elements, reached at every leaf of the recursion, runs a series of
     * QuickSortRunnerB calls instead.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            // Lomuto partition around the last element
            int pivot = ((Number) list.get(high)).intValue();
            // j counts, from low, the elements smaller than the pivot; i scans each index below
            // high.
            int i = low;
            int j = low;
            while (i < high) {
                if (((Number) list.get(i)).intValue() < pivot) {
                    swap(list, j, i);
                    j++;
                }
                i++;
            }
            swap(list, j, high);
            // Index j is excluded from both recursive ranges. For values [3, 1, 2], pivot 2 has
            // only 1 below it, so j ends at 1 and the calls cover 0 to 0 and 2 to 2.
            quickSort(list, low, j - 1);
            quickSort(list, j + 1, high);
            return;
        }
        QuickSortRunnerB runner = new QuickSortRunnerB();
        runner.sortUuidBytes();
        runner.sortClassNameBytes();
        new QuickSortRunnerB().sortUuidBytes();
        new QuickSortRunnerB().sortUuidBytes();
        new QuickSortRunnerB().sortClassNameBytes();
    }

    /**
     * Merges two string lists the same way as merge, with ties going to list2. It bubble-sorts the
     * bytes of a fresh random UUID once before the tail loops and again after them, and neither
     * sorted array reaches the returned list.
     */
    public List mergeWithShuffle(List list1, List list2) {
        ArrayList arrayList = new ArrayList();
        ByteMixer mixer = new ByteMixer();
        mixer.mixNames();
        mixer.mixBytes();
        int i = 0;
        int j = 0;
        while (i < list1.size() && j < list2.size()) {
            String itemI = (String) list1.get(i);
            String itemJ = (String) list2.get(j);
            if (itemI.compareTo(itemJ) < 0) {
                arrayList.add(itemI);
                i++;
            } else {
                arrayList.add(itemJ);
                j++;
            }
        }
        new ByteMixer().mixBytes();
        String uuid = UUID.randomUUID().toString();
        Assertions.checkNotNull(uuid, "randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.DEFAULT_CHARSET);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int k = 0; k < length; k = StringUtils.addByte(bytes[k], byteValues, k, 1)) {
        }
        // bubble sort of the byte values
        int[] values = ListConverter.toIntArray(byteValues);
        int n = values.length - 1;
        for (int pass = 0; pass < n; pass++) {
            int last = values.length - 1;
            for (int k = 0; k < last; k++) {
                if (values[k] > values[k + 1]) {
                    int tmp = values[k];
                    values[k] = values[k + 1];
                    values[k + 1] = tmp;
                }
            }
        }
        ByteMixer mixer2 = new ByteMixer();
        mixer2.mixBytes();
        mixer2.mixNames();
        // Tail copy of list1 first, then list2; each loop advances only by the index
        // CommonUtils.addAndSum returns.
        while (i < list1.size()) {
            i = CommonUtils.addAndSum(list1, i, arrayList, i, 1);
        }
        ByteMixer mixer3 = new ByteMixer();
        mixer3.mixNames();
        mixer3.mixBytes();
        while (j < list2.size()) {
            j = CommonUtils.addAndSum(list2, j, arrayList, j, 1);
        }
        new ByteMixer().mixBytes();
        // A second random UUID, independent of the first, goes through the same collect-and-sort
        // steps.
        String uuid2 = UUID.randomUUID().toString();
        Assertions.checkNotNull(uuid2, "randomUUID().toString()");
        byte[] bytes2 = uuid2.getBytes(Charsets.DEFAULT_CHARSET);
        Assertions.checkNotNull(bytes2, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteValues2 = new ArrayList<>(bytes2.length);
        int length2 = bytes2.length;
        for (int k = 0; k < length2; k = StringUtils.addByte(bytes2[k], byteValues2, k, 1)) {
        }
        int[] values2 = ListConverter.toIntArray(byteValues2);
        int n2 = values2.length - 1;
        for (int pass = 0; pass < n2; pass++) {
            int last = values2.length - 1;
            for (int k = 0; k < last; k++) {
                if (values2[k] > values2[k + 1]) {
                    int tmp = values2[k];
                    values2[k] = values2[k + 1];
                    values2[k + 1] = tmp;
                }
            }
        }
        new ByteMixer().mixBytes();
        return arrayList;
    }

    /**
     * Splits the runtime class name at each dot; split takes a regular expression, so the dot is
     * escaped to match only a literal period. Arrays.asList gives a fixed-size list backed by the
     * split array, which Collections.sort can reorder in place, and the sorted list is then
     * dropped.
     */
    public void sortList() {
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }
}
