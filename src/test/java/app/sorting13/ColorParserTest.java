package app.sorting13;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import java.io.StringReader;

import json.JsonReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorParserTest {
    private static Object parse(String json) {
        return ColorParser.INSTANCE.parse(new JsonReader(new StringReader(json)), 1f);
    }

    @Test(timeout = 60000)
    public void unitComponentsInAnArrayAreScaledTo255AndTruncated() {
        assertEquals(Color.argb(127, 51, 102, 255), parse("[0.2, 0.4, 1.0, 0.5]"));
        // Without alpha the colour is opaque.
        assertEquals(Color.argb(255, 0, 127, 255), parse("[0, 0.5, 1]"));
    }

    @Test(timeout = 60000)
    public void byteComponentsAndAnAlphaAbove1AreTakenAsTheyAre() {
        assertEquals(Color.argb(128, 10, 200, 30), parse("[10, 200, 30, 128]"));
        assertEquals(Color.argb(200, 255, 0, 127), parse("[1, 0, 0.5, 200]"));
    }

    @Test(timeout = 60000)
    public void bareComponentsAreReadWithoutClosingTheEnclosingArray() {
        JsonReader reader = new JsonReader(new StringReader("[0, 0, 1, 1]"));
        reader.beginArray();
        assertEquals(Color.argb(255, 0, 0, 255), ColorParser.INSTANCE.parse(reader, 1f));
        reader.endArray();
    }
}
