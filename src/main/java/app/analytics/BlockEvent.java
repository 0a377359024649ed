package app.analytics;

/**
 * What the module chain carries: a block that names its type.
 */
public interface BlockEvent {
    BlockType getType();
}
