/*
 * Maps component kinds to the strings the API uses for them, with UNKNOWN as the catch-all.
 */
package com.selvozo.models.lanredex

import fallback.Fallback
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ComponentType(val apiValue: String) {
    @Fallback
    UNKNOWN("Unknown"),

    MotionDetector("InfraredMotionDetector"),
    MagneticContact("MagneticContact"),
    SmokeDetector("SmokeDetector"),
    GlassBreakDetector("GlassBreakDetector"),
    FloodDetector("FloodDetector"),
    VibrationSensor("VibrationSensor"),
    TemperatureFloodMagnetDetector("TemperatureFloodMagnetDetector"),
    MagAndGate("MagAndGate"),
    SmokeDetectorSync("SmokeDetectorSync"),
    Siren("Siren"),
    SmartSiren("SmartSiren"),
    /**
     * The constant name and apiValue differ here, so valueOf("CameraPIR") would throw while
     * byApiValue finds Camera.
     */
    Camera("CameraPIR"),
    Keypad("Keypad"),
    CameraOutdoor("OutdoorCameraPIR"),
    PanicButton("PanicButton"),
    SmartSirenV2("SmartSirenV2");

    companion object {
        /**
         * Matches on apiValue rather than on name, with a linear and case-sensitive comparison;
         * any string that matches nothing gives UNKNOWN.
         */
        fun byApiValue(apiValue: String): ComponentType = entries.firstOrNull { it.apiValue == apiValue } ?: UNKNOWN
    }
}
