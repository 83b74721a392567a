/*
 * Draws a warning-type tag with the localized new-rule text, padded on its end so it leaves an 8
 * dp gap before whatever follows it.
 */
package app.automation.details

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvozo.crow.R
import com.selvozo.jupiter.component.JupiterTagType
import app.ui2.Tag
import app.panel.ui.AppTheme

@Composable
fun AppTheme.NewRuleBadge() {
    Tag(
        modifier = Modifier
            .padding(end = 8.dp),
        type = JupiterTagType.WARNING,
        text = stringResource(R.string.skip_New),
    )
}
