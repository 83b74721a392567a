/*
 * Draws one help-centre entry as a card whose whole width forwards taps to onClick. Inside the
 * card, a padded row holds the icon and then a column with the label above the subtitle. It keeps
 * no state, so every value comes from the caller.
 */
package app.ui.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.ui2.CardContainer

/**
 * One item of the help centre (HelpCenterComponents.HelpCenterCard in compiled form): a card with
 * the item's icon, label and subtitle that reports a click.
 */
@Composable
fun HelpCenterComponents(label: String, subtitle: String, onClick: () -> Unit, iconRes: Int, modifier: Modifier = Modifier) {
    // The caller's modifier is applied ahead of fillMaxWidth and clickable, so the tap area covers
    // the whole card.
    CardContainer(modifier = modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon has no contentDescription, so accessibility reads only the label and
            // subtitle.
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.padding(end = 16.dp))
            Column {
                Text(text = label, style = AppTheme.typography.subheading)
                Text(text = subtitle, style = AppTheme.typography.body)
            }
        }
    }
}
