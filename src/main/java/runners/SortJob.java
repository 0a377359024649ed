package runners;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting job: sorts the bytes of this class's name. */
public final class SortJob implements Runnable {
    @Override
    public void run() {
        Arrays.sort(SortJob.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}
