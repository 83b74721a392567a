/*
 * Packages the nine values ScreenReader needs as constructor fields, so the screen can be drawn
 * later by calling this object with no arguments; calling it places ScreenReader inside a
 * FillWidthContainer.
 */
package app.systemaccess

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.automation.page.ScreenReader
import app.automation.ui4.AutomationRule
import automation.rules.DraraRixUiState
import app.ui2.FillWidthContainer
import kotlinx.coroutines.CoroutineScope

class DetailContentLambda(private val receiver: DraraRixUiState, private val onAction: () -> Unit, private val onFieldChange: (AutomationRule) -> Unit, private val onDismiss: () -> Unit, private val onToggle: (AutomationRule) -> Unit, private val model: (AutomationRule) -> Unit, private val onRetry: () -> Unit, private val repository: CoroutineScope, private val navigator: SnackbarHostState) {
    @Composable
    operator fun invoke() {
        FillWidthContainer {
            // Arguments are positional, so this order must track ScreenReader's parameter order.
            ScreenReader(receiver, onAction, onFieldChange, onDismiss, onToggle, model, onRetry, repository, navigator)
        }
    }
}
