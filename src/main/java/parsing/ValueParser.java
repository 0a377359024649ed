package parsing;

import json.JsonReader;

/**
 * Reads one value from JSON, scaling its numbers by scale.
 */
public interface ValueParser {
    Object parse(JsonReader reader, float scale);
}
