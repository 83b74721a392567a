package people.interactor

import app.panel.usecase.DraraRixViewModel
import com.selvozo.data.dto.people.DeleteAccountRequestDto

/**
 * The password goes to the delete call wrapped in DeleteAccountRequestDto.
 */
suspend fun DraraRixViewModel.deleteMyAccount(password: String) =
    peopleRepository.personService.deleteMyAccount(
        DeleteAccountRequestDto(password = password)
    )
