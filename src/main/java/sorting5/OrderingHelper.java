package sorting5;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class OrderingHelper {
    public void orderAscending() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    public void orderDescending() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.$]")));
        words.sort(Collections.reverseOrder());
    }
}
