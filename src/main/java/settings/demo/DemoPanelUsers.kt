package settings.demo

import com.selvozo.models.PanelUserDto
import com.selvozo.models.PanelUsers

/**
 * The panel users of the demo system: the same four users the older demo service lists for the
 * demo house (six-digit codes, names up to eight characters, nine slots).
 */
object DemoPanelUsers {
    private val users = listOf(
        PanelUserDto(hasCode = true, hasTag = true, index = 1, type = 0, name = "Ann"),
        PanelUserDto(hasCode = true, index = 2, type = 0, name = "John"),
        PanelUserDto(isActive = true, hasCode = true, index = 3, type = 1, name = "John Jr."),
        PanelUserDto(hasCode = true, index = 4, type = 1, name = "Plumber"),
    )

    fun getPanelUsers(): PanelUsers =
        PanelUsers(maxNameLength = 8, codeLength = 6, hasAvailableSlots = users.size < 9, users = users)
}
