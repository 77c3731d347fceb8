/*
 * Returns the app's version code as a string, such as "42". If the package lookup fails, it logs
 * an error and returns an empty string.
 */
package app.mlkit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.common.internal.GmsLogger;

public abstract class AppVersionUtils {
    public static final GmsLogger LOGGER = new GmsLogger("CommonUtils");

    public static String getAppVersion(Context context) {
        String appVersion = "";
        try {
            appVersion = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            GmsLogger GmsLogger;
            String concat = "Exception thrown when trying to get app version ".concat(e.toString());
            GmsLogger = LOGGER;

            // Logging happens only when the logger's field a allows priority 6, which is
            // Log.ERROR; when field b is non-null it is put in front of the message.
            if (Log.isLoggable(GmsLogger.a, 6)) {
                String concat2 = GmsLogger.b;
                Log.e("CommonUtils", concat2 != null ? concat2.concat(concat) : concat);
            }
        }
        return appVersion;
    }
}
