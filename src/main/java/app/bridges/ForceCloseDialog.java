package app.bridges;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.commands.Config;
import app.sorting.jobs.DialogClickHandler;

import com.fulldive.extension.tordnscrypt.R;

import pan.alexander.tordnscrypt.TopFragment;

/**
 * Asks whether to force-close every module; the OK button stops them (DialogClickHandler, action 3).
 */
public class ForceCloseDialog extends BaseDialogFragment {
    public final Config config = Config.getInstance();

    @Override
    public AlertDialog.Builder createBuilder() {
        if (getActivity() == null) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogTheme);
        builder.setTitle(R.string.warning);
        builder.setPositiveButton(R.string.ok, new DialogClickHandler(this, 3));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());
        return builder;
    }

    /** Shows the modules' new state in the main screen. */
    public void refreshModulesStatus(FragmentActivity activity) {
        Fragment topFragment = activity.getSupportFragmentManager().findFragmentByTag("topFragmentTAG");
        if (topFragment instanceof TopFragment) {
            ((TopFragment) topFragment).reload(activity, true);
        }
    }
}
