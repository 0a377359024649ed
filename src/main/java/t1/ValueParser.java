package t1;

import u1.JsonReader;

/**
 * Reads one value from JSON; scale multiplies the values read.
 */
public interface ValueParser {
    Object a(JsonReader reader, float scale);
}
