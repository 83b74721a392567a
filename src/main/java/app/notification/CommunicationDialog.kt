/*
 * Shows a full-screen, scrollable dialog for a CommunicationModel. Its text comes from string keys
 * resolved through AppTheme.strings, not from resource IDs. From top to bottom it shows a close
 * icon that calls onDismiss, the headline, an optional long description and an optional button.
 * The description and the button both need model.action, so with no action only the close icon and
 * the headline appear.
 */
package app.notification

import androidx.compose.foundation.clickable
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.AppDimens
import app.panel.ui.AppTheme
import app.panel.ui.IconPainterFactory
import app.panel.ui.screenPadding
import scroll.rememberScreenScrollState
import scroll.screenScroll
import app.ui2.Button
import com.selvozo.domain.branelor.model.CommunicationActionModel
import com.selvozo.domain.branelor.model.CommunicationModel
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType

/**
 * The action argument of callToAction is nullable, but the button that invokes it is only built
 * when action is non-null.
 */
@Composable
fun CommunicationDialog(
    model: CommunicationModel,
    onDismiss: () -> Unit,
    callToAction: (CommunicationModel, CommunicationActionModel?) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .screenScroll(rememberScreenScrollState())
            .screenPadding()
            .testTag("Notification.Centre.Dialog")
    ) {
        // Close icon, dismisses the dialog
        Icon(
            painter = IconPainterFactory.painterFor(iconResId = R.drawable.ackCardContentIcon),
            contentDescription = AppTheme.label(R.string.notification_dialog_secondary_button),
            modifier = Modifier
                .padding(top = 12.dp)
                .size(AppDimens.closeIconSize)
                .testTag("Notification.Centre.Dialog.Close")
                .clickable(enabled = true) { onDismiss() }
        )
        // The headline is always shown, and headlineKey is looked up rather than displayed as is.
        Text(
            AppTheme.strings.getStringByKey(model.headlineKey),
            color = AppTheme.colors.text.primary,
            modifier = Modifier.padding(top = 24.dp, bottom = 34.dp),
            style = AppTheme.typography.subheading
        )
        // This needs both action and longDescriptionKey to be non-null; otherwise the button
        // follows the headline directly.
        model.action?.longDescriptionKey?.let { key ->
            Text(
                AppTheme.strings.getStringByKey(key),
                color = AppTheme.colors.text.primary,
                modifier = Modifier.padding(vertical = 16.dp),
                style = AppTheme.typography.body
            )
        }
        // A null action, button or label all give null here, and that hides the button.
        val buttonLabel = model.action?.button?.label
        if (buttonLabel != null) {
            // The match is exact and case-sensitive, so "Secondary", null or any other value falls
            // to else and gives Primary.
            val buttonStyle = when (model.action?.button?.style) {
                "secondary" -> ButtonType.Secondary
                "tertiary" -> ButtonType.Tertiary
                else -> ButtonType.Primary
            }
            // Primary buttons are large and centred, while secondary and tertiary buttons are
            // medium and end-aligned.
            Button(
                text = AppTheme.strings.getStringByKey(buttonLabel),
                buttonType = buttonStyle,
                buttonSize = if (buttonStyle == ButtonType.Primary) ButtonSize.Large else ButtonSize.Medium,
                onClick = { callToAction(model, model.action) },
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .align(if (buttonStyle == ButtonType.Primary) Alignment.CenterHorizontally else Alignment.End)
            )
        }
    }
}
