package app.compat;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.core.app.AppOpsManagerCompat;

/** App-op checks for a permission's op: MODE_ALLOWED (0) when the package may use it. */
public final class AppOpsHelper {
    private AppOpsHelper() {
    }

    /** Notes the op for the package on behalf of the caller, without throwing. */
    public static int checkOp(Context context, String op, String packageName) {
        return AppOpsManagerCompat.noteProxyOpNoThrow(context, op, packageName);
    }

    /** The API 29+ calls, which check an op for a given uid and package. */
    public static final class Api29 {
        private Api29() {
        }

        public static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        public static int checkOp(AppOpsManager manager, String op, int uid, String packageName) {
            if (manager == null) {
                return AppOpsManager.MODE_IGNORED;
            }
            return manager.unsafeCheckOpNoThrow(op, uid, packageName);
        }

        public static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }
    }
}
