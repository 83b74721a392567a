/*
 * Copies the repository's automations support level into view model state.
 */
package app.home

internal suspend fun HomeViewModel.automationsSupportLevel() {
    automationsSupportLevelState.value = automationsSupportRepository.getSupportLevel()
}
