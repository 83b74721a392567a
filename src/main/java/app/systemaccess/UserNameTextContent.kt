/*
 * Shows the user's name, inserted into the user-code format string, as body text. The model is
 * only read, so changes to it come from the caller.
 */
package app.systemaccess

import androidx.compose.material3.Text
import app.panel.ui.AppTheme
import androidx.compose.runtime.Composable
import com.selvozo.R
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel

@Composable
fun UserNameTextContent(model: TwentyFourHoursUserUiModel) {
    Text(
        text = AppTheme.formattedString(R.string.pmc_permanent_user_user_code, model.userName.name),
        style = AppTheme.typography().body
    )
}
