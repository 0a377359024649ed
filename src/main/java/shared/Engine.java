package shared;

/**
 * The engine that MergeSorter2 keeps in its shared slot; no member of it is called yet.
 */
public final class Engine {
}
