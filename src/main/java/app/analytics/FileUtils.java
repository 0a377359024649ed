package app.analytics;

import android.content.Context;

import java.io.File;

public final class FileUtils {
    // Set by the application at start; the data folder lies in its private files.
    public static Context context;

    /**
     * The folder that the file watcher observes, made on first use.
     */
    public static String dataPath() {
        File dir = new File(context.getFilesDir(), ".flurryNoPii");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
