package app.analytics;

import android.os.FileObserver;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class FileChangeObserver extends FileObserver {
    public String watchedPath;
    public FileEventListener observerListener;

    public FileChangeObserver(File file, FileEventListener listener) {
        super(file);
        this.watchedPath = file.getAbsolutePath();
        this.observerListener = listener;
    }

    public FileChangeObserver(String path, FileEventListener listener) {
        super(path);
        this.watchedPath = path;
        this.observerListener = listener;
    }

    @Override
    public final void onEvent(int eventType, String fileName) {
        // Events without a file name are ignored.
        if (fileName == null) {
            return;
        }
        // Only files closed after writing are handled.
        if ((eventType & FileObserver.CLOSE_WRITE) != 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(this.watchedPath);
            builder.append("/");
            builder.append(fileName);
            builder.append(" is written and closed\n");
            builder.toString();
            // The listener must be a VNodeFileProcessor or this cast throws.
            VNodeFileProcessor processor = (VNodeFileProcessor)this.observerListener;
            Objects.requireNonNull(processor);
            String dataPath = FileUtils.dataPath();

            // The path is rebuilt from dataPath, not from watchedPath.
            File file = new File(FormatterTask.join(
                    StringBuilders.newBuilder(dataPath),
                    File.separator,
                    fileName));
            // Files already gone are skipped; a single-file list is queued on the processor.
            if(file.exists()) {
                List<File> files = Arrays.asList(file);
                if(files != null && files.size() != 0) {
                    processor.post(new FileListTask(processor, files));
                }
            }
        }
    }
}
