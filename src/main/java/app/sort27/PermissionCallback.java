/*
 * Forwards a permission result to the owner's handlePermissions with the stored activity, turning
 * action 0 into code 3 and any other action into code 5.
 */
package app.sort27;

import android.app.Activity;
import permissions.Callback;

public final class PermissionCallback implements Callback {

    public final int action;
    public final ObjectPool owner;
    public final Activity activity;

    public PermissionCallback(ObjectPool owner, Activity activity, int action) {
        this.action = action;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onPermissionResult(String[] permissions) {
        // Example: action 1 falls to default and passes 5.
        switch (action) {
            case 0:
                owner.handlePermissions(activity, 3, permissions);
                break;
            default:
                owner.handlePermissions(activity, 5, permissions);
        }
    }
}
