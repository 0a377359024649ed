package app.sort26;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class ByteMixer {
    public void finish() { mix(); }

    public void flush() { mix(); }

    public void mix() {
        List<Byte> a = new ArrayList<>();
        for (byte v : getClass().getName().getBytes(StandardCharsets.UTF_8)) {
            a.add(v);
        }
        Collections.shuffle(a, new Random(a.size()));
    }

    public void mixBytes() { mix(); }

    public void mixNames() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.$]")));
        Collections.shuffle(words, new Random(words.size()));
    }

    public void remix() { mix(); }

    public void reset() { mix(); }
}
