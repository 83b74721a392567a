package app.ui.evdavo

/**
 * Names which plug action succeeded. It is carried by EvdaVoOperationResult.Success.
 */
sealed class EvdaVoOperation {
    data object SwitchStatus : EvdaVoOperation()
    data object UpdateName : EvdaVoOperation()
}
