package app.sorting13;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.bridges.OwnServerDialog;

/**
 * OK buttons of the bridges dialogs. mode 1: OwnServerDialog hands the typed server to its
 * callback; mode 4: BridgesDialogFragment hands its bridge lines to the fragment manager as the
 * "bridges" result.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int mode;

    public DialogClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (mode == 1) {
            OwnServerDialog serverDialog = (OwnServerDialog) target;
            // The fields are found in onStart; a server without a stamp is not added.
            if (serverDialog.callback == null || serverDialog.sdnsField == null) {
                return;
            }
            String sdns = serverDialog.sdnsField.getText().toString().trim();
            if (!sdns.isEmpty()) {
                serverDialog.callback.addServer(serverDialog.nameField.getText().toString().trim(),
                        serverDialog.descriptionField.getText().toString().trim(), sdns);
            }
        } else {
            // BridgesDialogFragment shows the lines of its "bridges" argument.
            Fragment bridgesDialog = (Fragment) target;
            Bundle args = bridgesDialog.getArguments();
            Bundle result = new Bundle();
            result.putString("bridges", args == null ? "" : args.getString("bridges", ""));
            bridgesDialog.getParentFragmentManager().setFragmentResult("bridges", result);
        }
    }
}
