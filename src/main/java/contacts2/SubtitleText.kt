/*
 * Renders subtitle-style text whose string resource the theme's branding picks; ContactListContent
 * shows it above BodyText in the empty-list card.
 */
package contacts2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.panel.ui.AppTheme
import app.ui2.LabelResource

@Composable
internal fun SubtitleText(theme: AppTheme) {
    Text(
        text = theme.stringResource(
            theme.branding.select(remember { ContactTextResource(1) }, remember { LabelResource(3) })
        ),
        style = theme.typography.subtitle
    )
}
