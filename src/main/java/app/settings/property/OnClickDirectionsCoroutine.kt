/*
 * When run, shows the SMS code dialog on the given PropertySettingsFragment, passing
 * PropertySettingsAction(fragment, name, 0) and ResultMapper(1) as the failure handler. The scope
 * argument p1 is not used.
 */
package app.settings.property

import app.ui.listeners.ResultMapper
import com.selvozo.crow.home.settings.property.PropertySettingsFragment
import kotlinx.coroutines.CoroutineScope
import smscode.showSmsCodeDialog

internal class OnClickDirectionsCoroutine(
    private val fragment: PropertySettingsFragment,
    private val name: String
) : suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(p1: CoroutineScope) {
        fragment.showSmsCodeDialog(
            PropertySettingsAction(fragment, name, 0),
            ResultMapper(1) as (smscode.SmsCodeResult.Failure) -> Unit
        )
    }
}
