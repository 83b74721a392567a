/*
 * Composable screen showing an informational alert with two buttons: the action runs a
 * MultiActionCallback built from the context and supportNumber, and the dismiss button calls
 * onSignOut. The content sits inside JupiterTheme, which gets paneSurface as its translation
 * service, and inside ContentSurface. Within those it goes in a padded, vertically scrollable
 * column.
 */
package nosystem.hilt

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.alert.AlertComponents.AlertContent
import app.humidity.ui.MultiActionCallback
import app.localstore.RealTranslationService
import theme.JupiterTheme
import app.ui2.ContentSurface
import com.selvozo.jupiter.component.alert.AlertIcons
import com.selvozo.R

/**
 * modifier applies only to the outer Column. The alert has its own Modifier with the test tag
 * NoSystemView and 80dp of top padding.
 */
@Composable
fun NoSystemScreen(
    supportNumber: String,
    paneSurface: RealTranslationService,
    modifier: Modifier = Modifier,
    onSignOut: () -> Unit,
) {
    JupiterTheme(
        translationService = paneSurface,
    ) {
        ContentSurface {
            // The action lambda is remembered with context and supportNumber as keys, so it is
            // rebuilt only when one of them changes. Each tap creates a new MultiActionCallback
            // and discards what invoke returns.
            val context = LocalContext.current
            // Padding comes before verticalScroll, so the 48dp side margins stay outside the
            // scrolling content.
            Column(
                modifier = modifier
                    .padding(horizontal = 48.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Texts are resolved through the theme scope
                AlertContent(
                    icons = AlertIcons.INFO,
                    title = stringResource(R.string.dialog_title_no_ocass_system),
                    message = stringResource(R.string.dialog_title_no_ocass_system_description),
                    actionLabel = stringResource(R.string.button_contact_monitoring_center),
                    onAction = remember(context, supportNumber) {
                        { MultiActionCallback(
                            2,
                            context,
                            supportNumber,
                        ).invoke(); Unit }
                    },
                    dismissLabel = stringResource(R.string.button_sign_out),
                    onDismiss = onSignOut,
                    modifier = Modifier
                        .testTag("NoSystemView")
                        .padding(top = 80.dp),
                )
            }
        }
    }
}
