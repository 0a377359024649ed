package app.sort22;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting routine: sorts the bytes of a fresh UUID string or this class's name; counts its steps. */
public final class MergeSorter {
    public int steps;

    public void finish() {
        steps++;
    }

    public void merge() {
        Arrays.sort(MergeSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void mergeBytes() {
        Arrays.sort(MergeSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void mergeSortAll() {
        Arrays.sort(MergeSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void mergeSortTop() {
        Arrays.sort(MergeSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void mergeUuid() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void mergeWords() {
        Arrays.sort(MergeSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}
