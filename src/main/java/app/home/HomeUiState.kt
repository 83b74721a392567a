package app.home

/**
 * State of the home screen that HomeViewModel exposes as uiState; it starts from HomeUiState(0).
 */
data class HomeUiState(val openEntrances: Int)
