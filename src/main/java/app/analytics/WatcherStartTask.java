package app.analytics;

import android.os.Build;

import java.io.File;

public final class WatcherStartTask extends Task {
    public final VNodeFileProcessor processor;
    public final FileEventListener listener;

    public WatcherStartTask(VNodeFileProcessor processor, FileEventListener listener) {
        super();
        this.processor = processor;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // API 29 and later use the File constructor of FileObserver; older levels use the String
        // path form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File file = new File(FileUtils.dataPath());
            this.processor.fileObserver = new FileChangeObserver(file, this.listener);
        } else {
            this.processor.fileObserver = new FileChangeObserver(FileUtils.dataPath(), this.listener);
        }
        // Replaces any earlier observer without stopping it first.
        this.processor.fileObserver.startWatching();
    }
}
