package database;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.fulldive.extension.tordnscrypt.R;

/**
 * The edit-text dialog opened on the list entry at position: confirming replaces that entry.
 */
public final class Swapper extends EditTextDialog {
    public final int position;

    public Swapper(Context context, PreferenceHost host, int style, int position) {
        super(context, host, style);
        this.position = position;
    }

    @Override
    public AlertDialog show() {
        AlertDialog dialog = super.show();
        ListFactory entry = entries.get(position);
        EditText editText = dialog.findViewById(R.id.etForDialog);
        editText.setText(entry.hostEntry ? entry.host : entry.ip);
        return dialog;
    }
}
