/*
 * Parcelable singleton outcomes of a Wi-Fi action (success, failure or cancellation), so they can
 * be carried in a Bundle.
 */
package com.selvozo.crow.home.settings.wifi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class WifiActionResult : Parcelable {
    @Parcelize
    data object Success : WifiActionResult()

    @Parcelize
    data object Failure : WifiActionResult()

    @Parcelize
    data object Cancelled : WifiActionResult()
}
