/*
 * Declares the HTTP contract for reading, creating, replacing and deleting a panel's automation
 * rules. Retrofit builds the implementation, turning each method's annotation into a verb and path
 * and filling {panelId} and {ruleId} from the arguments. Each method also overrides a member of
 * BaseDataSource, so callers can use it through that type.
 */
package com.selvozo.data.automation.sources

import Ca.BaseDataSource
import U2.NetworkResult
import com.selvozo.data.automation.model.AutomationRuleDto
import com.selvozo.data.automation.model.AutomationRuleUpsertDto
import com.selvozo.models.error.ApiError
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Remote source for a panel's automation rules (including arming), served by the v2 automations API.
 */
interface ArmingAutomationNetworkDataSource : BaseDataSource {

    /**
     * The leading slash makes this path absolute, so it replaces any path part of the Retrofit
     * base URL instead of being appended to it.
     */
    @GET("/api/vs2/automations/panels/{panelId}/Rules")
    override suspend fun getRules(@Path("panelId") panelId: String): NetworkResult<ApiError, List<AutomationRuleDto>>

    @POST("/api/vs2/automations/panels/{panelId}/Rules")
    override suspend fun addRule(
        @Path("panelId") panelId: String,
        @Body rule: AutomationRuleUpsertDto
    ): NetworkResult<ApiError, AutomationRuleDto>

    @PUT("/api/vs2/automations/panels/{panelId}/Rules/{ruleId}")
    override suspend fun updateRule(
        @Path("panelId") panelId: String,
        @Path("ruleId") ruleId: String,
        @Body rule: AutomationRuleUpsertDto
    ): NetworkResult<ApiError, AutomationRuleDto>

    @DELETE("/api/vs2/automations/panels/{panelId}/Rules/{ruleId}")
    override suspend fun deleteRule(
        @Path("panelId") panelId: String,
        @Path("ruleId") ruleId: String
    ): NetworkResult<ApiError, Unit>
}
