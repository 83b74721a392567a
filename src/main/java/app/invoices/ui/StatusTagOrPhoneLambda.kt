/*
 * A callable taking a prefix and a number that copies contactDetail with a new secondary phone
 * number and passes the copy to onChange. contactDetail is fixed at construction, so each call
 * starts from that same value, not from earlier changes.
 */
package app.invoices.ui

import com.selvozo.ui.people.contacts.model.PhoneNumberUiModel
import com.selvozo.ui.people.contacts.model.PhoneNumbersUiModel

class StatusTagOrPhoneLambda(
    val onChange: (PhoneNumbersUiModel) -> Unit,
    val contactDetail: PhoneNumbersUiModel,
) : (String, String) -> Unit {
    override fun invoke(prefix: String, phone: String) {
        val phoneNumberModel = contactDetail.copy(
            secondary = PhoneNumberUiModel(prefix, phone)
        )

        onChange(phoneNumberModel)
    }
}
