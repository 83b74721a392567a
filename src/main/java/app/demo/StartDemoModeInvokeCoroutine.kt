/*
 * Starts demo mode by reporting DemoAppEvent, enabling tracking and setting the demo flag, then
 * loads the first panel the list source returns.
 */
package app.demo

import result.Result
import com.selvozo.trackingutils.DemoAppEvent
import app.settings2.DemoModeSettings
import app.tracking.TrackingListener

@JvmSynthetic
suspend operator fun StartDemoModeUseCase.invoke() {
    this.trackingUtil.onError(DemoAppEvent)
    (this.demoState.repository as TrackingListener).setEnabled(true)
    (this.demoState.config as DemoModeSettings).isDemoMode = true

    val panels = this.panelListSource.invoke()
    if (panels is Result.Success) {
        // On failure or an empty list no panel is loaded, but the flags above stay set.
        panels.value.firstOrNull()?.id?.let { this.panelSelector.loadPanel(it) }
    }
}
