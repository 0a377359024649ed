/*
 * Builds an alert dialog that holds one text field and posts list-row refreshes back to the UI
 * thread. create() picks the title from the host's mode and that mode's clearnet flag, then
 * inflates the field layout. It wires OK to a ConfirmClickListener that gets this builder and the
 * field, and wires Cancel to a shared listener. refreshItem hands an ActivityRunnable to the
 * activity only while the activity exists, is not finishing and the calling thread has not been
 * interrupted.
 */
package database;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import bridges.ConfirmClickListener;
import dialogs.DialogButtonListener;

import com.fulldive.extension.tordnscrypt.R;

import java.util.ArrayList;

public class EditTextDialog extends BaseDialogBuilder {
    public final Context context;
    public final PreferenceHost host;
    public final ArrayList<ListFactory> entries;
    public final String tag;
    public final String label;

    public EditTextDialog(Context context, PreferenceHost host, int style) {
        super(context, host, style);
        this.context = context;
        this.host = host;
        // The host's list reference is shared, not copied, so later changes to that list are seen
        // here. The two keys are read once, at construction.
        this.entries = host.entries;
        this.tag = host.hostPrefKey;
        this.label = host.ipPrefKey;
    }

    @Override
    public AlertDialog create() {
        // Only "device" and "tether" set a title, each using its own clearnet flag. Any other mode
        // leaves the dialog untitled.
        if (this.host.mode.equals("device")) {
            if (!this.host.deviceClearnet) {
                setTitle(R.string.pref_tor_unlock);
            } else {
                setTitle(R.string.pref_tor_clearnet);
            }
        } else if (this.host.mode.equals("tether")) {
            if (!this.host.tetherClearnet) {
                setTitle(R.string.pref_tor_unlock);
            } else {
                setTitle(R.string.pref_tor_clearnet);
            }
        }
        // The host's view is passed only for layout parameters; false keeps the inflated view
        // unattached so the dialog can take it.
        View dialogView = this.host.getLayoutInflater().inflate(R.layout.edit_text_for_dialog, (ViewGroup) this.host.getView(), false);
        EditText editText = dialogView.findViewById(R.id.etForDialog);
        // The custom view is supplied without extra spacing.
        setView(dialogView);
        setPositiveButton(R.string.ok, new ConfirmClickListener(this, editText, 3));
        setNegativeButton(R.string.cancel, DialogButtonListener.CANCEL);
        return super.create();
    }

    @Override
    public void refreshItem(PreferenceHost host, int level) {
        Activity activity = host.getActivity();
        // A null activity means the host is not attached, so there is nothing to refresh. An
        // interrupted worker thread also skips the post.
        if (activity == null || activity.isFinishing() || Thread.currentThread().isInterrupted()) {
            return;
        }
        activity.runOnUiThread(new ActivityRunnable(activity, host, level));
    }

}
