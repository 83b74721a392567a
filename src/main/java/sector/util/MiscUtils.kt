/*
 * Small static helpers for Compose colour packing and for people-screen models. They cover group
 * selection and first and last name validation. isValidUserName is built on validateUserName, so
 * both share the same blank and length rules.
 */
package sector.util

import com.selvozo.ui.people.contacts.model.ContactGroupsUiModel
import com.selvozo.ui.people.permanent.common.model.FirstNameError
import com.selvozo.ui.people.permanent.common.model.LastNameError
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import androidx.compose.ui.graphics.Color

class MiscUtils(val kind: Int) {
    companion object {

        @JvmStatic
        fun longToHighBits(value: Long): Long = Color(value).value.toLong()

        @JvmStatic
        fun ContactGroupsUiModel.hasSelectedGroup(): Boolean {
            // True as soon as any one of the three groups is selected.
            return resident.selected || neighbour.selected || other.selected
        }

        @JvmStatic
        fun UserNameUiModel.isValidUserName(): Boolean {
            val validated = validateUserName()
            // Valid only when neither error field is set by validateUserName.
            return !(validated.firstNameError != null || validated.lastNameError != null)
        }

        @JvmStatic
        fun UserNameUiModel.validateUserName(): UserNameUiModel {
            val firstName = this.firstName
            var lastNameError: LastNameError? = null
            // Whitespace-only names count as blank, and exactly 32 characters is still accepted.
            val firstNameError = if (firstName.isBlank()) FirstNameError.NAME_REQUIRED
            else if (firstName.length > 32) FirstNameError.NAME_TOO_LONG else null
            val lastName = this.lastName
            if (lastName.isBlank()) {
                lastNameError = LastNameError.LAST_NAME_REQUIRED
            } else if (lastName.length > 32) {
                lastNameError = LastNameError.LAST_NAME_TOO_LONG
            }
            // Both error fields are always overwritten, so errors from an earlier run are cleared
            // once the input becomes valid.
            return copy(firstNameError = firstNameError, lastNameError = lastNameError)
        }
    }
}
