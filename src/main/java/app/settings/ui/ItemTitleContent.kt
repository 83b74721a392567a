/*
 * Draws the first menu item as a row: a body-styled label filling the free width, then an icon
 * kept 48dp away, both vertically centred.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Row
import com.selvozo.crow.R
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

@Composable
fun AppTheme.ItemTitleContent() {

    Row {
        // No colour is set here, unlike the subtitle item, so the label and icon take their
        // colours from the surrounding content defaults.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            text = stringResource(id = R.string.change_channel),
            style = typography.body
        )

        // A null contentDescription leaves the label as the only text accessibility services
        // announce.
        Icon(
            painter = painterResource(id = R.drawable.ic_back_arrow),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 48.dp)
                .align(Alignment.CenterVertically)
        )
    }
}
