/*
 * Maps an access group to the string resource that labels it, and shows every other group as a
 * plain user.
 */
package com.selvozo.extensions

import com.selvozo.R
import com.selvozo.models.AccessGroup

val AccessGroup.stringId
    get() = when (this) {
        AccessGroup.LEGAL_OWNER -> R.string.legal_owner
        AccessGroup.ADMIN -> R.string.administrator
        else -> R.string.user
    }
