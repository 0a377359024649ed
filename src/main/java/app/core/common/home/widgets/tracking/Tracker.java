package app.core.common.home.widgets.tracking;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Tracks the byte values of a random UUID: prepare fills them, run sorts them, finish checks the
 * order and flush drops them.
 */
public final class Tracker {
    private final List<Integer> values = new ArrayList<>();

    public void prepare() {
        for (byte b : UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)) {
            values.add((int) b);
        }
    }

    public void run() {
        if (values.isEmpty()) {
            prepare();
        }
        for (int i = 1; i < values.size(); i++) {
            int value = values.get(i);
            int j = i - 1;
            for (; j >= 0 && values.get(j) > value; j--) {
                values.set(j + 1, values.get(j));
            }
            values.set(j + 1, value);
        }
    }

    public boolean finish() {
        for (int i = 1; i < values.size(); i++) {
            if (values.get(i - 1) > values.get(i)) {
                return false;
            }
        }
        return true;
    }

    public void flush() {
        values.clear();
    }
}
