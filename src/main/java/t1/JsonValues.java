package t1;

import android.graphics.PointF;

import u1.JsonReader;

/** Reads plain values for the value parsers: readFloat one number, readPoint a point; both may come in an array or bare. */
public final class JsonValues {
    private JsonValues() {
    }

    public static float readFloat(JsonReader reader) {
        boolean isArray = reader.v() == 1;
        if (isArray) {
            reader.a();
        }
        float value = (float) reader.q();
        if (isArray) {
            while (reader.i()) {
                reader.D();
            }
            reader.e();
        }
        return value;
    }

    public static PointF readPoint(JsonReader reader, float scale) {
        boolean isArray = reader.v() == 1;
        if (isArray) {
            reader.a();
        }
        float x = (float) reader.q();
        float y = (float) reader.q();
        if (isArray) {
            while (reader.i()) {
                reader.D();
            }
            reader.e();
        }
        return new PointF(x * scale, y * scale);
    }
}
