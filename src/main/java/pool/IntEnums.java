package pool;

/**
 * Enum classes compiled down to int codes: the constants of one are 1..n.
 */
public final class IntEnums {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static boolean isEqual(int first, int second) {
        return first == second;
    }
}
