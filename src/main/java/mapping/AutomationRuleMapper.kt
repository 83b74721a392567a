/*
 * Translates automation rules between the API's DTOs and the domain models in both directions.
 * Reading a time-based rule runs the public toModel, which calls the private overloads for the
 * state change and the weekday flags. Saving runs toUpsertDto, which inverts those enum mappings
 * inline. Event-based rules are only read, and each event's plug actions go through the
 * EventActionResponseDto overload. No state is kept, so the methods can be called in any order.
 */
package mapping

import com.selvozo.data.automation.dto.ActionDto
import com.selvozo.data.automation.dto.ActionTypeDto
import com.selvozo.data.automation.dto.AutomationRuleUpsertDto
import com.selvozo.data.automation.dto.EventActionResponseDto
import com.selvozo.data.automation.dto.EventsInfoDto
import com.selvozo.data.automation.dto.SmartPlugActionDto
import com.selvozo.data.automation.dto.StateChangeDto
import com.selvozo.data.automation.dto.TimeBasedAutomationRuleDto
import com.selvozo.data.automation.dto.WeekdaysDto
import com.selvozo.data.automation.dto.WhenDto
import com.selvozo.domain.automation.model.ActionModel
import com.selvozo.domain.automation.model.ActionTypeModel
import com.selvozo.domain.automation.model.AutomationRuleType
import com.selvozo.domain.automation.model.EvdaVoActionsModel
import com.selvozo.domain.automation.model.EventBasedRulesModel
import com.selvozo.domain.automation.model.SkipForTodayModel
import com.selvozo.domain.automation.model.SmartPlugActionModel
import com.selvozo.domain.automation.model.SmartPlugModel
import com.selvozo.domain.automation.model.SmartPlugStateChangeModel
import com.selvozo.domain.automation.model.StateChangeModel
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import com.selvozo.domain.automation.model.TimeWhenModel
import com.selvozo.domain.automation.model.WeekdaysModel

/**
 * Maps the automation rule DTOs of the automations API to the domain models and back.
 */
object AutomationRuleMapper {

    /** A rule as the server returns it; the plugs it names are selected. */
    fun toModel(dto: TimeBasedAutomationRuleDto): TimeBasedRuleModel {
        // Converted first because the same value feeds both description and action.
        val stateChange = toModel(dto.action.stateChange)
        // The server's Unknown becomes Undefined, which later gives the rule a null ruleType.
        val actionType = when (dto.action.type) {
            ActionTypeDto.ArmStateChange -> ActionTypeModel.ArmStateChange
            ActionTypeDto.SmartPlugStateChange -> ActionTypeModel.SmartPlugStateChange
            ActionTypeDto.Unknown -> ActionTypeModel.Undefined
        }
        // isEnabled and hasError are fixed here rather than read from the DTO. A null
        // smartPlugSlotIds gives an empty plug list, and every listed plug comes back selected.
        return TimeBasedRuleModel(
            id = dto.id,
            name = dto.name,
            description = stateChange to dto.timeWhen.time,
            timeWhen = TimeWhenModel(dto.timeWhen.time, toModel(dto.timeWhen.weekdays)),
            action = ActionModel(actionType, stateChange),
            isEnabled = true,
            hasError = false,
            isNew = dto.isNew,
            skipForToday = SkipForTodayModel(dto.canBeSkipped, dto.remainingTime, dto.willBeSkipped),
            evdaVo = dto.smartPlugSlotIds.orEmpty().map { SmartPlugModel(id = it, isSelected = true) },
            ruleType = when (actionType) {
                // ruleType follows the action type alone: arm changes are Alarm rules, plug
                // changes are SmartPlug rules, and Undefined gives null.
                ActionTypeModel.ArmStateChange -> AutomationRuleType.Alarm
                ActionTypeModel.SmartPlugStateChange -> AutomationRuleType.SmartPlug
                ActionTypeModel.Undefined -> null
            },
        )
    }

    /**
     * Delegates straight to toModel(TimeBasedAutomationRuleDto), so both names give the same
     * result.
     */
    fun toRuleModel(dto: TimeBasedAutomationRuleDto): TimeBasedRuleModel = toModel(dto)

