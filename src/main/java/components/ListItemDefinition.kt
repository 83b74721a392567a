package components

/**
 * One row of a [SwitchList]: a switch with its title, an optional description and a test tag.
 */
sealed class ListItemDefinition {
    data class SwitchDefinition(
        val title: String,
        val description: String?,
        val onSwitchChange: (Boolean) -> Unit,
        val isChecked: Boolean,
        val enabled: Boolean = true,
        val loading: Boolean = false,
        val testTag: () -> String = { "" },
    ) : ListItemDefinition()
}
