/*
 * Renders either GridContent's content, when kind is 0, or a label-styled placeholder string read
 * through an AppTheme owner, for any other kind.
 */
package app.ui2

import com.selvozo.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme

class PagerCore(
    val kind: Int,
    val owner: Any,
) {
    @Composable
    operator fun invoke(
        scope: Any,
    ) {
        if (kind == 0) {
            (owner as GridContent).content()
        } else {
            val text = (owner as AppTheme).stringResource(R.string.ws_child_placeholder)
            val style = AppTheme.typography.label
            Text(text, style = style)
        }
    }
}
