/*
 * Draws one row of a key-tag card as a badge icon, a label, a flexible spacer and an optional
 * trailing icon. Whether the user has a key tag chooses the icon, its colors and the label. System
 * access decides whether the badge and text look enabled or disabled.
 */
package app.callbacks2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.keytags.keyTagColors
import app.people.canEditKeyTag
import app.people.hasKeyTag
import app.panel.ui.AppTheme
import app.ui2.IconBadge
import app.ui2.IconBadgeStyle
import com.selvozo.domain.keytags.model.KeyTagColor
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.hasSystemAccess

/**
 * Content composable for the card content area showing key-tag status.
 * Layout: Row with [icon] [text] [spacer weight(1f)] [arrow]
 */
@Composable
internal fun ColumnScope.KeyTagCardContent(
  theme: AppTheme,
  user: PermanentUserDetailUiModel
) {
  Row(modifier = Modifier.padding(16.dp)) {
    // With a tag, the badge takes the tag's own foreground and background colors; without one, it
    // falls back to the theme's primary content and background colors.
    val (iconColor, iconBackground) = if (user.hasKeyTag()) {
      val tagColors = keyTagColors(user.keyTag!!)
      Pair(tagColors.foreground, tagColors.background)
    } else {
      Pair(theme.colors.content.primary, theme.colors.background.primary)
    }
    val icon = if (user.hasKeyTag()) 2131231127 else 2131230986
    IconBadge(
      icon,
      IconBadgeStyle.Colored(iconColor, iconBackground),
      Modifier.align(Alignment.CenterVertically),
      enabled = user.hasSystemAccess())
    val text = if (user.hasKeyTag()) {
      // This when has no else branch, so a new KeyTagColor value will not compile until it gets
      // its own name resource here.
      val colorNameRes = when (user.keyTag!!) {
        KeyTagColor.GREEN -> 2132018142
        KeyTagColor.RED -> 2132018143
        KeyTagColor.BLUE -> 2132018141
        KeyTagColor.YELLOW -> 2132018145
        KeyTagColor.BLACK -> 2132018140
      }
      // The localized color name is put into a formatted label rather than shown alone.
      theme.formattedString(2132018747, theme.string(colorNameRes))
    } else {
      theme.string(2132018156)
    }
    val textStyle = theme.typography.body
    // hasSystemAccess() also sets the badge's enabled flag above, so the text and badge dim
    // together.
    val textColor = if (user.hasSystemAccess()) {
      theme.colors.content.primary
    } else {
      theme.colors.content.disabled
    }
    Text(
      text = text,
      modifier = Modifier.padding(start = 8.dp).align(Alignment.CenterVertically),
      color = textColor,
      style = textStyle)
    // weight(1f) takes all leftover width, pushing the trailing icon to the row's far end.
    Spacer(Modifier.weight(1f))
    // All three checks must pass, so a user without a tag never gets the trailing icon, even when
    // editing is allowed.
    if (user.canEditKeyTag() && user.canAddKeyTag && user.hasKeyTag()) {
      Icon(
        painter = painterResource(2131231235),
        contentDescription = theme.string(2132018132),
        modifier = Modifier.align(Alignment.CenterVertically),
        tint = theme.colors.content.secondary)
    }
  }
}
