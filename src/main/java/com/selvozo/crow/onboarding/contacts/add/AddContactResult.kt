/*
 * Outcome of adding a contact: success, SMS-code failure, or invalid input.
 */
package com.selvozo.crow.onboarding.contacts.add

sealed class AddContactResult {

    data object Success : AddContactResult()

    data class Failed(val error: AddContactState.AddFailed) : AddContactResult()

    data object InvalidData : AddContactResult()
}
