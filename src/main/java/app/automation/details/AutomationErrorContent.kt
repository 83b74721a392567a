/*
 * Renders the error state of the automation rules screen by choosing one of three alerts from the
 * runtime subtype of the given DisarmError. A missing connection gets the shared no-connection
 * alert, unresponsive systems get a dedicated alert, and every other error gets a generic one.
 * Every branch hands the same onRetry callback to its alert, so a retry goes back to the caller no
 * matter which alert is shown.
 */
package app.automation.details

import androidx.compose.foundation.layout.Arrangement
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.alert.AlertComponents
import app.alert.NoConnectionAlert
import app.automation.rules.DisarmError
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import com.selvozo.jupiter.component.alert.AlertIcons

/**
 * Error state content of the automation rules screen, chosen by the [DisarmError] type.
 *
 * Shows a no-connection alert, a "systems not responding" alert or a generic alert.
 * Each of them offers a retry action.
 *
 * @param state The [DisarmError] type that decides which alert is shown.
 * @param onRetry Invoked when the user retries.
 */
class AutomationErrorContent(
    val state: DisarmError,
    val onRetry: () -> Unit
) {

    /**
     * Declared as an extension on AppTheme, so the unqualified stringResource calls below resolve
     * through the theme receiver. It can only be called where an AppTheme is in scope.
     */
    @Composable
    fun AppTheme.invoke() {

        // The 8 dp horizontal padding and the test tag apply to the whole alert area, so UI tests
        // can find the error state whichever branch renders.
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .testTag("DraraRix.Screen.Error"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The branches are type checks on state. Any DisarmError that is neither NoInternet
            // nor SystemsNotResponding, for example SkipRuleError, goes to the generic alert.
            when (state) {
                is DisarmError.NoInternet -> {
                    // Reuses the shared no-connection alert instead of building a title and
                    // description here. Only the padding and onRetry match the other branches.
                    NoConnectionAlert(
                        modifier = Modifier.padding(ContactsDimens.contentPadding),
                        2132018460,
                        onRetry = onRetry
                    )
                }

                is DisarmError.SystemsNotResponding -> {
                    // Built from the generic alert layout with the non-responsive-systems title
                    // and description. It uses the same retry label as the fallback branch.
                    AlertComponents.AlertLayout(
                        modifier = Modifier.padding(ContactsDimens.contentPadding),
                        alertIcon = AlertIcons.ALERT.icon,
                        title = stringResource(R.string.non_responsive_systems_warning),
                        description = stringResource(R.string.non_responsive_systems_warning_description),
                        actionText = stringResource(R.string.alert_action_retry),
                        onRetry = onRetry
                    )
                }

                else -> {
                    // Fallback that uses the standard emergency title and message, so every other
                    // error subtype still shows an alert with a retry action.
                    AlertComponents.AlertLayout(
                        modifier = Modifier.padding(ContactsDimens.contentPadding),
                        alertIcon = AlertIcons.ALERT.icon,
                        title = stringResource(R.string.alert_emergency_standard_title),
                        description = stringResource(R.string.alert_emergency_standard_msg),
                        actionText = stringResource(R.string.alert_action_retry),
                        onRetry = onRetry
                    )
                }
            }
        }
    }
}
