/*
 * These are the Parcelable outcomes of the PIN dialog, so each one can travel inside a fragment
 * result bundle.
 */
package app.zalvivio

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ZalviVioResult : Parcelable {

    @Parcelize
    data object Success : ZalviVioResult()

    @Parcelize
    data object Cancelled : ZalviVioResult()

    @Parcelize
    data object Failure : ZalviVioResult()
}
