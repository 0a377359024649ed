package app.uuidsort;

import app.analytics.CommonUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Part of the sorting web: each method sorts the byte values of this class's name or of a random
 * UUID, a small local input, and keeps nothing.
 */
public final class UuidSorter {
    public void sortUuidBytes() {
        Arrays.sort(bytesOf(CommonUtils.randomUuid("randomUUID().toString()")));
    }

    private static int[] bytesOf(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i];
        }
        return values;
    }
}
