package helpers;

import app.analytics.CommonUtils;

import java.util.Collection;
import java.util.List;

/** CommonUtils' adders and swappers under the names these callers use. */
public final class ListOps {
    private ListOps() {
    }

    public static int addByte(int value, Collection list, int index, int step) { return CommonUtils.addAndAdvance(value, list, index, step); }
    public static int addInt(int value, Collection list, int index, int step) { return CommonUtils.addAndAdvance(value, list, index, step); }
    public static int appendByte(int value, Collection list, int index, int step) { return CommonUtils.addAndAdvance(value, list, index, step); }

    public static void swap(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { CommonUtils.swap(list, sourceIndex, targetIndex, value, valueIndex); }
    public static void swapAt(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { CommonUtils.swap(list, sourceIndex, targetIndex, value, valueIndex); }
    public static void swapValues(List list, int sourceIndex, int targetIndex, int value, int valueIndex) { CommonUtils.swap(list, sourceIndex, targetIndex, value, valueIndex); }
}
