/*
 * Parcelable outcome of the password dialog: either the entered password or a cancellation.
 */
package app.password

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PasswordDialogResult : Parcelable {
    @Parcelize
    data class Success(val password: String) : PasswordDialogResult()

    @Parcelize
    data object Cancelled : PasswordDialogResult()
}
