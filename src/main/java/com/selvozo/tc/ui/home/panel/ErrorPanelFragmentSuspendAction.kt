package com.selvozo.tc.ui.home.panel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Suspending view model call made on behalf of the error panel.
internal class ErrorPanelFragmentSuspendAction(
    private val fragment: ErrorPanelFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Must run inside a coroutine. The reload goes to the activity-scoped view model, so every
     * fragment observing it sees the result.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.getPanelList(false)
    }
}
