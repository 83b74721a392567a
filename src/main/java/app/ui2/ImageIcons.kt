/*
 * Wraps ImageIconContent as a reusable composable lambda instance with tracking off.
 */
package app.ui2

import androidx.compose.runtime.internal.composableLambdaInstance

object ImageIcons {
    val iconPainter = composableLambdaInstance(610291528, false, ImageIconContent)
}
