package app.analytics;

import android.app.Activity;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Writes the modules' configuration files.
 */
public final class ConfigFiles {
    private ConfigFiles() {
    }

    /** Replaces the file at path with the lines, each ended by a newline; tag names the write in the log. */
    public static void writeLines(Activity activity, String path, List<String> lines, String tag) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            Log.e("dev.example.TPDCLogs", "Unable to create " + parent + " for " + tag);
            return;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            for (String line : lines) {
                writer.write(line);
                writer.write('\n');
            }
        } catch (IOException e) {
            Log.e("dev.example.TPDCLogs", "Unable to write " + path + " (" + tag + "): " + e.getMessage());
        }
    }
}
