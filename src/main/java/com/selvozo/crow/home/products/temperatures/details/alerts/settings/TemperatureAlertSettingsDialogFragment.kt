/*
 * Hosts the temperature alert settings dialog, built from navigation arguments and driven by a
 * fragment-scoped view model. A sensor picked in the location dialog comes back as a fragment
 * result under "NEW_SENSOR_SELECTED" and is forwarded to the view model as a NewSensorSelected
 * event. Whether the warning dialog appears depends on a stored preference, read when the content
 * composes.
 */
package com.selvozo.crow.home.products.temperatures.details.alerts.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui2.ContentSurface
import app.media.matchParentHeight
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.localstore.RealTranslationService
import temperature.alert.settings.HiltTemperatureAlertSettingsDialogFragment
import temperaturealerts.NewSensorSelected
import temperaturealerts.SensorClickedModel
import temperature.alert.settings.TemperatureAlertScreenData
import temperature.alert.settings.TemperatureAlertSettings
import temperature.alert.settings.TemperatureAlertSettingsDialogFragmentArgs
import temperature.alert.settings.TemperatureAlertSettingsViewModel
import temperature.alert.settings.UiEventsCollector
import temperature.alert.settings.observeUiEvents
import theme.JupiterTheme
import com.selvozo.R

class TemperatureAlertSettingsDialogFragment : HiltTemperatureAlertSettingsDialogFragment() {

    @Inject
    lateinit var translationService: RealTranslationService

    val navArgs: TemperatureAlertSettingsDialogFragmentArgs by navArgs()
    /**
     * Besides handling events, this view model supplies settingsStore, whose preferences decide
     * whether the warning dialog is shown below.
     */
    val alertViewModel: TemperatureAlertSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        matchParentHeight()
        // Starts UI-event handling with this fragment passed in. It runs in the fragment's
        // lifecycleScope, so it lasts until the fragment is destroyed, not just its view.
        lifecycleScope.launch { observeUiEvents(this@TemperatureAlertSettingsDialogFragment) }
        // The bundle value is cast with as?, so a missing entry or one of another type yields
        // null, and the result is dropped without sending any event.
        setFragmentResultListener("NEW_SENSOR_SELECTED") { _, bundle ->
            (bundle.getSerializable("NEW_SENSOR_SELECTED") as? SensorClickedModel)
                ?.let {
                    lifecycleScope.launch { alertViewModel.onEvent(NewSensorSelected(it)) }
                }
        }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(translationService) {
                    ContentSurface {
                        // shouldShowWarningDialog inverts the stored flag, which defaults to false
                        // when absent. With no stored "TEMPERATURE_ALERT_WARNING_SHOWN" value the
                        // flag reads false and the warning is shown. Once the flag is stored as
                        // true, the warning is skipped.
                        TemperatureAlertSettings(
                            viewModel = alertViewModel,
                            screenData = TemperatureAlertScreenData(
                                isHighTemperature = navArgs.isHighTemperature,
                                roomTemperatures = navArgs.roomTemperatures,
                                temperatureAlert = navArgs.temperatureAlert,
                                shouldShowWarningDialog = !alertViewModel.settingsStore.storage.preferences
                                    .get(false, "TEMPERATURE_ALERT_WARNING_SHOWN"),
                            ),
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }
            }
        }
    }

    // Dialog style resource
    override fun getTheme(): Int = R.style.check_panel_state_dialog_fragment
}
