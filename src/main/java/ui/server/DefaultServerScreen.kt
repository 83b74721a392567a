/*
 * Fallback ServerScreen: draws no content and hides the given server button by setting it to GONE,
 * which also frees its layout space.
 */
package ui.server

import android.view.View
import android.widget.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class DefaultServerScreen : ServerScreen {
    @Composable
    override fun Content(modifier: Modifier) {
    }

    override fun hideServerButton(serverButton: Button) {
        serverButton.visibility = View.GONE
    }
}
