package listsort;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.IntStream;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class ListSorter {
    private int steps;

    public void bubbleSortRandomUuid() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public boolean check() {
        int[] codes = UUID.randomUUID().toString().chars().sorted().toArray();
        return IntStream.range(1, codes.length).allMatch(i -> codes[i - 1] <= codes[i]);
    }

    public void prepare() {
        steps++;
    }

    public void reset() {
        steps = 0;
    }

    public void sort() {
        bubbleSortRandomUuid();
    }

    public void sortByClassName() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public void sortRange(List list, int low, int high) {
        if (low < high) {
            list.subList(low, high + 1).sort(null);
        }
    }
}
