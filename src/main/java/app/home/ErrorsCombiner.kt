package app.home

// A panel error takes precedence over a warning.
private fun errorsCombiner(
    panelError: ApiResultState.ApiErrorFailure?,
    errorWithWarning: ApiResultState.ApiErrorWarning?
): ApiResultState {
    return if (panelError != null) {
        panelError
    } else if (errorWithWarning != null) {
        errorWithWarning
    } else {
        // With neither a panel error nor a warning, the result is NoError, never null.
        ApiResultState.NoError
    }
}
