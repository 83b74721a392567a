/*
 * Lists the two length failures for a verification value, each mapped to an error-message string
 * resource.
 */
package com.selvozo.ui.onboarding.view.validators

import androidx.annotation.StringRes
import com.selvozo.R

internal enum class VerificationLengthValidation(@StringRes val message: Int) {
    /**
     * Uses the same message as ValneRenValidation.TooShort.
     */
    TooShort(R.string.errMsgTooShort),
    TooLong(R.string.verificationTooLong)
}
