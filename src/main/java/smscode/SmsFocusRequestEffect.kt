/*
 * Puts keyboard focus back on a code field whenever the host window gains focus. snapshotFlow
 * turns the window's focus flag into a flow. FocusCollector reads the shared focusIndex at that
 * moment and asks the matching FocusRequester for focus.
 */
package smscode

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.WindowInfo
import kotlinx.coroutines.flow.FlowCollector

internal class SmsFocusRequestEffect(
    private val windowInfo: WindowInfo,
    private val focusRequesters: List<FocusRequester>,
    private val focusIndex: MutableIntState,
) {
    suspend operator fun invoke() {
        // snapshotFlow emits the current focus flag first and then only changed values, so a
        // window that is already focused also triggers a request.
        val flow = snapshotFlow { windowInfo.isWindowFocused }
        // collect never completes on its own, so invoke suspends until the calling coroutine is
        // cancelled.
        flow.collect(FocusCollector(focusRequesters, focusIndex))
    }

    // Puts focus back on the last focused code field whenever the window regains focus.
    private class FocusCollector(
        private val focusRequesters: List<FocusRequester>,
        private val focusIndex: MutableIntState,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                // focusIndex must lie within focusRequesters, or the lookup throws.
                val index = focusIndex.intValue
                focusRequesters[index].requestFocus()
            }
        }
    }
}
