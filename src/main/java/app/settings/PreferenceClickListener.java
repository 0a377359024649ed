package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.preference.Preference;

import runners.StepRunnable;

public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final SortStepperB outer;

    public final Preference preference;

    public final Activity activity;

    public final Context context;

    public PreferenceClickListener(SortStepperB outer, Preference preference, Activity activity, Context context) {
        this.outer = outer;
        this.preference = preference;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final boolean onPreferenceClick(Preference pref) {
        SortStepperB outer = this.outer;
        Preference preference = this.preference;
        Activity activity = this.activity;
        Context context = this.context;
        // The handler is read from outer on every click, not stored here, so a handler set or
        // cleared after construction is seen.
        if (preference.isEnabled()) {
            Handler handler = outer.handler;
            if (handler != null) {
                handler.post(new StepRunnable(outer, activity, context, 1));
                // Returning true tells the preference framework the click was handled. False lets
                // the framework's default handling run, both when the preference is disabled and
                // when there is no handler yet.
                return true;
            }
        }

        return false;
    }
}
