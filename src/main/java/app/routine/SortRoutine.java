package app.routine;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Sorting routine over the bytes and the name parts of this class's name. */
public final class SortRoutine {
    public void sortBytes() {
        Arrays.sort(SortRoutine.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortNames() {
        List<String> names = new ArrayList<>(Arrays.asList(SortRoutine.class.getName().split("\\.")));
        Collections.sort(names);
    }

    /** Whether the sorted bytes of the name come out in order. */
    public boolean check() {
        byte[] bytes = SortRoutine.class.getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
        for (int i = 1; i < bytes.length; i++) {
            if (bytes[i - 1] > bytes[i]) {
                return false;
            }
        }
        return true;
    }
}
