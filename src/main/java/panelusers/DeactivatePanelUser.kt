package panelusers

/**
 * The action triggered when a panel user is deactivated.
 *
 * @param index The index of the panel user.
 * @param userType The panel user type.
 */
data class DeactivatePanelUser(
    val index: Int,
    val userType: Int,
) : PanelUserAction()
