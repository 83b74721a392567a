/*
 * Parcelable singleton outcomes of a Wi-Fi operation. ErrorSnackbarEffect turns only Failure into
 * an error snackbar.
 */
package com.selvozo.crow.home.settings.wifi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class WifiOperationResult : Parcelable {
    @Parcelize
    data object Success : WifiOperationResult()

    @Parcelize
    data object Failure : WifiOperationResult()

    @Parcelize
    data object Cancelled : WifiOperationResult()
}
