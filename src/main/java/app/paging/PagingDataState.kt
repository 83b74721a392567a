/*
 * Bundles a flow of paging data with a UI receiver, a hint receiver and a callback that produces a
 * snapshot. The companion object supplies receiver instances that ignore every call.
 */
package app.paging

import kotlinx.coroutines.flow.Flow

class PagingDataState<T : Any> constructor(
    val pagingData: Flow<PagingData<T>>,
    val uiReceiver: UiReceiver,
    val hintReceiver: HintReceiver,
    val invalidateCallback: () -> PagingData.Snapshot<T>
) {

    /**
     * These receivers hold no state and their methods do nothing, so one shared instance of each
     * can serve any number of states.
     */
    companion object {
        val NO_OP_UI_RECEIVER = object : UiReceiver {
            override fun onInvalidate() {
                // no-op
            }

            override fun onStateChanged() {
                // no-op
            }
        }
        val NO_OP_HINT_RECEIVER = object : HintReceiver {
            override fun onHint(viewportHint: ViewportHint) {
                // no-op
            }
        }
    }
}
