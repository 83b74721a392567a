/*
 * List-item content rendered with an AppTheme receiver: a titled row with a leading icon and a
 * trailing status icon, clicked through onClick.
 */
package app.onboarding.contacts

import androidx.compose.runtime.Composable
import com.selvozo.crow.R
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.ui2.TitledListItem

class ModifiedTextLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val onClick: () -> Unit
) :
    @Composable AppTheme.() -> Unit {
    @Composable
    override fun invoke(appTheme: AppTheme) {
        TitledListItem(
            title = appTheme.stringResource(R.string.text_modifier),
            leading = { LeadingIcon() },
            modifier = modifier,
            trailing = { ActiveScreen.StatusIconContent(isActive = enabled) },
            enabled = enabled,
            onClick = onClick
        )
    }
}
