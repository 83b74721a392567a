/*
 * Defines the routes of the automation flows as a sealed hierarchy, so a `when` over a destination
 * can be exhaustive. Every object hands its route string to the root constructor. Event-based
 * screens sit in one group. Action screens sit in another group, which holds alarm and EvdaVo
 * subgroups. All route values here are distinct, and a duplicate would make two destinations
 * indistinguishable by route.
 */
package app.automation3

// Navigation routes of the automation flows
sealed class AutomationDestination(val route: String) {

    /**
     * NewAutomation sits directly under the root, outside the event-based and action groups.
     */
    data object NewAutomation : AutomationDestination("new_automation")

    /**
     * Passes its route through unchanged, and all its objects share the "event_based_" route
     * prefix.
     */
    sealed class EventBasedDestination(route: String): AutomationDestination(route) {
        data object Overview : EventBasedDestination("event_based_overview")
        data object OverviewWhen : EventBasedDestination("event_based_overview_when")
        data object OverviewEvdaVo :
            EventBasedDestination("event_based_overview_smart_plugs")

        data object EvdaVoControl :
            EventBasedDestination("event_based_smart_plugs_control")
    }

    /**
     * An ActionDestination can be a plain object here or a member of one of the two nested sealed
     * groups.
     */
    sealed class ActionDestination(route: String): AutomationDestination(route) {
        data object ActionSelection : ActionDestination("action_selection")

        /**
         * The alarm and EvdaVo groups have parallel Overview, OverviewAction, OverviewTime and
         * Action members, and differ only in their route prefix.
         */
        sealed class AlarmDestination(route: String): ActionDestination(route) {
            data object Overview : AlarmDestination("alarm_overview")
            data object OverviewAction : AlarmDestination("alarm_overview_action")
            data object OverviewTime : AlarmDestination("alarm_overview_time")
            data object Action : AlarmDestination("alarm_action")
        }

        sealed class EvdaVoActionDestination(route: String): ActionDestination(route) {
            data object Overview : EvdaVoActionDestination("smart_plugs_overview")
            data object OverviewAction : EvdaVoActionDestination("smart_plugs_overview_action")
            data object OverviewTime : EvdaVoActionDestination("smart_plugs_overview_time")
            data object Action : EvdaVoActionDestination("smart_plugs_action")
        }

        /**
         * TimeSelection belongs to the action level itself, not to either subgroup.
         */
        data object TimeSelection : ActionDestination("time_selection")
    }
}
