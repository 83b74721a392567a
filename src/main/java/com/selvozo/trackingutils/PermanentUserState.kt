/*
 * Defines the analytics events for a permanent-user flow. Every state object reports the same
 * event name and carries one string parameter naming its state. The sealed hierarchy fixes the
 * allowed values at compile time, and groups the adding and editing steps under their own
 * subclasses.
 */
package com.selvozo.trackingutils

/**
 * Key under which each state's string is stored in params.
 */
private const val PERMANENT_USER_ACTION = "permanent_user_action"

sealed class PermanentUserState(state: String) : TrackingEvent {
    /**
     * All subtypes share this one name, so analytics can tell them apart only through the
     * parameter value.
     */
    override val eventName: String
        get() = "permanent_user"

    /**
     * Built once per object at construction. For example, AddingState.Save yields
     * {"permanent_user_action": "adding_save"}.
     */
    override val params: Map<String, TrackingEvent.EventParam.ParamString> =
        mapOf(PERMANENT_USER_ACTION to TrackingEvent.EventParam.ParamString(state))

    data object Opening : PermanentUserState("opening")
    data object Closing : PermanentUserState("closing")

    sealed class AddingState(state: String) : PermanentUserState(state) {
        data object Start : AddingState("adding_start")
        data object AppAccess : AddingState("adding_app_access")
        data object PinCode : AddingState("adding_pin_code")
        data object PermissionLevel : AddingState("adding_permission_level")
        data object Name : AddingState("adding_name")
        data object Save : AddingState("adding_save")
        data object Success : AddingState("adding_success")
        data object Failure : AddingState("adding_failure")
        data object Cancel : AddingState("adding_cancel")
    }

    sealed class EditingState(state: String) : PermanentUserState(state) {
        data object Start : EditingState("editing_start")
        /**
         * Editing reports a success or failure for each step, while adding reports a single
         * outcome through Success or Failure.
         */
        data object AppAccessSuccess : EditingState("editing_app_access_success")
        data object AppAccessFailure : EditingState("editing_app_access_failure")
        data object PinCodeSuccess : EditingState("editing_pin_code_success")
        data object PinCodeFailure : EditingState("editing_pin_code_failure")
        data object PermissionLevelSuccess : EditingState("editing_permission_level_success")
        data object PermissionLevelFailure : EditingState("editing_permission_level_failure")
        data object NameSuccess : EditingState("editing_name_success")
        data object NameFailure : EditingState("editing_name_failure")
        data object Cancel : EditingState("editing_cancel")
    }
}
