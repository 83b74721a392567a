package app.settings.temperature

import com.selvozo.ui.people.permanent.detail.model.tc.PinCodeErrorTc
import com.selvozo.ui.people.permanent.detail.model.tc.SystemAccessTcUiModel

/**
 * The pin-code rule for a TC permanent user's system access: a blank code is an error, so is one
 * whose length differs from codeLength; otherwise the error is cleared.
 */
object SystemAccessHelper {

    @JvmStatic
    fun withPinCodeError(model: SystemAccessTcUiModel): SystemAccessTcUiModel =
        model.copy(
            pinCodeError = if (model.pinCode.isBlank()) {
                PinCodeErrorTc.PIN_CODE_CANNOT_BE_EMPTY
            } else if (model.pinCode.length != model.codeLength) {
                PinCodeErrorTc.PIN_CODE_WRONG_LENGTH
            } else {
                null
            }
        )
}
