/*
 * Immutable state holding only the contacts model.
 */
package app.onboarding2

import com.selvozo.ui.people.model.ContactUsersModel

internal data class UiState(
    val contacts: ContactUsersModel
)
