package app.bridges;

/** A bridge that the sorting web keeps a reference to; nothing reads from it yet. */
public final class Bridge {
}
