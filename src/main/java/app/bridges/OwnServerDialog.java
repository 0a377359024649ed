package app.bridges;

import android.app.Dialog;
import android.widget.EditText;

import androidx.appcompat.app.AlertController;

import app.sorting.jobs.DialogClickHandler;
import app.sorting13.DialogClickListener;

import com.fulldive.extension.tordnscrypt.R;

public class OwnServerDialog extends BaseDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public EditText nameField;
    public EditText descriptionField;
    public EditText sdnsField;
    public Callback callback;

    /**
     * Fields stay null until the dialog exists, so any earlier reads see null.
     */
    @Override
    public void E0() {
        super.E0();
        Dialog r0 = this.r0;
        if (r0 != null) {
            this.nameField = (EditText) r0.findViewById(R.id.etOwnServerName);
            this.descriptionField = (EditText) this.r0.findViewById(R.id.etOwnServerDescription);
            this.sdnsField = (EditText) this.r0.findViewById(R.id.etOwnServerSDNS);
        }
    }

    @Override
    public androidx.appcompat.app.a_2.a_3 createDialog() {
        // Without a host context no builder is made, and callers must handle null.
        if (this.Q() == null) {
            return null;
        }
        androidx.appcompat.app.a_2.a_3 builder = new androidx.appcompat.app.a_2.a_3(Q(), R.style.CustomAlertDialogTheme);
        builder.h(R.string.add_custom_server_title);
        AlertController.b_2 params = builder.a;
        // The content is set only by layout resource id, with no prebuilt view.
        params.t = null;
        params.s = R.layout.add_own_server;
        // The integer 1 chooses the handler's action; both buttons pass the same value.
        builder.f(R.string.ok, new DialogClickListener(this, 1));
        builder.c(R.string.cancel, new DialogClickHandler(this, 1));
        return builder;
    }

    public interface Callback {
    }
}
