package com.selvozo.ui.people.dialog.countrycode

import phone.validator.PhoneValidator

/**
 * A phone region with its country name in the app language, as shown by the country code picker.
 */
data class PhoneRegionCountryNameUiModel(val region: PhoneValidator.Region, val name: String)
