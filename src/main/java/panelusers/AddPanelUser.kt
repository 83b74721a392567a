package panelusers

/**
 * The action triggered when a panel user is added.
 *
 * @param index The index of the panel user.
 * @param userType The panel user type.
 * @param panelCode The panel code of the panel user.
 * @param name The panel user name.
 */
data class AddPanelUser(
    val index: Int,
    val userType: Int,
    val panelCode: String,
    val name: String,
) : PanelUserAction()
