/*
 * Assembles the onboarding model from the login name, the panel's admin rights, the contact
 * limits, the panel list and the onboarding steps. Only a failed steps call fails the whole
 * result. A failed panel fetch gives no admin rights, a failed panel list call gives an empty
 * list, and missing limits become zeros.
 */
package onboarding2

import people.service.ContactsLimitsSource
import app.panel.usecase.PmsGetPanelUseCase
import app.panel.usecase.PmsGetPanelListUseCase
import com.selvozo.domain.onboarding.model.LimitsModel
import com.selvozo.domain.onboarding.model.OnboardingContactsModel
import com.selvozo.domain.onboarding.model.OnboardingModel
import com.selvozo.models.Login
import com.selvozo.models.error.ApiError
import result.Result

class GetOnboardingDataUseCase(
    private val login: Login,
    private val panelRepository: PmsGetPanelUseCase,
    private val contactsRepository: PmsGetPanelListUseCase,
    private val limitsSource: ContactsLimitsSource,
    private val personService: GetOnboardingStepsUseCase,
) {
    suspend fun getOnboardingData(): Result<ApiError, OnboardingModel> =
        when (val permanentPersons = personService()) {
            is Result.Failure -> permanentPersons
            is Result.Success -> {
                val name = login.firstName

                // getOrNull turns any fetch failure into null, and the null-safe chain below then
                // makes canAdmin false.
                val panelModel = panelRepository.fetchPanel(false).getOrNull()

                val canAdmin = panelModel?.hasAccessTo?.canAdministerPeople ?: false

                // Limits fall back to zero when the static source has no value
                val limits = when (val limitsDto = limitsSource.getLimits().getOrNull()) {
                    null -> LimitsModel(
                        resident = 0,
                        neighbour = 0,
                        other = 0,
                    )
                    else -> {
                        // Each limit takes the last value of its source field, and the emergency
                        // field feeds the "other" limit.
                        LimitsModel(
                            resident = limitsDto.residents.last,
                            neighbour = limitsDto.neighbours.last,
                            other = limitsDto.emergency.last,
                        )
                    }
                }

                // Despite its name, contactsRepository supplies the panel list, which fills
                // panelList rather than contacts.
                val contacts = when (val result = contactsRepository()) {
                    is Result.Failure -> emptyList()
                    is Result.Success -> result.value
                }

                Result.Success(
                    OnboardingModel(
                        userName = name,
                        contacts = OnboardingContactsModel(
                            limits = limits,
                            canAdministerContacts = canAdmin,
                        ),
                        steps = permanentPersons.value,
                        panelList = contacts,
                    )
                )
            }
        }
}
