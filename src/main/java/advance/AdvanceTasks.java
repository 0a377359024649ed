package advance;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Sort steps over the byte values of a random UUID: filled when first needed, sorted, checked and
 * cleared by the methods their names tell.
 */
public final class AdvanceTasks {
    private final List<Integer> values = new ArrayList<>();

    public void advance() {
        ensureFilled();
        Collections.sort(values);
    }

    public void advanceFirst() {
        ensureFilled();
        Collections.sort(values);
    }

    public void advanceOne() {
        ensureFilled();
        Collections.sort(values);
    }

    public void advanceSecond() {
        ensureFilled();
        Collections.sort(values);
    }

    public void advanceTwo() {
        ensureFilled();
        Collections.sort(values);
    }

    /** Whether the values are in ascending order. */
    public boolean finish() {
        for (int i = 1; i < values.size(); i++) {
            if (values.get(i - 1) > values.get(i)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the values are in ascending order. */
    public boolean finishTasks() {
        for (int i = 1; i < values.size(); i++) {
            if (values.get(i - 1) > values.get(i)) {
                return false;
            }
        }
        return true;
    }

    public void run() {
        ensureFilled();
        Collections.sort(values);
    }

    public void runAdvance() {
        ensureFilled();
        Collections.sort(values);
    }

    public void start() {
        addUuidBytes();
    }

    public void startTasks() {
        addUuidBytes();
    }

    private void addUuidBytes() {
        for (byte b : UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)) {
            values.add((int) b);
        }
    }

    private void ensureFilled() {
        if (values.isEmpty()) {
            addUuidBytes();
        }
    }
}
