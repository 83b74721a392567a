package com.selvozo.ui.people.appuser.model

import com.selvozo.R
import androidx.annotation.StringRes

/**
 * Enum for the app user's permission level(e.g. Administrator)
 */
enum class AppUserPermissionLevelUiModel(@StringRes val text: Int?) {
    /**
     * Regular access has no label resource, so callers must null-check text.
     */
    REGULAR_ACCESS(text = null),
    ADMINISTRATOR(text = R.string.permission_level_administrator),
    OWNER(text = R.string.permission_level_owner)
}
