/*
 * Renders a user card's two stacked text rows into a caller-supplied ColumnScope, taking strings,
 * typography and colors from the injected AppTheme. The first row has no bottom padding and the
 * second has no top padding beyond 4.dp, so together they read as one block padded 16.dp on every
 * outer edge.
 */
package appuser.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import com.selvozo.R

internal class AppUserCardContent(val theme: AppTheme) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The Text calls emit into the layout that invoked this method, and the ColumnScope
        // receiver only puts column-specific modifiers in reach.
        scope.apply {
            // Name
            Text(
                text = theme.string(R.string.label_name),
                style = theme.typography.bodyMedium,
                color = theme.colors.content.primary,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )

            // Role:
            Text(
                text = theme.string(R.string.heading_role_caps),
                style = theme.typography.labelLarge,
                color = theme.colors.text.secondary,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp)
            )
        }
    }
}
