package http2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import okhttp3.internal.http2.ErrorCode;
import okio.Buffer;

import org.junit.Test;

public class Http2FramesTest {

    @Test
    public void mergeCopiesOnlyTheEntriesTheOtherSettingsSet() {
        Settings mine = new Settings().set(1, 4096).set(7, 1000);
        Settings other = new Settings().set(7, 2000).set(4, 100).set(12, 5);

        mine.merge(other);

        assertEquals(4096, mine.values[1]);
        assertEquals(100, mine.values[4]);
        assertEquals(2000, mine.getInitialWindowSize());
        assertEquals((1 << 1) | (1 << 4) | (1 << 7), mine.presentMask);
        assertEquals(65535, new Settings().set(-1, 9).getInitialWindowSize());
    }

    @Test
    public void defaultListenerAcceptsStreamsAndSkipsTheirData() {
        Buffer source = new Buffer().writeUtf8("abcdef");

        assertTrue(FrameListener.DEFAULT.onData(3, source, 4, false));
        assertEquals("ef", source.readUtf8());
        assertTrue(FrameListener.DEFAULT.onHeaders(3, Collections.emptyList()));

        StreamResetException reset = new StreamResetException(ErrorCode.CANCEL);
        assertSame(ErrorCode.CANCEL, reset.errorCode);
        assertEquals("stream was reset: CANCEL", reset.getMessage());
    }
}
