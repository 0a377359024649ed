package app.sorting13;

import check.FunctionBase;
import functions.Function1;

/**
 * Singleton function of arity 1 that ignores its argument.
 */
public final class StackSeparator extends FunctionBase implements Function1 {
    public static final StackSeparator INSTANCE = new StackSeparator();

    public StackSeparator() {
        super(1);
    }

    // Maps every stack trace element to the same separator.
    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for anything other than a StackTraceElement.
        StackTraceElement element = (StackTraceElement) o;
        return ",";
    }
}
