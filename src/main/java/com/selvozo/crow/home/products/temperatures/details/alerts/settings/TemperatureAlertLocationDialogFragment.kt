package com.selvozo.crow.home.products.temperatures.details.alerts.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.ui2.SheetContainer
import app.ui2.ContentSurface
import app.ui2.JupiterPage
import app.media.matchParentHeight
import javax.inject.Inject
import app.localstore.RealTranslationService
import temperaturealerts.BaseLocationDialogFragment
import temperature.alert.settings.TemperatureAlertLocationDialogFragmentArgs
import theme.JupiterTheme

class TemperatureAlertLocationDialogFragment : BaseLocationDialogFragment() {

    @Inject
    lateinit var translationService: RealTranslationService

    private val navArgs: TemperatureAlertLocationDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        matchParentHeight()

        return ComposeView(requireContext()).apply {
            // Ties the composition to the dialog's view lifecycle so it is released with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(translationService) {
                    ContentSurface {
                        JupiterPage {
                            // A sensor click posts a result under "NEW_SENSOR_SELECTED", used as
                            // both request key and bundle key, which the settings dialog reads
                            // back as a SensorClickedModel. The result is set before dismiss() so
                            // it is already queued for the listener. Dismissing without a click
                            // sends no result.
                            SheetContainer(
                                roomTemperatures = navArgs.roomTemperatures,
                                temperatureAlert = navArgs.temperatureAlert,
                                selectedSensor = navArgs.selectedSensor,
                                onDismiss = { dismiss() },
                                onSensorClick = { sensor ->
                                    setFragmentResult("NEW_SENSOR_SELECTED", bundleOf("NEW_SENSOR_SELECTED" to sensor))
                                    dismiss()
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    // Dialog style resource
    override fun getTheme(): Int = 2132083532
}
