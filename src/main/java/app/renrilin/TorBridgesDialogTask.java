package app.renrilin;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import app.bridges.BridgesDefaultListener;
import app.sort11.ItpdController;
import app.sorting.jobs.CancelListener;
import app.sorting.jobs.DialogClickHandler;

import dialogs.TorBridgesFragment;

import com.fulldive.extension.tordnscrypt.R;

import pan.alexander.tordnscrypt.itpd_fragment.ITPDRunFragment;

/**
 * Runs one of two UI actions, picked by kind: 0 forwards the flag to the I2PD controller, and any
 * other value shows the default-bridges dialog. The type of target must match kind, or the cast in
 * run() throws ClassCastException.
 */
public final class TorBridgesDialogTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public TorBridgesDialogTask(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Only kind 0 is matched exactly, so every other value, negative ones included, takes the
        // dialog branch.
        switch (kind) {
            case 0:
                ItpdRunHolder holder = (ItpdRunHolder) this.target;
                boolean alt = this.flag;
                ITPDRunFragment fragment = holder.fragment;
                // The fragment may have no controller yet. Checking for null first keeps the cast
                // and the isActive() call from failing.
                if (fragment != null && fragment.getController() != null) {
                    ItpdController controller = (ItpdController) holder.fragment.getController();
                    // The flag is forwarded only while the controller reports itself active.
                    // Otherwise the call does nothing.
                    if (controller.isActive()) {
                        controller.listener.onStateChanged(alt);
                    }
                }
                return;
            default:
                TorBridgesFragment fragment2 = (TorBridgesFragment) this.target;
                boolean alt2 = this.flag;
                int dialogCode = TorBridgesFragment.DIALOG_CODE;
                Activity activity = fragment2.Q();
                AlertDialog alertDialog = null;
                // No dialog is built for a missing or finishing activity. alertDialog then stays
                // null, and the show check further down skips it.
                if (activity != null && !activity.isFinishing()) {
                    // The context is themed before the params are created, so every string and
                    // view the dialog inflates picks up the custom alert style.
                    Context context = new ContextThemeWrapper(activity, AlertDialog.resolveDialogTheme(activity, R.style.CustomAlertDialogTheme));
                    AlertController.AlertParams builder = new AlertController.AlertParams(context);
                    builder.mTitle = context.getText(R.string.helper_dialog_title);
                    builder.mMessage = context.getText(R.string.dialog_new_tor_default_bridges_available);
                    // The positive button receives the same flag this task was created with.
                    DialogInterface.OnClickListener setDefaultBridgesClickListener = new BridgesDefaultListener(activity, alt2);
                    builder.mPositiveButtonText = context.getText(R.string.ok);
                    builder.mPositiveButtonListener = setDefaultBridgesClickListener;
                    DialogInterface.OnClickListener dialogCancelClickListener = CancelListener.INSTANCE;
                    builder.mNegativeButtonText = context.getText(R.string.cancel);
                    builder.mNegativeButtonListener = dialogCancelClickListener;
                    // The 6 is passed through to DialogClickHandler unchanged.
                    DialogInterface.OnClickListener dialogDonTShowOnClickListener = new DialogClickHandler(activity, 6);
                    builder.mNeutralButtonText = context.getText(R.string.dont_show);
                    builder.mNeutralButtonListener = dialogDonTShowOnClickListener;
                    // Same steps as AlertDialog.Builder.create()
                    alertDialog = new AlertDialog(context, R.style.CustomAlertDialogTheme);
                    // apply() copies title, message and the three buttons into the dialog's
                    // controller. It must come before show(), or the dialog appears empty.
                    builder.apply(alertDialog.mAlert);
                    alertDialog.setCancelable(builder.mCancelable);
                    if (builder.mCancelable) {
                        alertDialog.setCanceledOnTouchOutside(true);
                    }
                    // These calls pass null, so no cancel or dismiss listener is installed.
                    alertDialog.setOnCancelListener(null);
                    alertDialog.setOnDismissListener(null);
                    DialogInterface.OnKeyListener onKeyListener = builder.mOnKeyListener;
                    if (onKeyListener != null) {
                        alertDialog.setOnKeyListener(onKeyListener);
                    }
                }
                // The fragment-side check runs last, after building. A dialog that was built can
                // still be left unshown when it fails.
                if (fragment2.o0() && alertDialog != null) {
                    alertDialog.show();
                }
                return;
        }
    }
}
