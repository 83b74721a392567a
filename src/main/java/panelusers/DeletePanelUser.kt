package panelusers

/**
 * The action triggered when a panel user is deleted.
 *
 * @param index The index of the panel user.
 * @param userType The panel user type.
 */
data class DeletePanelUser(
    val index: Int,
    val userType: Int,
) : PanelUserAction()
