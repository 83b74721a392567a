/*
 * Lists the question and answer validation failures, each tied to the string resource shown as its
 * error.
 */
package com.selvozo.ui.onboarding.view.validators

import androidx.annotation.StringRes
import com.selvozo.R

internal enum class ValneRenValidation(@StringRes val message: Int) {
    IsBlank(R.string.errMsgIsBlank),
    TooShort(R.string.errMsgTooShort),
    TooLong(R.string.errMsgTooLong),
    InvalidCharacters(R.string.errMsgOnlyValidCharacters),
    SameValues(R.string.errMsgDuplicateValues),
}
