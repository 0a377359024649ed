/*
 * Opens a new EditTextDialog for the stored PreferenceHost, themed with CustomAlertDialogTheme, on
 * every click, taking its context from the view given at construction rather than from the clicked
 * view.
 */
package database;

import android.view.View;

import com.fulldive.extension.tordnscrypt.R;

public final class DialogClickListener implements View.OnClickListener {

    public final PreferenceHost owner;
    public final View anchorView;

    public DialogClickListener(final PreferenceHost owner, final View layout) {
        this.owner = owner;
        this.anchorView = layout;
    }

    @Override
    public final void onClick(final View v) {
        new EditTextDialog(anchorView.getContext(), owner, R.style.CustomAlertDialogTheme).show();
    }
}
