/*
 * Turns a rule action type into a one-shot event sent on the view model's event channel. Each
 * event carries a value read from the view model's login.
 */
package app.camera.rules

import com.selvozo.crow.home.products.video.rules.CameraRuleActionType

internal class CameraRuleActionHandler(private val viewModel: CameraRulesViewModel) :
    (CameraRuleActionType) -> Unit {
    /**
     * trySend does not suspend, so this can be called directly from a click callback.
     */
    override operator fun invoke(type: CameraRuleActionType) {
        val login = viewModel.login
        val eventChannel = viewModel.eventChannel
        when (type) {
            CameraRuleActionType.OPEN_VIDEO_APP -> eventChannel.trySend(RulesEvent.OpenVideo(userName = login.username))
            // orEmpty turns a missing support number into an empty string, so the event never
            // holds null.
            CameraRuleActionType.CALL_SUPPORT -> eventChannel.trySend(
                RulesEvent.CallSupport(
                    customerServiceNumber = login.customerServiceNumber.orEmpty()
                )
            )
        }
    }
}
