package mapper

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.selvozo.crow.R
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import com.selvozo.ui.people.contacts.model.ContactGroupsUiModel
import com.selvozo.ui.people.contacts.model.PhoneNumberUiModel
import com.selvozo.ui.people.contacts.model.PhoneNumbersUiModel
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel

/**
 * Maps a stored contact to the detail screen's model. Each stored number is split into its
 * "+country code" prefix and national number; a number that cannot be parsed is kept whole with an
 * empty prefix and reported through [onError] as a string resource id.
 */
fun ContactPersonDto.toUiModel(onError: (Int) -> Unit): ContactDetailUiModel =
    ContactDetailUiModel(
        userName = UserNameUiModel(firstName = firstName, lastName = lastName),
        phoneNumbers = PhoneNumbersUiModel(
            mobilePhone = mobile?.toPhoneNumberUiModel(onError),
            homePhone = home?.toPhoneNumberUiModel(onError),
            workPhone = work?.toPhoneNumberUiModel(onError),
        ),
        contactGroup = ContactGroupsUiModel().select(
            when (type) {
                ContactPersonDto.Type.PERMANENT -> ContactGroupsUiModel.GroupSelected.RESIDENT
                ContactPersonDto.Type.NEIGHBOUR -> ContactGroupsUiModel.GroupSelected.NEIGHBOUR
                ContactPersonDto.Type.ICE -> ContactGroupsUiModel.GroupSelected.OTHER
            }
        ),
    )

private fun String.toPhoneNumberUiModel(onError: (Int) -> Unit): PhoneNumberUiModel =
    try {
        val util = PhoneNumberUtil.getInstance()
        val parsed = util.parse(this, "ZZ")
        PhoneNumberUiModel(prefix = "+${parsed.countryCode}", number = util.getNationalSignificantNumber(parsed))
    } catch (e: NumberParseException) {
        onError(R.string.error_form_ui_invalid_phone_number)
        PhoneNumberUiModel(prefix = "", number = this)
    }
