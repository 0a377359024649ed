package app.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.utils.CommandsResult;
import app.utils.ExecutorHolder;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommandRunnerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<Intent> received = new ArrayList<>();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            received.add(intent);
        }
    };
    private Context context;

    @Before
    public void register() {
        context = RuntimeEnvironment.getApplication();
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("com.example.tordnscrypt.action.COMMANDS_RESULT"));
    }

    @After
    public void reset() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        CommandRunner.instance = null;
    }

    private void runAndWait(CommandRunner runner) throws Exception {
        runner.executeInBackground(context);
        // Shutting the shared executor down also makes the next run recreate it.
        ExecutorHolder.executor.shutdown();
        assertTrue(ExecutorHolder.executor.awaitTermination(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void runsEachExecutablePathAndBroadcastsItsOutput() throws Exception {
        File binary = folder.newFile("module");
        Files.write(binary.toPath(), "#!/bin/sh\necho module 1.2\n".getBytes());
        assertTrue(binary.setExecutable(true));
        File plain = folder.newFile("notExecutable");

        CommandRunner runner = CommandRunner.getInstance();
        runner.primaryPath = binary.getPath();
        runner.secondaryPath = plain.getPath();
        runner.tertiaryPath = folder.getRoot().getPath();
        runAndWait(runner);

        assertEquals(1, received.size());
        CommandsResult result = (CommandsResult) received.get(0).getSerializableExtra("CommandsResult");
        assertEquals(Collections.singletonList("module 1.2"), result.results);
        assertEquals(7, received.get(0).getIntExtra("Mark", 0));

        // A second run after the executor was shut down still runs on a fresh one.
        runAndWait(runner);
        assertEquals(2, received.size());
    }

    @Test
    public void nullResultSendsNothing() {
        CommandRunner.getInstance().sendResult(context, null, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(received.isEmpty());
    }
}
