package app.panel.ui2

import com.selvozo.domain.people.model.tc.PersonTcModel
import com.selvozo.models.PanelUserDto

/**
 * Convert this data [PanelUserDto] object to a domain [PersonTcModel]
 * @param codeLength the pin code length of the panel
 * @param phonePrefix the default phone prefix
 * @param hasPerson whether the user may administer people
 * @param maxNameLength the longest name the panel accepts
 */
fun PanelUserDto.toPersonTcModel(
    codeLength: Int,
    phonePrefix: String,
    hasPerson: Boolean,
    maxNameLength: Int,
) = PersonTcModel(
    index = index,
    name = name.orEmpty(),
    maxNameLength = maxNameLength,
    active = isActive,
    keyTag = hasTag,
    pinCodeLength = codeLength,
    hasSystemAccess = hasCode,
    defaultPhonePrefix = phonePrefix,
    canAdministerPeople = hasPerson,
)
