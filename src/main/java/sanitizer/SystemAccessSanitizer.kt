package sanitizer

import com.selvozo.ui.people.permanent.detail.model.PinCodeError
import com.selvozo.ui.people.permanent.detail.model.SystemAccessUiModel

/**
 * Recomputes the PIN error: a PIN not entered (null) has none, a blank PIN cannot be empty, and a
 * PIN of any length other than codeLength has the wrong length.
 */
fun SystemAccessUiModel.sanitize(): SystemAccessUiModel = copy(
    pinCodeError = when {
        pinCode == null -> null
        pinCode.isBlank() -> PinCodeError.PIN_CODE_CANNOT_BE_EMPTY
        pinCode.length != codeLength -> PinCodeError.PIN_CODE_WRONG_LENGTH
        else -> null
    }
)
