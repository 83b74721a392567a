/*
 * Draws the contact info title as a heading centred in its column, with text and style taken from
 * the theme.
 */
package contacts2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.R

@Composable
internal fun ColumnScope.ContactHeaderCard(
    theme: AppTheme,
) {
    // align is reachable only through the ColumnScope receiver, so this must be called inside a
    // Column.
    Text(
        text = theme.stringResource(R.string.contact_info_title),
        modifier = Modifier
            .padding(22.dp)
            .align(Alignment.CenterHorizontally),
        style = theme.typography.cardTitle,
    )
}
