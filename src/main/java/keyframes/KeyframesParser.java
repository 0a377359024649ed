package keyframes;

import java.util.ArrayList;
import java.util.List;

import json.JsonReader;
import model.Composition;
import parsing.ValueParser;

/**
 * Reads an animatable property, {"k": ...}, into its keyframes. "k" holds one static value (a
 * number, an array of numbers or an object) or an array of keyframe objects {"t": frame,
 * "s": value}. The value parser reads each value at the given scale; other names are skipped.
 */
public final class KeyframesParser {
    private static final int BEGIN_ARRAY = 1;
    private static final int STRING = 6;
    private static final int NUMBER = 7;

    private KeyframesParser() {
    }

    /**
     * A static value gives one keyframe at frame 0. Easing handles ("i", "o") are skipped, so
     * multiDimensional, which says whether they are given per axis, changes nothing here. A string
     * in place of the property is an expression: it is skipped and noted on the composition.
     */
    public static List<Keyframe> parse(JsonReader reader, Composition composition, float scale, ValueParser valueParser, boolean multiDimensional) {
        List<Keyframe> keyframes = new ArrayList<>();
        if (reader.peek() == STRING) {
            composition.addWarning("Expressions are not supported.");
            reader.skipValue();
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            if (!"k".equals(reader.nextName())) {
                reader.skipValue();
            } else if (reader.peek() != BEGIN_ARRAY) {
                keyframes.add(new Keyframe(0f, valueParser.parse(reader, scale)));
            } else {
                reader.beginArray();
                if (reader.peek() == NUMBER) {
                    // A static value written as bare numbers: the parser reads them from the open array.
                    keyframes.add(new Keyframe(0f, valueParser.parse(reader, scale)));
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(parseKeyframe(reader, scale, valueParser));
                    }
                }
                reader.endArray();
            }
        }
        reader.endObject();
        return keyframes;
    }

    private static Keyframe parseKeyframe(JsonReader reader, float scale, ValueParser valueParser) {
        float frame = 0f;
        Object value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("t".equals(name)) {
                frame = (float) reader.nextDouble();
            } else if ("s".equals(name)) {
                value = valueParser.parse(reader, scale);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new Keyframe(frame, value);
    }
}
