package root;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for the device's root shell (su), which can't be had here. It runs the commands in an
 * ordinary /bin/sh as the current user, without root, and returns what they print (stdout and
 * stderr), or null when no shell can be started.
 */
public final class RootShell {
    private RootShell() {
    }

    public static List<String> run(List<String> commands) {
        try {
            Process process = new ProcessBuilder("/bin/sh").redirectErrorStream(true).start();
            try (Writer in = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8)) {
                for (String command : commands) {
                    in.write(command);
                    in.write('\n');
                }
            }
            List<String> lines = new ArrayList<>();
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line = out.readLine(); line != null; line = out.readLine()) {
                    lines.add(line);
                }
            }
            process.waitFor();
            return lines;
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
