/*
 * Enumerates permission levels, each carrying an optional string resource id for its label.
 */
package com.selvozo.crow.home.jupiterpeople.permanent.detail.model

import com.selvozo.crow.R

enum class UserPermissions(val text: Int?) {
    /**
     * No label, so callers that drop null labels leave this level out.
     */
    REGULAR_ACCESS(null),
    ADMINISTRATOR(R.string.JUPITER_APP_JP_USER_ADMIN_ACCESS),
    OWNER(R.string.JUPITER_APP_JP_USER_OWNER_ACCESS),
    CHILD(R.string.JUPITER_APP_JP_USER_CHILD_ACCESS)
}
