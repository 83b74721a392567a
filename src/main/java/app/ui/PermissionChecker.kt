package app.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.selvozo.tc.util.ReadContactsPermissionState

/**
 * Contacts-permission helpers of the TC screens that offer a contact pick.
 */
object PermissionChecker {

    /** State of READ_CONTACTS for [activity], as [readContactsPermissionState] reports it. */
    fun getContactsPermissionState(activity: Activity): ReadContactsPermissionState =
        readContactsPermissionState(activity)

    /** True when every permission of the answered request was granted (and there was at least one). */
    fun isGranted(permissions: Array<out String>, grantResults: IntArray): Boolean =
        permissions.isNotEmpty() && grantResults.size == permissions.size &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
}

/** Opens the system settings page of this app, where a permanently denied permission can be granted. */
fun startSettings(activity: Activity) {
    activity.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
    )
}

/** Asks for READ_CONTACTS; the answer comes to onRequestPermissionsResult under [requestCode]. */
fun requestContactsPermission(activity: Activity, requestCode: Int) {
    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_CONTACTS), requestCode)
}
