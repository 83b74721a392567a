/*
 * Renders the informative snackbar style: a secondary surface, primary-coloured text and an info
 * icon. The modifier is test-tagged and given extra semantics. It is built as a composable lambda,
 * then invoked directly with the supplied composer.
 */
package app.ui2

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.panel.ui.AppTheme
import app.paging.withSemantics
import com.selvozo.R

internal class SnackbarInformativeLambda(private val snackbarData: SnackbarData) : Function3<AppTheme, Composer, Int, Unit> {
    override operator fun invoke(theme: AppTheme, composer: Composer, changed: Int) {
        val modifier = Modifier.testTag("Snackbar.Informative").withSemantics()
        val layout: @Composable () -> Unit = { SnackbarLayout(AppTheme.colors().surface.secondary, AppTheme.colors().text.primary, painterResource(R.drawable.ic_info), AppTheme.colors().text.primary, snackbarData, modifier) }
        @Suppress("UNCHECKED_CAST")
        (layout as (Composer, Int) -> Unit)(composer, 0)
    }
}
