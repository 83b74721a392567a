/*
 * Draws a full-width no-connection error alert with an error icon, a title, a try-again prompt and
 * a try-again button whose click runs the action given at construction.
 */
package app.placeholder

import androidx.compose.foundation.layout.fillMaxWidth
import com.selvozo.crow.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.alert.AlertComponents
import app.panel.ui.AppTheme
import com.selvozo.jupiter.component.alert.AlertIcons

internal class ErrorIconContent(private val action: () -> Unit) {
    @Composable
    operator fun invoke(context: AppTheme) {
        val modifier = Modifier.fillMaxWidth()
        // Strings are read from the theme passed on each call, so one instance renders with
        // whatever theme encloses it.
        AlertComponents.AlertContent(
            modifier,
            AlertIcons.ERROR,
            context.getString(R.string.no_connection),
            context.getString(R.string.please_try_again_message),
            context.getString(R.string.try_again),
            action
        )
    }
}
