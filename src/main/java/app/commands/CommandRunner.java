/*
 * Keeps one lazily created runner, checks whether a path names an executable file, hands work to a
 * CommandTask on a shared cached thread pool, and publishes a result string as an in-app local
 * broadcast. executeInBackground passes this runner and the caller's context to the task, so the
 * context must stay usable while the task runs.
 */
package app.commands;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.background.CommandTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.utils.CommandsResult;
import app.utils.ExecutorHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommandRunner {

    /**
     * Volatile so that a thread reading a non-null value in getInstance also sees a fully
     * constructed object.
     */
    public static volatile CommandRunner instance = null;

    public String primaryPath = "";
    public String secondaryPath = "";
    public String tertiaryPath = "";

    /**
     * Double-checked locking: the unlocked test skips the lock once the instance exists, and the
     * second test inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static CommandRunner getInstance() {
        if (instance == null) {
            synchronized (CommandRunner.class) {
                if (instance == null) {
                    instance = new CommandRunner();
                }
            }
        }
        return instance;
    }

    public final boolean isExecutable(String filePath) {
        File executableFile = new File(filePath);
        // True only for an existing regular file this process may execute, so a directory or a
        // missing path gives false.
        return executableFile.isFile() && executableFile.canExecute();
    }

    public void executeInBackground(final Context context) {

        // Recreate the shared executor when it is missing or has been shut down
        if (ExecutorHolder.executor == null || ExecutorHolder.executor.isShutdown()) {

            synchronized (ExecutorHolder.class) {

                // Checked again under the lock so that callers racing past the first test do not
                // each replace the pool.
                if (ExecutorHolder.executor == null || ExecutorHolder.executor.isShutdown()) {

                    ExecutorHolder.executor = Executors.newCachedThreadPool();
                    Log.i("com.example.TPDCLogs", "CachedExecutor is restarted");
                }
            }
        }

        // Reads the field once more because another thread may change it after the block; if it is
        // null here, a separate pool that is not shared is made for this one task.
        ExecutorService executor = ExecutorHolder.executor != null
                ? ExecutorHolder.executor
                : Executors.newCachedThreadPool();

        CommandTask task = new CommandTask(this, context, 7);
        executor.submit(task);
    }

    public final void sendResult(Context context, String result, int mark) {

        // A null result is dropped without any broadcast.
        if (result == null) {
            return;
        }
        // The single string is wrapped in a list because CommandsResult is built from a list;
        // receivers read it under the extra "CommandsResult" and the integer tag under "Mark".
        CommandsResult commandsResult = new CommandsResult(new ArrayList<>(Collections.singletonList(result)));
        Intent intent = new Intent("com.example.tordnscrypt.action.COMMANDS_RESULT");
        intent.putExtra("CommandsResult", commandsResult);
        intent.putExtra("Mark", mark);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
