/*
 * Supplies the locks screen header: while `state.isLoading` is set, it draws a 32 dp `Divider`
 * tagged for UI tests, and otherwise it draws nothing.
 */
package app.locks

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui2.Divider
import app.wifi.settings.JupiterHeaderScope

class JupiterHeaderContent(val state: LocksUiState) :
    @Composable JupiterHeaderScope.() -> Unit {
    @Composable
    override fun invoke(p1: JupiterHeaderScope) {
        if (state.isLoading) {
            Divider(modifier = Modifier
                .size(32.dp)
                .testTag("Locks.Screen.Header.loading"))
        }
    }
}
