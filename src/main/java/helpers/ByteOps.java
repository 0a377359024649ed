package helpers;

import app.analytics.CommonUtils;

import java.util.Collection;

/** CommonUtils' adder under the name these callers use. */
public final class ByteOps {
    private ByteOps() {
    }

    public static int appendByte(int value, Collection list, int index, int step) { return CommonUtils.addAndAdvance(value, list, index, step); }
}
