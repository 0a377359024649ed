/*
 * Reads the next JSON value from a JsonReader as a PointF, with both coordinates multiplied by a
 * scale factor, and exposes one shared INSTANCE for doing so. It also holds a sort demo that
 * gathers the bytes of the class's canonical name into a list and orders it with the recursive
 * quickSort, then calls codec, sorter and tracker tasks. The parsing path and the sorting path
 * share no state.
 */
package app.util;

import android.graphics.PointF;

import app.analytics.ByteCollector;
import app.analytics.StringUtils;

import app.sort16.Tracker;

import check.Assertions;

import codec.CodecTask;

import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

import json.JsonReader;

import parsing.PointParsers;
import parsing.ValueParser;

import sort.SortBenchmark;

import sorting13.QuickSorter;

import text.Charsets;

public class PointParser implements ValueParser {
    public static final PointParser INSTANCE = new PointParser();

    @Override
    public Object parse(JsonReader reader, float scale) {
        // Token kinds 1 and 3 both go to PointParsers.jsonToPoint with the same arguments. Any
        // kind other than 1, 3 or 7 throws IllegalArgumentException, which names the token.
        int type = reader.peek();
        switch (type) {
            case 1:
                return PointParsers.jsonToPoint(reader, scale);
            case 3:
                return PointParsers.jsonToPoint(reader, scale);
            case 7:
                // Takes two numbers in order, first x and then y, and scales each; 2.0 and 4.0
                // with scale 1.5 give PointF(3.0, 6.0), and any values after them are skipped
                // until hasNext is false.
                float x = (float) reader.nextDouble() * scale;
                float y = (float) reader.nextDouble() * scale;
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x, y);
            default:
                throw new IllegalArgumentException("Cannot convert json to point. Next token is " + StringUtils.jsonTokenName(type));
        }
    }

    public void runSortDemo() {
        String name = PointParser.class.getCanonicalName();
        if (name == null) {
            name = "CONCILIATORY_WASTEWATER_CONDOLENCE";
        }
        byte[] bytes = name.getBytes(Charsets.DEFAULT);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        // addByte appends bytes[i] to the list and returns the next index
        for (int i = 0; i < bytes.length; i = ByteCollector.addByte(bytes[i], list, i, 1)) {
        }

        List<Integer> sorted = ListConverter.toMutableList(list);
        quickSort(sorted, 0, sorted.size() - 1);

        CodecTask codecTask = new CodecTask();
        codecTask.prepare();
        codecTask.encode();
        new QuickSorter().sort();
        new Tracker().record();
    }

    public void moveValue(List<Integer> list, int i, int j) {
        StringUtils.copyListElement(list, j, i, list.get(i).intValue(), j);
    }

    /**
     * The element at high is the pivot, and the final i splits the range into low..i-1 and
     * i+1..high. Ranges of zero or one element, including an empty list where high is -1, run the
     * tracker, codec and benchmark calls instead, so those run once per leaf of the recursion.
     */
    public void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = list.get(high).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (list.get(j).intValue() < pivot) {
                    moveValue(list, i, j);
                    i++;
                }
            }
            moveValue(list, i, high);
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            Tracker tracker = new Tracker();
            tracker.record();
            tracker.start();
            CodecTask codecTask = new CodecTask();
            codecTask.prepare();
            codecTask.finish();
            new SortBenchmark().run();
        }
    }
}
