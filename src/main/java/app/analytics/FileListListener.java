package app.analytics;

import java.util.ArrayList;

public interface FileListListener {
    void onFilesReady(ArrayList<String> paths);
}
