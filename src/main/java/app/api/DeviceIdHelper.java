package app.api;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Device and app version facts sent to the app server. An app may not read the IMEI on current
 * Android versions, so it is empty.
 */
public class DeviceIdHelper {

    public static String getImei(Context context) {
        return "";
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Gives 0 when the package manager cannot find this app's own package.
            return 0;
        }
    }

    public static String getCodeVersion(Context context) {
        // The version code as text, e.g. 42 gives "42", or "0" when the lookup failed.
        return String.valueOf(getVersionCode(context));
    }
}
