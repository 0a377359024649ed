package app.analytics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileListTask extends Task {
    public final VNodeFileProcessor processor;
    public final List files;

    public FileListTask(VNodeFileProcessor processor, List fileList) {
        super();
        this.processor = processor;
        this.files = fileList;
    }

    @Override
    public final void run() {
        this.files.size();
        ArrayList<String> paths = new ArrayList<>();
        // Files deleted since they were queued are skipped; the list holds absolute paths.
        for(Object obj : this.files) {
            File file = (File)obj;
            if(file.exists()) {
                paths.add(file.getAbsolutePath());
            }
        }
        FileListListener fileManager = this.processor.fileListener;
        // With no listener set, the result is dropped.
        if(fileManager != null) {
            fileManager.onFilesReady(paths);
        }
    }
}
