/*
 * Declares the suspend calls for reading and changing a site's automation rules, in two groups:
 * event-based rules and time-based rules. Event-based rules are changed by sending an action for
 * one event. Time-based rules can be added, updated, deleted and skipped by rule id. Every call is
 * scoped by siteId and returns a Result holding either an ApiError or the response DTO.
 */
package automation

import com.selvozo.data.automation.dto.AutomationRuleUpsertDto
import com.selvozo.data.automation.dto.EventActionResponseDto
import com.selvozo.data.automation.dto.EventsInfoDto
import com.selvozo.data.automation.dto.TimeBasedAutomationRuleDto
import com.selvozo.data.automation.dto.TimeBasedDraraRixDto
import com.selvozo.models.error.ApiError
import result.Result

interface DraraRixApi {

    suspend fun getEventBasedRules(siteId: String): Result<ApiError, EventsInfoDto>

    /**
     * Returns the whole EventsInfoDto for the site, not just the event that changed.
     */
    suspend fun updateEventBasedRule(
        siteId: String,
        eventId: String,
        eventAction: EventActionResponseDto
    ): Result<ApiError, EventsInfoDto>

    suspend fun getTimeBasedRules(siteId: String): Result<ApiError, TimeBasedDraraRixDto>

    suspend fun addTimeBasedRule(
        siteId: String,
        rule: AutomationRuleUpsertDto
    ): Result<ApiError, TimeBasedAutomationRuleDto>

    suspend fun updateTimeBasedRule(
        siteId: String,
        ruleId: String,
        rule: AutomationRuleUpsertDto
    ): Result<ApiError, TimeBasedAutomationRuleDto>

    suspend fun deleteTimeBasedRule(
        siteId: String,
        ruleId: String
    ): Result<ApiError, Unit>

    suspend fun skipTimeBasedRule(
        siteId: String,
        ruleId: String
    ): Result<ApiError, TimeBasedAutomationRuleDto>
}
