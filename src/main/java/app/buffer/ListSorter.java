package app.buffer;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting routine: sorts the bytes of a fresh UUID string or this class's name. */
public final class ListSorter {
    public void quickSortClassName() {
        Arrays.sort(ListSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void quickSortClassNameAlt() {
        Arrays.sort(ListSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void quickSortClassNameThird() {
        Arrays.sort(ListSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void run() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void sortSplitMerge() {
        Arrays.sort(ListSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortUuidBytes() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void sortUuidBytesAlt() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void sortUuidBytesB() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }
}
