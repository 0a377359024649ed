package animatable;

import java.util.List;

/**
 * An animated float value: the keyframes parsed for it, in time order.
 */
public final class AnimatableFloatValue {
    public final List keyframes;

    public AnimatableFloatValue(List keyframes) {
        this.keyframes = keyframes;
    }
}
