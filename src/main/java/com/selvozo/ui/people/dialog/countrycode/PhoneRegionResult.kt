/*
 * The region picked in CountryCodePickerDialog, or Failure when no region came back in the result.
 */
package com.selvozo.ui.people.dialog.countrycode

import phone.validator.PhoneValidator

sealed class PhoneRegionResult {
    data object Failure: PhoneRegionResult()
    data class Success(val region: PhoneValidator.Region): PhoneRegionResult()
}
