package app.bridges;

import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;

import java.lang.ref.WeakReference;

import app.dialogs.DialogHost;
import app.sort28.SortBenchmark;

/**
 * OK button of ConfirmSaveDialog (mode 0): has the host that ConfirmSaveDialog.prepare stored save
 * the change for the stored menu item and mode. A host or item already collected saves nothing.
 */
public final class ObjectPool implements DialogInterface.OnClickListener {
    public final Context context;
    public final int mode;

    public ObjectPool(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WeakReference hostRef = SortBenchmark.secondReference;
        WeakReference itemRef = SortBenchmark.thirdReference;
        DialogHost host = hostRef == null ? null : (DialogHost) hostRef.get();
        MenuItem item = itemRef == null ? null : (MenuItem) itemRef.get();
        if (host != null && item != null) {
            host.saveChanges(item, SortBenchmark.state);
        }
    }
}
