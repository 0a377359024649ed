package app.sorting.basic;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Quick sorts of the class name's bytes and parts, with an order self-test.
 */
public final class QuickSorter2 {
    public void quickSortBytes() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public void quickSortWords() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.-]")));
        Collections.sort(words);
    }

    public void runBatch() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public boolean runSelfTest() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
        for (int i = 1; i < bytes.length; i++) {
            if (bytes[i - 1] > bytes[i]) {
                return false;
            }
        }
        return true;
    }

    public void runSort() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }
}
