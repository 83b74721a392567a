/*
 * Retrofit declarations for account calls: three sign-up steps, notification language, password
 * reset and change, the current user, invoices as JSON or PDF, accepting the latest terms and the
 * phone number's last digits. Every method returns Result<ApiError, T>, which a call adapter on
 * the Retrofit instance must build. Paths begin with a slash, so Retrofit resolves them from the
 * base URL's host root and drops any path the base URL has.
 */
package com.selvozo.data.network.apis

import app.data.api.AccountApi
import com.selvozo.data.dto.ChangePasswordRequestDto
import com.selvozo.models.CustomerPhoneLastDigits
import com.selvozo.models.InvoiceDto
import com.selvozo.models.LoginResponse
import com.selvozo.models.RegisterAccount
import com.selvozo.models.SignUpStep1Status
import com.selvozo.models.SignUpStep2Status
import com.selvozo.models.SignUpStep3Status
import com.selvozo.models.error.ApiError
import result.Result
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountNetworkDataSource: AccountApi {

    /**
     * All three sign-up steps post the same RegisterAccount body; only the endpoint and the status
     * type differ.
     */
    @POST("/api/Account/ValidateCustomerNrAndPhone")
    override suspend fun signUpStep1(@Body registerAccount: RegisterAccount): Result<ApiError, SignUpStep1Status>

    /**
     * The success value is nullable, so callers must handle a successful call that carries no
     * status.
     */
    @POST("/api/Account/ValidateSMSCode")
    override suspend fun signUpStep2(@Body registerAccount: RegisterAccount): Result<ApiError, SignUpStep2Status?>

    @POST("/api/Account/Register")
    override suspend fun signUpStep3(@Body registerAccount: RegisterAccount): Result<ApiError, SignUpStep3Status>

    @POST("/api/Account/SetCulture")
    override suspend fun setNotificationLanguage(@Query("culture") locale: String): Result<ApiError, Unit>

    @POST("/api/Login/ForgotPassword")
    override suspend fun forgotPassword(@Query("email") email: String, @Query("sms") sms: Boolean): Result<ApiError, Unit>

    @GET("/api/Login/GetUser")
    override suspend fun getUser(): Result<ApiError, LoginResponse>

    @GET("/api/Account/GetInvoices")
    override suspend fun getInvoices(): Result<ApiError, List<InvoiceDto>>

    @GET("/api/Account/GetInvoice")
    @Headers("Accept: application/pdf")
    override suspend fun getInvoicePdf(@Query("id") number: String): Result<ApiError, ResponseBody>

    @POST("/api/Login/AcceptLatestTerms")
    override suspend fun acceptLatestTerms(): Result<ApiError, Unit>

    /**
     * This has no override, so it is not part of AccountApi and can only be reached through this
     * interface type.
     */
    @POST("/api/Account/ChangePassword")
    suspend fun changePassword(@Body changePasswordRequestDto: ChangePasswordRequestDto): Result<ApiError, Unit>

    @GET("/api/Account/GetCustomerPhoneNumberLastDigits")
    override suspend fun getCustomerPhoneNumberLastDigits(): Result<ApiError, CustomerPhoneLastDigits>
}