    /** The body of an add or update; only smart-plug rules name their selected plugs. */
    fun toUpsertDto(rule: TimeBasedRuleModel): AutomationRuleUpsertDto {
        // Expects seven flags in Monday-first order, as toModel(WeekdaysDto) builds them. A
        // shorter list throws IndexOutOfBoundsException when WeekdaysDto is built.
        val days = rule.timeWhen.weekdays.days
        val actionType = when (rule.action.type) {
            ActionTypeModel.ArmStateChange -> ActionTypeDto.ArmStateChange
            ActionTypeModel.SmartPlugStateChange -> ActionTypeDto.SmartPlugStateChange
            ActionTypeModel.Undefined -> ActionTypeDto.Unknown
        }
        // The model's PartialArmToDisarm pairs with the DTO's PartialToDisarm, just as
        // toModel(StateChangeDto) pairs them on reading, so a value read and saved unchanged keeps
        // its meaning.
        val stateChange = when (rule.action.stateChange) {
            StateChangeModel.DisarmToPartialArm -> StateChangeDto.DisarmToPartialArm
            StateChangeModel.PartialArmToDisarm -> StateChangeDto.PartialToDisarm
            StateChangeModel.On -> StateChangeDto.On
            StateChangeModel.Off -> StateChangeDto.Off
            StateChangeModel.Undefined -> StateChangeDto.Unknown
        }
        return AutomationRuleUpsertDto(
            name = rule.name,
            timeWhen = WhenDto(
                rule.timeWhen.time,
                WeekdaysDto(days[0], days[1], days[2], days[3], days[4], days[5], days[6]),
            ),
            action = ActionDto(actionType, stateChange),
            smartPlugSlotIds = if (actionType == ActionTypeDto.SmartPlugStateChange) {
                // Only selected plugs are sent. For example, plugs a (selected) and b (not
                // selected) give [a]. Since toModel marks every plug selected, a rule saved
                // unchanged sends its ids back as read.
                rule.evdaVo.filter { it.isSelected }.map { it.id }
            } else {
                // Alarm and undefined rules send null rather than an empty list.
                null
            },
        )
    }

    /**
     * Maps each of the four events on its own through the private EventActionResponseDto overload.
     */
    fun toEventBasedRulesModel(dto: EventsInfoDto): EventBasedRulesModel = EventBasedRulesModel(
        arm = toModel(dto.arm),
        partialArm = toModel(dto.partialArm),
        disarm = toModel(dto.disarm),
        alarm = toModel(dto.alarm),
    )

    /**
     * Keeps the server's plug order and pairs each slot id with its converted action.
     */
    private fun toModel(dto: EventActionResponseDto): EvdaVoActionsModel = EvdaVoActionsModel(
        dto.evdaVo.map {
            SmartPlugActionModel(
                smartPlugId = it.slotId,
                action = when (it.action) {
                    SmartPlugActionDto.Nothing -> SmartPlugStateChangeModel.DoNothing
                    SmartPlugActionDto.On -> SmartPlugStateChangeModel.TurnOn
                    SmartPlugActionDto.Off -> SmartPlugStateChangeModel.TurnOff
                },
            )
        },
    )

    /**
     * The inverse of the state mapping in toUpsertDto; the DTO's Unknown and the model's Undefined
     * correspond.
     */
    private fun toModel(stateChange: StateChangeDto): StateChangeModel = when (stateChange) {
        StateChangeDto.DisarmToPartialArm -> StateChangeModel.DisarmToPartialArm
        StateChangeDto.PartialToDisarm -> StateChangeModel.PartialArmToDisarm
        StateChangeDto.On -> StateChangeModel.On
        StateChangeDto.Off -> StateChangeModel.Off
        StateChangeDto.Unknown -> StateChangeModel.Undefined
    }

    // Monday comes first: indices 0..4 are the workdays, 5..6 the weekend.
    private fun toModel(weekdays: WeekdaysDto): WeekdaysModel = WeekdaysModel(
        listOf(
            weekdays.monday, weekdays.tuesday, weekdays.wednesday, weekdays.thursday,
            weekdays.friday, weekdays.saturday, weekdays.sunday,
        ),
    )
}
