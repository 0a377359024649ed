package app.analytics;

public final class UserPropertyData {
    public final String name;

    public UserPropertyData(String name) {
        this.name = name;
    }
}
