package branching;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * Sorting routine: sorts the bytes of a fresh UUID when it is longer than this class's name, else
 * those of the name.
 */
public final class BranchingSorter {
    public void runBranchingSort() {
        byte[] uuid = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        byte[] name = BranchingSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(uuid.length > name.length ? uuid : name);
    }
}
