package app.chime

sealed interface ChimeUiEvent {
    /**
     * Request playing the chime sound with the given key.
     */
    data class PlayChime(val soundKey: String) : ChimeUiEvent

    /**
     * errorMessageId is resolved through the fragment's translationService.
     */
    data class ShowError(val errorMessageId: Int) : ChimeUiEvent
}
