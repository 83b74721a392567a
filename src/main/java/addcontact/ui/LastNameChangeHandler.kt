/*
 * Text-change callback that sends onChange a copy of the captured model with only lastName
 * replaced by the new text.
 */
package addcontact.ui

import com.selvozo.crow.planned.presentation.model.AddContactModel

internal class LastNameChangeHandler(
    private val onChange: (AddContactModel) -> Unit,
    private val model: AddContactModel
) : (String) -> Unit {

    override fun invoke(value: String) {
        onChange(model.copy(lastName = value))
    }
}
