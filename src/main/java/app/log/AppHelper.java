/*
 * Turns a JSON reader's keyframes into animatable integer, float, color and point values, maps a
 * key across two parallel string arrays, reads the google_app_id string resource and returns a
 * lifecycle's coroutine scope, next to instance methods that split, merge, partition and
 * bubble-sort lists and byte arrays. Every parse method ends in KeyframesParser.parse and differs
 * only in the value parser, the scale factor and the final flag. The class has no fields, so its
 * methods share no state. mergeSortedHalves calls mergeLists, and sortByCanonicalName drives
 * quickSort, which exchanges elements only through swapElements.
 */
package app.log;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import animatable.AnimatableColorValue;
import animatable.AnimatableFloatValue;
import animatable.AnimatableIntegerValue;
import animatable.AnimatablePointValue;

import check.Assertions;

import collect.ListConverter;

import app.sorting13.ColorParser;

import floats.FloatParser;

import json.JsonReader;

import keyframes.KeyframesParser;
import parsing.ValueParser;

import app.sort26.ByteMixer;

import model.Composition;

import numbers.IntegerParser;


import app.util.PointParser;

import resources.ResourcePackages;

import screen.ScreenUtils;

import sorting.SortRunner;

import app.merge2.SortTasks;

import text.Charsets;
import text.StringSplitter;

public class AppHelper {
    /**
     * Attaches exception to th as suppressed through the Kotlin helper; the identity check skips
     * self-suppression, since Throwable's own addSuppressed throws IllegalArgumentException when
     * an exception is asked to suppress itself.
     */
    public static final void addSuppressed(Throwable th, Throwable exception) {
        if (th != exception) {
            kotlin.ExceptionsKt.addSuppressed(th, exception);
        }
    }

