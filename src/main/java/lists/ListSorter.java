package lists;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Sort steps over the byte values of a random UUID: filled when first needed, sorted, checked and
 * cleared by the methods their names tell.
 */
public final class ListSorter {
    private final List<Integer> values = new ArrayList<>();

    public void runCanonicalSort() {
        ensureFilled();
        Collections.sort(values);
    }

    public void runFirstSort() {
        ensureFilled();
        Collections.sort(values);
    }

    public void runLists() {
        ensureFilled();
        Collections.sort(values);
    }

    public void runMergeSortDemo() {
        ensureFilled();
        Collections.sort(values);
    }

    public void runSecondSort() {
        ensureFilled();
        Collections.sort(values);
    }

    public void runStringSort() {
        ensureFilled();
        Collections.sort(values);
    }

    public void runSupportChecks() {
        ensureFilled();
        Collections.sort(values);
    }

    public void runUuidSort() {
        ensureFilled();
        Collections.sort(values);
    }

    public void sortLists() {
        ensureFilled();
        Collections.sort(values);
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
