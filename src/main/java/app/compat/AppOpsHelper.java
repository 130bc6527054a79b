/*
 * Thin static wrappers over AppOpsManager and Context calls used for app-op checks.
 * noteProxyOpCompat is the only method that checks the API level. Below M it returns 1 without
 * calling the system; otherwise it fetches the manager and notes the proxy op without throwing.
 */
package app.compat;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

public final class AppOpsHelper {
    public static int noteProxyOpCompat(Context context, String opLiteral, String packageName) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return AppOpsApi.noteProxyOpNoThrow(AppOpsApi.getSystemService(context, android.app.AppOpsManager.class), opLiteral, packageName);
        } else {
            return 1;
        }
    }

    public static class AppOpsApi {
        public static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String op, String packageName) {
            return appOpsManager.noteProxyOpNoThrow(op, packageName);
        }

        public static int noteProxyOp(AppOpsManager appOpsManager, String op, String packageName) {
            return appOpsManager.noteProxyOp(op, packageName);
        }

        public static String permissionToOp(String perm) {
            return AppOpsManager.permissionToOp(perm);
        }

        /**
         * The type parameter reuses the name AppOpsManager and hides the imported class, so this
         * returns whatever service type is passed in.
         */
        public static <AppOpsManager> AppOpsManager getSystemService(Context context, Class<AppOpsManager> serviceClass) {
            return context.getSystemService(serviceClass);
        }
    }

    public static class AppOpsApi29 {
        public static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        public static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }

        public static int checkOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
            // A null manager yields 1, the same value noteProxyOpCompat returns below M.
            return manager == null ? 1 : manager.checkOpNoThrow(op, uid, packageName);
        }
    }
}
