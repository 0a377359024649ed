package sorting3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import app.commands.Config;
import app.ops.OperationMode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import pan.alexander.tordnscrypt.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AuxNotificationSenderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    private final OperationMode savedMode = Config.getInstance().mode;

    @After
    public void restoreMode() {
        Config.getInstance().mode = savedMode;
    }

    @Test(timeout = 60000)
    public void tapOpensMainActivityWhenNoActivityHandlesWirelessSettings() {
        AuxNotificationSender.sendNotification(context, "Title", "Private DNS is on", 167);

        Notification notification = notifications.getNotification(167);
        assertNotNull(notification);
        assertEquals("Auxiliary", notification.getChannelId());
        assertNotNull(((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("Auxiliary"));
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
    }

    @Test(timeout = 60000)
    public void tapOpensWirelessSettingsWhenAnActivityHandlesThem() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "com.android.settings.WirelessSettings";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_WIRELESS_SETTINGS), info);

        AuxNotificationSender.sendNotification(context, "Title", "text", 168);

        Intent tapped = shadowOf(notifications.getNotification(168).contentIntent).getSavedIntent();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, tapped.getAction());
        assertNull(tapped.getComponent());
    }

    @Test(timeout = 60000)
    public void privateDnsSettingPostsTheNoticeUnlessOffOrInProxyMode() {
        Config.getInstance().mode = OperationMode.VPN_MODE;
        Settings.Global.putString(context.getContentResolver(), "private_dns_mode", "off");
        AuxNotificationSender.checkPrivateDnsAndProxy(context, null);
        assertEquals(0, notifications.size());

        Config.getInstance().mode = OperationMode.PROXY_MODE;
        Settings.Global.putString(context.getContentResolver(), "private_dns_mode", "hostname");
        AuxNotificationSender.checkPrivateDnsAndProxy(context, null);
        assertEquals(0, notifications.size());

        Config.getInstance().mode = OperationMode.VPN_MODE;
        AuxNotificationSender.checkPrivateDnsAndProxy(context, null);
        Notification notification = notifications.getNotification(167);
        assertNotNull(notification);
        assertEquals(context.getString(com.fulldive.extension.tordnscrypt.R.string.helper_dnscrypt_private_dns),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
