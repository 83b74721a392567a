/*
 * Shows a dialog where the user picks which sensor, or the room itself, a temperature alert should
 * use. Everything it displays comes from navigation arguments: the room's temperatures, the alert
 * and the current selection. Back closes the dialog through dismiss(), while a selection is handed
 * to goBackToAlertSettings in a coroutine.
 */
package com.selvozo.crow.home.products.temperatures.details.alerts.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.navArgs
import temperature.alert.settings.AlertDetailsContent
import temperature.alert.settings.goBackToAlertSettings
import app.ui2.ContentSurface
import app.ui2.JupiterPage
import app.media.matchParentHeight
import javax.inject.Inject
import app.localstore.RealTranslationService
import temperature.alert.settings.HiltTemperatureAlertLocationDialogFragment
import temperature.alert.settings.TemperatureAlertLocationDialogFragmentArgs
import theme.JupiterTheme
import com.selvozo.R

class TemperatureAlertLocationDialogFragment : HiltTemperatureAlertLocationDialogFragment() {

    @Inject
    lateinit var translationService: RealTranslationService

    /**
     * Reading this throws if the fragment was opened without arguments, so the dialog must be
     * reached through its navigation destination.
     */
    private val navArgs: TemperatureAlertLocationDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        matchParentHeight()

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the dialog's view lifecycle is destroyed, matching the
            // fragment's own view teardown.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(translationService) {
                    ContentSurface {
                        // The selection coroutine runs in the fragment's lifecycleScope, not the
                        // view's, so it is cancelled only when the fragment itself is destroyed.
                        JupiterPage {
                            // A selection (null = the room itself) posts the sensor id under
                            // "NEW_SENSOR_SELECTED" and closes the dialog (goBackToAlertSettings).
                            // Dismissing without a selection sends no result.
                            AlertDetailsContent(
                                roomTemperatures = navArgs.roomTemperatures,
                                alert = navArgs.temperatureAlert,
                                selectedSensor = navArgs.selectedSensor,
                                onBackClick = { dismiss() },
                                onSensorSelect = { sensor ->
                                    lifecycleScope.launch { goBackToAlertSettings(sensor) }
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    // Dialog style resource
    override fun getTheme(): Int = R.style.check_panel_state_dialog_fragment
}
