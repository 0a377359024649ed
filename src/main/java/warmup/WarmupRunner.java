package warmup;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class WarmupRunner {
    public void bubbleSortUuidTasks() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public void runWarmup() {
        bubbleSortUuidTasks();
    }

    public void shuffle() {
        List<String> items = Arrays.asList(UUID.randomUUID().toString().split("-"));
        Collections.shuffle(items);
    }
}
