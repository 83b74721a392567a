package pinevent

import com.selvozo.models.arming.ArmingEvent
import com.selvozo.ui.panelstate.model.PinEvent

/**
 * Maps an arming event to the pin event that the pin dialog confirms.
 */
object PinEventMapper {
    fun toPinEvent(event: ArmingEvent): PinEvent.Arming = when (event) {
        ArmingEvent.Arm -> PinEvent.Arming.Arm
        ArmingEvent.ArmPartial -> PinEvent.Arming.ArmPartial
        ArmingEvent.Disarm -> PinEvent.Arming.Disarm
        ArmingEvent.AnnexArm -> PinEvent.Arming.AnnexArm
        ArmingEvent.AnnexDisarm -> PinEvent.Arming.AnnexDisarm
    }
}
