package app.panels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body the panel list's pull-to-refresh launches: requests the panel list again.
 */
internal class GetPanelListSuspend(
    private val viewModel: PanelSelectionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPanelList()
    }
}
