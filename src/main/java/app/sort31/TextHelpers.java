package app.sort31;

public final class TextHelpers {
    public static String orEmptyString(String text) {
        return text == null ? "" : text;
    }
}
