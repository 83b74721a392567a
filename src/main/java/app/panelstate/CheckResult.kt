package app.panelstate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the outcome of the panel state check dialog.
 */
sealed class CheckResult : Parcelable {
    /**
     * The action passed the check with or without changing the panel state.
     */
    @Parcelize
    data class Success(val panelMatched: Boolean) : CheckResult()

    /**
     * The check was canceled.
     */
    @Parcelize
    data object Cancel : CheckResult()
}
