/*
 * Shows a full-screen, scrollable dialog built only from Android resource IDs. It has a close icon
 * that calls onDismiss, a title, a full-width image inside a card, body text and a large primary
 * button that calls callToAction. Unlike CommunicationDialog, it has no optional sections, and
 * every element appears on each composition. The root and close-icon test tags are the same as in
 * CommunicationDialog, so tests find either dialog by the same tags.
 */
package app.notification

import androidx.annotation.DrawableRes
import com.selvozo.crow.R
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType

/**
 * viewModelArg is the drawable shown in the card. The other Int parameters are string resources
 * resolved through AppTheme.label when the dialog is composed.
 */
@Composable
fun NotificationDialog(
    @StringRes titleResId: Int,
    @DrawableRes viewModelArg: Int,
    @StringRes bodyResId: Int,
    @StringRes buttonResId: Int,
    onDismiss: () -> Unit,
    callToAction: () -> Unit,
    modifier: Modifier = Modifier,
    count: Int? = null
) {
    // The root modifier chain matches CommunicationDialog step for step, which keeps the two
    // dialogs laid out the same way on screen.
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
        // The title uses the same spacing and subheading style as the headline in
        // CommunicationDialog.
        Text(
            text = AppTheme.label(titleResId),
            modifier = Modifier.padding(top = 24.dp, bottom = 34.dp),
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.subheading
        )
        // The card and the image both fill the width, so the picture spans the column.
        Card(modifier = Modifier.fillMaxWidth()) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = IconPainterFactory.painterFor(iconResId = viewModelArg),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
        }
        Text(
            text = AppTheme.label(bodyResId),
            modifier = Modifier.padding(vertical = 16.dp),
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.body
        )
        // The button always fills the width. In CommunicationDialog a primary button is centred
        // instead.
        Button(
            text = AppTheme.label(buttonResId),
            buttonType = ButtonType.Primary,
            buttonSize = ButtonSize.Large,
            onClick = callToAction,
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
            iconRes = count
        )
    }
}
