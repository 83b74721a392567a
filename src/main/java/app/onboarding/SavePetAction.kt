/*
 * Stores the pet count and description for the current session id, with isLoading set around the
 * call. The state's pets are first turned into a PetsModel, whose fields then fill the
 * StorePetsDto. Errors become a message id, and success calls onSuccess.
 */
package app.onboarding

import com.selvozo.data.onboarding.dto.StorePetsDto
import com.selvozo.domain.onboarding.model.PetsModel
import app.media.apiErrorMessageId
import result.Result as Outcome

internal class SavePetAction(private val viewModel: OnboardingViewModel, private val onSuccess: () -> Unit) {
    suspend operator fun invoke() {
        viewModel.state = viewModel.state.copy(isLoading = true)

        val pets = viewModel.state.pets
        // Pet details are only kept when there is a pet
        val petsModel = PetsModel(
            if (pets.isTherePet) pets.numberOfPets else 0,
            if (pets.isTherePet) pets.petDescription else null
        )
        val useCase = viewModel.errorReporter
        val currentId = useCase.sessionRepository.sessionStore.currentId()
        // The DTO is built from petsModel rather than straight from the state, so the no-pet case
        // sends 0 and a null description. For example, isTherePet false with 3 pets sends 0.
        val result = useCase.dataSource.api.storeOnboardingPets(
            currentId,
            StorePetsDto(petsModel.numberOfPets, petsModel.petsDescription)
        )

        if (result is Outcome.Failure) viewModel.state = viewModel.state.copy(
            errorMessageId = apiErrorMessageId(result.error)
        )
        if (result is Outcome.Success) onSuccess()

        // Not loading anymore
        viewModel.state = viewModel.state.copy(isLoading = false)
    }
}
