/*
 * Produces theme-taking content that renders the add-network menu as a column of navigation rows,
 * each resolving its title through the theme it receives.
 */
package app.ui.overview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import app.ui2.ListItem
import app.ui2.itemColumn
import kotlinx.collections.immutable.toImmutableList
import com.selvozo.R

internal fun AddNetworkMenuContent(
    onClickAddNetworkManually: () -> Unit,
    onClickUsePhoneToScan: () -> Unit,
): @Composable (AppTheme) -> Unit = { theme ->
    val usePhoneToScanItem = ActionButtonFactory(theme, onClickUsePhoneToScan)
    itemColumn(
        listOfNotNull(
            // The use-phone-to-scan item is never shown.
            if (false) usePhoneToScanItem() else null,
            ListItem.Navigation(
                title = theme.string(R.string.add_network),
                onClick = onClickAddNetworkManually
            ),
        ).toImmutableList(),
        Modifier,
    )
}
