/*
 * Models contacts-screen analytics as one sealed hierarchy. Every case passes its action name up
 * the constructor chain, where it becomes the single "contacts_action" parameter, and every case
 * reports the event name "contacts". Adding and editing steps are grouped under their own sealed
 * subclasses, while opening and closing sit directly under the root.
 */
package com.selvozo.trackingutils

import com.selvozo.trackingutils.TrackingEvent.EventParam.ParamString as EventParamString

/**
 * actionName is a plain constructor parameter, not a property, so it survives only inside the
 * attributes map.
 */
sealed class ContactsEvent(actionName: String) : AnalyticsEvent {

    /**
     * Adding and editing cases share toString texts such as "Save" and "Cancel", so only the sent
     * name tells them apart: "adding_save" versus "editing_save".
     */
    sealed class ContactsAddingAction(actionName: String) : ContactsEvent(actionName) {
        data object AddingStartAction : ContactsAddingAction("adding_start") {
            override fun toString(): String = "Start"
        }

        data object AddingNameAction : ContactsAddingAction("adding_name") {
            override fun toString(): String = "Name"
        }

        data object AddingNumberAction : ContactsAddingAction("adding_contact_number") {
            override fun toString(): String = "Number"
        }

        data object AddingGroupAction : ContactsAddingAction("adding_contact_group") {
            override fun toString(): String = "Group"
        }

        data object AddingSaveAction : ContactsAddingAction("adding_save") {
            override fun toString(): String = "Save"
        }

        data object AddingCancelAction : ContactsAddingAction("adding_cancel") {
            override fun toString(): String = "Cancel"
        }

        data object AddingSuccessAction : ContactsAddingAction("adding_success") {
            override fun toString(): String = "Success"
        }

        data object AddingFailureAction : ContactsAddingAction("adding_failure") {
            override fun toString(): String = "Failure"
        }
    }

    sealed class ContactsEditingAction(actionName: String) : ContactsEvent(actionName) {
        data object EditingStartAction : ContactsEditingAction("editing_start") {
            override fun toString(): String = "Start"
        }

        data object EditingSaveAction : ContactsEditingAction("editing_save") {
            override fun toString(): String = "Save"
        }

        data object EditingCancelAction : ContactsEditingAction("editing_cancel") {
            override fun toString(): String = "Cancel"
        }

        data object EditingSuccessAction : ContactsEditingAction("editing_success") {
            override fun toString(): String = "Success"
        }

        data object EditingFailureAction : ContactsEditingAction("editing_failure") {
            override fun toString(): String = "Failure"
        }
    }

    data object OpeningAction : ContactsEvent("opening") {
        override fun toString(): String = "Opening"
    }

    data object ClosingAction : ContactsEvent("closing") {
        override fun toString(): String = "Closing"
    }

    /**
     * This is a getter rather than an initializer, so it reads attributes on each call after
     * construction has finished, even though attributes is declared below it.
     */
    override val params: Map<String, EventParamString>
        get() = attributes

    /**
     * Holds exactly one entry. For OpeningAction it is "contacts_action" to "opening"; for
     * ContactsAddingAction.AddingFailureAction it is "contacts_action" to "adding_failure".
     */
    private val attributes = mapOf(
        "contacts_action" to EventParamString(actionName)
    )

    override val eventName: String
        get() = "contacts"
}
