package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.graphics.PointF;

import java.io.StringReader;
import java.util.List;

import animatable.AnimatablePointValue;
import app.log.AppHelper;
import json.JsonReader;
import keyframes.Keyframe;
import model.Composition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class PointParserTest {
    private static JsonReader reader(String json) {
        return new JsonReader(new StringReader(json));
    }

    private static PointF point(Object keyframe) {
        return (PointF) ((Keyframe) keyframe).value;
    }

    @Test(timeout = 60000)
    public void parsePointReadsArrayAndObjectKeyframesScaledByDensity() {
        float scale = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        AnimatablePointValue value = AppHelper.parsePoint(
                reader("{\"k\": [{\"t\": 0, \"s\": [1.5, -2, 7]}, {\"t\": 10, \"s\": {\"y\": 4, \"z\": 9, \"x\": 1}}]}"),
                new Composition());
        List keyframes = value.keyframes;
        assertEquals(2, keyframes.size());
        assertEquals(1.5f * scale, point(keyframes.get(0)).x, 0f);
        assertEquals(-2f * scale, point(keyframes.get(0)).y, 0f);
        assertEquals(10f, ((Keyframe) keyframes.get(1)).frame, 0f);
        assertEquals(1f * scale, point(keyframes.get(1)).x, 0f);
        assertEquals(4f * scale, point(keyframes.get(1)).y, 0f);
    }

    @Test(timeout = 60000)
    public void bareNumbersInsideAnOpenArrayAreScaledAndTheRestDrained() {
        JsonReader r = reader("[2.0, 3.5, 8, 9]");
        r.beginArray();
        PointF p = (PointF) PointParser.INSTANCE.parse(r, 2f);
        assertEquals(4f, p.x, 0f);
        assertEquals(7f, p.y, 0f);
        assertFalse(r.hasNext());
    }

    @Test(timeout = 60000)
    public void otherTokensAreRejected() {
        JsonReader r = reader("[\"p\"]");
        r.beginArray();
        assertThrows(IllegalArgumentException.class, () -> PointParser.INSTANCE.parse(r, 1f));
    }
}
