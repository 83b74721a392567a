/*
 * PIN validation errors, each tied to the string resource shown to the user.
 */
package com.selvozo.ui.people.permanent.detail.model.tc

import android.os.Parcelable

import androidx.annotation.StringRes

import com.selvozo.R

import kotlinx.parcelize.Parcelize

@Parcelize
enum class PinCodeErrorTc(@StringRes val msg: Int) : Parcelable {
    PIN_CODE_CANNOT_BE_EMPTY(R.string.pin_code_cannot_be_empty),
    /**
     * The wrong-length error uses a general field message, not one specific to PINs.
     */
    PIN_CODE_WRONG_LENGTH(R.string.field_wrong_length);
}
