/*
 * Changes a person's access rights on the session's current panel and reports only success or the
 * API error. The whole call, including any panel reload, runs on the injected dispatcher, so the
 * caller resumes only after the reload has finished. After the check, the returned access state is
 * discarded.
 */
package app.people.permanent

import app.panel.usecase.PmsGetPanelUseCase
import app.panel.usecase.PmsRepositoryHolder
import app.people.PeopleRepository
import com.selvozo.data.dto.people.ChangeAccessDto
import com.selvozo.domain.people.model.PersonToEdit
import kotlinx.coroutines.withContext
import result.Result
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.CoroutineDispatcher

class EditPermanentUserUseCase(private val session: PmsRepositoryHolder,
                               private val refresher: PmsGetPanelUseCase,
                               private val peopleApi: PeopleRepository,
                               private val dispatcher: CoroutineDispatcher) {


    /**
     * Sends every access flag, plus the SMS code, for this person on the current session's
     * panel.
     */
    suspend fun editPermanentUser(smsCode: String, personToEdit: PersonToEdit):
            Result<ApiError, Unit> {
        return withContext(dispatcher) {
            when (val r =
                peopleApi.personService.changeAccess(session.pmsRepository.getPanelId(), personToEdit.personId, ChangeAccessDto(
                    isSystemUser = personToEdit.hasSystemAccess,
                    isAppUser = personToEdit.hasAppAccess,
                    invitePhoneNumber = personToEdit.phoneToInvite,
                    isAdminUser = personToEdit.isAdminUser,
                    isChild = personToEdit.isChild,
                    pin = personToEdit.panelPinCode,
                    smsCode = smsCode
                ))) {
                is Result.Failure -> {
                    // A failure is returned as is, keeping its ApiError.
                    r
                }
                is Result.Success -> {
                    val accessChange = r.value
                    // Neither owner nor admin any more: reload the panel
                    if (!accessChange.isLegalOwner && !accessChange.isAdminUser) {
                        // The reload happens before success is returned; whatever fetchPanel
                        // returns is ignored, so the edit counts as successful whatever the
                        // reload's outcome.
                        refresher.fetchPanel(forceRefresh = true)
                    }
                    // Returning Unit keeps the returned access state from callers.
                    Result.Success(Unit)
                }
            }
        }
    }
}
