package runtime;

/**
 * The shared instance that runtime.InstanceHolder keeps.
 */
public interface Connector {
}
