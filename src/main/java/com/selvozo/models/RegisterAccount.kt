package com.selvozo.models

import com.squareup.moshi.JsonClass

/**
 * The sign-up draft that all three sign-up steps post (ValidateCustomerNrAndPhone,
 * ValidateSMSCode, Register). Each step fills in more of it; RegisterAccountJsonAdapter writes it.
 */
@JsonClass(generateAdapter = true)
class RegisterAccount {
    var customerNumber: String? = null
    var phone: String? = null
    var countryCode: String? = null
    var oneTimeCode: String? = null
    var accountName: String? = null
    var email: String? = null
    var password: String? = null
}
