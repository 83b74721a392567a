package app.home

internal suspend fun HomeViewModel.panelFetch() {
    // panelLoading stays true for exactly the duration of the repository refresh.
    panelLoading.value = true
    panelRepository.refresh(true)
    panelLoading.value = false
}
