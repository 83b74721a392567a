/*
 * Two single-line text fields edit one UserNameUiModel, and each keystroke goes back to the caller
 * as a copy with one name replaced. The field shows only what it receives, so the caller must
 * store the copy and pass it back in. Each field's error state and error message come from the
 * same nullable error in the model.
 */
package app.contacts.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.ui2.JupiterTextField
import com.selvozo.crow.R
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel

/**
 * First and last name of a contact. Each edit sends a copy of the whole name model with one name
 * replaced; the keyboard's Done on the last name runs [onDone].
 */
@Composable
internal fun AppTheme.UserNameField(
    userName: UserNameUiModel,
    onUserNameChange: (UserNameUiModel) -> Unit,
    onDone: () -> Unit,
) {
    // The 16dp top padding separates the name fields from the content above them.
    Column(modifier = Modifier.padding(top = 16.dp)) {
        // The first-name field sets ImeAction.Next but no keyboardActions, so Next gets Compose's
        // default handling and moves focus onward. A null firstNameError clears the error flag and
        // leaves errorText null; otherwise its msg is resolved as a string resource.
        JupiterTextField(
            value = userName.firstName,
            onValueChange = { onUserNameChange(userName.copy(firstName = it)) },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.first_name),
            placeholder = stringResource(R.string.first_name),
            isError = userName.firstNameError != null,
            errorText = userName.firstNameError?.msg?.let { stringResource(it) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        )
        // Here the label and placeholder share one string, and the 8dp top gap separates this
        // field from the first name. Done is the only key action handled here.
        JupiterTextField(
            value = userName.lastName,
            onValueChange = { onUserNameChange(userName.copy(lastName = it)) },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            label = stringResource(R.string.last_name),
            placeholder = stringResource(R.string.last_name),
            isError = userName.lastNameError != null,
            errorText = userName.lastNameError?.msg?.let { stringResource(it) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
        )
    }
}
