package bytesort;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class UuidByteSorter {
    public void sortLookupListAlt() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.$]")));
        Collections.sort(words);
    }

    public void sortUuidBytes() {
        byte[] a = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }
}
