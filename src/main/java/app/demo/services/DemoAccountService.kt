/*
 * Implements AccountApi with canned answers and no network traffic, so screens that use the
 * account layer can run in demo mode. Some calls wait through AppUtils.delayBriefly() before
 * succeeding, and others answer at once. Invoices are computed from the current date on each call.
 * The three sign-up steps always fail. The class keeps no state, so its methods can be called in
 * any order and any number of times.
 */
package app.demo.services

import result.Result
import app.data.api.AccountApi
import app.wifi.settings.AppUtils
import com.selvozo.models.CustomerPhoneLastDigits
import com.selvozo.models.InvoiceDto
import com.selvozo.models.LoginResponse
import com.selvozo.models.RegisterAccount
import com.selvozo.models.SignUpStep1Status
import com.selvozo.models.SignUpStep2Status
import com.selvozo.models.SignUpStep3Status
import com.selvozo.models.error.ApiError
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import java.time.LocalDate

/**
 * Fake Account API for demo mode.
 * Returns static invoice data, no network calls.
 */
class DemoAccountService : AccountApi {

    override suspend fun getUser(): Result<ApiError, LoginResponse> =
        Result.Success(LoginResponse())

    override suspend fun getInvoices(): Result<ApiError, List<InvoiceDto>> {
        AppUtils.delayBriefly()
        // The date is read once so that all four invoices are offset from the same day, even if a
        // call runs across midnight.
        val now = LocalDate.now()
        // Each year is taken from the shifted date, not from now, so the months roll back across a
        // year boundary. For example, when the current month is 1, minusMonths(1) gives month 12
        // of the previous year. Only the first and fourth invoices set a status, and only the
        // second sets overdue. The rest keep InvoiceDto's defaults.
        return Result.Success(listOf(
            InvoiceDto(
                year = (now).year.toString(),
                status = "NOT_PAID",
                month = now.monthValue.toString(),
                invoiceNumber = "4",
            ),
            InvoiceDto(
                year = (now.minusMonths(1)).year.toString(),
                month = now.minusMonths(1).monthValue.toString(),
                invoiceNumber = "3",
                overdue = true,
            ),
            InvoiceDto(
                year = (now.minusMonths(2)).year.toString(),
                month = now.minusMonths(2).monthValue.toString(),
                invoiceNumber = "278364",
            ),
            InvoiceDto(
                year = (now.minusMonths(3)).year.toString(),
                status = "PAID",
                month = now.minusMonths(3).monthValue.toString(),
                invoiceNumber = "1",
            ),
        ))
    }

    override suspend fun getInvoicePdf(invoiceId: String): Result<ApiError, ResponseBody> {
        val minimalPdfBytes =
            """%PDF-1.4
1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj
2 0 obj<</Type/Pages/Count 1/Kids[3 0 R]>>endobj
3 0 obj<</Type/Page/MediaBox[0 0 612 792]/Parent 2 0 R/Resources<<>>>>endobj
xref
0 4
0000000000 65535 f 
0000000009 00000 n 
0000000052 00000 n 
0000000101 00000 n 
trailer<</Size 4/Root 1 0 R>>
startxref
178
%%EOF""".toByteArray(Charsets.UTF_8)
        // The fixed PDF text is encoded as UTF-8 and wrapped with a null media type, so the body
        // carries no content type of its own. The invoiceId is ignored, so every invoice returns
        // the same bytes.
        val responseBody = minimalPdfBytes.toResponseBody(null)
        return Result.Success(responseBody)
    }

    override suspend fun setNotificationLanguage(language: String): Result<ApiError, Unit> =
        Result.Success(Unit)

    /**
     * All three sign-up steps return Failure with code 500, a null second argument and an empty
     * message, so an account can never be registered in demo mode.
     */
    override suspend fun signUpStep1(
        account: RegisterAccount,
    ): Result<ApiError, SignUpStep1Status?> =
        Result.Failure(ApiError.SystemNotResponding(500, null, ""))

    override suspend fun signUpStep2(
        account: RegisterAccount,
    ): Result<ApiError, SignUpStep2Status?> =
        Result.Failure(ApiError.SystemNotResponding(500, null, ""))

    override suspend fun signUpStep3(
        account: RegisterAccount,
    ): Result<ApiError, SignUpStep3Status?> =
        Result.Failure(ApiError.SystemNotResponding(500, null, ""))

    override suspend fun acceptLatestTerms(): Result<ApiError, Unit> {
        AppUtils.delayBriefly()
        return Result.Success(Unit)
    }

    /**
     * Both email and isEmailValid are ignored, and the call succeeds immediately, with no delay.
     */
    override suspend fun forgotPassword(
        email: String,
        isEmailValid: Boolean,
    ): Result<ApiError, Unit> =
        Result.Success(Unit)

    /**
     * Returns the fixed digits "0000" after the brief delay, whichever customer is signed in.
     */
    override suspend fun getCustomerPhoneNumberLastDigits(): Result<ApiError, CustomerPhoneLastDigits?> {
        AppUtils.delayBriefly()
        return Result.Success(CustomerPhoneLastDigits("0000"))
    }
}
