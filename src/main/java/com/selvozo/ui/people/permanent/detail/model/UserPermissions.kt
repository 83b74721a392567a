/*
 * Permission roles, each with an optional label string resource. REGULAR_ACCESS has none, so
 * readers of text must handle null.
 */
package com.selvozo.ui.people.permanent.detail.model

import androidx.annotation.StringRes
import com.selvozo.ui.R

enum class UserPermissions(@StringRes val text: Int?) {
    REGULAR_ACCESS(text = null),
    ADMINISTRATOR(text = R.string.people_detail_add_user_permission_level_admin),
    OWNER(text = R.string.people_detail_add_user_permission_level_owner),
    CHILD(text = R.string.people_detail_add_user_permission_level_child),
}
