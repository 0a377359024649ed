/*
 * A dialog click listener whose fixed mode picks the action: do nothing, end the process, cancel
 * the dialog, clear a shared static value, or dismiss. The static instances cover modes 0 to 6 so
 * callers can reuse them instead of building new ones.
 */
package app.sorting.jobs;

import android.content.DialogInterface;

import app.bridges.ModuleHolder;

public final class CancelListener implements DialogInterface.OnClickListener {
    public static final CancelListener NOOP = new CancelListener(/* mode= */ 0);
    public static final CancelListener EXIT_APP = new CancelListener(/* mode= */ 1);
    public static final CancelListener CANCEL_ROUTE = new CancelListener(/* mode= */ 2);
    public static final CancelListener CLEAR_PENDING = new CancelListener(/* mode= */ 3);
    public static final CancelListener CANCEL = new CancelListener(/* mode= */ 4);
    public static final CancelListener CANCEL_ALT = new CancelListener(/* mode= */ 5);
    public static final CancelListener DISMISS = new CancelListener(/* mode= */ 6);

    public final int mode;

    public CancelListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Modes 2, 4 and 5 all call cancel, which also notifies the dialog's cancel listener; 6
        // and any higher mode take the default branch and dismiss without that.
        switch (mode) {
            case 0:
                // no-op
                break;
            case 1:
                // Ends the whole process with status 0, so the break after it is never reached.
                System.exit(0);
                break;
            case 2: {
                dialog.cancel();
                return;
            }
            case 3:
                // Only resets the static ModuleHolder.cValue; the dialog itself is not touched
                // here.
                ModuleHolder.cValue = null;
                return;
            case 4:
                dialog.cancel();
                return;
            case 5:
                dialog.cancel();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
