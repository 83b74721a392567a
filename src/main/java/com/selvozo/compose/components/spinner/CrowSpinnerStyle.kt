package com.selvozo.compose.components.spinner

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Predefined styles for the spinner that determine its size.
 *
 * @property size The size of the spinner.
 *
 **/
enum class CrowSpinnerStyle(val size: Dp) {
    /**
     * Medium is 24.dp; Large at 36.dp is one and a half times as big.
     */
    Medium(size = 24.dp),
    Large(size = 36.dp);
}
