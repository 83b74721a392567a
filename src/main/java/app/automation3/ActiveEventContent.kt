/*
 * Composable lambda that renders one of two screens, chosen by a mode fixed at construction. Each
 * public constructor stores its three arguments as Any and sets the mode, so the casts in invoke
 * match the types that constructor takes. Mode 0 builds ArmingEventSection from the event rule
 * state, its config and a remembered dismiss action. Mode 1 wraps AlarmSystemSection, built from
 * theme, state reducer and rule, in ArmingEventIcon.
 */
package app.automation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.automation.observer.EventBasedRuleActions
import app.automation.ui5.ArmingEventSection
import automation.rules.DraraRixUiState
import app.panel.ui.AppTheme
import com.selvozo.domain.automation.model.TimeBasedRuleModel
import components.ArmingEventIcon
import dismiss.ActiveEventDismissAction
import androidx.navigation.NavHostController as NavBackStackRefresher
import app.automation.ui6.AlarmSystemSection

// Mode 0 shows the active arming event, any other mode the icon content of a time-based rule.
class ActiveEventContent private constructor(
    val model: Any, val actions: Any, val target: Any, val mode: Int
) : @Composable () -> Unit {

    /**
     * Sets mode 0: rule state, event-based actions and navigator.
     */
    constructor(
        model: DraraRixUiState,
        actions: EventBasedRuleActions,
        target: NavBackStackRefresher
    ) : this(model, actions, target, mode = 0)

    /**
     * Sets mode 1: theme, a reducer from one DraraRixUiState to the next, and the time-based rule.
     */
    constructor(
        model: AppTheme,
        actions: (DraraRixUiState) -> DraraRixUiState,
        target: TimeBasedRuleModel
    ) : this(model, actions, target, mode = 1)

    @Composable
    override fun invoke() {
        when (mode) {
            0 -> {
                // These casts hold because only the first constructor sets mode 0 and it takes
                // exactly these types.
                val model = model as DraraRixUiState
                ArmingEventSection(
                    activeEvent = model.eventBasedRules.activeEvent,
                    rule = model.eventBasedRules,
                    config = (actions as EventBasedRuleActions).config,
                    onResumeGrantAccess = remember(target as NavBackStackRefresher) {
                        ActiveEventDismissAction(6, target)
                    }
                )
            }

            else -> {
                // Unchecked cast to a function type; it matches because only the second
                // constructor sets mode 1.
                val actions = actions as (DraraRixUiState) -> DraraRixUiState
                val rule = target as TimeBasedRuleModel
                val theme = model as AppTheme
                ArmingEventIcon(
                    content = AlarmSystemSection(theme, actions, rule)
                )
            }
        }
    }
}
