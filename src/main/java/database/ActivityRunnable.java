package database;

import android.app.Activity;

public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final PreferenceHost host;
    public final int level;

    public ActivityRunnable(Activity activity, PreferenceHost preferenceHost, int i) {
        this.activity = activity;
        this.host = preferenceHost;
        this.level = i;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        PreferenceHost host = this.host;
        int i = this.level;
        if (!activity.isFinishing()) {
            // The item at index level is refreshed first, then the list scrolls to that same
            // index.
            host.listAdapter.notifyItemRangeChanged(i, 1, null);
            host.listView.scrollToPosition(i);
        }
    }
}
