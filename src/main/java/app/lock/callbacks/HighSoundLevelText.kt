/*
 * Private composable that shows the loading_locks string resource, looked up through the passed
 * theme object, in body typography.
 */
package app.lock.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import app.panel.ui.AppTheme
import com.selvozo.crow.R

@Composable
private fun HighSoundLevelText(
    resources: AppTheme
) {
    Text(
        text = resources.stringOf(R.string.loading_locks),
        style = AppTheme.typography.body
    )
}
