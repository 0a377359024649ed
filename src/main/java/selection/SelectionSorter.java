package selection;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SelectionSorter {
    public void sortClassName() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    public void sortMinimums() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < a.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < a.length; j++) {
                if (a[j] < a[min]) {
                    min = j;
                }
            }
            byte t = a[i];
            a[i] = a[min];
            a[min] = t;
        }
    }

    public void sortUuid() {
        byte[] a = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }
}
