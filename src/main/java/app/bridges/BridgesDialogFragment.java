/*
 * Builds the alert dialog that shows the text from the fragment's "bridges" argument as a
 * selectable, multi-line TextView. The dialog has a title, a positive button handled by a
 * DialogClickListener, and a negative button that uses DialogButtonListener.ON_CLOSE.
 */
package app.bridges;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fulldive.extension.tordnscrypt.R;

import app.sorting5.ListSorter;
import app.sorting13.DialogClickListener;
import dialogs.DialogButtonListener;

public final class BridgesDialogFragment extends BaseDialogFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Stays empty unless the arguments hold a non-null "bridges" string; a missing key or a null
     * value leaves whatever this field held before.
     */
    public String bridgesText = "";

    /**
     * The argument is accepted but not stored.
     */
    public BridgesDialogFragment(ListSorter unused) {
        super();
    }

    /**
     * Android fragments need a public no-argument constructor so the framework can re-create them.
     */
    public BridgesDialogFragment() {
        super();
    }

    @Override
    public AlertDialog.Builder createBuilder() {
        // Returns no builder when the fragment has no activity or its activity is finishing, so no
        // dialog is built against an absent or closing host.
        if (getActivity() == null || requireActivity().isFinishing()) {
            return null;
        }

        Bundle args = getArguments();
        if (args != null) {
            String bridges = args.getString("bridges");
            if (bridges != null) {
                bridgesText = bridges;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialogTheme);

        TextView textView = new TextView(requireActivity());
        textView.setBackgroundResource(R.drawable.background_10dp_padding);
        textView.setTextIsSelectable(true);
        textView.setSingleLine(false);
        textView.setVerticalScrollBarEnabled(true);
        textView.setText(bridgesText);

        builder.setTitle(R.string.pref_fast_use_tor_bridges_show_dialog);
        builder.setView(textView);
        // The listener receives this fragment and the code 4.
        builder.setPositiveButton(R.string.pref_fast_use_tor_bridges_add_dialog, new DialogClickListener(this, 4));
        builder.setNegativeButton(R.string.pref_fast_use_tor_bridges_close_dialog, DialogButtonListener.ON_CLOSE);

        return builder;
    }
}
