package com.selvozo.utils.displaymetrics

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * The system display size setting, smallest first, so scales compare by declaration order (for
 * example displayScale >= LARGER). Read as the configuration's density against the device's
 * stable density.
 */
enum class DisplayScale {
    SMALL,
    DEFAULT,
    LARGE,
    LARGER,
    LARGEST;

    companion object {
        fun of(configuration: Configuration): DisplayScale {
            val ratio = configuration.densityDpi.toFloat() / android.util.DisplayMetrics.DENSITY_DEVICE_STABLE
            return when {
                ratio < 0.95f -> SMALL
                ratio < 1.05f -> DEFAULT
                ratio < 1.15f -> LARGE
                ratio < 1.25f -> LARGER
                else -> LARGEST
            }
        }
    }
}

/**
 * The display size setting of the current composition's configuration.
 */
val DisplayMetrics.displayScale: DisplayScale
    @Composable
    @ReadOnlyComposable
    get() = DisplayScale.of(LocalConfiguration.current)
