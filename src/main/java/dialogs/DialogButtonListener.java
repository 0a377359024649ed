package dialogs;

import android.content.DialogInterface;

/**
 * Cancel and close buttons of the app's dialogs: cancels the dialog, which also tells its cancel
 * listener. One listener under each name its callers use.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public static final DialogButtonListener CANCEL = new DialogButtonListener();
    public static final DialogButtonListener DEFAULT = CANCEL;
    public static final DialogButtonListener ON_CLOSE = CANCEL;

    private DialogButtonListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
