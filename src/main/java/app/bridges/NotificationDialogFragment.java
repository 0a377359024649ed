package app.bridges;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.fulldive.extension.tordnscrypt.R;

/**
 * Shows one message, given as a string resource, with an OK button.
 */
public class NotificationDialogFragment extends BaseDialogFragment {

    public static NotificationDialogFragment newInstance(int messageRes) {
        NotificationDialogFragment fragment = new NotificationDialogFragment();
        Bundle args = new Bundle();
        args.putInt("message", messageRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public AlertDialog.Builder createBuilder() {
        if (getActivity() == null || getArguments() == null) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogTheme);
        builder.setMessage(getArguments().getInt("message"));
        builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
        return builder;
    }
}
