package z2;

/** Supplies one value; a() hands it out. */
public interface z_2 {
    Object a();
}
