/*
 * Declares the suspending account operations: login, password reset and change, SMS-code checks, a
 * three-step sign-up, the panel list, invoices, push token, terms acceptance and messages. Every
 * call suspends, so callers must run it inside a coroutine. Results come back as model objects.
 * The exceptions are getInvoice, which returns a Uri, and registerPushToken and logout, which
 * return nothing.
 */
package com.selvozo.services

import android.net.Uri
import com.selvozo.models.CustomerPhoneLastDigits
import com.selvozo.models.Invoices
import com.selvozo.models.LoginResult
import com.selvozo.models.Message
import com.selvozo.models.Messages
import com.selvozo.models.ObjectResult
import com.selvozo.models.PanelList
import com.selvozo.models.SignUpStep1Status
import com.selvozo.models.SignUpStep2Status
import com.selvozo.models.SignUpStep3Status
import com.selvozo.models.TwoFactorObjectResult

interface AccountService {
    suspend fun login(username: String, password: String): LoginResult

    suspend fun setNewPassword(email: String, validationCode: String, newPassword: String): ObjectResult

    suspend fun requestSmsValidationCode(): ObjectResult

    suspend fun authenticateSmsCode(code: String): TwoFactorObjectResult

    /**
     * The sign-up steps take the customer and phone number, then a one-time code, then email and
     * password, and each step returns its own status type.
     */
    suspend fun signUpStep1(customerNumber: String, phoneNumber: String): SignUpStep1Status

    suspend fun signUpStep2(oneTimeCode: String): SignUpStep2Status

    suspend fun signUpStep3(email: String, password: String): SignUpStep3Status

    suspend fun getCustomerPhoneNumberLastDigits(): CustomerPhoneLastDigits

    suspend fun getPanelList(): PanelList

    suspend fun changePassword(newPassword: String): TwoFactorObjectResult

    suspend fun forgotPassword(email: String, sms: Boolean): ObjectResult

    suspend fun getInvoices(): Invoices

    suspend fun getInvoice(invoiceNumber: String): Uri

    suspend fun registerPushToken(pushToken: String)

    suspend fun acceptLatestTerms(): ObjectResult

    suspend fun getMessages(): Messages

    suspend fun getMessage(id: Int): Message

    suspend fun logout()
}
