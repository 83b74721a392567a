/*
 * Implements a one-argument callback whose behaviour depends on branch: branch 0 looks up a string
 * by numeric id through a StringProvider receiver, and any other branch launches
 * OpenLocationSelectorCoroutine for a temperature device in the settings view model's scope.
 */
package people.permanent.ui

import androidx.lifecycle.viewModelScope
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel
import kotlinx.coroutines.launch
import localization.StringProvider
import temperature.alert.settings.OpenLocationSelectorCoroutine
import temperature.alert.settings.TemperatureAlertSettingsViewModel

class TemperatureListActions(
    private val branch: Int,
    private val receiver: Any,
) : (Any?) -> Any? {
    override fun invoke(`object`: Any?): Any? {
        val argument = `object`
        val receiver = receiver
        val branch = branch
        when (branch) {
            0 -> {
                // The argument may be any Number; toInt truncates, e.g. 2.7 becomes id 2.
                return (receiver as StringProvider).getStringById((argument as Number).toInt())
            }

            else -> {
                val device = argument as TemperatureDeviceModel
                val receiver = receiver as TemperatureAlertSettingsViewModel
                // Launching in viewModelScope ties the work to the view model's lifetime, and Unit
                // is returned at once without waiting for it.
                receiver.viewModelScope.launch {
                    OpenLocationSelectorCoroutine(receiver, device)
                }
                return Unit
            }
        }
    }
}
