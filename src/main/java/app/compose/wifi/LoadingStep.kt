/*
 * Maps each LoadingStep to its label string resource; with no else branch, a new step won't
 * compile until it is mapped.
 */
package app.compose.wifi

import com.selvozo.crow.R
import com.selvozo.crow.wifi.ui.screens.loadingdialogs.shared.LoadingStep

fun LoadingStep.labelRes(): Int = when (this) {
    LoadingStep.ONE -> R.string.wifi_step_1_label
    LoadingStep.TWO -> R.string.wifi_step_2_label
    LoadingStep.THREE -> R.string.wifi_step_3_label
    LoadingStep.FOUR -> R.string.wifi_step_4_label
}
