/*
 * Draws a consent screen: a header, then one list row whose description reflects the current
 * DalsaTro consent and whose end icon comes from DalsaTroIconLambda(consent). Tapping the row
 * calls onAction, and enabled decides whether it responds. JvmName names the generated class
 * DalsaTroScreenKt for Java callers.
 */
@file:JvmName("DalsaTroScreenKt")

package app.dalsatro

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui2.ListItem
import app.ui2.ListItemOf
import app.ui2.showHeader
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import com.selvozo.crow.dialog.dalsatro.DalsaTro
import com.selvozo.R

@Composable
internal fun DalsaTroScreen(
    jupiterContext: AppTheme,
    title: String,
    consent: DalsaTro,
    enabled: Boolean,
    onAction: () -> Unit
) {
    Column(modifier = Modifier.testTag("DalsaTro.Screen")) {
        // The description formats title into its string resource as the single argument.
        showHeader(
            jupiterContext.stringResource(R.string.dalsa_tro_screen_0850),
            Modifier.testTag("DalsaTro.Screen.Header"),
            description = jupiterContext.stringResource(R.string.dalsa_tro_screen_0693, title),
        )
        // The top padding separates the row from the header, and the tag lets UI tests find the
        // button.
        val testTag3 = Modifier.padding(top = ContactsDimens.regular).testTag("DalsaTro.Screen.ConsentButton")
        val string = jupiterContext.stringResource(R.string.dalsa_tro_screen)
        val integerTextBlock = when (consent) {
            // Unknown gets the denied text, so an undecided consent reads as denied. The when is
            // used as a value, so it must cover every DalsaTro case.
            DalsaTro.Unknown, DalsaTro.Denied -> R.string.dalsa_tro_screen_dalsa_tro_denied
            DalsaTro.Granted -> R.string.dalsa_tro_screen_dalsa_tro_granted
        }
        val banner = jupiterContext.stringResource(integerTextBlock)
        ListItemOf(
            ListItem.Generic(
                title = string,
                enabled = enabled,
                description = banner,
                onAction = onAction,
                end = { DalsaTroIconLambda(consent) },
            ),
            testTag3,
        )
    }
}
