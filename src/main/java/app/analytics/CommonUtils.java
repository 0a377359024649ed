package app.analytics;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import check.Assertions;

/**
 * Small helpers that outlined loops and string templates call. The adders put one value in a
 * collection and return index + step, the caller's next index (as StringUtils.addAndAdvance); the
 * swappers work as StringUtils.copyAndSet. Each other name is one of these under the name its
 * callers use. It does not call StringUtils or ListUtils, so it compiles without them.
 */
public class CommonUtils {
    CommonUtils() {
    }

    /** Adds the value as an Integer. */
    public static int addAndAdvance(int value, Collection list, int index, int step) {
        list.add(Integer.valueOf(value));
        return index + step;
    }

    /** Adds source[sourceIndex] to target. */
    public static int copyAndAdvance(List source, int sourceIndex, Collection target, int index, int step) {
        target.add(source.get(sourceIndex));
        return index + step;
    }

    /** Copies list[sourceIndex] to targetIndex, then writes value at valueIndex. */
    public static void swap(List list, int sourceIndex, int targetIndex, int value, int valueIndex) {
        list.set(targetIndex, list.get(sourceIndex));
        list.set(valueIndex, value);
    }

    /** A new random UUID string, checked non-null under the expression given. */
    public static String randomUuid(String expression) {
        String uuid = UUID.randomUUID().toString();
        Assertions.checkNotNullExpressionValue(uuid, expression);
        return uuid;
    }

    public static String concatWithInt(String text, int number) {
        return text + number;
    }

    public static StringBuilder indentLine(String text, String indent) {
        return new StringBuilder().append(text).append(indent);
    }

    public static int add(int value, Collection list, int index, int step) { return addAndAdvance(value, list, index, step); }
    public static int addAsInt(int value, Collection list, int index, int step) { return addAndAdvance(value, list, index, step); }
    public static int addByte(int value, Collection list, int index, int step) { return addAndAdvance(value, list, index, step); }
    public static int addByteAndAdvance(int value, Collection list, int index, int step) { return addAndAdvance(value, list, index, step); }
    public static int addByteAndNext(int value, Collection list, int index, int step) { return addAndAdvance(value, list, index, step); }
    public static int addByteAt(int value, Collection list, int index, int step) { return addAndAdvance(value, list, index, step); }
    public static int addByteValue(int value, Collection list, int index, int step) { return addAndAdvance(value, list, index, step); }
    public static int appendAndAdvance(int value, Collection list, int index, int step) { return addAndAdvance(value, list, index, step); }
    public static int appendByte(int value, Collection list, int index, int step) { return addAndAdvance(value, list, index, step); }
    public static int collect(int value, Collection list, int index, int step) { return addAndAdvance(value, list, index, step); }
    public static int collectAndAdvance(int value, Collection list, int index, int step) { return addAndAdvance(value, list, index, step); }
    public static int collectByte(int value, Collection list, int index, int step) { return addAndAdvance(value, list, index, step); }
    public static int intLookup(int value, Collection list, int index, int step) { return addAndAdvance(value, list, index, step); }

    public static int addAndAdvance(List source, int sourceIndex, Collection target, int index, int step) { return copyAndAdvance(source, sourceIndex, target, index, step); }
    public static int addAndSum(List source, int sourceIndex, Collection target, int index, int step) { return copyAndAdvance(source, sourceIndex, target, index, step); }
    public static int addNext(List source, int sourceIndex, Collection target, int index, int step) { return copyAndAdvance(source, sourceIndex, target, index, step); }
    public static int appendAndAdvance(List source, int sourceIndex, Collection target, int index, int step) { return copyAndAdvance(source, sourceIndex, target, index, step); }
    public static int appendElement(List source, int sourceIndex, Collection target, int index, int step) { return copyAndAdvance(source, sourceIndex, target, index, step); }
    public static int appendFrom(List source, int sourceIndex, Collection target, int index, int step) { return copyAndAdvance(source, sourceIndex, target, index, step); }
    public static int composeArrayFrom(List source, int sourceIndex, Collection target, int index, int step) { return copyAndAdvance(source, sourceIndex, target, index, step); }
    public static int copyElement(List source, int sourceIndex, Collection target, int index, int step) { return copyAndAdvance(source, sourceIndex, target, index, step); }
    public static int copyElementAndAdvance(List source, int sourceIndex, Collection target, int index, int step) { return copyAndAdvance(source, sourceIndex, target, index, step); }
    public static int copyItem(List source, int sourceIndex, Collection target, int index, int step) { return copyAndAdvance(source, sourceIndex, target, index, step); }
    public static int copyNext(List source, int sourceIndex, Collection target, int index, int step) { return copyAndAdvance(source, sourceIndex, target, index, step); }

    public static void addAndSum(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { swap(list, sourceIndex, targetIndex, value, valueIndex); }
    public static void addAndSumAt(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { swap(list, sourceIndex, targetIndex, value, valueIndex); }
    public static void copyListElement(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { swap(list, sourceIndex, targetIndex, value, valueIndex); }
    public static void swapAt(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { swap(list, sourceIndex, targetIndex, value, valueIndex); }
    public static void swapElements(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { swap(list, sourceIndex, targetIndex, value, valueIndex); }
    public static void swapInto(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { swap(list, sourceIndex, targetIndex, value, valueIndex); }
    public static void swapItems(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { swap(list, sourceIndex, targetIndex, value, valueIndex); }
    public static void swapValues(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { swap(list, sourceIndex, targetIndex, value, valueIndex); }

    public static String generateUuid(String expression) { return randomUuid(expression); }
    public static String generateUuidFor(String expression) { return randomUuid(expression); }
    public static String generateUuidForAnalytics(String expression) { return randomUuid(expression); }
    public static String randomUuidString(String expression) { return randomUuid(expression); }
    public static String resolve(String expression) { return randomUuid(expression); }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** factor * (text.hashCode() + value), null text as 0: one step of a data class's hashCode. */
    public static int hashMix(String text, int value, int factor) {
        return factor * ((text == null ? 0 : text.hashCode()) + value);
    }

    public static void logException(Exception e, StringBuilder builder, char separator, String tag) {
        builder.append(e.getMessage());
        builder.append(separator);
        builder.append(e.getCause());
        Log.e(tag, builder.toString());
    }

    /** A missing key gives a new empty set, never null. */
    public static Set<String> readStringSet(SharedPreferences preferences, String key) {
        return preferences.getStringSet(key, new LinkedHashSet<>());
    }
}
