package bridges;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Patterns;
import android.widget.EditText;

import app.analytics.CommonUtils;
import app.analytics.StringBuilders;

import database.EditTextDialog;
import database.ListFactory;
import database.Swapper;

import java.util.Set;

/**
 * OK of an EditTextDialog: stores the typed host or IP in its string set of "TorPlusDNSCryptPref"
 * and in the list; a Swapper's entry is replaced, otherwise the entry is added at the end.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final EditTextDialog dialog;
    public final EditText editText;
    /** Which dialog confirms (3: the host/IP list). */
    public final int mode;

    public ConfirmClickListener(EditTextDialog dialog, EditText editText, int mode) {
        this.dialog = dialog;
        this.editText = editText;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        String text = editText.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        boolean isIp = Patterns.IP_ADDRESS.matcher(text).matches();
        ListFactory entry = new ListFactory(isIp ? "" : text, isIp ? text : "", true, isIp, !isIp);
        SharedPreferences preferences = dialog.context.getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE);
        int position;
        if (dialog instanceof Swapper) {
            position = ((Swapper) dialog).position;
            ListFactory old = dialog.entries.get(position);
            String oldKey = old.ipEntry ? dialog.label : dialog.tag;
            Set<String> oldSet = CommonUtils.readStringSet(preferences, oldKey);
            oldSet.remove((old.active ? "" : "#") + (old.ipEntry ? old.ip : old.host));
            StringBuilders.saveStringSet(preferences, oldKey, oldKey, oldSet);
            dialog.entries.set(position, entry);
        } else {
            dialog.entries.add(entry);
            position = dialog.entries.size() - 1;
            dialog.host.listAdapter.notifyItemInserted(position);
        }
        String key = isIp ? dialog.label : dialog.tag;
        Set<String> values = CommonUtils.readStringSet(preferences, key);
        values.add(text);
        StringBuilders.saveStringSet(preferences, key, key, values);
        dialog.refreshItem(dialog.host, position);
    }
}
