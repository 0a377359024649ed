/*
 * Handles a chosen star rating. Ratings below 4 open a dialog asking for a message; on submit, the
 * text goes through DialogClickListener mode 0 and StringCallbackAdapter into
 * RateReportSubmitAction. Ratings of 4 or more call openPlayStore and set KEY_RATE_US_DONE at
 * once. On the low-rating path, the flag is set only when the message is submitted.
 */
package app.sorting.jobs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import java.util.Objects;

import com.fulldive.extension.tordnscrypt.R;

import app.sorting2.Closeables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RateUsClickHandler extends Lambda implements Function1 {
    public final HttpRequestSender sender;
    public final Context context;
    public final SharedPreferences preferences;

    public RateUsClickHandler(HttpRequestSender sorting, Context context, SharedPreferences sharedPreferences) {
        super(1);
        this.sender = sorting;
        this.context = context;
        this.preferences = sharedPreferences;
    }

    @Override
    public Object invoke(Object value) {
        int i = ((Number) value).intValue();
        HttpRequestSender sorting = this.sender;
        Context context = this.context;
        SharedPreferences sharedPreferences = this.preferences;
        Objects.requireNonNull(sorting);
        // The threshold is 4: a rating of 3 opens the message dialog, while 4 or 5 goes to the
        // store; zero or negative values also open the dialog.
        if (i < 4) {
            RateReportSubmitAction action = new RateReportSubmitAction(sorting, sharedPreferences);
            StringCallbackAdapter listener = new StringCallbackAdapter(action);
            Intrinsics.checkNotNullParameter(context, "context");
            View inflate = LayoutInflater.from(context).inflate(R.layout.rate_report_dialog_layout, null);
            EditText editText = (EditText) inflate.findViewById(R.id.messageEditText);
            // Only a positive button is set; clicking it reads the EditText at that moment and
            // passes the text to the listener.
            AlertDialog create = new AlertDialog.Builder(context).setView(inflate).setTitle(R.string.rate_us_title).setPositiveButton(R.string.rate_submit, new DialogClickListener(listener, editText, 0)).create();
            // The colorizer is attached before show so it runs as the dialog appears.
            create.setOnShowListener(new ModeButtonColorizer(create, context, 1));
            create.show();
        } else {
            Closeables.openPlayStore(context, "com.fulldive.extension.tordnscrypt");
            Closeables.putBooleanPref(sharedPreferences, "KEY_RATE_US_DONE", true);
        }
        return Unit.INSTANCE;
    }
}
