package app.utils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Output lines of a command run, sent as the "CommandsResult" extra of a COMMANDS_RESULT broadcast.
 */
public final class CommandsResult implements Serializable {
    public final ArrayList<String> results;

    public CommandsResult(ArrayList<String> results) {
        this.results = results;
    }
}
