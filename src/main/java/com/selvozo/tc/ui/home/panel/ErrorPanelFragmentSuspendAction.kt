package com.selvozo.tc.ui.home.panel

// Suspending view model call made on behalf of the error panel.
internal class ErrorPanelFragmentSuspendAction(private val fragment: ErrorPanelFragment) {
    /**
     * Must run inside a coroutine. The reload goes to the activity-scoped view model, so every
     * fragment observing it sees the result.
     */
    suspend operator fun invoke() {
        fragment.viewModel.reload()
    }
}
