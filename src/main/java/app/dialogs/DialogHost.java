package app.dialogs;

import android.view.MenuItem;

import app.ops.OperationMode;

/** A screen that asks, through ConfirmSaveDialog, before it saves a change made from its menu. */
public interface DialogHost {
    void saveChanges(MenuItem item, OperationMode mode);
}
