/*
 * Contract for a server screen: Compose content plus a hook to hide a classic Android server
 * Button.
 */
package ui.server

import android.widget.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface ServerScreen {
    @Composable
    fun Content(modifier: Modifier)

    fun hideServerButton(serverButton: Button)
}
