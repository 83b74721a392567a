/*
 * Shows the shared InfoScreen in the secondary status color with the profile-back title, body and
 * button strings. The caller's callback is passed through as the last argument.
 */
package app.ui.actions

import androidx.compose.runtime.Composable
import info.InfoScreen
import app.panel.ui.JupiterContext
import com.selvozo.R

@Composable
fun showBackToProfile(
    onClickBackToProfile: () -> Unit
) {
    JupiterContext {
        val color = colors.status.secondary
        val title = stringResource(R.string.profile_back_screen)
        val body = stringResource(R.string.profile_back_screen_body)
        val buttonLabel = stringResource(R.string.profile_back_screen_button_label)
        // Arguments are positional, so their order must match InfoScreen's parameter list; the two
        // nulls sit between the button label and the callback.
        InfoScreen(
            color, title, body,
            buttonLabel, null, null, onClickBackToProfile
        )
    }
}
