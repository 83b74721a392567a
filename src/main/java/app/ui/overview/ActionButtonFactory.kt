/*
 * Returns a composable that later builds a navigation row titled with the refresh string and bound
 * to the given click handler.
 */
package app.ui.overview

import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import app.ui2.ListItem
import com.selvozo.R

internal fun ActionButtonFactory(
    resources: AppTheme,
    onClick: () -> Unit,
): @Composable () -> ListItem.Navigation = {
    ListItem.Navigation(
        title = resources.string(R.string.refresh),
        onClick = onClick,
    )
}
