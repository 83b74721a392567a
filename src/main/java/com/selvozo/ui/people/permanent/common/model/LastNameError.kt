/*
 * Last-name validation failures, each tied to the string resource shown for it.
 */
package com.selvozo.ui.people.permanent.common.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.selvozo.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LastNameError(
    @StringRes val msg: Int
) : Parcelable {
    /**
     * Chosen by validateUserName for a blank last name.
     */
    LAST_NAME_REQUIRED(
        msg = R.string.permanent_detail_last_name_required
    ),
    /**
     * Chosen when the last name exceeds 32 characters.
     */
    LAST_NAME_TOO_LONG(
        msg = R.string.permanent_detail_last_name_too_long
    );
}
