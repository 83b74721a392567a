/*
 * Declares a Retrofit interface whose suspend functions each send a GET to an
 * Emulator/scenario/... path. Every call returns DataResult holding either an ApiError or an
 * untyped body, so callers can tell success from failure without parsing the payload. None of the
 * calls takes parameters.
 */
package com.selvozo.datasource.config

import result.Result as DataResult

import com.selvozo.models.error.ApiError

import retrofit2.http.GET

/**
 * Paths have no leading slash, so Retrofit appends them to the path of the configured base URL
 * instead of replacing it; that base URL must end with "/".
 */
interface EmulatorServiceApi {
    @GET("Emulator/scenario/onboarding")
    suspend fun onBoarding(): DataResult<ApiError, Any>

    @GET("Emulator/scenario/late_onboarding")
    suspend fun lateOnBoarding(): DataResult<ApiError, Any>

    @GET("Emulator/scenario/activate_panel")
    suspend fun activatePanel(): DataResult<ApiError, Any>

    @GET("Emulator/scenario/minimal_active_panel")
    suspend fun minimalActivePanel(): DataResult<ApiError, Any>

    @GET("Emulator/scenario/crow_full_featured_panel")
    suspend fun crowFullFeaturedPanel(): DataResult<ApiError, Any>

    @GET("Emulator/scenario/multi_platform")
    suspend fun multiPlatform(): DataResult<ApiError, Any>

    @GET("Emulator/scenario/register_user")
    suspend fun registerUser(): DataResult<ApiError, Any>

    @GET("Emulator/scenario/full_featured_panel")
    suspend fun fullFeaturedPanel(): DataResult<ApiError, Any>

    @GET("Emulator/scenario/max_panel_users")
    suspend fun maxPanelUser(): DataResult<ApiError, Any>

    @GET("Emulator/scenario/video_diy")
    suspend fun videoDiy(): DataResult<ApiError, Any>

    @GET("Emulator/scenario/wifi")
    suspend fun wifi(): DataResult<ApiError, Any>

    @GET("Emulator/scenario/scheduled_installation")
    suspend fun scheduledInstallation(): DataResult<ApiError, Any>

    @GET("Emulator/scenario/unscheduled_installation")
    suspend fun unscheduledInstallation(): DataResult<ApiError, Any>
}
