package numbers;

import floats.FloatParser;
import json.JsonReader;
import parsing.ValueParser;

/**
 * Reads a number as FloatParser does and rounds it to the nearest Integer.
 */
public final class IntegerParser implements ValueParser {
    public static final IntegerParser INSTANCE = new IntegerParser();

    @Override
    public Object parse(JsonReader reader, float scale) {
        return Integer.valueOf(Math.round((Float) FloatParser.INSTANCE.parse(reader, scale)));
    }
}
