/*
 * Renders the app-access section of a user's detail: a heading with the user's full name, a toggle
 * for app access and, when access is on and no edit is pending, a phone number field. Toggle and
 * phone edits never change the user directly. Each one builds a copy of user.appAccess with the
 * changed fields and passes it to onAppAccessChange, so the caller owns the state. Phone validity
 * goes out through the shared hasAppAccessState, which the parent reads to decide whether saving
 * is enabled.
 */
package app.callbacks2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose2.PhoneInputField
import app.panel.ui.AppTheme
import app.ui2.ListItem
import app.ui2.ListItemGroup
import app.wifi.settings.WifiUiCallback
import com.selvozo.ui.people.permanent.detail.model.AppAccessUiModel
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.fullName
import com.selvozo.ui.people.permanent.detail.model.hasAppAccess
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun AppAccessContent(
  theme: AppTheme,
  user: PermanentUserDetailUiModel,
  onAppAccessChange: (AppAccessUiModel) -> Unit,
  isEditing: Boolean,
  isReadOnly: Boolean,
  hasAppAccessState: MutableState<Boolean>,
) {
  Column {
    Text(
      text = theme.stringFormatted(2132018730, user.fullName()),
      modifier = Modifier.padding(top = 24.0.dp),
      style = theme.typography.heading,
    )
    ListItemGroup(
      items = persistentListOf(
        ListItem.Toggle(
          title = theme.string(app.strings.R.string.user_profile_title_app_access),
          checked = user.hasAppAccess(),
          onChecked = remember(onAppAccessChange, user) {
            { hasAccess: Boolean -> onAppAccessChange(user.appAccess.copy(hasAppAccess = hasAccess)) }
          },
          start = { Icon(Icons.Default.Phone, contentDescription = null) },
        ),
      ),
      modifier = Modifier.padding(top = 24.0.dp),
    )
    // While an edit is pending, the phone field stays hidden until access is saved.
    val isWaitingForAppAccessSaved = isEditing && !isReadOnly && user.hasAppAccess()
    // For example, a user who is editing, not read-only and has access on is waiting, so the field
    // is hidden. The same user outside the edit state sees the field.
    if (user.hasAppAccess() && !isWaitingForAppAccessSaved) {
      PhoneInputField(
        title = theme.string(2132019334),
        prefix = user.appAccess.prefix,
        phoneNumber = user.appAccess.phoneNumber,
        onIsValidChanged = remember { WifiUiCallback(2, hasAppAccessState) },
        onDataChanged = remember(onAppAccessChange, user) {
          { prefix: String, phoneNumber: String ->
            onAppAccessChange(
              user.appAccess.copy(prefix = prefix, phoneNumber = phoneNumber),
            )
          }
        },
        label = theme.string(app.strings.R.string.user_profile_app_access_phone),
        modifier = Modifier.padding(top = 24.0.dp),
      )
    }
  }
}
