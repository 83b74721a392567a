package app.flow.update

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selvozo.crow.R
import com.selvozo.models.lanredex.ComponentType

/**
 * Display data of a component type. The labels are the ones the temperature details screen uses
 * (TemperatureDetailsFragment); types without a label of their own get the default sensor label.
 */
object ComponentMapping {
    @StringRes
    fun labelRes(type: ComponentType): Int = when (type) {
        ComponentType.MotionDetector -> R.string.motion_detector
        ComponentType.Siren, ComponentType.SmartSiren, ComponentType.SmartSirenV2 -> R.string.siren
        ComponentType.FloodDetector -> R.string.flood_detector
        ComponentType.SmokeDetector, ComponentType.SmokeDetectorSync -> R.string.smoke_detector
        ComponentType.Keypad -> R.string.keypad
        ComponentType.GlassBreakDetector -> R.string.glass_break_detector
        ComponentType.Camera, ComponentType.CameraOutdoor -> R.string.camera
        else -> R.string.temperature_sensor_default
    }

    /**
     * The list icon of a component type; types without an icon of their own give [fallback]
     * (a null icon is drawn by ComposeWidgets.StyledTextBlock as a "?" placeholder).
     */
    @DrawableRes
    fun iconId(type: ComponentType, @DrawableRes fallback: Int?): Int? = when (type) {
        ComponentType.Camera, ComponentType.CameraOutdoor -> R.drawable.ic_camera_list_mini
        ComponentType.Keypad -> R.drawable.ic_keypad_list_mini
        ComponentType.MagneticContact, ComponentType.MagAndGate -> R.drawable.ic_magnet_list_mini
        else -> fallback
    }
}
