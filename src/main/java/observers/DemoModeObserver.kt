package observers

import app.pairing.PairingDependencies
import app.settings2.DemoModeSettings
import app.tracking.TrackingListener

/**
 * Ends demo mode: the app calls it when it starts, so it always starts outside demo mode.
 * [dependencies] is the (TrackingListener, DemoModeSettings) pair the component builds.
 */
class DemoModeObserver(val dependencies: PairingDependencies) {
    operator fun invoke() {
        (dependencies.repository as TrackingListener).setEnabled(false)
        (dependencies.config as DemoModeSettings).isDemoMode = false
    }
}
