package parsing;

import android.graphics.PointF;

import json.JsonReader;

/**
 * Reads a point written as [x, y] or as {"x": x, "y": y}, scaled by scale.
 */
public final class PointParsers {
    private PointParsers() {
    }

    public static PointF jsonToPoint(JsonReader reader, float scale) {
        float x = 0f;
        float y = 0f;
        if (reader.peek() == 1) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            // Values past the second (a z, say) are skipped.
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        } else {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("x".equals(name)) {
                    x = (float) reader.nextDouble();
                } else if ("y".equals(name)) {
                    y = (float) reader.nextDouble();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        return new PointF(x * scale, y * scale);
    }
}
