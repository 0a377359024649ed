/*
 * Asks the user to confirm saving changes, using the current OperationMode's name as the title.
 * prepare must run before the dialog is shown: it stores the host, the menu item and the mode in
 * static slots on SortBenchmark and hands out one shared instance, and createBuilder and onDestroy
 * work through the same slots.
 */
package app.bridges;

import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import dialogs.DialogButtonListener;
import app.dialogs.DialogHost;
import app.ops.OperationMode;
import app.sort28.SortBenchmark;

import com.fulldive.extension.tordnscrypt.R;

import java.lang.ref.WeakReference;

public final class ConfirmSaveDialog extends BaseDialogFragment {
    /** Stores the host, menu item and mode, and returns the shared dialog instance. */
    public static final ConfirmSaveDialog prepare(DialogHost host, MenuItem item, OperationMode state) {
        // The host and the item are held weakly, so they can be collected while the dialog is
        // pending; state is held as a strong reference.
        SortBenchmark.secondReference = new WeakReference<>(host);
        SortBenchmark.thirdReference = new WeakReference<>(item);
        SortBenchmark.state = state;
        // One dialog is created and reused while firstRef still holds it. If the instance has been
        // collected, a new one is created and stored.
        ConfirmSaveDialog dialog = SortBenchmark.firstReference != null ? (ConfirmSaveDialog) SortBenchmark.firstReference.get() : null;
        if (dialog == null) {
            dialog = new ConfirmSaveDialog();
            SortBenchmark.firstReference = new WeakReference<>(dialog);
        }

        return dialog;
    }

    @Override
    public AlertDialog.Builder createBuilder() {
        FragmentActivity context = this.getActivity();
        // When there is no activity, or the activity is finishing, the method returns null and the
        // base class supplies a plain dialog.
        if (context != null && !context.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialogTheme);
            // A null mode, for example after onDestroy has cleared it, gives an empty title
            // instead of throwing.
            OperationMode state = SortBenchmark.state;
            String title = state != null ? state.name() : null;
            if (title == null) title = "";
            builder.setTitle(title);
            builder.setMessage(R.string.ask_save_changes);
            builder.setPositiveButton(R.string.ok, new ObjectPool(context, 0));
            builder.setNegativeButton(R.string.cancel, DialogButtonListener.DEFAULT);
            return builder;
        }

        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy and clears every shared slot, even values stored by a
        // later prepare call, so prepare must be called again before the next show.
        SortBenchmark.firstReference = null;
        SortBenchmark.secondReference = null;
        SortBenchmark.thirdReference = null;
        SortBenchmark.state = null;
    }

    public static final int ZERO_VALUE = 0;
}
