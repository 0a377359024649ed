package app.storage;

import android.os.Environment;

/** Tells whether the shared external storage is mounted for reading and writing. */
public final class ExternalStorageHelper {
    public boolean verify() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
