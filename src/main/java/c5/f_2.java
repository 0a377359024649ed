package c5;

/** The context a continuation runs in. */
public interface f_2 {
}
