/*
 * Reads a package's PackageInfo with no flags on any API level.
 */
package misc

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

object PackageInfoUtils {

    @Suppress("DEPRECATION")
    fun getPackageInfoCompat(packageManager: PackageManager, packageName: String): PackageInfo {
        // API 33 and later take the PackageInfoFlags overload; older levels use the deprecated int
        // overload. Both throw NameNotFoundException for an unknown package.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            packageManager.getPackageInfo(packageName, 0)
        }
    }

}
