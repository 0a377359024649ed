package c5;

/** A suspended computation that is resumed later; d() is its context. */
public interface d<T> {
    f_2 d();
}
