/*
 * Gives dialog fragments a shared lifecycle. Subclasses supply an AlertDialog builder through
 * createBuilder, which onCreateDialog turns into the dialog, or replaces with the plain base
 * dialog when it is null. show and dismiss both cope with a saved fragment state: show commits
 * while allowing state loss, and dismiss first retries on a main-thread handler before it
 * dismisses with state loss. The instance is retained across configuration changes, so
 * onDestroyView detaches the dialog's dismiss message and onDestroy drops the handler's pending
 * retries.
 */
package app.bridges;

import app.analytics.StringBuilders;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Counts the retries left for dismiss while state is saved. It counts down per instance and is
     * never restored, so with 3 a saved-state dismiss waits at most about 300 ms over the whole
     * life of the instance.
     */
    public int retryCount = 3;
    public Handler handler = new Handler(Looper.getMainLooper());

    public abstract AlertDialog.Builder createBuilder();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRetainInstance(true);
    }

    @Override
    public void dismiss() {
        // With state saved, a plain DialogFragment dismiss would throw. While retries and the
        // handler remain, the call is re-posted every 100 ms, with the count going 3, 2, 1, and
        // the fourth call dismisses with state loss.
        if (this.isStateSaved()) {
            int retries = this.retryCount;
            if (retries > 0) {
                Handler localHandler = this.handler;
                // The handler is null after onDestroy, so a dismiss at that point skips retrying
                // and goes straight to dismissAllowingStateLoss.
                if (localHandler != null) {
                    // While the state is saved, try dismissing again a little later
                    localHandler.postDelayed(this::dismiss, 100L);
                    --this.retryCount;
                    return;
                }
            }

            this.dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = this.createBuilder();
        if (builder != null) {
            return builder.create();
        }

        Log.e("dev.example.TPDCLogs", "ExtendedDialogFragment fault: please assignBuilder first");
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // If the transaction still throws IllegalStateException, the exception is logged as a
        // warning and the dialog is not added.
        try {
            // Adds the dialog allowing state loss
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException ex) {
            StringBuilder message = StringBuilders.create("ExtendedDialogFragment Exception ");
            message.append(ex.getMessage());
            message.append(" ");
            message.append(ex.getCause());
            Log.w("dev.example.TPDCLogs", message.toString());
        }
    }

    @Override
    public void onDestroy() {
        Handler localHandler = this.handler;
        if (localHandler != null) {
            // Dropping every pending callback keeps a queued dismiss retry from running on a
            // destroyed fragment, and nulling the field makes later dismiss calls skip retries.
            localHandler.removeCallbacksAndMessages(null);
            this.handler = null;
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Dialog dialog = this.getDialog();
        // A retained fragment keeps its dialog across recreation, so the dismiss message is
        // cleared to keep the teardown of this view from reporting a dismissal back to the
        // fragment.
        if (dialog != null && this.getRetainInstance()) {
            dialog.setDismissMessage(null);
        }

        super.onDestroyView();
    }
}
