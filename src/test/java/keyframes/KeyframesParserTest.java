package keyframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.List;

import floats.FloatParser;
import json.JsonReader;
import model.Composition;
import numbers.IntegerParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyframesParserTest {
    private final Composition composition = new Composition();

    private List<Keyframe> parse(String json, float scale, parsing.ValueParser parser) {
        return KeyframesParser.parse(new JsonReader(new StringReader(json)), composition, scale, parser, false);
    }

    @Test
    public void aStaticValueIsOneKeyframeAtFrameZeroScaledByTheParser() {
        List<Keyframe> number = parse("{\"a\":0,\"k\":10}", 2f, FloatParser.INSTANCE);
        assertEquals(1, number.size());
        assertEquals(0f, number.get(0).frame, 0f);
        assertEquals(20f, (Float) number.get(0).value, 0f);
        // Bare numbers in an array: the first is the value, the rest are skipped.
        List<Keyframe> array = parse("{\"k\":[2.6,7,9]}", 1f, IntegerParser.INSTANCE);
        assertEquals(1, array.size());
        assertEquals(3, array.get(0).value);
    }

    @Test
    public void keyframeObjectsGiveFramesAndStartValuesAndTheLastMayHaveNoValue() {
        List<Keyframe> keyframes = parse("{\"k\":[{\"t\":0,\"s\":[10],\"i\":{\"x\":[1]}},{\"t\":30,\"s\":[20]},{\"t\":60}],\"ix\":1}", 1f, FloatParser.INSTANCE);
        assertEquals(3, keyframes.size());
        assertEquals(30f, keyframes.get(1).frame, 0f);
        assertEquals(20f, (Float) keyframes.get(1).value, 0f);
        assertEquals(60f, keyframes.get(2).frame, 0f);
        assertNull(keyframes.get(2).value);
    }

    @Test
    public void anExpressionGivesNoKeyframesAndAWarning() {
        JsonReader reader = new JsonReader(new StringReader("{\"p\":\"loopOut()\"}"));
        reader.beginObject();
        reader.nextName();
        assertTrue(KeyframesParser.parse(reader, composition, 1f, FloatParser.INSTANCE, true).isEmpty());
        reader.endObject();
        assertEquals(1, composition.warnings.size());
    }
}
