/*
 * Singleton Function0 that encodes two constant strings as UTF-8, compares their byte lengths to
 * pick one of two fixed sequences of SortingRoutines and SortRunner calls, and returns Unit.
 */
package app.layout;

import java.nio.charset.Charset;

import check.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import sorting10.SortingRoutines;
import runners.SortRunner;
import text.Charsets;

public final class ByteCombiner extends Lambda implements Function0 {
    public static final ByteCombiner INSTANCE = new ByteCombiner();

    public ByteCombiner() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Both constants are plain ASCII, so each byte count equals its character count.
        Charset charset = Charsets.UTF_8;
        byte[] bytes = "TAFT_VALET_AGILE".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        byte[] bytes2 = "GAZE_DELANEY_GRAVEYARD_ABOLITION".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
        // The second constant has 32 bytes and the first has 16, so for these values the condition
        // holds and the first branch runs.
        if (bytes2.length > bytes.length) {
            new SortingRoutines().run();
            new SortRunner().run();
            SortRunner runner = new SortRunner();
            runner.run();
            runner.run();
            SortingRoutines routines = new SortingRoutines();
            routines.prepare();
            routines.run();
        } else {
            for (int i = 0; i < bytes.length; i++) {
                for (int j = 0; j < bytes2.length; j++) {
                    byte b = bytes[i + j];
                    byte b2 = bytes2[j];
                }
            }
            // Uses the same two helper classes as the first branch, in a different order and
            // number of calls.
            SortingRoutines routines = new SortingRoutines();
            routines.run();
            routines.execute();
            SortRunner runner = new SortRunner();
            runner.run();
            runner.run();
        }
        return Unit.INSTANCE;
    }
}
