/*
 * Forwards each WifiEvent unchanged to the tracking listener's onError.
 */
package tracking

import app.tracking.TrackingListener
import com.selvozo.trackingutils.WifiEvent

class WiFiTracker(private val trackingUtil: TrackingListener) {

    fun track(event: WifiEvent) {
        trackingUtil.onError(event)
    }
}
