/*
 * A composable object that draws a DrawableIcon from a fixed integer argument in the Default
 * variant.
 */
package app.systemaccess

import androidx.compose.runtime.Composable
import app.ui2.DrawableIcon
import app.ui2.IconVariant

object IntegerIcon {
    @Composable
    operator fun invoke() {
        DrawableIcon(2131231057, IconVariant.Default)
    }
}
