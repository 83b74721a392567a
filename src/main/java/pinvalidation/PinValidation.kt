package pinvalidation

import com.selvozo.ui.people.twentyfourhoursusers.detail.model.PinCodeError24h
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursSystemAccessUiModel

/**
 * The pin-code rule of misc.validatePinCode: a blank code is an error, so is one whose length differs from
 * codeLength; otherwise the error is cleared.
 */
fun withPinCodeError(model: TwentyFourHoursSystemAccessUiModel): TwentyFourHoursSystemAccessUiModel =
    model.copy(
        pinCodeError = if (model.pinCode.isBlank()) {
            PinCodeError24h.PIN_CODE_CANNOT_BE_EMPTY
        } else if (model.pinCode.length != model.codeLength) {
            PinCodeError24h.PIN_CODE_WRONG_LENGTH
        } else {
            null
        }
    )
