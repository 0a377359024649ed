package text;

public final class StringCharsets extends Charsets {
}
