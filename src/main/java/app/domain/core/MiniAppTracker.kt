/*
 * Sends mini app open and leave events to the tracking listener, and remembers the last opened
 * mini app so that a later close is reported for it.
 */
package app.domain.core

import app.tracking.Section
import app.tracking.TrackingListener
import com.selvozo.trackingutils.MiniAppActionType
import com.selvozo.trackingutils.MiniAppEvent

class MiniAppTracker(private val trackingUtil: TrackingListener) {

    data class Params(
        val miniAppName: Section,
    )

    private var current: Params? = null

    fun trackOpen(params: Params) {
        current = params
        trackingUtil.onError(
            MiniAppEvent(
                actionType = MiniAppActionType.Open,
                miniAppName = params.miniAppName,
            ),
        )
    }

    /**
     * Returns null without tracking if nothing was opened. Current is never cleared, so repeated
     * closes each report the last opened app.
     */
    fun trackClose(): Unit? {
        return current?.let {
            trackingUtil.onError(
                MiniAppEvent(
                    actionType = MiniAppActionType.Leave,
                    miniAppName = it.miniAppName,
                ),
            )
        }
    }

}
