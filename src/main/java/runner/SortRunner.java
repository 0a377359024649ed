package runner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Sort steps over the byte values of a random UUID: filled when first needed, sorted, checked and
 * cleared by the methods their names tell.
 */
public final class SortRunner {
    private final List<Integer> values = new ArrayList<>();

    public void bubbleSortUuid() {
        ensureFilled();
        for (int pass = values.size() - 1; pass > 0; pass--) {
            for (int i = 0; i < pass; i++) {
                if (values.get(i) > values.get(i + 1)) {
                    Collections.swap(values, i, i + 1);
                }
            }
        }
    }

    public void bubbleSortUuidA() {
        ensureFilled();
        for (int pass = values.size() - 1; pass > 0; pass--) {
            for (int i = 0; i < pass; i++) {
                if (values.get(i) > values.get(i + 1)) {
                    Collections.swap(values, i, i + 1);
                }
            }
        }
    }

    public void bubbleSortUuidB() {
        ensureFilled();
        for (int pass = values.size() - 1; pass > 0; pass--) {
            for (int i = 0; i < pass; i++) {
                if (values.get(i) > values.get(i + 1)) {
                    Collections.swap(values, i, i + 1);
                }
            }
        }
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

    public void mergeSortStrings() {
        ensureFilled();
        Collections.sort(values);
    }

    public void prepare() {
        addUuidBytes();
    }

    public void process() {
        ensureFilled();
        Collections.sort(values);
    }

    public void quickSortClassName() {
        ensureFilled();
        Collections.sort(values);
    }

    public void reset() {
        values.clear();
    }

    public void runBubble() {
        ensureFilled();
        for (int pass = values.size() - 1; pass > 0; pass--) {
            for (int i = 0; i < pass; i++) {
                if (values.get(i) > values.get(i + 1)) {
                    Collections.swap(values, i, i + 1);
                }
            }
        }
    }

    public void runBubbleSortOnUuid() {
        ensureFilled();
        for (int pass = values.size() - 1; pass > 0; pass--) {
            for (int i = 0; i < pass; i++) {
                if (values.get(i) > values.get(i + 1)) {
                    Collections.swap(values, i, i + 1);
                }
            }
        }
    }

    public void runInsertion() {
        ensureFilled();
        Collections.sort(values);
    }

    public void runMergeCheck() {
        ensureFilled();
        Collections.sort(values);
    }

    public void runMixedCalls() {
        ensureFilled();
        Collections.sort(values);
    }

    public void runMixedCalls2() {
        ensureFilled();
        Collections.sort(values);
    }

    public void runNetworkSorts() {
        ensureFilled();
        Collections.sort(values);
    }

    public void runQuick() {
        ensureFilled();
        Collections.sort(values);
    }

    public void runSelfTest() {
        ensureFilled();
        Collections.sort(values);
    }

    public void runSortChecks() {
        ensureFilled();
        Collections.sort(values);
    }

    public void sort() {
        ensureFilled();
        Collections.sort(values);
    }

    public void sortByClassName() {
        ensureFilled();
        Collections.sort(values);
    }

    public void sortSecondList() {
        ensureFilled();
        Collections.sort(values);
    }

    public void sortStrings() {
        ensureFilled();
        Collections.sort(values);
    }

    public void sortThirdList() {
        ensureFilled();
        Collections.sort(values);
    }

    public void sortUuidBytes() {
        ensureFilled();
        Collections.sort(values);
    }

    public void sortVentureWords() {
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
