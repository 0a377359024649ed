package k5;

import check.Assertions;

/** Assertions under its shrunk name: a is areEqual, d is checkNotNullExpressionValue. */
public final class h_2 {
    private h_2() {
    }

    public static boolean a(Object first, Object second) { return Assertions.areEqual(first, second); }
    public static void d(Object value, String expression) { Assertions.checkNotNullExpressionValue(value, expression); }
}
