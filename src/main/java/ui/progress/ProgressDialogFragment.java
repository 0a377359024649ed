/*
 * Builds the alert dialog shown while a background task runs: a themed builder with a please-wait
 * title, a cancel button wired to DialogClickHandler with action 8, and an indeterminate
 * horizontal ProgressBar as its content. The fragment never assigns future itself; it is public
 * for callers to set.
 */
package ui.progress;

import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.Future;

import app.bridges.BaseDialogFragment;
import app.sorting.jobs.DialogClickHandler;

public class ProgressDialogFragment extends BaseDialogFragment {

    /**
     * A blank final, so Java requires it to be assigned exactly once, which the static block below
     * does with 0.
     */
    public static final int DEFAULT_VALUE;

    /** The task the dialog waits for; DialogClickHandler's action 8 cancels it. */
    public Future<?> future;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public AlertDialog.Builder createBuilder() {
        // Without an attached activity there is no context for the builder, so null is returned
        // and callers must handle it.
        if (getActivity() == null) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), com.fulldive.extension.tordnscrypt.R.style.CustomAlertDialogTheme);
        builder.setTitle(com.fulldive.extension.tordnscrypt.R.string.please_wait);
        // The cancel label sits on the positive button, and the handler receives this fragment
        // along with the action code 8.
        builder.setPositiveButton(com.fulldive.extension.tordnscrypt.R.string.cancel, new DialogClickHandler(this, 8));


        ProgressBar progressBar;
        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setBackgroundResource(com.fulldive.extension.tordnscrypt.R.drawable.background_10dp_padding);
        // Indeterminate mode animates without a progress value, since nothing here reports how far
        // the task has got.
        progressBar.setIndeterminate(true);
        builder.setView(progressBar);

        return builder;
    }
}
