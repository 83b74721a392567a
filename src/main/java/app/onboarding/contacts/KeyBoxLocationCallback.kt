/*
 * Acts as a callback for a chosen key box location string. It hides its panel by clearing
 * isVisible, then passes onSelected a copy of the model with that location set.
 */
package app.onboarding.contacts

import androidx.compose.runtime.MutableState
import com.selvozo.ui.onboarding.model.KeyBoxUiModel

class KeyBoxLocationCallback(
    private val onSelected: (KeyBoxUiModel) -> Unit,
    private val model: KeyBoxUiModel,
    private val isVisible: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(keyboxLocation: String) {
        isVisible.value = false
        onSelected(model.copy(location = keyboxLocation))
    }
}
