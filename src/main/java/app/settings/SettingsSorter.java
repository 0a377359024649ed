package app.settings;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting routines over the bytes of a fresh UUID string, this class's name or the words of its name. */
public final class SettingsSorter {
    public void run() {
        Arrays.sort(SettingsSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}
