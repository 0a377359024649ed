/*
 * Runnable that does one of two UI actions, chosen by kind, on a target object it casts to the
 * type that kind needs. Kind 0 passes the flag to an ITPD controller's listener, but only when
 * that controller exists and is active. Any other kind builds an alert about new default Tor
 * bridges and shows it only if the activity is alive and the fragment is still added. A target
 * that does not match its kind fails with ClassCastException.
 */
package app.renrilin;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.bridges.BridgesDefaultListener;
import app.sort11.ItpdController;
import app.sorting.jobs.CancelListener;
import app.sorting.jobs.DialogClickHandler;

import dialogs.TorBridgesFragment;

import com.fulldive.extension.tordnscrypt.R;

import pan.alexander.tordnscrypt.itpd_fragment.ITPDRunFragment;

public final class TorBridgesDialogTask implements Runnable {
    /**
     * Only 0 is distinguished; every other value takes the default branch.
     */
    public final int kind;
    /**
     * Held as Object and cast in run(), to ItpdRunHolder for kind 0 and to TorBridgesFragment
     * otherwise.
     */
    public final Object target;
    /**
     * Passed on unchanged, either to onStateChanged or to the positive-button listener.
     */
    public final boolean flag;

    public TorBridgesDialogTask(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ItpdRunHolder holder = (ItpdRunHolder) this.target;
                boolean alt = this.flag;
                ITPDRunFragment fragment = holder.fragment;
                // The fragment may have no controller yet. Checking for null first keeps the
                // isActive() call from failing.
                if (fragment != null && fragment.getController() != null) {
                    ItpdController controller = holder.fragment.getController();
                    // Inactive controllers are skipped, so their listener never sees the new
                    // state.
                    if (controller.isActive()) {
                        controller.listener.onStateChanged(alt);
                    }
                }
                return;
            default:
                TorBridgesFragment fragment2 = (TorBridgesFragment) this.target;
                boolean alt2 = this.flag;
                Activity activity = fragment2.getActivity();
                AlertDialog alertDialog = null;
                // A missing or finishing activity leaves alertDialog null, so nothing is shown
                // later.
                if (activity != null && !activity.isFinishing()) {
                    // The builder themes its context, so every string and view the dialog inflates
                    // picks up the custom alert style.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomAlertDialogTheme);
                    builder.setTitle(R.string.helper_dialog_title);
                    builder.setMessage(R.string.dialog_new_tor_default_bridges_available);
                    // Only the positive button gets the flag, through BridgesDefaultListener.
                    builder.setPositiveButton(R.string.ok, new BridgesDefaultListener(activity, alt2));
                    builder.setNegativeButton(R.string.cancel, CancelListener.CANCEL);
                    builder.setNeutralButton(R.string.dont_show, new DialogClickHandler(activity, 6));
                    alertDialog = builder.create();
                }
                // The fragment may have been detached while the dialog was being built, so it is
                // checked again before show().
                if (fragment2.isAdded() && alertDialog != null) {
                    alertDialog.show();
                }
                return;
        }
    }
}
