/*
 * Routes clicks from many dialogs through one listener. The constructor stores an action code and
 * a target object, and onClick casts the target to the type that code expects and runs that
 * dialog's reaction. Reactions range from dismissing a dialog or running a callback to
 * force-closing the three modules tracked in ModuleStates, clearing their installed flags in
 * shared preferences, or cancelling a progress dialog's pending task. Delayed work is posted to a
 * Handler on the main looper, so it runs on the UI thread after the click returns.
 */
package app.sorting.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.actions.ActivityAction;
import app.bridges.BaseDialogFragment;
import app.bridges.ForceCloseDialog;
import app.bridges.NotificationDialogFragment;
import app.bridges.OwnServerDialog;
import app.callbacks.ConfirmAction;
import app.commands.Config;
import app.commands.ModuleStates;
import app.shutdown.RootStopTask;
import app.ops.ServiceState;
import check.Assertions;
import com.fulldive.extension.tordnscrypt.R;
import functions.Function0;
import pan.alexander.tordnscrypt.MainActivity;
import root.RootShell;
import ui.progress.ProgressDialogFragment;

import java.util.concurrent.Future;

/**
 * A target that does not match the type its code expects fails with ClassCastException at the
 * cast. Codes above 9 and negative codes all take the default branch.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 9 have their own cases, and every other value runs
     * the ConfirmAction branch.
     */
    public final int action;
    /**
     * Object the chosen branch acts on. Its runtime type must match that branch's cast, for
     * example a Runnable for code 9 or an Activity for code 6.
     */
    public final Object target;

    public DialogClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.action) {
            case 0: {
                Function0 onPositiveClicked = (Function0)this.target;
                // Guards the callback against null before it is invoked.
                Assertions.checkNotNullParameter(onPositiveClicked, "$onPositiveClicked");
                onPositiveClicked.invoke();
                return;
            }
            case 1: {
                ((BaseDialogFragment)this.target).dismiss();
                return;
            }
            case 2: {
                BaseDialogFragment actionDialog = (BaseDialogFragment)this.target;
                // Only a MainActivity host that has a current fragment gets the posted action. A
                // detached dialog or any other host does nothing.
                if(actionDialog.getActivity() != null && actionDialog.getActivity() instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity)actionDialog.getActivity();
                    if(mainActivity.currentFragment != null) {
                        // Posting to the main looper defers ActivityAction code 4 until after this
                        // click handler returns.
                        new Handler(Looper.getMainLooper()).post(new ActivityAction(mainActivity, 4));
                    }
                }
                return;
            }
            case 3: {
                ForceCloseDialog forceCloseDialog = (ForceCloseDialog)this.target;
                if(forceCloseDialog.getActivity() != null) {
                    // This handler is bound to the main looper, so both delayed tasks below run on
                    // the UI thread. The ActivityAction with code 0 is scheduled one second out on
                    // every path that has an activity.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new ActivityAction(forceCloseDialog.getActivity(), 0), 1000L);
                    // Root mode marks all three modules as not running and runs their stop
                    // commands through RootShell, whether or not a stop was already requested.
                    if(forceCloseDialog.config.rootMode) {
                        FragmentActivity activity = forceCloseDialog.getActivity();
                        ModuleStates.setDnsCryptRunning(activity, false);
                        ModuleStates.setTorRunning(activity, false);
                        ModuleStates.setI2pdRunning(activity, false);
                        Log.e("com.example.TPDCLogs", "FORCE CLOSE ALL ROOT METHOD");
                        // The flag is read before the stop commands and the status refresh, so the
                        // check below uses its earlier value. RootStopTask is scheduled only when
                        // no stop had been requested.
                        boolean stopRequested = forceCloseDialog.config.stopRequested;
                        RootShell.run(ModuleStates.getStopCommands(activity));
                        forceCloseDialog.refreshModulesStatus(activity);
                        if(stopRequested) {
                            return;
                        }
                        handler.postDelayed(RootStopTask.INSTANCE, 3000L);
                        return;
                    }
                    FragmentActivity activity1 = forceCloseDialog.getActivity();
                    // Without root, a second force-close while stopRequested is already true does
                    // nothing beyond the delayed ActivityAction. The first one marks the modules
                    // stopped, sets the flag, records STOPPED for each state and schedules
                    // RootStopTask after three seconds.
                    if(!forceCloseDialog.config.stopRequested) {
                        ModuleStates.setDnsCryptRunning(activity1, false);
                        ModuleStates.setTorRunning(activity1, false);
                        ModuleStates.setI2pdRunning(activity1, false);
                        Log.e("com.example.TPDCLogs", "FORCE CLOSE ALL NO ROOT METHOD");
                        // Setting the flag here is what makes a repeated click skip this block.
                        forceCloseDialog.config.stopRequested = true;
                        Config config = forceCloseDialog.config;
                        ServiceState stopped = ServiceState.STOPPED;
                        config.dnsCryptState = stopped;
                        forceCloseDialog.config.torState = stopped;
                        forceCloseDialog.config.itpdState = stopped;
                        forceCloseDialog.refreshModulesStatus(activity1);
                        handler.postDelayed(RootStopTask.INSTANCE, 3000L);
                        return;
                    }
                }
                return;
            }
            case 4: {
                ((OwnServerDialog)this.target).dismiss();
                return;
            }
            case 5: {
                ((BaseDialogFragment)this.target).dismiss();
                return;
            }
            case 6: {
                // apply() writes the flag asynchronously.
                SharedPreferences.Editor editor = ((Activity)this.target).getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE).edit();
                editor.putBoolean("doNotShowNewDefaultBridgesDialog", true);
                editor.apply();
                return;
            }
            case 7: {
                BaseDialogFragment updateCoreDialog = (BaseDialogFragment)this.target;
                if(updateCoreDialog.getActivity() != null) {
                    // Stops the modules before clearing their installed flags. getActivity() is checked
                    // again because it may return null by then.
                    ModuleStates.stopAllModules(updateCoreDialog.getActivity());
                    if(updateCoreDialog.getActivity() != null) {
                        // Each installed flag is written through its own editor and apply call, so
                        // the three writes are queued separately.
                        SharedPreferences.Editor editor1 = updateCoreDialog.getActivity().getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE).edit();
                        editor1.putBoolean("DNSCrypt Installed", false);
                        editor1.apply();
                        SharedPreferences.Editor editor2 = updateCoreDialog.getActivity().getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE).edit();
                        editor2.putBoolean("Tor Installed", false);
                        editor2.apply();
                        SharedPreferences.Editor editor3 = updateCoreDialog.getActivity().getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE).edit();
                        editor3.putBoolean("I2PD Installed", false);
                        editor3.apply();
                        // The restart notice is shown only when the dialog still has a fragment
                        // manager. Otherwise the flags are cleared without any notice.
                        DialogFragment notification = NotificationDialogFragment.newInstance(R.string.update_core_restart);
                        FragmentManager fragmentManager = updateCoreDialog.getFragmentManager();
                        if(fragmentManager != null) {
                            notification.show(fragmentManager, "NotificationDialogFragment");
                        }
                    }
                }
                return;
            }
            case 8: {
                ProgressDialogFragment progressDialog = (ProgressDialogFragment)this.target;
                Assertions.checkNotNullParameter(progressDialog, "this$0");
                Future future = progressDialog.future;
                // cancel(true) may interrupt the running task. The future is then cleared, so a
                // later click finds null and does not cancel it again.
                if(future != null) {
                    future.cancel(true);
                }
                dialog.dismiss();
                progressDialog.future = null;
                return;
            }
            case 9: {
                ((Runnable)this.target).run();
                return;
            }
            // Any code not matched above, including negative ones, runs the confirmation and then
            // dismisses the dialog that was clicked.
            default: {
                ((ConfirmAction)this.target).perform();
                dialog.dismiss();
            }
        }
    }
}
