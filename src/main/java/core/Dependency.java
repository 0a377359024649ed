package core;

/**
 * Something an instance needs before it can be built, such as runtime.InstanceHolder.
 */
public interface Dependency {
}
