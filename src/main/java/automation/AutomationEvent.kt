package automation

/**
 * What the automations list (crow fragments.DraraRixFragment) hands its view model from outside the list's
 * content: the app bar's add item (R.id.menu_main_knight_mode).
 */
sealed interface AutomationEvent {
    data object MenuActionClicked : AutomationEvent
}
