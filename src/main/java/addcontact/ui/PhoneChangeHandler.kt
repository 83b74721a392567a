/*
 * Text-change callback that sends onChange a copy of the captured model with only mobilePhone
 * replaced by the new text.
 */
package addcontact.ui

import com.selvozo.crow.planned.presentation.model.AddContactModel

internal class PhoneChangeHandler(
    private val onChange: (AddContactModel) -> Unit,
    private val model: AddContactModel
) : (String) -> Unit {

    override fun invoke(phone: String) {
        onChange(model.copy(mobilePhone = phone))
    }
}
