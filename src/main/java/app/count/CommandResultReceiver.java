package app.count;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.utils.CommandsResult;

/**
 * Receives COMMANDS_RESULT broadcasts for the root controller's commands (Mark 1000); running is
 * true while the last such result had output.
 */
public final class CommandResultReceiver extends BroadcastReceiver {
    public volatile boolean running;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getIntExtra("Mark", 0) != 1000) {
            return;
        }
        CommandsResult result = (CommandsResult) intent.getSerializableExtra("CommandsResult");
        running = result != null && !result.results.isEmpty();
    }
}
