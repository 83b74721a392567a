/*
 * Forwards each Wi-Fi connect event unchanged to the tracking listener's onError.
 */
package tracking

import app.tracking.TrackingListener
import com.selvozo.trackingutils.WifiConnectEvent

class WiFiConnectTracker(private val trackingUtil: TrackingListener) {

    fun track(event: WifiConnectEvent) {
        trackingUtil.onError(event)
    }
}
