package namevalidation

import com.selvozo.ui.people.permanent.common.model.tc.NameError
import com.selvozo.ui.people.permanent.common.model.tc.UserNameTcUiModel

/**
 * A blank name is required; a name longer than maxNameLength (when one is set, 0 meaning none) is too long;
 * otherwise the error is cleared.
 */
fun withNameError(userName: UserNameTcUiModel): UserNameTcUiModel =
    userName.copy(
        nameError = if (userName.name.isBlank()) {
            NameError.NAME_REQUIRED
        } else if (userName.maxNameLength > 0 && userName.name.length > userName.maxNameLength) {
            NameError.NAME_TOO_LONG
        } else {
            null
        }
    )
