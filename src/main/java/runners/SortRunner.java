package runners;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Sorts of the bytes and parts of its class name and of a random UUID's bytes.
 */
public final class SortRunner {
    public void bubbleSortUuidBytes() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length - 1; i++) {
            for (int j = 0; j < bytes.length - 1 - i; j++) {
                if (bytes[j] > bytes[j + 1]) {
                    byte t = bytes[j];
                    bytes[j] = bytes[j + 1];
                    bytes[j + 1] = t;
                }
            }
        }
    }

    public void bubbleSortUuidWithHelpers() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length - 1; i++) {
            for (int j = 0; j < bytes.length - 1 - i; j++) {
                if (bytes[j] > bytes[j + 1]) {
                    byte t = bytes[j];
                    bytes[j] = bytes[j + 1];
                    bytes[j + 1] = t;
                }
            }
        }
    }

    public void mergeSortStrings() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.-]")));
        Collections.sort(words);
    }

    public void run() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public void runCanonicalSort() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public void runHelperSteps() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public void runLists() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.-]")));
        Collections.sort(words);
    }

    public void sortConditionTasks() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.-]")));
        Collections.sort(words);
    }

    public void sortNameBytes() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public void sortNameBytesMerge() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.-]")));
        Collections.sort(words);
    }

    public void sortNameBytesPartition() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.-]")));
        Collections.sort(words);
    }

    public void sortWordList() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.-]")));
        Collections.sort(words);
    }
}
