/*
 * Binds AccountApi, plus one extra password call, to account and login HTTP endpoints through
 * Retrofit annotations. Each method suspends and names its HTTP verb and path. Each return type is
 * an ApiResult that holds either an ApiError or the decoded body. Every path starts with a slash,
 * so Retrofit resolves it from the host root and drops any path on the base URL.
 */
package com.selvozo.services.retrofit.apis

import result.Result as ApiResult
import app.data.api.AccountApi
import com.selvozo.data.dto.ChangePasswordRequestDto
import com.selvozo.models.CustomerPhoneLastDigits
import com.selvozo.models.Invoice
import com.selvozo.models.LoginResponse
import com.selvozo.models.RegisterAccount
import com.selvozo.models.SignUpStep1Status
import com.selvozo.models.SignUpStep2Status
import com.selvozo.models.SignUpStep3Status
import com.selvozo.models.error.ApiError
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountNetworkDataSource : AccountApi {

    @GET("/api/Account/GetCustomerPhoneNumberLastDigits")
    override suspend fun getCustomerPhoneNumberLastDigits(): ApiResult<ApiError, CustomerPhoneLastDigits>

    /**
     * The locale string is sent as the culture query parameter, and the request has no body.
     */
    @POST("/api/Account/SetCulture")
    override suspend fun setNotificationLanguage(@Query("culture") locale: String): ApiResult<ApiError, Unit>

    @GET("/api/Account/GetInvoices")
    override suspend fun getInvoices(): ApiResult<ApiError, List<Invoice>>

    /**
     * Returns the raw ResponseBody, so the PDF bytes reach the caller unparsed. The invoice number
     * travels as the id query parameter.
     */
    @GET("/api/Account/GetInvoice")
    override suspend fun getInvoicePdf( @Query("id") number: String): ApiResult<ApiError, ResponseBody>

    @POST("/api/Login/AcceptLatestTerms")
    override suspend fun acceptLatestTerms() : ApiResult<ApiError, Unit>

    @GET("/api/Login/GetUser")
    override suspend fun getUser() : ApiResult<ApiError, LoginResponse>

    /**
     * Both arguments go into the query string, so this POST carries no body.
     */
    @POST("/api/Login/ForgotPassword")
    override suspend fun forgotPassword(
        @Query("email") email: String,
        @Query("sms") sms: Boolean
    ) : ApiResult<ApiError, Unit>

    /**
     * All three sign-up steps post the same RegisterAccount object, to ValidateCustomerNrAndPhone,
     * ValidateSMSCode and Register respectively. Each step returns its own status type.
     */
    @POST("/api/Account/ValidateCustomerNrAndPhone")
    override suspend fun signUpStep1(@Body registerAccount: RegisterAccount) : ApiResult<ApiError, SignUpStep1Status>

    @POST("/api/Account/ValidateSMSCode")
    override suspend fun signUpStep2(@Body registerAccount: RegisterAccount) : ApiResult<ApiError, SignUpStep2Status>

    @POST("/api/Account/Register")
    override suspend fun signUpStep3(@Body registerAccount: RegisterAccount) : ApiResult<ApiError, SignUpStep3Status>

    /**
     * Not declared in AccountApi, so callers can reach it only through this interface.
     */
    @POST("/api/Account/ChangePassword")
    suspend fun changePassword(
        @Body changePasswordRequestDto : ChangePasswordRequestDto
    ) : ApiResult<ApiError, Unit>
}
