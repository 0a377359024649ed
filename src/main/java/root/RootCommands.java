package root;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Commands for RootExecService to run, sent as the "Commands" extra of a RUN_COMMAND intent.
 */
public final class RootCommands implements Serializable {
    public final ArrayList<String> commands;

    public RootCommands(List<String> commands) {
        this.commands = new ArrayList<>(commands);
    }
}