    /**
     * Returns the lifecycle's single coroutine scope, creating it on first use; every later call,
     * from any thread, gets the same instance. The scope runs on the immediate main dispatcher
     * and is cancelled when the lifecycle is destroyed.
     */
    public static final LifecycleCoroutineScope lifecycleScope(LifecycleOwner lifecycleOwner) {
        return LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle());
    }

    /**
     * Parses keyframes with a scale of 1.0F, so no dp conversion, and false for the last flag; the
     * integer and color readers build on it.
     */
    public static List parseKeyframes(JsonReader reader, Composition composition, ValueParser valueParser) {
        return KeyframesParser.parse(reader, composition, 1.0F, valueParser, false);
    }

    /**
     * Integer keyframes are parsed unscaled and wrapped with 0 as the second constructor argument,
     * where parsePoint passes 1.
     */
    public static AnimatableIntegerValue parseInteger(JsonReader reader, Composition composition) {
        return new AnimatableIntegerValue(parseKeyframes(reader, composition, IntegerParser.INSTANCE), 0);
    }

    /**
     * Defaults scaled to true, so the plain float reader passes the screen's dp scale as its
     * factor.
     */
    public static AnimatableFloatValue parseFloat(JsonReader reader, Composition composition) {
        return parseFloat(reader, composition, true);
    }

    /**
     * The flag only picks the factor handed to KeyframesParser: ScreenUtils.dpScale() when true,
     * 1.0F when false; the value parser and the false last flag stay the same.
     */
    public static AnimatableFloatValue parseFloat(JsonReader reader, Composition composition, boolean scaled) {
        return new AnimatableFloatValue(KeyframesParser.parse(reader, composition, scaled ? ScreenUtils.dpScale() : 1.0F, FloatParser.INSTANCE, false));
    }

    /**
     * Colors go through the same unscaled path as integers, with ColorParser as the value parser.
     */
    public static AnimatableColorValue parseColor(JsonReader reader, Composition composition) {
        return new AnimatableColorValue(parseKeyframes(reader, composition, ColorParser.INSTANCE), 0);
    }

    /**
     * Points are the only values here parsed with both the dp scale and true as the last
     * KeyframesParser flag, and the only ones wrapped with 1 instead of 0.
     */
    public static AnimatablePointValue parsePoint(JsonReader reader, Composition composition) {
        return new AnimatablePointValue(KeyframesParser.parse(reader, composition, ScreenUtils.dpScale(), PointParser.INSTANCE, true), 1);
    }

    /**
     * Returns strArr2's entry at the first index where strArr matches key, or null if none
     * matches; a null key matches a null element. Only indices below the shorter length are
     * scanned, so key "b" in strArr {"a","b"} gives "y" for strArr2 {"x","y"} but null for strArr2
     * {"x"}. strArr2 is null-checked with a message, while a null strArr fails when its length is
     * read.
     */
    public static String mapValue(String key, String[] strArr, String[] strArr2) {
        Objects.requireNonNull(strArr2, "null reference");
        int min = Math.min(strArr.length, strArr2.length);
        for (int i = 0; i < min; i++) {
            String str = strArr[i];
            if ((key == null && str == null) || (key != null && key.equals(str))) {
                return strArr2[i];
            }
        }
        return null;
    }

    /**
     * Reads the "google_app_id" string resource, or returns null if it is absent. A null or empty
     * packageName means the context's default package is searched.
     */
    public static String getGoogleAppId(Context context, String name, String packageName) {
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the name does not resolve in that package, and the check
        // below turns that into null.
        int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(packageName) ? ResourcePackages.defaultPackage(context) : packageName);
        if (identifier == 0) {
            return null;
        }
        // Even with a nonzero identifier the lookup can throw NotFoundException; that case also
        // yields null instead of propagating.
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }

    /**
     * Hands the exchange of positions i and j to ByteCollector.swap, passing the value read at i
     * before the call; quickSort uses this as its only way to move elements.
     */
    public void swapElements(List<Integer> list, int i, int j) {
        ByteCollector.swap(list, j, i, list.get(i), j);
    }

    /**
     * Splits a constant string on "a", copies the pieces into a mutable list and merges its two
     * halves in both argument orders, then merges those two results. Assertions.areEqual on the
     * final merge picks which SortTasks and SortRunner sequence runs, and a UUID byte sort runs
     * when it matches neither. Nothing is returned.
     */
    public void mergeSortedHalves() {
        String[] input = new String[1];
        input[0]= "SPREAD_PROVINCIAL_ELINOR_SPHERIC";
        List<String> stringList = StringSplitter.split(input[0],new String[]{"a"},false,0,6);
        List<String> list = ListConverter.toMutableList(stringList);

        int size = list.size();
        // Zero or one piece leaves nothing to split, so the method returns before any merge or
        // task runs.
        if (size <= 1) {
            return;
        }

        // mid rounds down, so with 5 pieces the left view covers indices 0-1 and the right covers
        // 2-4; subList views share storage with list.
        int mid = size / 2;
        List<String> leftHalf1 = list.subList(0, mid);
        List<String> rightHalf1 = list.subList(mid, size);
        // mergeLists sends ties to its right argument, so swapping the arguments on this line and
        // the next can change the order of equal strings.
        List<String> sortedLeftHalf1 = mergeLists(leftHalf1, rightHalf1);

        List<String> sortedRightHalf1 = mergeLists(rightHalf1, leftHalf1);
        List<String> sortedList1 = mergeLists(sortedLeftHalf1, sortedRightHalf1);

        // The first branch runs when the final merge equals the left-first merge; the second,
        // which shuffles before running SortTasks, runs only when it instead equals the
        // right-first merge.
        if (Assertions.areEqual(sortedList1, sortedLeftHalf1)) {
            new SortTasks().run();
            SortRunner runner = new SortRunner();
            runner.prepare();
            runner.sort();
        } else if (Assertions.areEqual(sortedList1, sortedRightHalf1)) {
            SortTasks tasks = new SortTasks();
            tasks.shuffle();
            tasks.run();
            SortRunner runner = new SortRunner();
            runner.prepare();
            runner.sort();
        } else {
            // bubble-sorts the bytes of a random UUID; the result is not used
            byte[] uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
            List<Integer> bytesList = new ArrayList<>(uuidBytes.length);
            // The index advances by whatever ByteCollector.addByte returns, called with the
            // current index and 1, and the loop ends once that value reaches the byte count.
            for (int i = 0; i < uuidBytes.length; i = ByteCollector.addByte(uuidBytes[i], bytesList, i, 1)) {}
            int[] dataToSort = ListConverter.toIntArray(bytesList);
            // Bubble sort: length-1 passes, each swapping every out-of-order adjacent pair into
            // ascending order; {3,1,2} becomes {1,2,3} in the first pass and the second pass swaps
            // nothing.
            for (int pass = 0; pass < dataToSort.length - 1; pass++) {
                for (int j = 0; j < dataToSort.length - 1; j++) {
                    if (dataToSort[j] > dataToSort[j + 1]) {
                        int temp = dataToSort[j];
                        dataToSort[j] = dataToSort[j + 1];
                        dataToSort[j + 1] = temp;
                    }
                }
            }
        }
    }

    /**
     * Sorts the inclusive range start..end ascending with the last element as pivot: elements
     * smaller than the pivot are moved ahead of smallerIndex, then the pivot is swapped to
     * smallerIndex and both sides are sorted recursively. Elements equal to the pivot stay on its
     * right. Example [3,1,2]: pivot 2, 1 moves to index 0 giving [1,3,2], then the pivot swap
     * gives [1,2,3]. Recursion can go as deep as the range is long on already-sorted input.
     */
    public void quickSort(List<Integer> list, int start, int end) {
        // Ranges with start >= end hold at most one element and go to the else branch; an empty
        // list called with end -1 lands there too.
        if (start < end) {
            int pivot = list.get(end);
            int smallerIndex = start;

            for (int currentIndex = start; currentIndex < end; currentIndex++) {
                if (list.get(currentIndex) < pivot) {
                    swapElements(list, smallerIndex, currentIndex);

                    smallerIndex++;
                }
            }

            // smallerIndex is now the pivot's final position, so both recursive calls leave it
            // out.
            swapElements(list, smallerIndex, end);
            quickSort(list, start, smallerIndex - 1);
            quickSort(list, smallerIndex + 1, end);
        } else {
            // Every base case bubble-sorts a generated UUID's bytes, so one full quickSort repeats
            // this at each leaf of the recursion.
            byte[] uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
            List<Integer> uuidList = new ArrayList<>(uuidBytes.length);
            for (int i = 0; i < uuidBytes.length; i = ByteCollector.addByte(uuidBytes[i], uuidList, i, 1)) {}
            int[] uuidArray = ListConverter.toIntArray(uuidList);
            for (int pass = 0; pass < uuidArray.length - 1; pass++) {
                for (int j = 0; j < uuidArray.length - 1; j++) {
                    if (uuidArray[j] > uuidArray[j + 1]) {
                        int temp = uuidArray[j];
                        uuidArray[j] = uuidArray[j + 1];
                        uuidArray[j + 1] = temp;
                    }
                }
            }
        }
    }

    /**
     * Two-pointer merge into a new list: while both sides have items, the strictly smaller head is
     * taken and ties come from right. Each side's leftover tail is then passed to
     * CommonUtils.copyNext, whose return value advances that side's index until it is used up. The
     * result is sorted only when both inputs are. Example: left ["a","c"], right ["b"] takes a,
     * then b, and leaves c for the tail.
     */
    public List<String> mergeLists(List<String> left, List<String> right) {
        List<String> mergedList = new ArrayList<>();

        int leftIndex = 0;
        int rightIndex = 0;

        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = left.get(leftIndex);
            String rightValue = right.get(rightIndex);

            // compareTo orders by UTF-16 code unit, so "B" sorts before "a"; a null element throws
            // NullPointerException.
            if (leftValue.compareTo(rightValue) < 0) {
                mergedList.add(leftValue);
                leftIndex++;
            } else {
                mergedList.add(rightValue);
                rightIndex++;
            }
        }

        // This UUID byte sort reads and writes only its own local array, so mergedList is
        // unchanged between the main loop and the tail copies.
        byte[] uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        List<Integer> uuidList = new ArrayList<>(uuidBytes.length);
        for (int i = 0; i < uuidBytes.length; i = ByteCollector.addByte(uuidBytes[i], uuidList, i, 1)) {}
        int[] uuidArray = ListConverter.toIntArray(uuidList);
        for (int pass = 0; pass < uuidArray.length - 1; pass++) {
            for (int j = 0; j < uuidArray.length - 1; j++) {
                if (uuidArray[j] > uuidArray[j + 1]) {
                    int temp = uuidArray[j];
                    uuidArray[j] = uuidArray[j + 1];
                    uuidArray[j + 1] = temp;
                }
            }
        }

        // At most one of the two tail loops has work, because the main loop stops only once one
        // side is used up.
        while (leftIndex < left.size()) {
            leftIndex = CommonUtils.copyNext(left, leftIndex, mergedList, leftIndex, 1);
        }

        new ByteMixer().mix();

        while (rightIndex < right.size()) {
            rightIndex = CommonUtils.copyNext(right, rightIndex, mergedList, rightIndex, 1);
        }

        SortRunner runner = new SortRunner();
        runner.prepare();
        runner.sort();

        return mergedList;
    }

    /**
     * Bubble-sorts a generated UUID's bytes, and on each swap chooses one of two routines
     * depending on whether the value just moved to i+1 equals i. Pairs already in order, equal
     * values included, take the outer else, which mixes, runs SortTasks and sorts a fresh UUID's
     * bytes. That else runs once for every unswapped pair of every pass. No state outlives the
     * call.
     */
    public void shuffleAndCheck() {
        byte[] uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        List<Integer> uuidList = new ArrayList<>(uuidBytes.length);
        for (int i = 0; i < uuidBytes.length; i = ByteCollector.addByte(uuidBytes[i], uuidList, i, 1)) {}
        int[] uuidArray = ListConverter.toIntArray(uuidList);
        for (int pass = 0; pass < uuidArray.length - 1; pass++) {
            for (int i = 0; i < uuidArray.length - 1; i++) {
                if (uuidArray[i] > uuidArray[i + 1]) {
                    int temp = uuidArray[i];
                    uuidArray[i] = uuidArray[i + 1];
                    uuidArray[i + 1] = temp;
                    // compares the moved value with its position
                    if (temp == i) {
                        SortTasks tasks = new SortTasks();
                        tasks.shuffle();
                        tasks.run();
                        byte[] uuidBytes2 = UUID.randomUUID().toString().getBytes(Charsets.UTF_8);
                        List<Integer> uuidList2 = new ArrayList<>(uuidBytes2.length);
                        for (int k = 0; k < uuidBytes2.length; k = ByteCollector.addByte(uuidBytes2[k], uuidList2, k, 1)) {}
                        int[] uuidArray2 = ListConverter.toIntArray(uuidList2);
                        for (int pass2 = 0; pass2 < uuidArray2.length - 1; pass2++) {
                            for (int j = 0; j < uuidArray2.length - 1; j++) {
                                if (uuidArray2[j] > uuidArray2[j + 1]) {
                                    int temp2 = uuidArray2[j];
                                    uuidArray2[j] = uuidArray2[j + 1];
                                    uuidArray2[j + 1] = temp2;
                                }
                            }
                        }
                        new ByteMixer().mix();
                        new ByteMixer().mix();
                    } else {
                        new ByteMixer().mix();
                        byte[] uuidBytes2 = UUID.randomUUID().toString().getBytes(Charsets.UTF_8);
                        List<Integer> uuidList2 = new ArrayList<>(uuidBytes2.length);
                        for (int k = 0; k < uuidBytes2.length; k = ByteCollector.addByte(uuidBytes2[k], uuidList2, k, 1)) {}
                        int[] uuidArray2 = ListConverter.toIntArray(uuidList2);
                        for (int pass2 = 0; pass2 < uuidArray2.length - 1; pass2++) {
                            for (int j = 0; j < uuidArray2.length - 1; j++) {
                                if (uuidArray2[j] > uuidArray2[j + 1]) {
                                    int temp2 = uuidArray2[j];
                                    uuidArray2[j] = uuidArray2[j + 1];
                                    uuidArray2[j + 1] = temp2;
                                }
                            }
                        }
                        byte[] uuidBytes3 = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
                        List<Integer> uuidList3 = new ArrayList<>(uuidBytes3.length);
                        for (int k = 0; k < uuidBytes3.length; k = ByteCollector.addByte(uuidBytes3[k], uuidList3, k, 1)) {}
                        int[] uuidArray3 = ListConverter.toIntArray(uuidList3);
                        for (int pass3 = 0; pass3 < uuidArray3.length - 1; pass3++) {
                            for (int j = 0; j < uuidArray3.length - 1; j++) {
                                if (uuidArray3[j] > uuidArray3[j + 1]) {
                                    int temp3 = uuidArray3[j];
                                    uuidArray3[j] = uuidArray3[j + 1];
                                    uuidArray3[j + 1] = temp3;
                                }
                            }
                        }
                    }
                } else {
                    new ByteMixer().mix();
                    new SortTasks().run();
                    byte[] uuidBytes2 = UUID.randomUUID().toString().getBytes(Charsets.UTF_8);
                    List<Integer> uuidList2 = new ArrayList<>(uuidBytes2.length);
                    for (int k = 0; k < uuidBytes2.length; k = ByteCollector.addByte(uuidBytes2[k], uuidList2, k, 1)) {}
                    int[] uuidArray2 = ListConverter.toIntArray(uuidList2);
                    for (int pass2 = 0; pass2 < uuidArray2.length - 1; pass2++) {
                        for (int j = 0; j < uuidArray2.length - 1; j++) {
                            if (uuidArray2[j] > uuidArray2[j + 1]) {
                                int temp2 = uuidArray2[j];
                                uuidArray2[j] = uuidArray2[j + 1];
                                uuidArray2[j + 1] = temp2;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns this class's canonical name into a list of integers through StringUtils.addByte and
     * quick-sorts it, runs SortTasks, then bubble-sorts the bytes of two random UUIDs with a
     * ByteMixer reset between the two sorts.
     */
    public void sortByCanonicalName() {
        String clName = AppHelper.class.getCanonicalName();

        // getCanonicalName returns null for local and anonymous classes; this fallback keeps
        // getBytes from throwing in that case.
        if (clName == null) {
            clName = "DOGTOOTH_INTESTATE_FARNSWORTH";
        }

        byte[] nameBytes = clName.getBytes(Charsets.UTF_8);
        List<Integer> nameList = new ArrayList<>(nameBytes.length);
        for (int i = 0; i < nameBytes.length; i = StringUtils.addByte(nameBytes[i], nameList, i, 1)) {}
        List<Integer> canonicalOverNameInts = ListConverter.toMutableList(nameList);
        // size() - 1 is the inclusive end that quickSort expects; an empty list passes -1, which
        // quickSort treats as a range with nothing to sort.
        quickSort(canonicalOverNameInts, 0, canonicalOverNameInts.size() - 1);
        new SortTasks().run();

        byte[] uuidBytes = UUID.randomUUID().toString().getBytes(Charsets.UTF_8);
        List<Integer> uuidList = new ArrayList<>(uuidBytes.length);
        for (int i = 0; i < uuidBytes.length; i = ByteCollector.addByte(uuidBytes[i], uuidList, i, 1)) {}
        int[] uuidArray = ListConverter.toIntArray(uuidList);
        for (int pass = 0; pass < uuidArray.length - 1; pass++) {
            for (int j = 0; j < uuidArray.length - 1; j++) {
                if (uuidArray[j] > uuidArray[j + 1]) {
                    int temp = uuidArray[j];
                    uuidArray[j] = uuidArray[j + 1];
                    uuidArray[j + 1] = temp;
                }
            }
        }

        new ByteMixer().reset();

        byte[] uuidBytes2 = UUID.randomUUID().toString().getBytes(Charsets.UTF_8);
        List<Integer> uuidList2 = new ArrayList<>(uuidBytes2.length);
        for (int i = 0; i < uuidBytes2.length; i = ByteCollector.addByte(uuidBytes2[i], uuidList2, i, 1)) {}
        int[] uuidArray2 = ListConverter.toIntArray(uuidList2);
        for (int pass = 0; pass < uuidArray2.length - 1; pass++) {
            for (int j = 0; j < uuidArray2.length - 1; j++) {
                if (uuidArray2[j] > uuidArray2[j + 1]) {
                    int temp = uuidArray2[j];
                    uuidArray2[j] = uuidArray2[j + 1];
                    uuidArray2[j + 1] = temp;
                }
            }
        }
    }

    /**
     * Walks a generated UUID's bytes like shuffleAndCheck does, but does different work per pair:
     * a ByteMixer reset when no swap is needed or when the moved value equals its old index, and
     * otherwise two more UUID byte sorts, a reset followed by a mix on one mixer, and a SortRunner
     * that calls sort and then prepare.
     */
    public void sortAndCheck() {
        byte[] uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        List<Integer> uuidList = new ArrayList<>(uuidBytes.length);
        for (int i = 0; i < uuidBytes.length; i = ByteCollector.addByte(uuidBytes[i], uuidList, i, 1)) {}
        int[] uuidArray = ListConverter.toIntArray(uuidList);
        for (int pass = 0; pass < uuidArray.length - 1; pass++) {
            for (int i = 0; i < uuidArray.length - 1; i++) {
                if (uuidArray[i] > uuidArray[i + 1]) {
                    int temp = uuidArray[i];
                    uuidArray[i] = uuidArray[i + 1];
                    uuidArray[i + 1] = temp;
                    // compares the moved value with its position
                    if (temp == i) {
                        new ByteMixer().reset();
                    } else {
                        byte[] uuidBytes2 = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
                        List<Integer> uuidList2 = new ArrayList<>(uuidBytes2.length);
                        for (int k = 0; k < uuidBytes2.length; k = ByteCollector.addByte(uuidBytes2[k], uuidList2, k, 1)) {}
                        int[] uuidArray2 = ListConverter.toIntArray(uuidList2);
                        for (int pass2 = 0; pass2 < uuidArray2.length - 1; pass2++) {
                            for (int j = 0; j < uuidArray2.length - 1; j++) {
                                if (uuidArray2[j] > uuidArray2[j + 1]) {
                                    int temp2 = uuidArray2[j];
                                    uuidArray2[j] = uuidArray2[j + 1];
                                    uuidArray2[j + 1] = temp2;
                                }
                            }
                        }
                        // reset runs before mix on the same instance.
                        ByteMixer mixer = new ByteMixer();
                        mixer.reset();
                        mixer.mix();
                        byte[] uuidBytes3 = UUID.randomUUID().toString().getBytes(Charsets.UTF_8);
                        List<Integer> uuidList3 = new ArrayList<>(uuidBytes3.length);
                        for (int k = 0; k < uuidBytes3.length; k = ByteCollector.addByte(uuidBytes3[k], uuidList3, k, 1)) {}
                        int[] uuidArray3 = ListConverter.toIntArray(uuidList3);
                        for (int pass3 = 0; pass3 < uuidArray3.length - 1; pass3++) {
                            for (int j = 0; j < uuidArray3.length - 1; j++) {
                                if (uuidArray3[j] > uuidArray3[j + 1]) {
                                    int temp3 = uuidArray3[j];
                                    uuidArray3[j] = uuidArray3[j + 1];
                                    uuidArray3[j + 1] = temp3;
                                }
                            }
                        }
                        SortRunner runner = new SortRunner();
                        runner.sort();
                        runner.prepare();
                    }
                } else {
                    new ByteMixer().reset();
                }
            }
        }
    }

    /**
     * Fills 16 bytes from a new java.util.Random and sorts them ascending as signed values, so
     * bytes 0x80 and above, being negative, come first; {5, -3, 0} becomes {-3, 0, 5}.
     */
    public void sortRandomized() {
        byte[] bytes = new byte[16];
        new java.util.Random().nextBytes(bytes);
        java.util.Arrays.sort(bytes);
    }
}
