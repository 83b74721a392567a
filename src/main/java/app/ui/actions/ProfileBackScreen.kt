package app.ui.actions

import androidx.compose.runtime.Composable
import info.InfoScreen
import app.panel.ui.JupiterContext

@Composable
fun showBackToProfile(
    onClickBackToProfile: () -> Unit
) {
    JupiterContext {
        val color = colors.status.secondary
        val title = stringResource(2132018168)
        val body = stringResource(2132018166)
        val buttonLabel = stringResource(2132018165)
        // Arguments are positional, so their order must match InfoScreen's parameters, with two
        // nulls before the callback.
        InfoScreen(
            color, title, body,
            buttonLabel, null, null, onClickBackToProfile
        )
    }
}
