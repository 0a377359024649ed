/*
 * Records an uncaught throwable as a text report, writes it to the error log and to a private
 * preferences entry, then passes the throwable on to the default handler that existed when the
 * reporter was built. The report holds the throwable's string form and its stack frames, one per
 * line, plus the direct cause and its frames when there is one, with a dashed line closing each
 * block.
 */
package app.report2;

import app.analytics.CommonUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import check.Assertions;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    /**
     * Read while the constructor runs, so it holds whichever handler was the default at that
     * moment. It may be null, which is checked before forwarding.
     */
    public final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
    public final Context context;

    public CrashReporter(Context context) { this.context = context; }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Assertions.checkParameterIsNotNull(thread, "t");
        Assertions.checkParameterIsNotNull(throwable, "e");
        // The report starts with the throwable's toString, a blank line and a stack-trace header.
        // For an IllegalStateException with two frames, the result is the header, two frame lines,
        // then the dashed separator.
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        String report = Assertions.concat(throwable + "\n\n", "--------- Stack trace ---------\n\n");
        int index = 0;
        {
            int length = stackTrace.length;
            while (index < length) {
                StackTraceElement element = stackTrace[index];
                // CommonUtils.indentLine gets the report and four spaces. The frame and a newline
                // are appended to the builder it returns, which is then turned back into the
                // report string.
                report = CommonUtils.indentLine(report, "    ").append(element).append('\n').toString();
                index++;
            }
        }

        report = Assertions.concat(report, "-------------------------------\n\n");
        // Only the direct cause is written. The cause's own cause is not followed.
        Throwable cause = throwable.getCause();
        if (cause != null) {
            report = Assertions.concat(report, "--------- Cause ---------\n\n") + cause + "\n\n";
            StackTraceElement[] causeStackTrace = cause.getStackTrace();
            index = 0;
            {
                int length = causeStackTrace.length;
                while (index < length) {
                    StackTraceElement element = causeStackTrace[index];
                    report = CommonUtils.indentLine(report, "    ").append(element).append('\n').toString();
                    index++;
                }
            }

            report = Assertions.concat(report, "-------------------------------\n\n");
        }

        Log.e("org.example.TPDCLogs", report);
        // The key is fixed, so a later crash overwrites the stored report.
        SharedPreferences preferences = this.context.getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("CrashReport", report);
        // commit() writes to disk synchronously before forwarding to the earlier handler.
        editor.commit();
        // Forwarding comes last, after logging and storing. With no earlier handler the method
        // simply returns.
        Thread.UncaughtExceptionHandler handler = this.handler;
        if (handler != null) {
            handler.uncaughtException(thread, throwable);
        }
    }
}
