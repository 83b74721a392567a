/*
 * Packs three unrelated callbacks into one Function1, chosen by kind. Kind 0 passes on a new first
 * name, kind 1 passes on a pet count, and any other kind runs the details lambda after a keyboard
 * action, but only when the directions edit state allows it.
 */
package app.callbacks2

import com.selvozo.ui.onboarding.model.StateUiModel
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import androidx.compose.foundation.text.KeyboardActionScope
import settings.location.ui.DirectionsEditState
import com.selvozo.crow.home.settings.location.SaveState

public class DetailActionHandler(
    public val kind: Int,
    public val action: Any,
    public val details: Any,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // kind picks the branch, and p1, action and details must match its types or the casts
        // throw ClassCastException.
        when (kind) {
            0 -> {
                val value = p1 as String
                action as (UserNameUiModel) -> Unit
                val user = details as PermanentUserDetailUiModel
                val newName = user.userName.copy(firstName = value)
                action(newName)
            }
            1 -> {
                val value = p1 as Int
                // Values outside 1..99, such as 0, negatives or 100, are dropped silently and
                // action is never called.
                if (value in 1..99) {
                    action as (StateUiModel) -> Unit
                    val oldState = details as StateUiModel
                    // The nested copy replaces only numberOfPets and keeps every other field of
                    // the state and of pets.
                    val newState = oldState.copy(pets = oldState.pets.copy(numberOfPets = value))
                    action(newState)
                }
            }
            else -> {
                // p1 is only type-checked and is not used afterwards.
                p1 as KeyboardActionScope
                val editState = action as DirectionsEditState
                // All three must hold. A save already in progress, unchanged input, or a non-null
                // validation each skip the callback.
                if (editState.saveState != SaveState.Saving && editState.hasChanged && editState.validation == null) {
                    details as () -> Unit
                    details()
                }
            }
        }
    }
}
