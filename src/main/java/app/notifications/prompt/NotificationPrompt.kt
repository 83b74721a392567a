/*
 * Renders a notification tips prompt in Compose that either confirms notifications are on or asks
 * the user to turn them on. NotificationPrompt wraps the shared NotificationPromptContent in
 * JupiterContext, and that content calls back into PromptContent or LoadingIndicator here.
 * PromptContent reads uiState.pushNotificationsConfig.isPushNotificationsEnabled in three places,
 * so the close icon, status text and button set switch together on the same flag. Callbacks are
 * only forwarded, and the only state kept here is the remembered scroll position.
 */
package app.notifications.prompt

import androidx.compose.foundation.Image
import com.selvozo.crow.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui2.Button
import app.ui2.Divider
import rensavio.NotificationTipsUiState as TipsUiState
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import app.panel.ui.JupiterContext
import app.panel.ui.AppTheme as JupiterScope
import jupiter.Sizes

@Composable
internal fun NotificationPrompt(
    uiState: TipsUiState,
    onDismissRequest: () -> Unit,
    onMaybeLaterRequest: () -> Unit,
    onTurnOnNotificationsRequest: () -> Unit,
    modifier: Modifier = Modifier
) = JupiterContext {
    NotificationPromptContent(uiState, onDismissRequest, onMaybeLaterRequest, onTurnOnNotificationsRequest)
}

@Composable
internal fun PromptContent(
    uiState: TipsUiState,
    onDismissRequest: () -> Unit,
    onMaybeLaterRequest: () -> Unit,
    onTurnOnNotificationsRequest: () -> Unit,
) = JupiterContext {
    Row(modifier = Modifier.fillMaxWidth()) {
        // Close target sized to Sizes.touchTarget; the same tap dismisses when notifications are
        // already on but counts as maybe later when they are off, so the caller can tell the two
        // outcomes apart.
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .size(Sizes.touchTarget)
                .clickable {
                    if (uiState.pushNotificationsConfig.isPushNotificationsEnabled) {
                        onDismissRequest()
                    } else {
                        onMaybeLaterRequest()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            // No contentDescription is given, so the icon carries no spoken label of its own.
            Icon(
                painter = painterResource(R.drawable.ic24_fluent_arrow_up_circle),
                contentDescription = null
            )
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The two padding calls add up: 26 dp above the title and 10 dp below.
        Text(
            text = stringResource(R.string.automation_tips_title),
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(vertical = 10.dp),
            color = colors.text.defaultHigh,
            style = typography.title
        )

        // Padding applied after size stays inside the 327 by 210 dp bounds, leaving 327 by 186 dp
        // for the picture.
        Image(
            modifier = Modifier
                .size(width = 327.dp, height = 210.dp)
                .padding(top = 24.dp),
            painter = painterResource(R.drawable.img_automation_tips_device),
            contentDescription = null,
        )

        val notificationsEnabled = uiState.pushNotificationsConfig.isPushNotificationsEnabled
        ToggleStatusText(notificationsEnabled)

        // Enabled shows a single button that reuses onDismissRequest; disabled shows turn-on and
        // maybe-later buttons, which are blocked while an operation is in progress.
        if (uiState.pushNotificationsConfig.isPushNotificationsEnabled) {
            PrimaryButton(onDismissRequest)
        } else {
            ActionButtons(
                uiState.isOperationInProgress,
                onTurnOnNotificationsRequest,
                onMaybeLaterRequest,
            )
        }

        Spacer(Modifier.size(16.dp))
    }
}

@Composable
internal fun LoadingIndicator() = Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center
) {
    // A 64 dp Divider centered in the full available space is shown while uiState.isLoading is
    // true.
    Divider(Modifier.size(64.dp))
}

@Composable
private fun JupiterScope.ToggleStatusText(enabled: Boolean) {
    // The label comes from resources, while the fixed English word only builds the test tag, e.g.
    // Automations.Tips.Body.Enabled, so tests keep the same tag in every locale.
    val (labelId: Int, text: String) = if (enabled) {
        R.string.automation_tips_enabled_status to "Enabled"
    } else {
        R.string.automation_tips_disabled_status to "Disabled"
    }

    Text(
        text = stringResource(labelId),
        modifier = Modifier
            .padding(top = 16.dp)
            .testTag("Automations.Tips.Body.$text"),
        color = colors.text.defaultHigh,
        style = typography.body
    )
}

@Composable
private fun JupiterScope.PrimaryButton(onClick: () -> Unit) = Button(
    text = stringResource(R.string.automation_tips_go_to_automations),
    buttonType = ButtonType.Primary,
    buttonSize = ButtonSize.Large,
    onClick = { onClick() },
    modifier = Modifier
        .fillMaxWidth(1f)
        .padding(top = 16.dp)
)

/**
 * The enabled parameter receives isOperationInProgress, so true means busy: both clicks are
 * ignored and a 24 dp Divider is drawn over the right end of the primary button.
 */
@Composable
private fun ActionButtons(enabled: Boolean, onFirstAction: () -> Unit, onSecondAction: () -> Unit) =
    JupiterContext {
        // The Box lets the Divider overlay the button, aligned CenterEnd with 24 dp end padding.
        Box(modifier = Modifier.fillMaxWidth(1f).padding(top = 16.dp)) {
            Button(
                text = stringResource(R.string.automation_tips_turn_on_notifications),
                buttonType = ButtonType.Primary,
                buttonSize = ButtonSize.Large,
                onClick = { if (!enabled) onFirstAction() },
                modifier = Modifier.fillMaxWidth(1f)
            )
            if (enabled) {
                Divider(
                    modifier = Modifier
                        .padding(end = 24.dp)
                        .size(24.dp)
                        .align(Alignment.CenterEnd),
                    thickness = 2.dp,
                    color = colors.icon.defaultLow
                )
            }
        }
        // Sits outside the Box, so the overlay never covers it, but it shares the same busy guard.
        Button(
            text = stringResource(R.string.automation_tips_maybe_later),
            buttonType = ButtonType.Tertiary,
            buttonSize = ButtonSize.Large,
            onClick = { if (!enabled) onSecondAction() },
            modifier = Modifier.padding(top = 24.dp)
        )
    }
