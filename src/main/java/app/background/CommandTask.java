package app.background;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.commands.CommandRunner;
import root.RootShell;

/**
 * CommandRunner's background job: runs each of the runner's three paths that is an executable file
 * in the root shell and sends its output, with this task's mark, through the runner.
 */
public final class CommandTask implements Runnable {
    public final CommandRunner runner;
    public final Context context;
    public final int mark;

    public CommandTask(CommandRunner runner, Context context, int mark) {
        this.runner = runner;
        this.context = context;
        this.mark = mark;
    }

    @Override
    public void run() {
        for (String path : new String[]{runner.primaryPath, runner.secondaryPath, runner.tertiaryPath}) {
            if (runner.isExecutable(path)) {
                List<String> output = RootShell.run(Collections.singletonList(path));
                // No shell, no result: sendResult sends nothing for null.
                runner.sendResult(context, output == null ? null : String.join("\n", output), mark);
            }
        }
    }
}
