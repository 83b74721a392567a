/*
 * Draws the humidity screen header with a title, a description, the theme's headline typography
 * and 24dp of bottom padding. Its content slot is filled with a JupiterHeaderContent built from
 * the same state.
 */
package app.humidity.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.ui2.showHeader
import com.selvozo.crow.home.products.humidity.HumidityState
import com.selvozo.R

internal class HumidityHeaderRenderer(
    private val resources: AppTheme,
    private val state: HumidityState,
) {
    @Composable
    operator fun invoke(): Unit = with(resources) {
        showHeader(
            text = getString(R.string.humidity_header_renderer),
            modifier = Modifier
                .testTag("Humidity.Screen.Header")
                .padding(bottom = 24.dp),
            description = getString(R.string.humidity_header_renderer_description),
            textStyle = typography().headline,
        ) {
            // JupiterHeaderContent's invoke is an extension on BoxScope, so this Box supplies the
            // receiver it needs.
            Box { JupiterHeaderContent(state).run { invoke() } }
        }
    }
}
