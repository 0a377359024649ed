package app.analytics;

public enum FrameType {
    USER_PROPERTY, EVENT
}
