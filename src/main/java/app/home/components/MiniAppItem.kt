package app.home.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

/**
 * One mini-app tile of the products grid: the product's icon and title on a card that calls
 * onClick when tapped. The description is the tile's content description, and is also shown
 * under the title when the product runs as a live app (liveAppPaymentModeRequired). showBadge
 * adds a warning badge in the top end corner.
 */
@Composable
internal fun MiniAppItem(
    @DrawableRes backgroundImage: Int,
    title: String,
    description: String,
    modifier: Modifier,
    liveAppPaymentModeRequired: Boolean,
    showBadge: Boolean,
    onClick: () -> Unit,
) {
    Card(onClick = onClick, modifier = modifier.padding(4.dp).semantics { contentDescription = description }) {
        Box(modifier = Modifier.fillMaxSize().padding(8.dp)) {
            Icon(
                painter = painterResource(backgroundImage),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center).size(32.dp),
                tint = Color.Unspecified,
            )
            Column(modifier = Modifier.align(Alignment.BottomStart)) {
                Text(text = title, style = AppTheme.typography.labelSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
                if (liveAppPaymentModeRequired) {
                    Text(text = description, style = AppTheme.typography.caption, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
            if (showBadge) {
                Badge(modifier = Modifier.align(Alignment.TopEnd), containerColor = AppTheme.colors.error.primary)
            }
        }
    }
}
