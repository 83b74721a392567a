/*
 * Displays temperature details as Compose UI inside the view-bound layout empty_compose_fragment.
 * onViewCreated places TemperatureScreen in the binding's ComposeView. TemperatureScreen wraps the
 * body in a TranslationProvider built from the fragment's translationService, so nested
 * composables can read that service through LocalTranslationService. The view model is shared
 * across the home nav graph, and DeviceCard takes userEmail from it. DeviceCard builds a display
 * name from mount type, component type and mount index, then renders it in a DeviceContainer
 * around DeviceCardBody.
 */
package com.selvozo.crow.home.products.temperatures

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.fragment.app.Fragment as BaseFragment
import cards.DeviceCardState
import cards.DeviceContainer
import cards.TemperatureCard
import com.selvozo.crow.databinding.EmptyComposeFragmentBinding
import com.selvozo.models.lanredex.ComponentType
import com.selvozo.models.lanredex.MountType
import com.selvozo.models.lanredex.RoomTemperatures
import com.selvozo.models.lanredex.TemperatureDevice
import com.selvozo.sectoralarm.R
import com.selvozo.utils.android.views.viewBinding
import localization.LocalTranslationService
import localization.TranslationProvider
import com.selvozo.services.TranslationService

class TemperatureDetailsFragment : BaseFragment(R.layout.empty_compose_fragment) {
    /**
     * Binds the inflated empty_compose_fragment layout, whose composeView hosts all the content.
     */
    private val viewBinding by viewBinding(EmptyComposeFragmentBinding::bind)

    // Scoped to the home nav graph back stack entry
    private val viewModel: TemperatureViewModel by hiltNavGraphViewModels(R.id.crow_home_fragment_nav_graph)

    /**
     * Read by TemperatureScreen during composition; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var translationService: TranslationService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Passes the fragment itself so the composables can reach translationService and
            // viewModel.
            setContent { TemperatureScreen(fragment = this@TemperatureDetailsFragment, model = viewModel) }
        }
    }

    @Composable
    private fun TemperatureScreen(fragment: TemperatureDetailsFragment, model: TemperatureViewModel) {
        // Supplies the service that LocalTranslationService.current returns in DeviceCard.
        TranslationProvider(translationService = fragment.translationService) {
            TemperatureScreenBody(model = model, fragment = fragment)
        }
    }

    @Composable
    private fun RoomTemperaturesContent(
        fragment: TemperatureDetailsFragment,
        temperatures: RoomTemperatures,
    ) {
        TemperatureCard { RoomTemperaturesBody(roomTemperatures = temperatures, fragment = fragment) }
    }

    @Composable
    private fun TemperatureList(
        fragment: TemperatureDetailsFragment,
        list: List<TemperatureDevice>,
    ) {
        // Zero padding keeps rows flush with the column edges; listItems adds the rows for list
        // inside the lazy scope.
        LazyColumn(contentPadding = PaddingValues(0.dp)) {
            listItems(list = list, fragment = fragment)
        }
    }

    @Composable
    private fun DeviceCard(
        fragment: TemperatureDetailsFragment,
        device: TemperatureDevice,
        width: Float,
        height: Float,
    ) {
        val translationService = LocalTranslationService.current
        // Combines the computed name and the device's lowBattery flag with userEmail from the
        // shared view model.
        val cardState = DeviceCardState(
            deviceName = buildString {
                append(
                    when (device.mountType) {
                        // Door and window mounts are named by mount type plus index, e.g. DOOR
                        // with mountIndex 2 gives the door string followed by " 2". A null index
                        // leaves a trailing space.
                        MountType.DOOR,
                        MountType.WINDOW -> translationService.getString(
                            when (device.mountType) {
                                MountType.DOOR -> R.string.door
                                MountType.WINDOW -> R.string.window
                                else -> R.string.unknown
                            },
                        ) + " ${device.mountIndex ?: ""}"
                        else -> {
                            // Other mounts are named by component type. Because this when is used
                            // as an expression and has no else, it must cover every ComponentType
                            // value. Unlike the door/window branch, the index suffix is added only
                            // when mountIndex is non-null: a Keypad with index 3 gives the keypad
                            // string plus " 3", and with null it gives the keypad string alone.
                            translationService.getString(
                                when (device.componentType) {
                                    ComponentType.MagneticContact -> R.string.temperature_sensor_default
                                    ComponentType.VibrationSensor -> R.string.temperature_sensor_default
                                    ComponentType.MotionDetector -> R.string.motion_detector
                                    ComponentType.Siren -> R.string.siren
                                    ComponentType.SmartSiren -> R.string.siren
                                    ComponentType.FloodDetector -> R.string.flood_detector
                                    ComponentType.SmokeDetector -> R.string.smoke_detector
                                    ComponentType.SmokeDetectorSync -> R.string.smoke_detector
                                    ComponentType.Keypad -> R.string.keypad
                                    ComponentType.GlassBreakDetector -> R.string.glass_break_detector
                                    ComponentType.MagAndGate -> R.string.temperature_sensor_default
                                    ComponentType.TemperatureFloodMagnetDetector -> R.string.temperature_sensor_default
                                    ComponentType.UNKNOWN -> R.string.temperature_sensor_default
                                    ComponentType.Camera -> R.string.camera
                                },
                            ) + (" ${device.mountIndex}").takeIf { device.mountIndex != null }.orEmpty()
                        }
                    },
                )
            },
            isGicComponent = false,
            isLowBattery = device.lowBattery,
            userEmail = fragment.viewModel.userEmail,
        )

        // Passes width and height through unchanged, with DeviceCardBody as the card's content.
        DeviceContainer(
            state = cardState,
            width = width,
            height = height,
        ) {
            DeviceCardBody(fragment = fragment, temperatures = device)
        }
    }
}
