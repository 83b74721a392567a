package trackingmapper

import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.ui.people.permanent.detail.model.StateUiModel

/**
 * The tracking event of an add step; Loading and Done are no step and give null.
 */
fun StateUiModel.AddUserState.toAddingState(): PermanentUserState.AddingState? = when (this) {
    StateUiModel.AddUserState.UserName -> PermanentUserState.AddingState.Name
    StateUiModel.AddUserState.SystemAccess -> PermanentUserState.AddingState.PinCode
    StateUiModel.AddUserState.PermissionLevel -> PermanentUserState.AddingState.PermissionLevel
    StateUiModel.AddUserState.AppAccess -> PermanentUserState.AddingState.AppAccess
    else -> null
}

/**
 * The success or failure event of saving the field edited on this screen; screens that edit no
 * field give null.
 */
fun StateUiModel.EditUserState.toEditingState(success: Boolean): PermanentUserState.EditingState? = when (this) {
    StateUiModel.EditUserState.UserName ->
        if (success) PermanentUserState.EditingState.NameSuccess else PermanentUserState.EditingState.NameFailure
    StateUiModel.EditUserState.SystemAccess ->
        if (success) PermanentUserState.EditingState.PinCodeSuccess else PermanentUserState.EditingState.PinCodeFailure
    StateUiModel.EditUserState.PermissionLevel ->
        if (success) PermanentUserState.EditingState.PermissionLevelSuccess else PermanentUserState.EditingState.PermissionLevelFailure
    StateUiModel.EditUserState.AppAccess ->
        if (success) PermanentUserState.EditingState.AppAccessSuccess else PermanentUserState.EditingState.AppAccessFailure
    else -> null
}
