package app.automation.ui5

import androidx.compose.runtime.Composer
import app.automation.ui3.ActionIcons

/**
 * Leading slot of an action row; labelRes is shown as an icon.
 */
private class ActionRowLabelContent(private val labelRes: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        ActionIcons.Icon(labelRes)
    }
}
