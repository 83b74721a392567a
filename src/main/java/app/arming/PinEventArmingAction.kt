/*
 * Maps each PIN arming event to the domain action it asks for; the when has no else branch, so any
 * new PinEvent.Arming case must be given a mapping here.
 */
package app.arming

import com.selvozo.domain.panel.model.ArmingActionModel
import com.selvozo.ui.panelstate.model.PinEvent

/**
 * The arming action that a PIN event asks for.
 */
fun PinEvent.Arming.toArmingAction(): ArmingActionModel =
    when (this) {
        PinEvent.Arming.Arm -> ArmingActionModel.ARM_FULL
        PinEvent.Arming.ArmPartial -> ArmingActionModel.ARM_PARTIAL
        PinEvent.Arming.Disarm -> ArmingActionModel.DISARM
        // Annex events map to the annex actions, never to the main arm or disarm.
        PinEvent.Arming.AnnexArm -> ArmingActionModel.ARM_ANNEX
        PinEvent.Arming.AnnexDisarm -> ArmingActionModel.DISARM_ANNEX
    }
