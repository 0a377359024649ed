/*
 * Turns a JSON color value into a packed Android ARGB integer, and also holds several routines
 * that sort bytes taken from the class name or from a generated UUID. parse reads three or four
 * numbers, which may be wrapped in an array, scales unit-range values up to 0..255 and packs them
 * with Color.argb. Each class-name routine builds a list of byte values, runs one of three
 * recursive last-element-pivot partition sorts over the inclusive range 0..size-1, and then calls
 * QuickSortDriver and SortBenchmark methods. The three partition sorts differ only in their
 * placement helper and in the follow-up calls made at each leaf range.
 */
package app.sorting13;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import android.graphics.Color;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import check.Assertions;
import sort.SortBenchmark;
import app.sort26.QuickSortDriver;
import parsing.ValueParser;
import text.Charsets;
import json.JsonReader;

public class ColorParser implements ValueParser {
    /**
     * Shared instance; the class declares no instance fields, so one object can serve every
     * caller.
     */
    public static final ColorParser INSTANCE = new ColorParser();

    @Override // parsing.ValueParser
    public Object parse(JsonReader jsonReader, float scale) {
        // peek is read before anything is consumed, and only a result of 1 opens an array; the
        // same flag later decides whether endArray runs, so the two calls stay paired.
        boolean isArray = jsonReader.peek() == 1;
        if (isArray) {
            jsonReader.beginArray();
        }
        double red = jsonReader.nextDouble();
        double green = jsonReader.nextDouble();
        double blue = jsonReader.nextDouble();
        // A fourth number is read only when peek returns 7 after blue; otherwise alpha defaults to
        // 1.0, which becomes 255 if the scaling below applies.
        double alpha = jsonReader.peek() == 7 ? jsonReader.nextDouble() : 1.0d;
        if (isArray) {
            jsonReader.endArray();
        }
        // Components given in the 0..1 range are scaled up to 0..255.
        if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
            red *= 255.0d;
            green *= 255.0d;
            blue *= 255.0d;
            // Alpha is scaled only inside the unit-range branch and only when it is itself at most
            // 1. Example: [1, 0.5, 0, 0.5] gives red 255, green 127.5, blue 0 and alpha 127.5.
            if (alpha <= 1.0d) {
                alpha *= 255.0d;
            }
        }
        // The (int) casts truncate toward zero, so the example above packs as argb(127, 255, 127,
        // 0); the int is boxed because parse returns Object.
        return Integer.valueOf(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
    }

    /**
     * Collects the UTF-8 bytes of the canonical class name, falling back to a fixed constant when
     * getCanonicalName returns null, then sorts them with quickSortAltB and ends with one driver
     * check.
     */
    public void sortClassName() {
        String canonicalName = ColorParser.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "SILICONE_SINGABLE_INTERCALATE";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // Capacity equals the byte count, so the list does not need to grow while it is filled.
        ArrayList arrayList = new ArrayList(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            // addByte returns the next index to read, and the loop advances only through that
            // return value with a step of 1; if the returned index never reached bytes.length, the
            // loop would not end.
            index = ByteCollector.addByte(bytes[index], arrayList, index, 1);
        }
        List sorted = ListConverter.toMutableList(arrayList);
        // The bounds are inclusive, so an empty list gives 0 and -1, and quickSortAltB goes
        // straight to its leaf branch.
        quickSortAltB(sorted, 0, sorted.size() - 1);
        new QuickSortDriver().runFirstOrderingCheck();
    }

