/*
 * Implements the account operations by sending each call to volleyService with a relative server
 * path and a fresh result object, then returning what comes back. Login state lives in login:
 * login clears it first and, on success, stores the credentials, turns demo mode off and registers
 * the push token. Password changes and terms acceptance update login only when the result has no
 * error. Sign-up is three calls in order that share one RegisterAccount held in the companion
 * object, so step 1 must run first for steps 2 and 3 to send its data.
 */
package com.selvozo.services.actuals

import android.net.Uri
import com.selvozo.models.CustomerPhoneLastDigits
import com.selvozo.models.Invoices
import com.selvozo.models.LoginResult
import com.selvozo.models.Message
import com.selvozo.models.Messages
import com.selvozo.models.ObjectResult
import com.selvozo.models.PanelList
import com.selvozo.models.RegisterAccount
import com.selvozo.models.SignUpStep1Status
import com.selvozo.models.SignUpStep2Status
import com.selvozo.models.SignUpStep3Status
import com.selvozo.models.TwoFactorObjectResult
import com.selvozo.services.AccountService
import com.selvozo.services.Login
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class RealAccountService(
    val login: Login,
    val volleyService: VolleyService,
    val pushTokenService: PushTokenService,
    val demoMode: (demoMode: Boolean) -> Unit
) : AccountService {

    /**
     * Held in the companion, so every instance shares the same pending registration, and each call
     * to step 1 replaces it.
     */
    companion object {
        // Registration data carried across the sign-up steps
        private var account: RegisterAccount? = null
    }

    override suspend fun getPanelList(): PanelList {
        return volleyService.suspendingGetWithRetry("Account/GetPanelList", PanelList())
    }

    override suspend fun login(username: String, password: String): LoginResult {
        // Clearing before the request means a failed login leaves no earlier credentials stored.
        login.clear()
        val params = mapOf(
            "UserID" to username,
            "Password" to password
        )
        // Uses the no-retry post, unlike most calls here, so one failed attempt returns its error
        // straight away.
        val result = volleyService.suspendingPostWithoutRetry("Login/Login", params, LoginResult())
        if (!result.hasError) {
            demoMode(false)
            login.update(username, password, result)
            pushTokenService.registerPushTokenInternal()
        }
        return result
    }

    override suspend fun signUpStep1(customerNumber: String, phoneNumber: String): SignUpStep1Status {
        val account = RegisterAccount().apply {
            this.customerNumber = customerNumber
            this.phone = phoneNumber
        }
        val results = volleyService.suspendingPostWithRetry("Account/ValidateCustomerNrAndPhone", account, SignUpStep1Status())
        if (!results.hasError) {
            account.countryCode = results.countryCode
        }
        // Saved even when validation failed, so a later step 2 still sends the entered customer
        // number and phone, just without a country code.
        RealAccountService.account = account
        return results
    }

    override suspend fun signUpStep2(oneTimeCode: String): SignUpStep2Status {
        // If step 1 never ran, a blank RegisterAccount is used, and it is not stored back. Step 3
        // would then start from another blank object and lose this step's code and details.
        val account = RealAccountService.account ?: RegisterAccount()
        account.oneTimeCode = oneTimeCode
        val results = volleyService.suspendingPostWithRetry("Account/ValidateSMSCode", account, SignUpStep2Status())
        if (!results.hasError) {
            account.countryCode = results.countryCode
            account.accountName = results.accountName
            account.email = results.email
        }
        return results
    }

    override suspend fun signUpStep3(email: String, password: String): SignUpStep3Status {
        // Email and password overwrite whatever step 2 copied from the server, and the whole
        // accumulated object is posted.
        val account = RealAccountService.account ?: RegisterAccount()
        account.email = email
        account.password = password
        return volleyService.suspendingPostWithRetry("Account/Register", account, SignUpStep3Status())
    }

    override suspend fun changePassword(newPassword: String): TwoFactorObjectResult {
        // The stored pinCode is sent as the validation code and the stored password as the old
        // one, so both must be set on login before this call.
        var params = mapOf(
            "validationCode" to login.pinCode,
            "newPassword" to newPassword,
            "oldPassword" to login.password
        )
        var results = volleyService.suspendingPostWithRetry("Account/ChangePassword", params, TwoFactorObjectResult())
        if (!results.hasError) {
            login.updatePassword(newPassword)
        }
        return results
    }

    override suspend fun setNewPassword(email: String, validationCode: String, newPassword: String): ObjectResult {
        val params = mapOf(
            "emailAddress" to email,
            "validationCode" to validationCode,
            "newPassword" to newPassword
        )
        // Succeeds only through the emailed validation code, yet on success it still overwrites
        // the password kept in login.
        val results = volleyService.suspendingPostWithRetry("Account/SetNewPassword", params, ObjectResult())
        if (!results.hasError) {
            login.updatePassword(newPassword)
        }
        return results
    }

    override suspend fun forgotPassword(email: String, sms: Boolean): ObjectResult {
        var emailToUse = email
        try {
            emailToUse = URLEncoder.encode(email, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
        }

        return volleyService.suspendingPostWithRetry("Login/ForgotPassword?email=$emailToUse&sms=$sms", null, ObjectResult())
    }

    override suspend fun getInvoices(): Invoices {
        return volleyService.suspendingGetWithRetry("Account/GetInvoices", Invoices())
    }

    override suspend fun getInvoice(invoiceNumber: String): Uri {
        // The invoice number goes unencoded into both the query and the saved file name, so "123"
        // downloads to "123.pdf".
        return volleyService.downloadFile("Account/GetInvoice?id=$invoiceNumber", "$invoiceNumber.pdf")
    }

    override suspend fun requestSmsValidationCode(): ObjectResult {
        return volleyService.suspendingGetWithRetry("Account/RequestSMSValidationCode", ObjectResult())
    }

    override suspend fun authenticateSmsCode(code: String): TwoFactorObjectResult {
        val params = mapOf(
            "validationCode" to code
        )
        return volleyService.suspendingPostWithRetry("Account/AuthenticateSMSCode", params, TwoFactorObjectResult())
    }

    override suspend fun getCustomerPhoneNumberLastDigits(): CustomerPhoneLastDigits {
        return volleyService.suspendingGetWithRetry("Account/GetCustomerPhoneNumberLastDigits", CustomerPhoneLastDigits())
    }

    override suspend fun acceptLatestTerms(): ObjectResult {
        // Sends no body. Only a result without an error marks the terms accepted locally.
        val result = volleyService.suspendingPostWithRetry("Login/AcceptLatestTerms", null, ObjectResult())
        if (!result.hasError) {
            login.setTermsAccepted()
        }
        return result
    }

    override suspend fun registerPushToken(pushToken: String) {
        pushTokenService.registerPushTokenInternal(pushToken)
    }

    override suspend fun logout() {
        // The push token is unregistered before login.logout() runs.
        pushTokenService.unregisterToken()
        login.logout()
    }

    override suspend fun getMessages(): Messages {
        return volleyService.suspendingGetWithRetry("Account/GetUserMessages", Messages())
    }

    override suspend fun getMessage(id: Int): Message {
        // The id is appended as a path segment, for example 42 gives "Account/GetUserMessage/42".
        return volleyService.suspendingGetWithRetry("Account/GetUserMessage/$id", Message())
    }

}
