/*
 * Renames a permanent user through the panel-list use case's repository, deriving initials from
 * the new names.
 */
package app.people.permanent

import app.panel.usecase.PmsGetPanelListUseCase
import app.people.PeopleRepository
import result.Result

suspend fun PmsGetPanelListUseCase.editPermanentUserName(
        installationId: String, firstName: String,
        lastName: String
    ): Result<*, *> {
        // E.g. "Ann" and "Lee" give "AL"; an empty name throws NoSuchElementException.
        val initials = firstName.first() + "" + lastName.first()
        // The cast throws ClassCastException unless pmsRepository is a PeopleRepository.
        return (pmsRepository as PeopleRepository).changeName(
            installationId,
            PeopleRepository.EditPermanentUserName(firstName, lastName, initials)
        )
    }
