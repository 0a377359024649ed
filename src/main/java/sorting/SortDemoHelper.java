package sorting;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Sorts the parts and the bytes of its class name.
 */
public final class SortDemoHelper {
    public void runAll() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.-]")));
        Collections.sort(words);
    }

    public void runShort() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }
}
