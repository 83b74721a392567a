/*
 * Draws an action row's leading icon by passing the resource id labelRes to ActionIcons.Icon.
 */
package app.automation.ui5

import androidx.compose.runtime.Composable
import app.automation.ui3.ActionIcons

internal class ActionRowLabelContent(private val labelRes: Int) {
    @Composable operator fun invoke() {
        ActionIcons.Icon(labelRes)
    }
}
