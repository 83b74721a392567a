/*
 * Keyboard action that ignores its KeyboardActionScope and passes the model captured at
 * construction to onChange as it is.
 */
package addcontact.ui

import androidx.compose.foundation.text.KeyboardActionScope
import com.selvozo.crow.planned.presentation.model.AddContactModel

internal class ImeDoneHandler(
    private val onChange: (AddContactModel) -> Unit,
    private val model: AddContactModel
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        onChange(model)
    }
}
