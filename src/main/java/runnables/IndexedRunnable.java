package runnables;

import android.widget.Toast;

import app.settings.RulesFileCallback;

import com.fulldive.extension.tordnscrypt.R;

/**
 * Runs on the UI thread once a rules file was written, and tells the user it was saved.
 */
public final class IndexedRunnable implements Runnable {
    public final RulesFileCallback callback;
    public final int index;

    public IndexedRunnable(RulesFileCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void run() {
        Toast.makeText(callback.activity, R.string.rules_saved, Toast.LENGTH_SHORT).show();
    }
}
