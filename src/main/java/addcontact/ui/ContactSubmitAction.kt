/*
 * Zero-argument callback that sends the model captured at construction to onChange, unchanged.
 */
package addcontact.ui

import com.selvozo.crow.planned.presentation.model.AddContactModel

internal class ContactSubmitAction(
    private val onChange: (AddContactModel) -> Unit,
    private val model: AddContactModel
) : () -> Unit {

    override fun invoke() {
        onChange(model)
    }
}
