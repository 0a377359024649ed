package app.diagnostics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeviceReportTest {
    private static final Uri LOG = Uri.parse("content://example.logs/logcat.txt");

    private static void addMailApp(Activity activity) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "org.example.mail";
        info.activityInfo.name = "org.example.mail.Compose";
        Intent query = new Intent(Intent.ACTION_SEND).setType("message/rfc822");
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(query, info);
    }

    @Test(timeout = 60000)
    public void reportIsSentToAMailAppWithTheDeviceInfo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        addMailApp(activity);
        String info = DeviceReport.getDeviceInfo();
        DeviceReport.sendLogEmail(activity, info, LOG);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("message/rfc822", sent.getType());
        assertArrayEquals(new String[]{"reports@mail.example"}, sent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("VPN 5.4.4 logcat", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertSame(info, sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(LOG, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(info.startsWith("BRAND " + Build.BRAND + "\nMODEL " + Build.MODEL + "\n"));
        assertTrue(info.contains("\nSDK_INT " + Build.VERSION.SDK_INT + "\nAPP_VERSION_CODE 54404\nAPP_VERSION_NAME 5.4.4\n"));
        // the ABI lines are there from API 21
        assertTrue(info.contains("\nSUPPORTED_ABIS " + java.util.Arrays.toString(Build.SUPPORTED_ABIS) + "\n"));
    }

    @Test(timeout = 60000)
    public void withoutAMailAppNothingIsStarted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceReport.sendLogEmail(activity, "text", LOG);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test(timeout = 60000)
    public void aFailedStartIsLoggedNotThrown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        addMailApp(activity);
        Context failing = new ContextWrapper(activity) {
            @Override
            public void startActivity(Intent intent) {
                throw new IllegalStateException("no mail");
            }
        };
        DeviceReport.sendLogEmail(failing, "text", LOG);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("app.example.TPDCLogs").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("sendMail exception no mail null", item.msg);
    }
}
