/*
 * Draws one 24-hours user as a clickable card whose click calls clickThis. The card holds the
 * user's name with a system access pill, then a fixed partition line with an icon. A third line
 * with a key icon is added only when the user has a key tag.
 */
package app.twentyfourhours.ui

import androidx.compose.foundation.clickable
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.ui.systemaccess.SystemAccessPill
import app.ui2.BannerVariant
import app.ui2.CardContainer
import app.ui2.ComposeWidgets.IntegerTextBlock
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel

/**
 * Declared on AppTheme so that typography(), colors() and stringResource resolve from the theme
 * receiver. Padding comes before clickable in the modifier chain, so the top item spacing sits
 * outside the click area.
 */
@Composable
internal fun AppTheme.TwentyFourHoursUserClickable(
    twentyFourHoursUser: TwentyFourHoursUserUiModel,
    clickThis: () -> Unit
) = CardContainer(
    modifier = Modifier.padding(top = ContactsDimens.itemSpacing).clickable(onClick = clickThis),
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ContactsDimens.contentPadding)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the name whatever width the pill leaves, and a long name is cut to
            // one line with an ellipsis instead of pushing the pill out.
            Text(
                text = twentyFourHoursUser.userName.name,
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography().title
            )
            SystemAccessPill(twentyFourHoursUser.systemAccess, true)
        }
        Row(modifier = Modifier.padding(top = 12.dp)) {
            // Shows the trip-origin drawable in the white banner style next to the partition
            // label.
            IntegerTextBlock(
                text = R.drawable.ic_trip_origin,
                style = BannerVariant.White
            )
            Text(
                text = stringResource(R.string.twenty_four_hours_users_partition),
                modifier = Modifier.align(Alignment.CenterVertically).padding(start = 8.dp),
                style = typography().label
            )
        }
        // The key tag line appears only when keyTag is true; otherwise the card ends after the
        // partition line.
        if (twentyFourHoursUser.keyTag) {
            Row(modifier = Modifier.padding(top = 12.dp)) {
                // Unlike the white partition badge, this badge uses the theme's brand colors for
                // its background and icon tint.
                IntegerTextBlock(
                    text = R.drawable.ic_vpn_key_black_24dp,
                    style = BannerVariant.Custom(
                        backgroundColor = colors().brand.secondary,
                        iconTint = colors().brand.primary
                    )
                )
                Text(
                    text = stringResource(R.string.twenty_four_hours_users_assigned_key_tag),
                    modifier = Modifier.align(Alignment.CenterVertically).padding(start = 8.dp),
                    style = typography().label
                )
            }
        }
    }
}
