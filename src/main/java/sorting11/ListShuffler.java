package sorting11;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class ListShuffler {
    public void prepare() { shuffle(); }

    public void restore() { shuffle(); }

    public void shuffle() {
        List<Byte> a = new ArrayList<>();
        for (byte v : getClass().getName().getBytes(StandardCharsets.UTF_8)) {
            a.add(v);
        }
        Collections.shuffle(a, new Random(a.size()));
    }
}
