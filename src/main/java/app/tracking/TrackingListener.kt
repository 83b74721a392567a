/*
 * A callback contract: implementations are switched on or off and receive refresh requests, panel
 * and user data, completion, or error events.
 */
package app.tracking

import com.selvozo.trackingutils.TrackingEvent
import com.selvozo.trackingutils.TrackingPanelData

/**
 * Receives tracking data and events.
 */
public interface TrackingListener {
    public fun setEnabled(isEnabled: Boolean)

    public fun onRefresh()

    public fun onPanelData(data: TrackingPanelData)

    public fun onUserData(userData: TrackingUserData)

    public fun onComplete()

    public fun onError(event: TrackingEvent)
}
