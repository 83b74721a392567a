package app.pinmapping

import com.selvozo.models.arming.ArmingEvent
import com.selvozo.ui.panelstate.model.PinEvent
import pinevent.PinEventMapper

/** The code dialog's event for an arming event (ArmingSliderChangesCoroutine's call), as PinEventMapper maps it. */
fun ArmingEvent.mapToPinEvent(): PinEvent.Arming = PinEventMapper.toPinEvent(this)