    /**
     * Turns the UTF-8 bytes of a string from CommonUtils.generateUuidFor into an int array, then
     * runs length-1 passes of adjacent compare-and-swap, making driver and benchmark calls on
     * every comparison.
     */
    public void bubbleSortUuid() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            index = StringUtils.appendByte(bytes[index], arrayList, index, 1);
        }
        int[] values = ListConverter.toIntArray(arrayList);
        int length = values.length - 1;
        // Every pass scans all length-1 adjacent pairs without shrinking the range, so n values
        // cost (n-1)*(n-1) comparisons; for 5 values that is 16.
        for (int i = 0; i < length; i++) {
            int length2 = values.length - 1;
            for (int i2 = 0; i2 < length2; i2++) {
                int i3 = values[i2];
                int i4 = i2 + 1;
                int i5 = values[i4];
                if (i3 > i5) {
                    values[i2] = i5;
                    values[i4] = i3;
                    // The branch compares the value just moved right (i3) with its old index i2;
                    // for example, a value of 3 swapped from index 3 takes the first branch.
                    if (i3 == i2) {
                        new QuickSortDriver().runFirstOrderingCheck();
                        SortBenchmark sortBenchmark = new SortBenchmark();
                        sortBenchmark.bubbleSortUuid();
                        sortBenchmark.bubbleSortUuid();
                        QuickSortDriver quickSortDriver = new QuickSortDriver();
                        quickSortDriver.runFirstOrderingCheck();
                        quickSortDriver.runFourthOrderingCheck();
                        SortBenchmark sortBenchmark2 = new SortBenchmark();
                        sortBenchmark2.bubbleSortUuid();
                        sortBenchmark2.bubbleSortUuid();
                    } else {
                        SortBenchmark sortBenchmark3 = new SortBenchmark();
                        sortBenchmark3.bubbleSortUuid();
                        sortBenchmark3.bubbleSortUuid();
                        QuickSortDriver quickSortDriver2 = new QuickSortDriver();
                        quickSortDriver2.runFirstOrderingCheck();
                        quickSortDriver2.runFourthOrderingCheck();
                        SortBenchmark sortBenchmark4 = new SortBenchmark();
                        sortBenchmark4.bubbleSortUuid();
                        sortBenchmark4.bubbleSortUuid();
                        QuickSortDriver quickSortDriver3 = new QuickSortDriver();
                        quickSortDriver3.runFirstOrderingCheck();
                        quickSortDriver3.runFourthOrderingCheck();
                    }
                } else {
                    // A pair already in order makes one driver check and one benchmark call.
                    new QuickSortDriver().runFirstOrderingCheck();
                    new SortBenchmark().bubbleSortUuid();
                }
            }
        }
    }

    /**
     * Passes the list, both indices and the int value currently at index i to
     * StringUtils.copyListElement. Each element must be a Number, or the cast throws
     * ClassCastException.
     */
    public void placePivot(List list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    /**
     * Partitions the inclusive range i..i2 around the int value of its last element. Each earlier
     * element below the pivot is passed to placePivot with the running boundary i3, which then
     * advances. The pivot index is finally passed with i3, and both sides are sorted recursively,
     * leaving i3 out.
     */
    public void quickSort(List list, int i, int i2) {
        if (i < i2) {
            // Example: [5, 2, 8, 3] over 0..3 takes pivot 3. Only the 2 at index 1 is smaller, so
            // placePivot(list, 0, 1) runs and i3 becomes 1; then placePivot(list, 1, 3) runs,
            // followed by recursion on 0..0 and 2..3.
            int intValue = ((Number) list.get(i2)).intValue();
            int i3 = i;
            for (int i4 = i; i4 < i2; i4++) {
                if (((Number) list.get(i4)).intValue() < intValue) {
                    placePivot(list, i3, i4);
                    i3++;
                }
            }
            placePivot(list, i3, i2);
            quickSort(list, i, i3 - 1);
            quickSort(list, i3 + 1, i2);
            return;
        }
        // Ranges of zero or one element end here, including the -1 upper bound that an empty list
        // produces; every recursion leaf repeats these two calls.
        new SortBenchmark().bubbleSortUuid();
        new QuickSortDriver().runFourthOrderingCheck();
    }

    /**
     * Same body as placePivot; only quickSortAlt calls it.
     */
    public void placePivotFirst(List list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    /**
     * Builds the same byte list as sortClassName, with its own fallback constant, but sorts it
     * with quickSortAlt and then runs a longer fixed sequence of driver and benchmark calls.
     */
    public void sortClassNameAndLog() {
        String canonicalName = ColorParser.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "AWOKE_BEETLE_ISADORE_JOCOSE";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            index = ByteCollector.addByte(bytes[index], arrayList, index, 1);
        }
        List sorted = ListConverter.toMutableList(arrayList);
        quickSortAlt(sorted, 0, sorted.size() - 1);
        new QuickSortDriver().runFirstOrderingCheck();
        SortBenchmark sortBenchmark = new SortBenchmark();
        sortBenchmark.bubbleSortUuid();
        sortBenchmark.bubbleSortUuid();
        QuickSortDriver quickSortDriver = new QuickSortDriver();
        quickSortDriver.runFourthOrderingCheck();
        quickSortDriver.runFirstOrderingCheck();
        new SortBenchmark().bubbleSortUuid();
    }

    /**
     * Same body as placePivot; only quickSortAltB calls it.
     */
    public void placePivotSecond(List list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    /**
     * Same byte collection again, sorted with quickSort, after which the second and fourth driver
     * checks run.
     */
    public void sortClassNameFast() {
        String canonicalName = ColorParser.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "DIVA_AFFECTATION_FERRIS_SPECTROGRAPH";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            index = ByteCollector.addByte(bytes[index], arrayList, index, 1);
        }
        List sorted = ListConverter.toMutableList(arrayList);
        quickSort(sorted, 0, sorted.size() - 1);
        new QuickSortDriver().runFourthOrderingCheck();
        new SortBenchmark().bubbleSortUuid();
        QuickSortDriver quickSortDriver = new QuickSortDriver();
        quickSortDriver.runFourthOrderingCheck();
        quickSortDriver.runSecondOrderingCheck();
        new SortBenchmark().bubbleSortUuid();
    }

    /**
     * Same partition scheme as quickSort, using placePivotFirst; its leaf branch makes five
     * follow-up calls rather than two.
     */
    public void quickSortAlt(List list, int i, int i2) {
        if (i < i2) {
            int intValue = ((Number) list.get(i2)).intValue();
            int i3 = i;
            for (int i4 = i; i4 < i2; i4++) {
                if (((Number) list.get(i4)).intValue() < intValue) {
                    placePivotFirst(list, i3, i4);
                    i3++;
                }
            }
            placePivotFirst(list, i3, i2);
            quickSortAlt(list, i, i3 - 1);
            quickSortAlt(list, i3 + 1, i2);
            return;
        }
        new SortBenchmark().bubbleSortUuid();
        QuickSortDriver quickSortDriver = new QuickSortDriver();
        quickSortDriver.runFourthOrderingCheck();
        quickSortDriver.runFirstOrderingCheck();
        new QuickSortDriver().runSecondOrderingCheck();
        new SortBenchmark().bubbleSortUuid();
    }

    /**
     * Same partition scheme, using placePivotSecond; each leaf runs the second and fourth driver
     * checks and then one benchmark call.
     */
    public void quickSortAltB(List list, int i, int i2) {
        if (i < i2) {
            int intValue = ((Number) list.get(i2)).intValue();
            int i3 = i;
            for (int i4 = i; i4 < i2; i4++) {
                if (((Number) list.get(i4)).intValue() < intValue) {
                    placePivotSecond(list, i3, i4);
                    i3++;
                }
            }
            placePivotSecond(list, i3, i2);
            quickSortAltB(list, i, i3 - 1);
            quickSortAltB(list, i3 + 1, i2);
            return;
        }
        QuickSortDriver quickSortDriver = new QuickSortDriver();
        quickSortDriver.runSecondOrderingCheck();
        quickSortDriver.runFourthOrderingCheck();
        new SortBenchmark().bubbleSortUuid();
    }
}
