/*
 * Holds one shared composable lambda that draws nothing.
 */
package app.automation.ui

import androidx.compose.runtime.Composable

object SwitchSingletons {

    val switchPreviewLambda: @Composable () -> Unit = {}
}
