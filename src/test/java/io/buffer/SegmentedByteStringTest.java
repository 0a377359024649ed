package io.buffer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SegmentedByteStringTest {

    // "hello world" split as "hel" (from offset 0 of its array) and "lo world" (from offset 2).
    private static SegmentedByteString helloWorld() {
        byte[][] segments = {"helXX".getBytes(StandardCharsets.UTF_8), "__lo world".getBytes(StandardCharsets.UTF_8)};
        return new SegmentedByteString(segments, new int[] {3, 11, 0, 2});
    }

    @Test
    public void readsAndComparesAcrossSegmentsLikeOneContiguousString() throws Exception {
        SegmentedByteString segmented = helloWorld();
        ByteString whole = new ByteString("hello world".getBytes(StandardCharsets.UTF_8));

        assertEquals(11, segmented.size());
        assertEquals("hello world", segmented.utf8());
        assertEquals('o', segmented.getByte(4));
        assertArrayEquals(whole.toByteArray(), segmented.toByteArray());
        assertEquals(whole, segmented);
        assertEquals(segmented, whole);
        assertEquals(whole.hashCode(), segmented.hashCode());
        assertEquals(whole.base64(), segmented.base64());
        assertEquals(whole.digest("SHA-256"), segmented.digest("SHA-256"));
        assertTrue(segmented.rangeEquals(2, new ByteString("llo w".getBytes(StandardCharsets.UTF_8)), 0, 5));
        assertFalse(segmented.rangeEquals(8, whole, 0, 5));
        assertEquals("hello world", new SegmentedByteString(new byte[][] {"HELLO".getBytes(), " WORLD".getBytes()},
                new int[] {5, 11, 0, 0}).toAsciiLowercase().utf8());
        try {
            segmented.getByte(11);
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void writingARangeAddsOnlyThatRangeToTheBuffer() {
        BufferSource buffer = new BufferSource();
        helloWorld().write(buffer, 1, 6);

        assertEquals(6, buffer.size);
        StringBuilder text = new StringBuilder();
        Segment segment = buffer.head;
        do {
            text.append(new String(segment.data, segment.pos, segment.limit - segment.pos, StandardCharsets.UTF_8));
            segment = segment.next;
        } while (segment != buffer.head);
        assertEquals("ello w", text.toString());
    }
}
