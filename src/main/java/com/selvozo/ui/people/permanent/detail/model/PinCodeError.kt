/*
 * PIN validation errors. Each carries the string resource for its message and is Parcelable, so it
 * can live inside SystemAccessUiModel.
 */
package com.selvozo.ui.people.permanent.detail.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.selvozo.ui.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PinCodeError (@StringRes val msg: Int): Parcelable {
    PIN_CODE_CANNOT_BE_EMPTY(
        msg = R.string.manage_system_manage_users_pin_code_cannot_be_empty
    ),
    PIN_CODE_WRONG_LENGTH(
        msg = R.string.manage_system_manage_users_new_add_user_error_pin_length
    );
}
