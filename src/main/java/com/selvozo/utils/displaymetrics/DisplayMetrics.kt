package com.selvozo.utils.displaymetrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import app.panel.ui.AppTheme

/**
 * The screen measures a composable lays itself out by.
 */
data class DisplayMetrics(val density: Density)

/**
 * The display metrics of the current composition's configuration.
 */
val AppTheme.displayMetrics: DisplayMetrics
    @Composable
    @ReadOnlyComposable
    get() = DisplayMetrics(Density.of(LocalConfiguration.current))
