/*
 * Composable entry points for the help center card and option dialog, each drawn inside
 * JupiterContext. The dialog builds a HelpCenterContent with its visibility and selection callback
 * and invokes it with the theme receiver that JupiterContext supplies.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext
import com.selvozo.crow.helpcenter.HelpCenterSelection

object HelpCenterComponents {
    @Composable
    @Suppress("ModifierMissing")
    fun HelpCenterCard(id: Int, onClick: () -> Unit, modifier: Modifier, title: String, subtitle: String) =
        JupiterContext { HelpCenterCardBody(onClick = onClick, modifier = modifier, subtitle = subtitle, id = id, title = title) }

    @Composable
    @Suppress("ModifierMissing")
    fun HelpCenterOptionDialog(optionSelected: (selection: HelpCenterSelection) -> Unit, isVisible: Boolean, modifier: Modifier = Modifier) =
        JupiterContext { HelpCenterContent(isVisible, optionSelected)(this) }
}
