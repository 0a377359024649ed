/*
 * Tints an AlertDialog's buttons when it is shown: the positive button gets the accent text color
 * and the negative button gets the secondary text color.
 */
package app.sorting.jobs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.fulldive.extension.tordnscrypt.R;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonColorizer implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Context context;

    public ButtonColorizer(AlertDialog alertDialog, Context context) {
        this.dialog = alertDialog;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        // -1 is DialogInterface.BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE; getButton may return
        // null, so each tint is guarded and a missing button is skipped.
        Button button = alertDialog.getButton(-1);
        if (button != null) {
            button.setTextColor(ContextCompat.getColor(context, R.color.textColorAccent));
        }
        Button button2 = alertDialog.getButton(-2);
        if (button2 != null) {
            button2.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary));
        }
    }
}
