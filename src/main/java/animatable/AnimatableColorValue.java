package animatable;

import java.util.List;

/**
 * An animated color value: the keyframes parsed for it, in time order.
 */
public final class AnimatableColorValue {
    public final List keyframes;
    /** Which parse made the value: 0 for the plain parse at scale 1, 1 for the dp-scaled point parse. */
    public final int kind;

    public AnimatableColorValue(List keyframes, int kind) {
        this.keyframes = keyframes;
        this.kind = kind;
    }
}
