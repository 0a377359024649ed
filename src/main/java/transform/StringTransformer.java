package transform;

/** Turns two strings into one. */
public interface StringTransformer {
    String transform(String first, String second);
}
