/*
 * Tints an AlertDialog's buttons when it is shown, giving the positive button the accent color and
 * the negative button the secondary text color. The mode-0 branch and the default branch apply the
 * same colors, so every mode gives the same result. It is attached as the dialog's show listener
 * and reads the dialog and context captured at construction.
 */
package app.sorting.jobs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.fulldive.extension.tordnscrypt.R;

import kotlin.jvm.internal.Intrinsics;

public final class ModeButtonColorizer implements DialogInterface.OnShowListener {
    public final int mode;
    public final AlertDialog dialog;
    public final Context context;

    /**
     * Arguments come in the order dialog, context, mode, but the mode is stored first.
     */
    public ModeButtonColorizer(AlertDialog dialog, Context context, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The mode only chooses between two branches that do the same thing.
        switch (this.mode) {
            case 0: {
                AlertDialog alertDialog = this.dialog;
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                // -1 is BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE; a null button is skipped
                // instead of tinted.
                Button button = alertDialog.getButton(-1);
                if (button != null) {
                    button.setTextColor(ContextCompat.getColor(context, R.color.textColorAccent));
                }
                Button button2 = alertDialog.getButton(-2);
                if (button2 != null) {
                    button2.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary));
                }
                return;
            }
            default: {
                AlertDialog alertDialog2 = this.dialog;
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "$context");
                // Same constants and null guards as the mode-0 branch, with the same colors.
                Button button3 = alertDialog2.getButton(-1);
                if (button3 != null) {
                    button3.setTextColor(ContextCompat.getColor(context2, R.color.textColorAccent));
                }
                Button button4 = alertDialog2.getButton(-2);
                if (button4 != null) {
                    button4.setTextColor(ContextCompat.getColor(context2, R.color.textColorSecondary));
                }
                return;
            }
        }
    }
}
