package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest {

    @Before
    public void clearLog() {
        ShadowLog.clear();
    }

    @After
    public void restore() {
        LogUtils.logLevel = Log.WARN;
        LogUtils.enabled = false;
    }

    private static List<String> printed() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlurryAgent")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test(timeout = 60000)
    public void onlyPrioritiesFromTheLevelUpAreLoggedAndTheFlagSilencesAll() {
        LogUtils.logAt(Log.DEBUG, "Tag", "debug");
        LogUtils.logAt(Log.WARN, "Tag", "warn");
        LogUtils.logLevel = Log.DEBUG;
        LogUtils.logAt(Log.DEBUG, "Tag", "debug again");
        LogUtils.enabled = true;
        LogUtils.logAt(Log.ERROR, "Tag", "error");
        assertEquals(List.of("warn", "debug again"), printed());
    }

    @Test(timeout = 60000)
    public void longMessagesArePrintedInChunksOfFourThousand() {
        StringBuilder message = new StringBuilder();
        for (int i = 0; i < 9500; i++) {
            message.append((char) ('a' + i % 26));
        }
        LogUtils.printChunks(Log.ERROR, "Tag", message.toString());
        List<String> chunks = printed();
        assertEquals(3, chunks.size());
        assertEquals(4000, chunks.get(0).length());
        assertEquals(4000, chunks.get(1).length());
        assertEquals(1500, chunks.get(2).length());
        assertEquals(message.toString(), String.join("", chunks));

        LogUtils.printChunks(Log.ERROR, "Tag", "");
        assertEquals(3, printed().size());
    }

    @Test(timeout = 60000)
    public void logWithStackAppendsTheStackTrace() {
        LogUtils.logWithStack(Log.ERROR, "Tag", "failed", new IllegalStateException("broken"));
        String line = printed().get(0);
        assertTrue(line.startsWith("failed\njava.lang.IllegalStateException: broken"));
        assertTrue(line.contains("LogUtilsTest"));
    }
}
