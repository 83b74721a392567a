package app.widget

import com.selvozo.models.arming.ArmingEvent

/**
 * Implementers are notified with each ArmingEvent value passed to them.
 */
interface ArmingEventListener {
    /** Callback to listen for disarmed/armed events. */
    fun onArmingEvent(value: ArmingEvent)
}
