package database;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Builder of the dialogs that change the host/IP list of a PreferenceHost.
 */
public abstract class BaseDialogBuilder extends AlertDialog.Builder {

    public BaseDialogBuilder(Context context, PreferenceHost host, int style) {
        super(context, style);
    }

    /** Shows the list entry at level again after it has been changed. */
    public abstract void refreshItem(PreferenceHost host, int level);
}
