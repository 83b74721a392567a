/*
 * Computes the SHA-1 digest of a package's signing certificate, looked up through the Play
 * services package manager wrapper. It returns null when the package has no signatures or more
 * than one, or when no SHA1 MessageDigest is obtained. A missing package surfaces as
 * NameNotFoundException to the caller.
 */
package app.platform;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignatureHasher {
    @Deprecated
    public static byte[] sha1Signature(Context context, String packageName) throws PackageManager.NameNotFoundException {
        com.google.android.gms.common.wrappers.PackageManagerWrapper wrapper = com.google.android.gms.common.wrappers.Wrappers.packageManager(context);
        PackageInfo packageInfo = wrapper.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        Signature[] signatures = packageInfo.signatures;
        // Only a package with exactly one signature is hashed; for example, two signatures give
        // null.
        if (signatures != null && signatures.length == 1) {
            MessageDigest messageDigest = null;
            int attempts = 0;
            while (attempts < 2) {
                try {
                    messageDigest = MessageDigest.getInstance("SHA1");
                    break;
                } catch (NoSuchAlgorithmException e) {
                    attempts++;
                }
            }
            if (messageDigest == null) {
                return null;
            }
            return messageDigest.digest(packageInfo.signatures[0]
                    .toByteArray());
        }
        return null;
    }
}
