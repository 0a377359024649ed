package app.analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Log;

import org.robolectric.RuntimeEnvironment;

import app.analytics.EventReporter;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import reporting.ReportingState;

@RunWith(RobolectricTestRunner.class)
public class FirebaseActionTrackerTest {
    private static final byte[] KEY = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);

    private static String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @After
    public void reportingOff() {
        ReportingState.enabled = false;
        EventReporter.getInstance().events.clear();
    }

    @Test
    public void trackerDecryptsLogsAndReports() throws Exception {
        AesDecryptor aes = new AesDecryptor(KEY);
        Decryptor decryptor = text -> text.startsWith("`") ? aes.decrypt(text.substring(1)) : text;
        FirebaseActionTracker tracker = new FirebaseActionTracker(RuntimeEnvironment.getApplication(), decryptor);
        ReportingState.enabled = true;
        Bundle bundle = new Bundle();
        bundle.putString("source", "menu");
        bundle.putString("none", null);
        tracker.track("`" + encrypt("open_settings"), bundle, "`" + encrypt("main_screen"));
        assertEquals("main_screen", bundle.getString("screen_key"));
        EventReporter.Event event = EventReporter.getInstance().events.get(0);
        assertEquals("open_settings", event.name);
        assertEquals(2, event.type);
        assertEquals("menu", event.parameters.get("source"));
        assertEquals("main_screen", event.parameters.get("screen_key"));
        // null values are left out of the map
        assertEquals(2, event.parameters.size());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NimbusActionTracker")) {
            logged |= item.type == Log.DEBUG && item.msg.startsWith("event: open_settings => ");
        }
        assertTrue(logged);
    }

    @Test
    public void plainNamesPassAndReportingOffSendsNothing() {
        FirebaseActionTracker tracker = new FirebaseActionTracker(RuntimeEnvironment.getApplication(), text -> text);
        Bundle bundle = new Bundle();
        tracker.track("plain_event", bundle, null);
        assertTrue(bundle.isEmpty());
        assertTrue(EventReporter.getInstance().events.isEmpty());
    }

    @Test
    public void aesDecryptorGivesEmptyTextOnBadInput() throws Exception {
        AesDecryptor aes = new AesDecryptor(KEY);
        assertEquals("hello", aes.decrypt(encrypt("hello")));
        assertEquals("", aes.decrypt("zz"));
        assertEquals("", new AesDecryptor("fedcba9876543210".getBytes(StandardCharsets.UTF_8)).decrypt(encrypt("hello")));
        // an odd trailing digit is dropped
        assertEquals("hello", aes.decrypt(encrypt("hello") + "a"));
    }
}
