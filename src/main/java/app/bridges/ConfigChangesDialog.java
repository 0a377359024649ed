/*
 * Shows a warning that a configuration has unsaved changes. The user can save them through a
 * DialogClickListener built with this fragment and code 2, or discard them through
 * CancelListener.CANCEL_ROUTE. The retained, state-tolerant dialog handling comes from
 * BaseDialogFragment.
 */
package app.bridges;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.sorting.jobs.CancelListener;
import app.sorting.jobs.DialogClickListener;

import com.fulldive.extension.tordnscrypt.R;

public class ConfigChangesDialog extends BaseDialogFragment {
    public String fileText;
    public String filePath;
    public String moduleName;

    @Override
    public AlertDialog.Builder createBuilder() {
        FragmentActivity context = this.getActivity();
        // Returning null when there is no activity makes BaseDialogFragment log an error and fall
        // back to a plain dialog.
        if (context == null) {
            return null;
        } else {
            Bundle args = this.getArguments();
            // The fields are refreshed from the arguments each time the builder is created. A
            // missing key yields null, and with no arguments the earlier values stay.
            if (args != null) {
                this.fileText = args.getString("fileText");
                this.filePath = args.getString("filePath");
                this.moduleName = args.getString("moduleName");
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogTheme);
            builder.setTitle(R.string.warning);
            builder.setMessage(R.string.config_changes_dialog_message);
            builder.setPositiveButton(R.string.save_changes, new DialogClickListener(this, context, 2));
            builder.setNegativeButton(R.string.discard_changes, CancelListener.CANCEL_ROUTE);
            return builder;
        }
    }

    public static final int DEFAULT_VALUE = 0;
}
