package app.actions;

import android.app.Activity;

/**
 * Runs an action on an activity that is not finishing: action 0 closes it, any other recreates it
 * so that it shows the modules' current state.
 */
public final class ActivityAction implements Runnable {
    public final Activity activity;
    public final int action;

    public ActivityAction(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (action == 0) {
            activity.finish();
        } else {
            activity.recreate();
        }
    }
}
