/*
 * Retrofit interface that binds each DraraRixApi operation to an HTTP endpoint under
 * /api/vs2/automations/panels/{panelId}, with time-based rules under Rules and event-based rules
 * under Events. Every method sends the X-Api-Version: 2 header, is a suspend function, and returns
 * a Result holding either an ApiError or the decoded DTO. The panelId, ruleId and eventType
 * arguments fill the matching path placeholders, and created or updated rules are sent as an
 * AutomationRuleUpsertDto body.
 */
package com.selvozo.data.automation.source

import automation.DraraRixApi
import com.selvozo.data.automation.dto.AutomationRuleUpsertDto
import com.selvozo.data.automation.dto.EventActionResponseDto
import com.selvozo.data.automation.dto.EventsInfoDto
import com.selvozo.data.automation.dto.TimeBasedAutomationRuleDto
import com.selvozo.data.automation.dto.TimeBasedDraraRixDto
import com.selvozo.models.error.ApiError
import result.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DraraRixNetworkDataSource: DraraRixApi {

    @GET("/api/vs2/automations/panels/{panelId}/Rules")
    @Headers("X-Api-Version: 2")
    override suspend fun getTimeBasedRules(
        @Path("panelId") panelId: String,
    ): Result<ApiError, TimeBasedDraraRixDto>

    @POST("/api/vs2/automations/panels/{panelId}/Rules")
    @Headers("X-Api-Version: 2")
    override suspend fun addTimeBasedRule(
        @Path("panelId") panelId: String,
        @Body rule: AutomationRuleUpsertDto,
    ): Result<ApiError, TimeBasedAutomationRuleDto>

    /**
     * Returns Unit, so the caller learns only whether the delete succeeded or which ApiError came
     * back.
     */
    @DELETE("/api/vs2/automations/panels/{panelId}/Rules/{ruleId}")
    @Headers("X-Api-Version: 2")
    override suspend fun deleteTimeBasedRule(
        @Path("panelId") panelId: String,
        @Path("ruleId") ruleId: String,
    ): Result<ApiError, Unit>

    @PUT("/api/vs2/automations/panels/{panelId}/Rules/{ruleId}")
    @Headers("X-Api-Version: 2")
    override suspend fun updateTimeBasedRule(
        @Path("panelId") panelId: String,
        @Path("ruleId") ruleId: String,
        @Body rule: AutomationRuleUpsertDto,
    ): Result<ApiError, TimeBasedAutomationRuleDto>

    /**
     * Sends no body, because the skip sub-path alone names the action, and the reply is the rule
     * as the server now holds it.
     */
    @PUT("/api/vs2/automations/panels/{panelId}/Rules/{ruleId}/skip")
    @Headers("X-Api-Version: 2")
    override suspend fun skipTimeBasedRule(
        @Path("panelId") panelId: String,
        @Path("ruleId") ruleId: String,
    ): Result<ApiError, TimeBasedAutomationRuleDto>

    @GET("/api/vs2/automations/panels/{panelId}/Events")
    @Headers("X-Api-Version: 2")
    override suspend fun getEventBasedRules(
        @Path("panelId") panelId: String,
    ): Result<ApiError, EventsInfoDto>

    /**
     * Event rules are addressed by eventType instead of a rule id, and the reply is the whole
     * EventsInfoDto rather than only the changed entry.
     */
    @PATCH("/api/vs2/automations/panels/{panelId}/Events/{eventType}")
    @Headers("X-Api-Version: 2")
    override suspend fun updateEventBasedRule(
        @Path("panelId") panelId: String,
        @Path("eventType") eventType: String,
        @Body rules: EventActionResponseDto,
    ): Result<ApiError, EventsInfoDto>
}
