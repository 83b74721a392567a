/*
 * Function object holding the dialog's visibility and selection callback; invoking it with a theme
 * draws HelpCenterScreen inside a ContentSurface.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import app.ui2.ContentSurface
import com.selvozo.crow.helpcenter.HelpCenterSelection
import com.selvozo.crow.helpcenter.HelpCenterScreen

class HelpCenterContent(private val isVisible: Boolean, private val onOptionSelected: (selection: HelpCenterSelection) -> Unit) {

    @Suppress("ModifierMissing")
    @Composable
    operator fun invoke(appTheme: AppTheme) = ContentSurface { HelpCenterScreen(appTheme, isVisible, onOptionSelected) }
}
