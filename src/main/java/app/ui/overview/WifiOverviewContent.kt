/*
 * Builds a composable for the Wi-Fi overview screen that takes a theme: a full-width column with a
 * header, a summary, a connection card, a help paragraph chosen by connection state, and the
 * add-network options. Nothing is drawn until the returned lambda is called with a theme, and
 * every string is read from that theme. The flags, connection model and callbacks are passed
 * straight to child composables, and no state is kept here.
 */
package app.ui.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.ui2.HeaderComponent
import app.ui2.showParagraph
import com.selvozo.crow.wifi.ui.screens.overview.model.CurrentConnectionUiModel
import androidx.compose.foundation.layout.Spacer
import com.selvozo.R

/**
 * Sections render top to bottom: header, summary, connection card, help paragraph, add-network
 * options, then a 32dp spacer.
 */
internal fun WifiOverviewContent(
    isLoading: Boolean,
    isEnabled: Boolean,
    connection: CurrentConnectionUiModel,
    onClickManage: () -> Unit,
    onClickAddNetwork: () -> Unit,
    onClickScan: () -> Unit,
    onClickDetails: () -> Unit,
): @Composable (AppTheme) -> Unit = { theme ->
    Column(
        modifier = Modifier.fillMaxWidth(1f).testTag(tag = "WiFiOverview"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header text comes from the theme's strings, and its 14dp bottom padding separates it
        // from the summary.
        HeaderComponent.showHeader(
            text = theme.string(
                R.string
                    .title_wifi_overview
            ),
            modifier = Modifier.padding(bottom = 14.dp),
        )
        // The style comes from AppTheme.typography rather than from the theme parameter, and the
        // 16dp bottom padding sits above the connection card.
        Text(
            text = theme.string(R.string.summary_wifi_overview),
            modifier = Modifier.padding(bottom = 16.dp),
            style = AppTheme.typography.body,
        )
        // Two flags, the connection model and two callbacks go straight to the card, which decides
        // how they render.
        WiFiConnectionCard(
            enabled = isEnabled,
            connected = isLoading,
            state = connection,
            onClickRefreshCurrentWiFi = onClickManage,
            onClickDisconnect = onClickAddNetwork,
        )
        // Only the Connected variant gets the connected help text. Every other
        // CurrentConnectionUiModel variant falls through to the not-connected text.
        showParagraph(
            title = if (connection is
                CurrentConnectionUiModel.Connected
            ) {
                // The branch is re-evaluated on each recomposition, so the text follows the latest
                // connection model passed in.
                theme.string(R.string.help_wifi_overview_connected)
            } else {
                theme.string(
                    R.string.help_wifi_overview_not_connected
                )
            },
            modifier = Modifier.padding(vertical = ContactsDimens.spacing),
        )
        // Two of this function's callbacks are passed on to the add-network section, which builds
        // its own list of options.
        AddNetworkOptions(
            onClickUsePhoneToScan = onClickDetails,
            onClickAddNetworkManually = onClickScan,
        )
        // The fixed 32dp spacer adds room below the options at the end of the column.
        Spacer(modifier = Modifier.height(height = 32.dp))
    }
}
