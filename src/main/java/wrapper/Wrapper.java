package wrapper;

/** A value wrapped so that a stored null can be told apart from none; see ValueWrapper. */
public interface Wrapper {
}
