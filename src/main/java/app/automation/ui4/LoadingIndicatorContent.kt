/*
 * Shows a 32 dp indeterminate spinner while the rules state reports loading. Otherwise it emits
 * nothing, so it takes no space when idle.
 */
package app.automation.ui4

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import automation.rules.DraraRixUiState
import androidx.compose.material3.CircularProgressIndicator

@Composable
fun LoadingIndicatorContent(rulesState: DraraRixUiState) {
    if (rulesState.isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(32.dp))
        }
}
