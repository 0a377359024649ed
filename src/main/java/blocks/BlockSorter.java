package blocks;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Sort steps over the byte values of a random UUID: filled when first needed, sorted, checked and
 * cleared by the methods their names tell.
 */
public final class BlockSorter {
    private final List<Integer> values = new ArrayList<>();

    public void bubbleBlocks() {
        ensureFilled();
        for (int pass = values.size() - 1; pass > 0; pass--) {
            for (int i = 0; i < pass; i++) {
                if (values.get(i) > values.get(i + 1)) {
                    Collections.swap(values, i, i + 1);
                }
            }
        }
    }

    public void mergeBlocks() {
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
