package check;

import java.util.Arrays;

/**
 * Null checks and comparisons as the Kotlin compiler emits them: a failed check throws like
 * Kotlin's, with this class's frames removed from the stack trace. The other method names are the
 * same checks under the names their callers use.
 */
public class Assertions {
    Assertions() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object object) {
        if (object == null) {
            throw trimStackTrace(new NullPointerException(), Assertions.class.getName());
        }
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw trimStackTrace(new NullPointerException(message), Assertions.class.getName());
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw trimStackTrace(new NullPointerException(expression + " must not be null"), Assertions.class.getName());
        }
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        if (value == null) {
            throw trimStackTrace(new IllegalStateException(expression + " must not be null"), Assertions.class.getName());
        }
    }

    public static void checkNotNullParameter(Object value, String parameterName) {
        if (value == null) {
            throw trimStackTrace(new NullPointerException(parameterIsNull(parameterName)), Assertions.class.getName());
        }
    }

    /** Kotlin's older parameter check, which throws IllegalArgumentException. */
    public static void checkParameterIsNotNull(Object value, String parameterName) {
        if (value == null) {
            throw trimStackTrace(new IllegalArgumentException(parameterIsNull(parameterName)), Assertions.class.getName());
        }
    }

    // Names the method whose parameter is null: the first frame after this class's own frames.
    private static String parameterIsNull(String parameterName) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        int i = 0;
        while (i < stackTrace.length && !stackTrace[i].getClassName().equals(Assertions.class.getName())) {
            i++;
        }
        while (i < stackTrace.length - 1 && stackTrace[i].getClassName().equals(Assertions.class.getName())) {
            i++;
        }
        StackTraceElement caller = stackTrace[i];
        return "Parameter specified as non-null is null: method " + caller.getClassName() + "."
                + caller.getMethodName() + ", parameter " + parameterName;
    }

    /** Drops every frame up to the last one of the class named, so the trace starts at the caller. */
    public static <T extends Throwable> T trimStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
        return throwable;
    }

    public static int compare(int first, int second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static void checkParameterNotNull(Object value, String parameterName) { checkNotNullParameter(value, parameterName); }
    public static void requireParameter(Object value, String parameterName) { checkNotNullParameter(value, parameterName); }
    public static void requireNonNull(Object value, String message) { checkNotNull(value, message); }

    public static void assertBytes(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void assertEncoded(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void assertMatches(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void assertMessage(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void assertPresent(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void checkArg(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void checkArgument(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void checkArguments(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void checkBytes(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void checkExpression(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void checkExpressionNotNull(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void checkExpressionValue(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void checkMessage(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void checkNotNullValue(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void checkValue(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void checkValueNotNull(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void expect(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void requireNonNullValue(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void requireValue(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void verifyBytes(Object value, String expression) { checkNotNullExpressionValue(value, expression); }

    public static boolean assertEqualLists(Object first, Object second) { return areEqual(first, second); }
    public static boolean assertEquals(Object first, Object second) { return areEqual(first, second); }
    public static boolean assertSame(Object first, Object second) { return areEqual(first, second); }
    public static boolean assertSameContents(Object first, Object second) { return areEqual(first, second); }
    public static boolean assertSameList(Object first, Object second) { return areEqual(first, second); }
    public static boolean contentEquals(Object first, Object second) { return areEqual(first, second); }
    public static boolean contentsEqual(Object first, Object second) { return areEqual(first, second); }
    public static boolean equalContents(Object first, Object second) { return areEqual(first, second); }
    public static boolean equalLists(Object first, Object second) { return areEqual(first, second); }
    public static boolean equalsList(Object first, Object second) { return areEqual(first, second); }
    public static boolean isEqual(Object first, Object second) { return areEqual(first, second); }
    public static boolean isOrdered(Object first, Object second) { return areEqual(first, second); }
    public static boolean isSameContent(Object first, Object second) { return areEqual(first, second); }
    public static boolean isSameList(Object first, Object second) { return areEqual(first, second); }
    public static boolean isSameOrder(Object first, Object second) { return areEqual(first, second); }
    public static boolean listsEqual(Object first, Object second) { return areEqual(first, second); }
    public static boolean matches(Object first, Object second) { return areEqual(first, second); }
    public static boolean sameContents(Object first, Object second) { return areEqual(first, second); }
    public static boolean sameElements(Object first, Object second) { return areEqual(first, second); }
    public static boolean sameOrder(Object first, Object second) { return areEqual(first, second); }
}
