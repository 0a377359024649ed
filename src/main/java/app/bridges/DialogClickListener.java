package app.bridges;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.sort26.DialogState;

/**
 * OK button of the transport dialogs: kind 1 hands the text of the checked radio button, kind 2
 * the typed code, to DialogState.callback.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object dialog;
    public final Object view;
    public final int kind;

    public DialogClickListener(Object dialog, Object view, int kind) {
        this.dialog = dialog;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        String value;
        if (kind == 1) {
            RadioGroup group = (RadioGroup) view;
            RadioButton checked = group.findViewById(group.getCheckedRadioButtonId());
            // Nothing checked: nothing to hand on.
            if (checked == null) {
                return;
            }
            value = checked.getText().toString();
        } else {
            value = ((EditText) view).getText().toString().trim();
        }
        DialogState.Callback callback = DialogState.callback;
        if (callback != null) {
            callback.onResult(value);
        }
    }
}
