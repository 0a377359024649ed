/*
 * A no-argument callback that calls Closeables.openPlayStore for a fixed package and then sets
 * KEY_INSTALL_BROWSER_DONE to true in the given preferences.
 */
package app.sorting.jobs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

import app.sorting2.Closeables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstallBrowserAction extends Lambda implements Function0 {
    public final HttpRequestSender sender;
    public final Context context;
    public final SharedPreferences preferences;

    public InstallBrowserAction(HttpRequestSender sorting, Context context, SharedPreferences sharedPreferences) {
        // The arity 0 passed to Lambda matches the no-argument invoke.
        super(0);
        this.sender = sorting;
        this.context = context;
        this.preferences = sharedPreferences;
    }

    @Override
    public Object invoke() {
        HttpRequestSender sorting = this.sender;
        Context context = this.context;
        SharedPreferences sharedPreferences = this.preferences;
        // A null sender throws NullPointerException here, before anything is opened.
        Objects.requireNonNull(sorting);
        Closeables.openPlayStore(context, "com.fulldive.mobile");
        // Because this flag is written after the open call, an exception from that call leaves it
        // unset.
        Closeables.putBooleanPref(sharedPreferences, "KEY_INSTALL_BROWSER_DONE", true);
        return Unit.INSTANCE;
    }
}
