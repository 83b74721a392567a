/*
 * A zero-argument callable whose constructor fixes one of four branches, and whose invoke casts
 * the stored model, state and callback back to the types that branch expects. Three branches
 * either call the callback directly or open a dialog by setting a MutableState flag to true. The
 * smart-plug branch instead hands the callback an updated copy of the action. Kind, model, state
 * and callback must agree, because any mismatch only shows up as a cast failure when invoke runs.
 */
package app.systemaccess

import androidx.compose.runtime.MutableState
import com.selvozo.crow.home.products.automation.v2.model.SmartPlugActionUiModel
import com.selvozo.crow.home.products.automation.v2.model.SmartPlugStateActionUiModel
import com.selvozo.domain.people.model.ContactModel
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel

/**
 * Click handler shared by several screens; [kind] selects which action runs.
 */
class ClickAction : () -> Unit {
    /**
     * 0 selects user activation, 1 contacts, 2 user name; any other value falls to the smart-plug
     * branch.
     */
    private val kind: Int
    /**
     * Held as Function<Unit> because the callback's parameter list differs per kind, so invoke
     * casts it back.
     */
    private val callback: Function<Unit>
    private val model: Any
    private val state: Any

    constructor(onChange: (SmartPlugActionUiModel) -> Unit, action: SmartPlugActionUiModel, stateAction: SmartPlugStateActionUiModel) {
        kind = 3
        callback = onChange
        model = action
        state = stateAction
    }

    constructor(user: TwentyFourHoursUserUiModel, showDialog: MutableState<Boolean>, onActivateUser: (Boolean) -> Unit) {
        kind = 0
        model = user
        state = showDialog
        callback = onActivateUser
    }

    /**
     * Kinds 1 and 2 are the branches that read a () -> Unit callback and a dialog state; the model
     * must then be a ContactModel or UserNameUiModel respectively.
     */
    constructor(model: Any, callback: () -> Unit, showDialog: MutableState<Boolean>, kind: Int) {
        this.kind = kind
        this.model = model
        this.callback = callback
        state = showDialog
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // An already active user needs a confirmation dialog first.
            0 -> if ((model as TwentyFourHoursUserUiModel).systemAccess.active) {
                (state as MutableState<Boolean>).value = true
            } else {
                (callback as (Boolean) -> Unit)(true)
            }
            // Without contact permission the dialog is raised instead of running the callback.
            1 -> if ((model as ContactModel).canAddContacts) {
                (callback as () -> Unit)()
            } else {
                (state as MutableState<Boolean>).value = true
            }
            // Only proceed directly when no name has been entered yet.
            2 -> {
                val userName = model as UserNameUiModel
                if (userName.firstName.isBlank() && userName.lastName.isBlank()) {
                    (callback as () -> Unit)()
                } else {
                    (state as MutableState<Boolean>).value = true
                }
            }
            else -> {
                // The stored state action replaces the action field of a copy, leaving the
                // original model unchanged.
                val updated = (model as SmartPlugActionUiModel).copy(action = state as SmartPlugStateActionUiModel)
                (callback as (SmartPlugActionUiModel) -> Unit)(updated)
            }
        }
    }
}
