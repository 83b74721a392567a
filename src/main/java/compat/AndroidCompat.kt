package compat

import android.os.Build

object AndroidCompat {
    /** The device's SDK level. */
    object SdkIntHolder {
        val sdkInt: Int? = Build.VERSION.SDK_INT
    }
}
