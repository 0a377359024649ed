package z2;

/** Supplies one value; get() hands it out. */
public interface ValueSupplier {
    Object get();
}
