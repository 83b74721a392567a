/*
 * Renders one padded row: an info icon, then the given title in body style, with colours and
 * typography from the theme.
 */
package contacts2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.R

@Composable
internal fun ContactInfoCard(
    theme: AppTheme,
    title: String,
) {
    Row(
        modifier = Modifier.padding(16.dp),
    ) {
        // contentDescription is null, so the icon is treated as decorative and accessibility
        // services read only the title.
        Icon(
            painter = painterResource(R.drawable.ic_info_outline24),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = theme.colors.text.primary,
        )

        // The 12dp start padding separates the text from the 20dp icon.
        Text(
            text = title,
            modifier = Modifier.padding(start = 12.dp),
            style = theme.typography.body,
        )
    }
}
