package app.analytics;

public final class Frame {
    public final FrameType type;
    public final Object data;

    public Frame(FrameType type, Object data) {
        this.type = type;
        this.data = data;
    }

    public FrameType getType() {
        return this.type;
    }

    public Object getData() {
        return this.data;
    }
}
