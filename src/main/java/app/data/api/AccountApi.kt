/*
 * Declares the suspend calls for the signed-in account: loading the user, three sign-up steps,
 * notification language, password reset, invoices and their PDFs, accepting terms and reading
 * phone digits. Every call returns a Result typed with ApiError for failure. The interface itself
 * sets no order between the calls.
 */
package app.data.api

import com.selvozo.models.CustomerPhoneLastDigits
import com.selvozo.models.InvoiceDto
import com.selvozo.models.LoginResponse
import com.selvozo.models.RegisterAccount
import com.selvozo.models.SignUpStep1Status
import com.selvozo.models.SignUpStep2Status
import com.selvozo.models.SignUpStep3Status
import com.selvozo.models.error.ApiError
import okhttp3.ResponseBody
import result.Result

interface AccountApi {
    suspend fun getUser(): Result<ApiError, LoginResponse>
    /**
     * All three sign-up steps take the same RegisterAccount, and each can succeed with a null
     * status, so callers must handle a null success.
     */
    suspend fun signUpStep1(registerAccount: RegisterAccount): Result<ApiError, SignUpStep1Status?>
    suspend fun signUpStep2(registerAccount: RegisterAccount): Result<ApiError, SignUpStep2Status?>
    suspend fun signUpStep3(registerAccount: RegisterAccount): Result<ApiError, SignUpStep3Status?>
    suspend fun setNotificationLanguage(language: String): Result<ApiError, Unit>
    suspend fun forgotPassword(username: String, sendEmail: Boolean): Result<ApiError, Unit>
    suspend fun getInvoices(): Result<ApiError, List<InvoiceDto>>
    /**
     * Returns the raw OkHttp ResponseBody, so the caller must read and close the stream itself.
     */
    suspend fun getInvoicePdf(id: String): Result<ApiError, ResponseBody>
    suspend fun acceptLatestTerms(): Result<ApiError, Unit>
    suspend fun getCustomerPhoneNumberLastDigits(): Result<ApiError, CustomerPhoneLastDigits?>
}
