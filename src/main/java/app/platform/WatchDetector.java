/*
 * Answers a device-feature query from cached PackageManager lookups: the watch and cn.google
 * features are each queried once and kept in static Booleans.
 */
package app.platform;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class WatchDetector {
    public static Boolean cachedTelevisionFeature;
    public static Boolean cachedAutomotiveFeature;
    public static Boolean watchFeature;
    public static Boolean cnFeature;

    @TargetApi(26)
    public static boolean isWatchOrCnDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();

        if (watchFeature == null) {
            watchFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH);
        }

        watchFeature.booleanValue();

        if (cnFeature == null) {
            cnFeature = context.getPackageManager().hasSystemFeature("cn.google");
        }

        // The result is true only when cn.google is present and the device is below API 26 or on
        // API 30 or later. For example, API 28 gives false and API 31 gives true; the watch flag
        // plays no part.
        if (cnFeature) {
            if (!SdkVersionChecks.isOreoOrLater() || Build.VERSION.SDK_INT >= 30) {
                return true;
            }
        }

        return false;
    }
}
