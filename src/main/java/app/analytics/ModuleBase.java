package app.analytics;

/**
 * A module with its own task queue, wrapping the next link of the chain (null at the end).
 */
public abstract class ModuleBase extends FileProcessorBase implements ModuleHost {
    public final ModuleHost next;

    public ModuleBase(String name, ModuleHost next) {
        super(name);
        this.next = next;
    }

    public void emit(BlockEvent event) {
        if (this.next != null) {
            this.next.record(event);
        }
    }

    @Override
    public void record(BlockEvent event) {
        emit(event);
    }

    @Override
    public int process(BlockEvent event) {
        return this.next != null ? this.next.process(event) : 2;
    }
}
