package check;

/** Assertions under the name some callers use. */
public final class Intrinsics extends Assertions {
    private Intrinsics() {
    }
}
