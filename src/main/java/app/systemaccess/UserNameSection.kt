/*
 * Shows a heading and a text field for the user's name. The field's error state and message come
 * from the model's nameError. The message is formatted with maxNameLength. Each keystroke sends an
 * updated copy of the current name model to the caller rather than changing it here.
 */
package app.systemaccess

import androidx.compose.foundation.layout.Column
import com.selvozo.crow.R
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.ui2.JupiterTextField
import com.selvozo.ui.people.permanent.common.model.tc.UserNameTcUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel

@Composable
fun UserNameSection(
    resources: AppTheme,
    userModel: TwentyFourHoursUserUiModel,
    onNameChanged: (UserNameTcUiModel) -> Unit,
) {
    Column {
        Text(
            text = resources.stringResource(R.string.create_user_name),
            modifier = Modifier.padding(top = 24.dp),
            style = resources.typography.heading,
        )
        JupiterTextField(
            label = resources.stringResource(R.string.common_name),
            isError = userModel.userName.nameError?.msg != null,
            errorText = userModel.userName.nameError?.msg?.let {
                // The error message resource is formatted with maxNameLength as its argument.
                resources.formattedStringResource(
                    it,
                    userModel.userName.maxNameLength,
                )
            },
            value = userModel.userName.name,
            onValueChange = remember(onNameChanged, userModel) {
                { name: String -> onNameChanged(userModel.userName.copy(name = name)) }
            },
            placeholder = resources.stringResource(R.string.common_name),
        )
    }
}
