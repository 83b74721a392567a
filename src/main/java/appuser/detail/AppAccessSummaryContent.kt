/*
 * Shows an intro naming the user and a phone input fed from the user's stored prefix and number.
 * Edits go out as a new app access model through onAppAccessChange. The input's validity report is
 * written into the shared Boolean state that the section owns.
 */
package appuser.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import localization.StringProvider
import app.compose2.PhoneInputField
import app.panel.ui.AppTheme
import com.selvozo.ui.people.appuser.model.AppUserAppAccessUiModel
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import com.selvozo.ui.people.permanent.common.model.fullName
import androidx.compose.ui.unit.dp
import com.selvozo.R

/**
 * Intro text and phone input for the app access section.
 * The input reports whether the entered phone number is valid through [phoneEditing].
 */

@Composable
internal fun AppAccessSummaryContent(
    strings: StringProvider,
    user: AppUserDetailTcUiModel,
    onAppAccessChange: (AppUserAppAccessUiModel) -> Unit,
    phoneEditing: MutableState<Boolean>,
) {

    // Remembered with no keys, so the lambda keeps a stable identity for the input and stays bound
    // to the state object passed on first composition.
    val onPhoneEditing: (Boolean) -> Unit = remember {
        { editing: Boolean ->
            phoneEditing.value = editing
        }
    }

    // Rebuilt when user or the callback changes, so each edit copies the latest app access,
    // keeping its other fields and replacing only prefix and phoneNumber.
    val onPhoneChange: (String, String) -> Unit = remember(onAppAccessChange, user) {
        { prefix: String, phoneNumber: String ->
            onAppAccessChange(user.appAccess.copy(prefix = prefix, phoneNumber = phoneNumber))
        }
    }

    Column {
        Text(
            text =
            strings.getFormattedStringById(
                R.string.app_user_app_access_intro,
                user.userName.fullName()
            ),
            modifier = Modifier.padding(top = 24.dp),
            style = AppTheme.typography.body
        )

        // The prefix and number are read from user on each composition, so the values given to the
        // field follow the model as it is updated through onAppAccessChange.
        PhoneInputField(
            title = strings.getStringById(R.string.phone_label),
            prefix = user.appAccess.prefix,
            phoneNumber = user.appAccess.phoneNumber,
            validPhone = onPhoneEditing,
            onPhoneChange = onPhoneChange,
            modifier = Modifier.padding(top = 24.dp),
            supportingText = strings.getStringById(R.string.phone_helper_text)
        )
    }
}
