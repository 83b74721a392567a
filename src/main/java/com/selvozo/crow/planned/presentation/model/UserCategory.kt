/*
 * Display categories for users, each with the string resource of its label.
 */
package com.selvozo.crow.planned.presentation.model

import androidx.annotation.StringRes
import com.selvozo.crow.R

enum class UserCategory(
    @StringRes val localizeTextResource: Int,
) {
    OWNER(R.string.owner),
    ADMINISTRATOR(R.string.administrator),
}
