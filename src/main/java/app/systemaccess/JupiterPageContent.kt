/*
 * Lays out the auto-login page for one user: a large title that names the user, an info section,
 * then the pin code editor. Apart from the user name in the title, every argument goes straight
 * through to PinCodeScreen, so the caller decides pin masking and edit mode.
 */
package app.systemaccess

import androidx.compose.foundation.layout.Column
import com.selvozo.crow.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.people.userdetail.AddUserSection
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursSystemAccessUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel

@Composable
internal fun JupiterPageContent(
    user: TwentyFourHoursUserUiModel,
    onSystemAccessChange: (TwentyFourHoursSystemAccessUiModel) -> Unit,
    maskPin: Boolean,
    isEditing: Boolean
) {
    Column {
        Text(
            text = AppTheme.stringResource(R.string.jupiter_auto_login_text, user.userName.name),
            modifier = Modifier.padding(top = 24.dp),
            style = AppTheme.typography.titleLarge
        )

        // The info block appears only while userState is an AddUserState; any other state shows
        // just the title and the pin editor.
        if (user.userState is StateTcUiModel.AddUserState) {
            AddUserSection(modifier = Modifier.padding(top = 24.dp).fillMaxWidth()) {
                InfoMessageContent()
            }
        }

        PinCodeScreen(
            user = user,
            onSystemAccessChange = onSystemAccessChange,
            maskPin = maskPin,
            isEditing = isEditing
        )
    }
}
