/*
 * Shows the not-now action label as clickable body text. Because clickable comes before padding in
 * the modifier chain, the 8dp end padding is part of the tap target.
 */
package app.callbacks2

import androidx.compose.foundation.clickable
import com.selvozo.crow.R
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme

@Composable
fun NotNowButtonContent(onClick: () -> Unit) {
    Text(
        text = AppTheme.string(R.string.aa_ds_actions_not_now),
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(end = 8.dp),
        style = AppTheme.typography().body
    )
}
