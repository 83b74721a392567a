package sector.util

import com.selvozo.ui.people.permanent.common.model.FirstNameError
import com.selvozo.ui.people.permanent.common.model.LastNameError
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel

/**
 * The user-name rules of MiscUtils (validateUserName/isValidUserName), as top-level functions for callers that
 * import them from sector.util: blank names are required errors, names over 32 characters are too long.
 */
fun validateUserName(userName: UserNameUiModel): UserNameUiModel {
    val firstNameError = if (userName.firstName.isBlank()) FirstNameError.NAME_REQUIRED
    else if (userName.firstName.length > 32) FirstNameError.NAME_TOO_LONG else null
    val lastNameError = if (userName.lastName.isBlank()) LastNameError.LAST_NAME_REQUIRED
    else if (userName.lastName.length > 32) LastNameError.LAST_NAME_TOO_LONG else null
    return userName.copy(firstNameError = firstNameError, lastNameError = lastNameError)
}

/** True when validation leaves both name errors null. */
fun isValidUserName(userName: UserNameUiModel): Boolean {
    val validated = validateUserName(userName)
    return validated.firstNameError == null && validated.lastNameError == null
}
