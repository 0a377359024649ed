package floats;

import json.JsonReader;
import parsing.ValueParser;

/**
 * Reads a number, or the first number of an array, as a Float multiplied by scale.
 */
public final class FloatParser implements ValueParser {
    public static final FloatParser INSTANCE = new FloatParser();

    private static final int BEGIN_ARRAY = 1;

    @Override
    public Object parse(JsonReader reader, float scale) {
        if (reader.peek() != BEGIN_ARRAY) {
            return Float.valueOf((float) reader.nextDouble() * scale);
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Float.valueOf(value * scale);
    }
}
