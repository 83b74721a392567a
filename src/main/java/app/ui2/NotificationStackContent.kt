/*
 * Draws a clickable card that sums up a stack of notifications: a title and two one-line entries,
 * above a narrower half-transparent strip that suggests more cards behind. The NotificationType
 * picks three theme colors: card background, icon circle and icon tint. The outer Box takes the
 * caller's modifier and clips to it. The front card holds the click handler, the semantics and the
 * test tags.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.theme.IconSizes
import app.theme.Radius
import com.selvozo.jupiter.models.NotificationType
import common.SemanticsBlock

class NotificationStackContent(
    private val type: NotificationType,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val title: String,
    private val firstNotification: Pair<String, String>,
    private val secondNotification: Pair<String, String>,
) : @Composable AppTheme.() -> Unit {
    @Composable
    override fun invoke(theme: AppTheme) {
        // Destructures the three colors picked for the type. For example, WARNING gives
        // warning.container for the card, warning.content for the circle and onWarning for the
        // tint. Because this when is used as an expression over an enum, it must cover every
        // NotificationType; adding a new value will not compile until it has a branch.
        val (backgroundColor, iconBackgroundColor, iconColor) = when (type) {
            NotificationType.INFO -> {
                Triple(theme.colors.info.container, theme.colors.text.accent, theme.colors.neutral.icon)
            }

            NotificationType.WARNING -> {
                Triple(theme.colors.warning.container, theme.colors.warning.content, theme.colors.onWarning)
            }

            NotificationType.ERROR -> {
                Triple(theme.colors.error.container, theme.colors.status.critical.container, theme.colors.neutral.icon)
            }
        }

        // Box children are drawn in order, so the front card below is painted over the strip.
        // clipToBounds cuts off anything drawn past the bounds set by the caller's modifier.
        Box(modifier = modifier.clipToBounds()) {
            // Half-transparent card peeking out below the front card
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(20))
                    .height(32.dp)
                    .align(Alignment.BottomCenter)
                    .background(backgroundColor.copy(alpha = 0.5f))
                    .fillMaxWidth(0.9f)
            )

            // clip comes before background and clickable, so both the fill and the click ripple
            // follow the rounded corners. Role.Button lets accessibility services announce the
            // card as a button.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(Radius.card))
                    .background(backgroundColor)
                    .clickable(enabled = true, role = Role.Button, onClick = onClick)
                    .semantics(
                        properties = remember(title, firstNotification, secondNotification) {
                            // Keyed on the title and both pairs, this semantics object is rebuilt
                            // only when that content changes. Otherwise the same instance is
                            // reused across recompositions.
                            NotificationStackSemantics(title, firstNotification, secondNotification, 0)
                        }
                    )
                    .testTag("Notification.Stack.Card")
            ) {
                // SemanticsBlock is remembered with no keys, so it is created once and kept for
                // the life of this composition.
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .semantics(properties = remember { SemanticsBlock(2) })
                ) {
                    // A circle of IconSizes.container size, filled with the type's circle color
                    // and centered vertically within the row.
                    Box(
                        modifier = Modifier
                            .size(IconSizes.container)
                            .clip(CircleShape)
                            .background(iconBackgroundColor)
                            .align(Alignment.CenterVertically),
                        contentAlignment = Alignment.Center
                    ) {
                        // The drawable is the same for every type; only the tint changes. A null
                        // contentDescription makes the icon decorative, so accessibility services
                        // skip it. The 8 dp padding insets the glyph inside the circle.
                        Icon(
                            painter = painterResource(R.drawable.icon_infographic_notification_white),
                            contentDescription = null,
                            modifier = Modifier.padding(8.dp)
                                .testTag("Notification.Stack.Icon"),
                            tint = iconColor
                        )
                    }

                    // weight(1f) gives this column all the row width left after the icon. Long
                    // texts then ellipsize inside the card instead of pushing past it.
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .weight(1f)
                            .padding(horizontal = 16.dp)
                            .wrapContentHeight()
                    ) {
                        // The title is held to one line and ellipsized, so the card's height does
                        // not grow with long titles.
                        Text(
                            text = title,
                            style = theme.typography.title,
                            modifier = Modifier.testTag("Notification.Stack.Title"),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        // Both entries are produced by buildNotificationText from their pair and
                        // share the body style, the 4 dp top gap and single-line ellipsis; only
                        // their test tags differ.
                        Text(
                            text = buildNotificationText(firstNotification),
                            style = theme.typography.body,
                            modifier = Modifier.padding(top = 4.dp)
                                .testTag("Notification.Stack.First.Notification"),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        Text(
                            text = buildNotificationText(secondNotification),
                            style = theme.typography.body,
                            modifier = Modifier.padding(top = 4.dp)
                                .testTag("Notification.Stack.Second.Notification"),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}
