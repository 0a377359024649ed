/*
 * Posted to the UI thread, it redraws one row of the host's list and scrolls to it. It skips both
 * steps if the activity has begun finishing.
 */
package database;

import android.app.Activity;

public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final PreferenceHost host;
    public final int level;

    public ActivityRunnable(Activity activity, PreferenceHost host, int level) {
        this.activity = activity;
        this.host = host;
        this.level = level;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        PreferenceHost host = this.host;
        int level = this.level;
        // Touching the adapter or list of a finishing activity would act on views that are being
        // torn down.
        if (!activity.isFinishing()) {
            host.listAdapter.notifyItemRangeChanged(level, 1, null);
            host.listView.scrollToPosition(level);
        }
    }
}
