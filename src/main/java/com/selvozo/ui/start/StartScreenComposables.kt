/*
 * Two composable lambdas for the start screen: one draws StartScreen in its loading state with an
 * empty server delegate and no-op callbacks, the other shows only the loading image.
 */
package com.selvozo.ui.start

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.start.ui.LoadingImage

object StartScreenComposables {
    private val unusedStartScreenContent: @Composable () -> Unit = {
        StartScreen(
            AuthState.Loading,
            EmptyServerViewDelegate(),
            { },
            { },
            { },
            { },
            { },
            { },
            { },
            { }
        )
    }

    val startScreenContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingImage()
    }
}
