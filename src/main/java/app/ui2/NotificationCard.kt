/*
 * Draws a tappable notification banner with a circular icon, a title, an optional description and
 * an optional close button, coloured by its NotificationType. The colour triple is chosen first,
 * inside JupiterContext, which supplies the colors, typography and theme values used below.
 * Tapping the card calls onClick and tapping the close icon calls onDismiss. The card holds no
 * state of its own, so hiding it after a dismissal is up to the caller. Screen readers get one
 * combined label from the outer Box, and the visible text column is hidden from them.
 */
package app.ui2

import com.selvozo.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.selvozo.jupiter.models.NotificationType
import app.panel.ui.Dimens
import app.panel.ui.JupiterContext
import app.panel.ui.CornerRadius as Radius

/**
 * The opt-in is needed for invisibleToUser, which hides the text column so accessibility reads
 * only the card's combined label.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun NotificationCard(
    title: String,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes
    iconRes: Int = R.drawable.ic_arrow_forward,
    description: String? = null,
    type: NotificationType = NotificationType.INFO,
    showClose: Boolean = true
) {
    JupiterContext {
        // Destructures a Triple of card background, icon-circle background and icon tint. The when
        // is an expression with no else branch, so each NotificationType needs its own branch.
        val (backgroundColor, iconBackgroundColor, iconTint) = when (type) {
            NotificationType.INFO -> Triple(
                colors.info.background,
                colors.text.accent,
                colors.icon.inverse
            )

            // Warning tints its icon with onWarning, while info and error both use icon.inverse.
            NotificationType.WARNING -> Triple(
                colors.warning.background,
                colors.warning.primary,
                colors.onWarning
            )

            NotificationType.ERROR -> Triple(
                colors.error.background,
                colors.error.primary,
                colors.icon.inverse
            )
        }
        // Clip comes before background and clickable, so both the fill and the press ripple follow
        // the rounded corners. The Button role marks the whole card as a single button.
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(Radius.medium))
                .background(backgroundColor)
                .clickable(role = Role.Button, onClick = onClick)
                .clipToBounds()
                .semantics {
                    // With title "Update" and description "Tap to install", the label is
                    // "Update,Tap to install". A null description leaves just "Update".
                    contentDescription = if (description == null) title else "$title,$description"
                }
                .testTag("Single.Notification.Card")
        ) {
            Row(modifier = Modifier.padding(16.dp)) {
                // The circular badge is Dimens.iconContainerSize across. The icon inside is inset
                // 8dp on each side and is decorative, so it has no content description.
                Box(
                    modifier = Modifier
                        .size(Dimens.iconContainerSize)
                        .clip(CircleShape)
                        .background(iconBackgroundColor)
                        .align(Alignment.CenterVertically),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(8.dp)
                            .testTag("Single.Notification.Icon"),
                        tint = iconTint
                    )
                }
                // weight(1f) gives the text all the width left between the badge and the close
                // icon, and the 16dp horizontal padding separates it from both.
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .semantics { invisibleToUser() }
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.testTag("Single.Notification.Title"),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = typography.title
                    )
                    // The description gets a second line of text only when it is neither null nor
                    // empty, and that line is also capped at two lines with an ellipsis.
                    if (!description.isNullOrEmpty()) {
                        Text(
                            text = description,
                            modifier = Modifier
                                .padding(top = 4.dp)
                                .testTag("Single.Notification.Description"),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = typography.body
                        )
                    }
                }
                if (showClose) {
                    // clickable is the last modifier, so the touch target is the 24dp icon inside
                    // the 4dp padding. A tap there runs onDismiss instead of the card's onClick.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = stringResource(R.string.general_close_description),
                        modifier = Modifier
                            .padding(4.dp)
                            .size(24.dp)
                            .align(Alignment.CenterVertically)
                            .testTag("Single.Notification.Close")
                            .clickable(onClick = onDismiss),
                        tint = colors.text.primary
                    )
                }
            }
        }
    }
}
