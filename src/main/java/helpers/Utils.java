package helpers;

import app.analytics.CommonUtils;

import java.util.Collection;
import java.util.List;

/** CommonUtils' copier and UUID maker under the names these callers use. */
public final class Utils {
    private Utils() {
    }

    public static int copyElement(List source, int sourceIndex, Collection target, int index, int step) { return CommonUtils.copyAndAdvance(source, sourceIndex, target, index, step); }
    public static String generateUuidFor(String expression) { return CommonUtils.randomUuid(expression); }
}
