/*
 * Forwards each Wi-Fi disconnect event unchanged to the tracking listener's onError.
 */
package tracking

import app.tracking.TrackingListener
import com.selvozo.trackingutils.WifiDisconnectEvent

class WiFiDisconnectTracker(private val trackingUtil: TrackingListener) {

    fun track(event: WifiDisconnectEvent) {
        trackingUtil.onError(event)
    }
}
