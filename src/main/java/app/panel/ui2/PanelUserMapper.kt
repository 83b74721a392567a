package app.panel.ui2

import com.selvozo.domain.people.model.tc.PersonTcModel
import com.selvozo.models.PanelUserDto

/**
 * Convert this data [PanelUserDto] object to a domain [PersonTcModel]
 * @param tagNumber the tag number of the given user
 * @param defaultPhonePrefix the default phone prefix
 * @param isPrimary whether this is the primary panel user
 * @param userType the type of the user
 */
fun PanelUserDto.toPersonTcModel(
    tagNumber: Int,
    defaultPhonePrefix: String,
    isPrimary: Boolean,
    userType: Int,
) = PersonTcModel(
    index = index,
    name = name.orEmpty(),
    type = userType,
    isActive = isActive,
    hasTag = hasTag,
    tagNumber = tagNumber,
    hasCode = hasCode,
    phonePrefix = defaultPhonePrefix,
    isPrimary = isPrimary,
)
