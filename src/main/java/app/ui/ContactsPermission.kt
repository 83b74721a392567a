package app.ui

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.selvozo.tc.util.ReadContactsPermissionState

/**
 * State of READ_CONTACTS for [activity]: granted gives ACCEPTED; refused before (the system would
 * show a rationale) gives DENIED; otherwise MISSING. DENIED_FOREVER is not told apart here, since
 * the platform does not say whether the user was ever asked.
 */
fun readContactsPermissionState(activity: Activity): ReadContactsPermissionState = when {
    ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) ==
        PackageManager.PERMISSION_GRANTED -> ReadContactsPermissionState.ACCEPTED
    ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS) ->
        ReadContactsPermissionState.DENIED
    else -> ReadContactsPermissionState.MISSING
}
