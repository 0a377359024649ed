package ui.progress;

import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import app.bridges.BaseDialogFragment;

import dialogs.DialogButtonListener;

public class ProgressDialogFragment extends BaseDialogFragment {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public AlertDialog.Builder onCreateDialog() {
        if (Q() == null) {
            return null;
        }
        // Without a host context there is nothing to build the dialog on, so the builder is
        // skipped and null is returned; callers must accept a null builder.
        AlertDialog.Builder builder = new AlertDialog.Builder(Q(), com.fulldive.extension.tordnscrypt.R.style.CustomAlertDialogTheme);
        builder.h(com.fulldive.extension.tordnscrypt.R.string.please_wait);
        builder.f(com.fulldive.extension.tordnscrypt.R.string.cancel, DialogButtonListener.CANCEL);


        ProgressBar progressBar;
        progressBar = new ProgressBar(Q(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setBackgroundResource(com.fulldive.extension.tordnscrypt.R.drawable.background_10dp_padding);
        // The bar is indeterminate because no progress value is ever set, so it only signals that
        // work is under way.
        progressBar.setIndeterminate(true);
        builder.setView(progressBar);

        return builder;
    }
}
