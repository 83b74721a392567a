package app.tabs

import com.selvozo.models.arming.ArmingEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the arm slider's event to the tabs' view model (written from its caller, ArmingSliderHandler, the source form
 * of ActionHandler.java's case 2).
 */
class SendArmingEventCoroutine(
    private val viewModel: TabViewModel,
    private val event: ArmingEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendArmingEvent(event)
    }
}
