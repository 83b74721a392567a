package automation

/**
 * What the automations list's menu (MenuItemsCollector) reads of the list: the add item is offered only when
 * the user may manage rules, nothing is loading and there is no error.
 */
data class AutomationState(
    val canManageRules: Boolean,
    val isLoading: Boolean,
    val error: Any?,
)
