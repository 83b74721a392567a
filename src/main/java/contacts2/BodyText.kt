/*
 * Renders body-style text whose string resource the theme's branding picks; ContactListContent
 * places it below SubtitleText in its empty-list card.
 */
package contacts2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.panel.ui.AppTheme
import app.people.userdetail.ConstantProvider
import app.start.ui.ResourceIdSupplier

@Composable
internal fun BodyText(theme: AppTheme) {
    Text(
        text = theme.stringResource(
            theme.branding.select(remember { ConstantProvider(1) }, remember { ResourceIdSupplier(6) })
        ),
        style = theme.typography.body
    )
}
