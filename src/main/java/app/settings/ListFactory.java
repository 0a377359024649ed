package app.settings;

import java.util.List;

/**
 * Opens the rules editor with the lines of a file that was read; run on the UI thread.
 */
public final class ListFactory implements Runnable {
    public final RulesFileCallback callback;
    public final String text;
    public final List<String> filesList;
    public final String path;

    public ListFactory(RulesFileCallback callback, String text, List<String> filesList, String path) {
        this.callback = callback;
        this.text = text;
        this.filesList = filesList;
        this.path = path;
    }

    @Override
    public void run() {
        callback.openRulesEditor(path, filesList);
    }
}
