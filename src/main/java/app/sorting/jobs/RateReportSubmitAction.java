/*
 * Takes a submitted report message, starts a new thread that runs a mode-3 ModeRunnable with the
 * sender and the message, and then sets KEY_RATE_US_DONE. The flag is written right away, without
 * waiting for the thread to finish.
 */
package app.sorting.jobs;

import android.content.SharedPreferences;

import java.util.Objects;

import app.sorting2.Closeables;
import billing.iap.ModeRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RateReportSubmitAction extends Lambda implements Function1 {
    public final HttpRequestSender sender;
    public final SharedPreferences preferences;

    public RateReportSubmitAction(HttpRequestSender sorting, SharedPreferences sharedPreferences) {
        super(1);
        this.sender = sorting;
        this.preferences = sharedPreferences;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null message throws here, before any thread is started or the flag is set.
        Intrinsics.checkNotNullParameter(str, "message");
        HttpRequestSender sorting = this.sender;
        Objects.requireNonNull(sorting);
        new Thread(new ModeRunnable(sorting, str, 3)).start();
        Closeables.putBooleanPref(this.preferences, "KEY_RATE_US_DONE", true);
        return Unit.INSTANCE;
    }
}
