package listeners;

import app.ops.FileOperation;

import java.util.List;

/**
 * Told the outcome of a file operation: its kind, success, the path, the text and the file's lines.
 */
public interface FileResultListener {
    void onFileOperationDone(FileOperation fileOperation, boolean result, String path, String text, List<String> filesList);
}
