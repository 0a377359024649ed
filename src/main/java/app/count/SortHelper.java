package app.count;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SortHelper {
    public void mixBytes() {
        List<Byte> a = new ArrayList<>();
        for (byte v : getClass().getName().getBytes(StandardCharsets.UTF_8)) {
            a.add(v);
        }
        Collections.shuffle(a, new Random(a.size()));
    }

    public void runDecoyCalls() { mixBytes(); }

    public void scrambleUuidBytes() {
        List<Byte> a = new ArrayList<>();
        for (byte v : UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)) {
            a.add(v);
        }
        Collections.shuffle(a, new Random(a.size()));
    }

    public void scrambleUuidBytes2() { scrambleUuidBytes(); }

    public void shuffleAndTouch() { mixBytes(); }

    public void sortHalves() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    public void sortHalves2() { sortHalves(); }

    public void sortStep() { sortHalves(); }

    public void count() { mixBytes(); }
}
