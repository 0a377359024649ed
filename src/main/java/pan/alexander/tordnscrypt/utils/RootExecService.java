package pan.alexander.tordnscrypt.utils;

import android.app.Service;
import android.content.Intent;
import android.content.Context;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import app.utils.CommandsResult;
import root.RootCommands;
import root.RootShell;

/**
 * Runs the "Commands" of a RUN_COMMAND intent in the root shell, off the main thread, and
 * broadcasts their output as a COMMANDS_RESULT with the intent's "Mark".
 */
public class RootExecService extends Service {

    public static void performAction(Context context, Intent intent) {
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || !"com.example.tordnscrypt.action.RUN_COMMAND".equals(intent.getAction())) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        RootCommands commands = (RootCommands) intent.getSerializableExtra("Commands");
        int mark = intent.getIntExtra("Mark", 0);
        new Thread(() -> {
            List<String> output = commands == null ? null : RootShell.run(commands.commands);
            Intent result = new Intent("com.example.tordnscrypt.action.COMMANDS_RESULT");
            // A shell that could not start gives an empty result.
            result.putExtra("CommandsResult", new CommandsResult(output == null ? new ArrayList<>() : new ArrayList<>(output)));
            result.putExtra("Mark", mark);
            LocalBroadcastManager.getInstance(this).sendBroadcast(result);
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
