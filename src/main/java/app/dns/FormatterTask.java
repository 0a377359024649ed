package app.dns;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting routine: sorts the bytes of this class's name and formats them as hex. */
public final class FormatterTask implements Runnable {
    @Override
    public void run() {
        byte[] bytes = FormatterTask.class.getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
    }
}
