package com.selvozo.ui.people.twentyfourhoursusers.detail.model

/**
 * Empty is also valid. With codeLength 4, "" and "1234" pass, but "12" fails.
 */
private fun TwentyFourHoursSystemAccessUiModel.hasValidPinCode() =
    pinCode.isEmpty() || pinCode.length == codeLength

/**
 * Whitespace-only PINs do not count as edited.
 */
fun TwentyFourHoursSystemAccessUiModel.isEdited() = !pinCode.isBlank()

fun TwentyFourHoursSystemAccessUiModel.shouldEnableNextButton() = hasValidPinCode()
