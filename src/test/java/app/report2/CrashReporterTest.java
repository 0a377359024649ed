package app.report2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private Thread.UncaughtExceptionHandler saved;
    private Throwable forwarded;

    @Before
    public void setUp() {
        saved = Thread.getDefaultUncaughtExceptionHandler();
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    private String storedReport() {
        return context.getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE).getString("CrashReport", null);
    }

    @Test
    public void storesReportWithCauseAndHandsOnToPreviousHandler() {
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> forwarded = e);
        CrashReporter reporter = new CrashReporter(context);
        Thread.setDefaultUncaughtExceptionHandler(reporter);

        IllegalStateException crash = new IllegalStateException("boom", new ArithmeticException("root"));
        reporter.uncaughtException(Thread.currentThread(), crash);

        assertSame(crash, forwarded);
        String report = storedReport();
        assertTrue(report.startsWith("java.lang.IllegalStateException: boom\n\n--------- Stack trace ---------\n\n    "));
        assertTrue(report.contains("--------- Cause ---------\n\njava.lang.ArithmeticException: root\n\n    "));
        assertTrue(report.contains("    " + crash.getStackTrace()[0] + "\n"));
        assertTrue(report.endsWith("-------------------------------\n\n"));
    }

    @Test
    public void withoutCauseOrPreviousHandlerOnlyStoresLatestReport() {
        Thread.setDefaultUncaughtExceptionHandler(null);
        CrashReporter reporter = new CrashReporter(context);
        assertNull(reporter.handler);

        reporter.uncaughtException(Thread.currentThread(), new RuntimeException("first"));
        Exception second = new Exception("second");
        second.setStackTrace(new StackTraceElement[0]);
        reporter.uncaughtException(Thread.currentThread(), second);

        assertEquals("java.lang.Exception: second\n\n--------- Stack trace ---------\n\n"
                + "-------------------------------\n\n", storedReport());
        assertFalse(storedReport().contains("Cause"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void missingThrowableIsRejected() {
        new CrashReporter(context).uncaughtException(Thread.currentThread(), null);
    }
}
