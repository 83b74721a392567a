/*
 * Holds composable preview lambdas that render Widgets.showIcon and, privately, a fixed time with
 * a label.
 */
package app.automation.ui3

import androidx.compose.runtime.Composable

object AutomationPreviews {

    val firstPreview: @Composable () -> Unit = {
        Widgets.showIcon()
    }

    val secondPreview: @Composable () -> Unit = {

        Widgets.showIcon()
    }

    private val something: @Composable () -> Unit = {

        Widgets.showCurrentTime("23:30", label = "The time is")
    }
}
