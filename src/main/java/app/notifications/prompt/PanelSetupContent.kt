/*
 * Builds a composable lambda, with AppTheme as its receiver, that fills the available space with a
 * Surface in the theme's background colour and shows NotificationPromptContent for the given
 * state. Test tags are exposed as resource ids.
 */
package app.notifications.prompt

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.AppTheme
import rensavio.TipsUiState
import modifiers.enableTestTagsAsResourceId

/**
 * PanelSetupContent
 *
 * Content of a JupiterContext: a full-size [Surface] in the theme's background colour that hosts
 * [NotificationPromptContent].
 */
private fun PanelSetupContent(
    state: TipsUiState,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: () -> Unit,
): @Composable AppTheme.() -> Unit = {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .enableTestTagsAsResourceId(),
        color = vista.background.color,
    ) {
        // The state and callbacks are passed by position, so reordering these arguments would
        // change which callback serves which action.
        NotificationPromptContent(state, onFirstAction, onSecondAction, onThirdAction)
    }
}
