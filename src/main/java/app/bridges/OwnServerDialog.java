/*
 * Dialog fragment that asks for a custom server's name, description and sdns stamp. Its OK and
 * Cancel buttons hand their action to numbered click-listener objects. The three text fields are
 * looked up in onStart, and a nested Callback interface defines how the entered values are passed
 * on.
 */
package app.bridges;

import android.app.Dialog;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.sorting.jobs.DialogClickHandler;
import app.sorting13.DialogClickListener;

import com.fulldive.extension.tordnscrypt.R;

public class OwnServerDialog extends BaseDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public EditText nameField;
    public EditText descriptionField;
    public EditText sdnsField;
    public Callback callback;

    /**
     * The builder only sets a layout id, so the field views can be found only once the dialog
     * exists; if getDialog() returns null, the fields keep their earlier values.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            this.nameField = (EditText) dialog.findViewById(R.id.etOwnServerName);
            this.descriptionField = (EditText) dialog.findViewById(R.id.etOwnServerDescription);
            this.sdnsField = (EditText) dialog.findViewById(R.id.etOwnServerSDNS);
        }
    }

    @Override
    public AlertDialog.Builder createBuilder() {
        // Without an attached activity, there is no context to build the dialog with, so no
        // builder is returned.
        if (this.getActivity() == null) {
            return null;
        }
        // The custom theme styles every part of the alert, including both buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogTheme);
        builder.setTitle(R.string.add_custom_server_title);
        builder.setView(R.layout.add_own_server);
        // The integer chooses each listener's action: 1 adds the server, 4 closes this dialog.
        builder.setPositiveButton(R.string.ok, new DialogClickListener(this, 1));
        builder.setNegativeButton(R.string.cancel, new DialogClickHandler(this, 4));
        return builder;
    }

    /** Gets the server the user typed: its name, description and sdns:// stamp. */
    public interface Callback {
        void addServer(String name, String description, String sdns);
    }
}
