/*
 * Runs a two-step sign-up against AccountApi and keeps the account between the steps in a shared
 * companion field. Step one always stores its account, and step two fills that account in or uses
 * a new one.
 */
package account

import app.data.api.AccountApi
import com.selvozo.models.RegisterAccount
import com.selvozo.models.SignUpStep1Status
import com.selvozo.models.SignUpStep2Status
import com.selvozo.models.error.ApiError
import result.Result

class SignUpRepository(val api: AccountApi) {
    suspend fun signUpStep1(customerNumber: String, phone: String): Result<ApiError, SignUpStep1Status?> {
        val account = RegisterAccount().apply {
            this.customerNumber = customerNumber
            this.phone = phone
        }
        val result = api.signUpStep1(account)
        if (result is Result.Success) {
            account.countryCode = result.value?.countryCode
        }
        // Stored even when the call fails, so step two reuses the customer number and phone from
        // step one.
        pendingAccount = account
        return result
    }

    suspend fun signUpStep2(oneTimeCode: String): Result<ApiError, SignUpStep2Status?> {
        val account = (pendingAccount ?: RegisterAccount()).apply {
            this.oneTimeCode = oneTimeCode
        }
        val result = api.signUpStep2(account)
        if (result is Result.Success) {
            val status = result.value
            account.countryCode = status?.countryCode
            account.accountName = status?.accountName
            account.email = status?.email
        }
        return result
    }

    companion object {
        /**
         * Shared by all instances, so step two sees whatever account the latest step one stored.
         */
        var pendingAccount: RegisterAccount? = null
    }
}
