package onboarding2

import provider.DataProvider
import app.panel.usecase.GetPanelUseCase
import app.panel.usecase.PmsGetPanelListUseCase
import com.selvozo.domain.onboarding.model.LimitsModel
import com.selvozo.domain.onboarding.model.OnboardingContactsModel
import com.selvozo.domain.onboarding.model.OnboardingModel
import com.selvozo.models.Login
import com.selvozo.models.error.ApiError
import result.Result
import app.people.PeopleRepository

class GetOnboardingDataUseCase(
    private val login: Login,
    private val panelRepository: GetPanelUseCase,
    private val contactsRepository: PmsGetPanelListUseCase,
    private val dataProvider: DataProvider,
    private val personService: GetStepsUseCase,
) {
    /**
     * Only a failure from personService aborts the call. Panel, limits and contacts failures fall
     * back to defaults instead.
     */
    suspend operator fun invoke(): Result<ApiError, OnboardingModel> =
        when (val permanentPersons = personService()) {
            is Result.Failure -> permanentPersons
            is Result.Success -> {
                val name = login.firstName

                val panelModel = panelRepository.fetchPanel(false).getOrNull()

                // A missing panel or access info yields false, so admin rights are never granted
                // by default.
                val canAdmin = panelModel?.hasAccessTo?.canAdministerPeople ?: false

                // Limits fall back to zero when the static source has no value
                val limits = when (val limitsDto = (dataProvider.peopleRepository as PeopleRepository).staticService.getLimits().getOrNull()) {
                    null -> LimitsModel(
                        residents = 0,
                        neighbors = 0,
                        emergency = 0,
                    )
                    else -> {
                        LimitsModel(
                            residents = limitsDto.residents.limit,
                            neighbors = limitsDto.neighbours.limit,
                            emergency = limitsDto.emergency.limit,
                        )
                    }
                }

                // A failed contacts fetch leaves emergencyContacts empty instead of failing
                // onboarding.
                val contacts = when (val result = contactsRepository()) {
                    is Result.Failure -> emptyList()
                    is Result.Success -> result.value
                }

                Result.Success(
                    OnboardingModel(
                        myName = name,
                        contacts = OnboardingContactsModel(
                            limits = limits,
                            canAdmin = canAdmin,
                        ),
                        permanentPersons = permanentPersons.value,
                        emergencyContacts = contacts,
                    )
                )
            }
        }
}
