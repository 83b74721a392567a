package app.panelstate

import com.selvozo.ui.panelstate.model.PinEvent

/**
 * Represents the state of the view in [CheckPanelStateDialogFragment].
 */
internal sealed class CheckState {
    /**
     * General error, e.g. network error.
     */
    data class Error(val errorMsg: Int) : CheckState()

    /**
     * We are checking the panel state.
     */
    data object Loading : CheckState()

    /**
     * The panel state matches the expected one.
     */
    data object MatchesExpected : CheckState()

    /**
     * Not matching, the user is asked whether to change the state.
     */
    data object AskToChange : CheckState()

    /**
     * Request to change the panel state manually with the given parameters.
     */
    data class GoToChange(
        val panelId: String,
        val panelCodeLength: Int,
        val pinEvent: PinEvent.Arming
    ) : CheckState()

    /**
     * Set when the arming parameters cannot be fetched after the user confirms the change. Unlike
     * Error, it carries no message id.
     */
    data object CouldNotChange : CheckState()
}
