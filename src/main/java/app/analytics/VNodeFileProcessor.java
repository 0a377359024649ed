package app.analytics;

public final class VNodeFileProcessor extends FileProcessorBase implements FileEventListener {
    public FileListListener fileListener;
    public FileChangeObserver fileObserver = null;

    public VNodeFileProcessor(FileListListener listener) {
        // Runs its work on the data-processor executor; fileObserver stays null until a watcher
        // task starts.
        super("VNodeFileProcessor", ExecutorFactory.create(ExecutorFactory.ExecutorKind.DATA_PROCESSOR));
        this.fileListener = listener;
    }
}
