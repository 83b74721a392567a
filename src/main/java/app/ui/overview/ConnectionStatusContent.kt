/*
 * Shows the trailing status element of a Wi-Fi row: a spinner while loading, a tappable status
 * icon while refreshing, and nothing otherwise.
 */
package app.ui.overview

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.size
import app.panel.ui.HeaderSpacing

@Composable
internal fun ConnectionStatusContent(
    isLoading: Boolean,
    isRefreshing: Boolean,
    onClick: () -> Unit
) {
    // isLoading is tested first, so when both flags are true only the spinner shows and there is
    // nothing to tap.
    when {
        isLoading -> CircularProgressIndicator(
            modifier = Modifier.testTag("WiFiInfoItem.LoadingConnection")
                .size(HeaderSpacing.Default)
        )

        isRefreshing -> StatusIcon(
            modifier =
            Modifier.testTag("WiFiInfoItem.RefreshConnection")
                .clickable { onClick.invoke() },
        )
    }
}
