package keyframes;

/**
 * A value that an animated property reaches at a frame. The last keyframe of a property may carry
 * only its frame, and then value is null.
 */
public final class Keyframe {
    public final float frame;
    public final Object value;

    public Keyframe(float frame, Object value) {
        this.frame = frame;
        this.value = value;
    }
}
