/*
 * Keeps up to ten HTTP/2 setting values indexed by id, where bit i of presentMask marks that id i
 * was set; merge copies only the ids marked in other.
 */
package http2;

import check.Assertions;

public final class Settings {
    public int presentMask;

    public final int[] values = new int[10];

    public final int getInitialWindowSize() {
        // Bit 128 is 1 << 7, the mask bit set() uses for id 7; when it is unset, 65535 is
        // returned.
        return (this.presentMask & 128) != 0 ? this.values[7] : 65535;
    }

    public final void merge(Settings other) {
        Assertions.requireNonNull(other, "other");
        for (int i = 0; i < 10; i++) {
            boolean z = true;
            if ((1 << i & other.presentMask) == 0) {
                z = false;
            }
            if (z) {
                set(i, other.values[i]);
            }
        }
    }

    public final Settings set(int id, int value) {
        // Ids outside 0 to 9 are ignored silently and leave both the mask and the values
        // unchanged.
        if (id >= 0 && id < this.values.length) {
            this.presentMask = (1 << id) | this.presentMask;
            this.values[id] = value;
        }
        return this;
    }
}
