/*
 * Decides whether a uid belongs to the com.google.android.gms package and whether that package
 * passes the p_2 checks. AppOpsManager.checkPackage is asked first, and only after it succeeds is
 * the package info loaded. That info is then evaluated with p_2.d, first with false, and if that
 * fails, with true combined with o_2.a on the verifier's field.
 */
package app.platform;

import J4.o_2;
import J4.p_2;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public final class GmsUidVerifier {
    public static boolean isGmsPackageTrusted(Context context, int i) {
        if (checkAppOpPackage(i, context, "com.google.android.gms")) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                // Runs only after the uid was confirmed to own the package, so a package lookup is
                // never made for a foreign uid.
                packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
            } catch (PackageManager.NameNotFoundException unused) {
                Log.isLoggable("UidVerifier", 3);
                // A missing package yields false instead of propagating the exception.
                return false;
            }
            p_2 verifier = p_2.a(context);
            // The true-flag result counts only when o_2.a on the verifier's a field also holds.
            return packageInfo != null && (p_2.d(packageInfo, false)
                    || p_2.d(packageInfo, true) && o_2.a(verifier.a));
        }
        return false;
    }

    @TargetApi(19)
    public static boolean checkAppOpPackage(int i, Context context, String str) {
        T4.d_2 wrapper = T4.e_2.a(context);
        try {
            AppOpsManager appOpsManager = (AppOpsManager) wrapper.a.getSystemService("appops");
            if (appOpsManager == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            appOpsManager.checkPackage(i, str);
            return true;
        } catch (SecurityException e) {
            // checkPackage throws SecurityException when the uid does not own the named package,
            // and that case becomes false.
            return false;
        }
    }
}
