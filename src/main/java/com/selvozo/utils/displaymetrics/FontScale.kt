package com.selvozo.utils.displaymetrics

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * The system font size setting, smallest first, so scales compare by declaration order (for
 * example fontScale >= LARGE). Read from the configuration's font scale.
 */
enum class FontScale {
    SMALL,
    DEFAULT,
    LARGE,
    LARGEST;

    companion object {
        fun of(configuration: Configuration): FontScale =
            when {
                configuration.fontScale < 0.95f -> SMALL
                configuration.fontScale < 1.1f -> DEFAULT
                configuration.fontScale < 1.25f -> LARGE
                else -> LARGEST
            }
    }
}

/**
 * The font size setting of the current composition's configuration.
 */
val DisplayMetrics.fontScale: FontScale
    @Composable
    @ReadOnlyComposable
    get() = FontScale.of(LocalConfiguration.current)
