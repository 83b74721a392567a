/*
 * Draws the second menu item as a row with a label and then an icon, both vertically centred and
 * coloured with the theme's subtle text colour.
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
fun AppTheme.ItemSubtitleContent() {
    Row {

        // weight(1f) lets the label take all width the icon leaves, which pushes the icon to the
        // row's end.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            text = stringResource(id = R.string.test_system),
            style = typography.body,
            color = colors.text.subtle
        )

        // The 48dp start padding keeps a gap after even a long label; the null contentDescription
        // marks the icon as decorative, so accessibility services read only the label.
        Icon(
            painter = painterResource(id = R.drawable.ic_round_change_circle),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 48.dp)
                .align(Alignment.CenterVertically),
            tint = colors.text.subtle
        )
    }
}
