/*
 * Builds a copy of the user's app access with the given phone prefix and number, keeps its other
 * fields, and passes the copy to the change callback.
 */
package app.callbacks2

import com.selvozo.ui.people.permanent.detail.model.AppAccessUiModel
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel

class PhoneAccessHandler(
    val onAppAccessChanged: (AppAccessUiModel) -> Unit,
    val user: PermanentUserDetailUiModel
) : (String, String) -> Unit {

  override fun invoke(prefix: String, phone: String) {
    val appAccess = user.appAccess.copy(
      prefix = prefix,
      phoneNumber = phone
    )
    onAppAccessChanged(appAccess)
  }
}
