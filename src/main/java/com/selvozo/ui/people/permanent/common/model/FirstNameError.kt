/*
 * First-name validation failures, each tied to the string resource shown for it.
 */
package com.selvozo.ui.people.permanent.common.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.selvozo.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FirstNameError(
    @StringRes val msg: Int
) : Parcelable {
    /**
     * Chosen by validateUserName for a blank first name.
     */
    NAME_REQUIRED(
        msg = R.string.permanent_detail_first_name_required
    ),
    /**
     * Chosen when the first name exceeds 32 characters.
     */
    NAME_TOO_LONG(
        msg = R.string.permanent_detail_first_name_too_long
    );
}
