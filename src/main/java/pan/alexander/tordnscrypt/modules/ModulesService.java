package pan.alexander.tordnscrypt.modules;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.fulldive.extension.tordnscrypt.R;

import app.commands.Config;
import app.commands.ModuleStates;
import app.ops.ServiceState;

/**
 * Service that receives the module actions (START_DNSCRYPT, START_TOR, START_ITPD) sent by
 * report.ServiceStarter and marks that module running in Config and ModuleStates' preferences.
 * The module programs (dnscrypt-proxy, tor, i2pd) are not on this machine: it runs no process.
 * With the showNotification extra it runs in the foreground under its notification, as a service
 * started by startForegroundService must.
 */
public final class ModulesService extends Service {
    public static final String ACTION_START_PREFIX = "pan.alexander.tordnscrypt.action.START_";
    public static final int NOTIFICATION_ID = 101;
    private static final String CHANNEL_ID = "modules";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_STICKY;
        }
        if (intent.getBooleanExtra("showNotification", false)) {
            startForeground(NOTIFICATION_ID, buildNotification());
        }
        Config config = Config.getInstance();
        if ((ACTION_START_PREFIX + "DNSCRYPT").equals(intent.getAction())) {
            config.dnsCryptState = ServiceState.RUNNING;
            ModuleStates.setDnsCryptRunning(this, true);
        } else if ((ACTION_START_PREFIX + "TOR").equals(intent.getAction())) {
            config.torState = ServiceState.RUNNING;
            ModuleStates.setTorRunning(this, true);
        } else if ((ACTION_START_PREFIX + "ITPD").equals(intent.getAction())) {
            config.itpdState = ServiceState.RUNNING;
            ModuleStates.setI2pdRunning(this, true);
        }
        return START_STICKY;
    }

    private Notification buildNotification() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(getString(R.string.app_name))
                .setOngoing(true)
                .build();
    }
}
