/*
 * Adds a permanent user to the current session's panel and turns the repository's error into a
 * screen-level error model. The input model is copied field by field into a transfer object and
 * sent with the SMS code on the injected dispatcher. The result is then mapped on the caller's
 * context: an armed-panel message becomes its own case, every other API error is wrapped, and a
 * success passes the returned person through.
 */
package app.people.permanent

import app.panel.usecase.PmsRepositoryHolder
import app.people.PeopleRepository
import com.selvozo.data.people.dto.PermanentUserDto
import com.selvozo.domain.people.model.AddPermanentUserErrorModel
import com.selvozo.domain.people.model.PermanentUserModel
import com.selvozo.models.error.ApiError
import com.selvozo.models.people.PersonDto
import kotlinx.coroutines.withContext
import result.Result
import kotlinx.coroutines.CoroutineDispatcher

class AddPermanentUserUseCase(
    private val session: PmsRepositoryHolder,
    private val peopleApi: PeopleRepository,
    private val dispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(smsCode: String, model: PermanentUserModel): Result<AddPermanentUserErrorModel, PersonDto> {
        val result = withContext(dispatcher) {
            // The panel id is read at call time, so the user is added to whichever panel is active
            // when invoked.
            val panelId = session.pmsRepository.getPanelId()
            val permanentUserDto = PermanentUserDto(
                firstName = model.firstName,
                lastName = model.lastName,
                initials = model.initials,
                phoneNumber = model.phoneNumber,
                isChild = model.isChild,
                isLegalOwner = model.isLegalOwner,
                isSystemUser = model.isSystemUser,
                isAppUser = model.isAppUser,
                isAdminUser = model.isAdminUser,
                panelPinCode = model.panelPinCode
            )
            peopleApi.addPermanentUserForPanel(panelId, smsCode, permanentUserDto)
        }
        return when (result) {
            is Result.Failure -> {
                val apiError = result.error
                // Only an ApiError.MessageId whose key is exactly "panel_armed" maps to
                // PanelIsArmed; any other key, or any other ApiError type, goes to GenericError
                // with the original error kept.
                Result.Failure(
                    if (apiError is ApiError.MessageId && apiError.errorKey == "panel_armed") {
                        AddPermanentUserErrorModel.PanelIsArmed
                    } else {
                        AddPermanentUserErrorModel.GenericError(apiError)
                    }
                )
            }
            is Result.Success -> {
                Result.Success(result.value)
            }
        }
    }
}
