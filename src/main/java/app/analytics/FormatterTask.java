package app.analytics;

public final class FormatterTask {
    public static String join(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concat(String text, int number) {
        return text + number;
    }
}
