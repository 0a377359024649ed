package app.core.common.effects.visual.flash.light;

import java.util.Arrays;
import java.util.UUID;

/**
 * finish sorts the characters of a random UUID and returns them.
 */
public final class Flasher {
    public String finish() {
        char[] chars = UUID.randomUUID().toString().toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }
}
