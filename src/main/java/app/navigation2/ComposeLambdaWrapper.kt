/*
 * Composable wrapper whose kind code chooses what to render from three untyped slots. Kind 0 shows
 * the communication hub notification card, and any other kind shows a warning row inside the panel
 * theme.
 */
package app.navigation2

import app.ui2.NotificationCard
import com.selvozo.crow.R
import app.panel.ui.AppTheme
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import com.selvozo.jupiter.models.PropertyPresentationModel

internal class ComposeLambdaWrapper(private val kind: Int, private val a: Any?, private val b: Any?, private val c: Any?) {
    @Composable
    operator fun invoke() {
        // Slots are cast during composition. For kind 0, a must be the click lambda, b the dismiss
        // lambda and c a Modifier, or ClassCastException is thrown.
        when (kind) {
            0 -> NotificationCard.show(
                AppTheme.getStringResource(R.string.comm_hub_title),
                a as () -> Unit,
                b as () -> Unit,
                c as Modifier,
                R.drawable.ic_chevron_right
            )

            else -> app.panel.ui.PanelComposables.PanelTheme(
                AppTheme.stringProvider,
                true
            ) {
                // Only b and c are read here; they must be a PropertyPresentationModel and a
                // ColorConfig.
                WarningRow(b as PropertyPresentationModel, c as ColorConfig)
            }
        }
    }
}
