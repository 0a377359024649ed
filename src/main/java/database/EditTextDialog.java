package database;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertController;

import bridges.ConfirmClickListener;
import dialogs.DialogListeners;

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
        this.entries = host.entries;
        this.tag = host.tag;
        this.label = host.label;
    }

    @Override
    public androidx.appcompat.app.a_2 a() {
        // Only the "device" and "tether" modes set a title, and the clearnet flag of that mode
        // decides which string it is. Any other mode leaves the title unset.
        if (this.host.mode.equals("device")) {
            if (!this.host.deviceClearnet) {
                h(R.string.pref_tor_unlock);
            } else {
                h(R.string.pref_tor_clearnet);
            }
        } else if (this.host.mode.equals("tether")) {
            if (!this.host.tetherClearnet) {
                h(R.string.pref_tor_unlock);
            } else {
                h(R.string.pref_tor_clearnet);
            }
        }
        // attachToRoot is false, so the parent is used only for layout params and the view is
        // added later as the dialog's content.
        View dialogView = this.host.a0().inflate(R.layout.edit_text_for_dialog, (ViewGroup) this.host.R, false);
        EditText editText = dialogView.findViewById(R.id.etForDialog);
        AlertController.b_2 params = this.a;
        params.t = dialogView;
        // With s set to 0 and n set to false, the custom view is supplied without those spacing
        // values being applied.
        params.s = 0;
        params.n = false;
        f(R.string.ok, new ConfirmClickListener(this, editText, 3));
        c(R.string.cancel, DialogListeners.cancel);
        return super.a();
    }

    @Override
    public void refreshItem(PreferenceHost host, int level) {
        Activity activity = host.Q();
        // Returns without posting when the host is detached, its activity is finishing, or the
        // calling thread has been interrupted.
        if (activity == null || activity.isFinishing() || Thread.currentThread().isInterrupted()) {
            return;
        }
        activity.runOnUiThread(new ActivityRunnable(activity, host, level));
    }

}
