package panelusers

import java.io.Serializable

/**
 * Base class for all actions that can be triggered on a panel user.
 */
abstract class PanelUserAction : Serializable
