package app.sorting2;

import kotlin.ResultKt;

/** Builds the failed result that a continuation is resumed with, as Kotlin's Result does. */
public final class Failures {
    private Failures() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
