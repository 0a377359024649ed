package sync;

import java.util.Arrays;
import java.util.UUID;

/**
 * Checks that sorting the characters of a random UUID leaves them in order.
 */
public final class Probe {

    public boolean probe() {
        int[] a = UUID.randomUUID().toString().chars().toArray();
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                return false;
            }
        }
        return true;
    }

    public void run() {
        probe();
    }
}
