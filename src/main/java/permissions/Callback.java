package permissions;

/** Told the permissions that a request was made for. */
public interface Callback {
    void onPermissionResult(String[] permissions);
}
