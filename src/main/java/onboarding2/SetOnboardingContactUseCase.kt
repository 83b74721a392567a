/*
 * Runs a contact update through `SetOnboardingContactCoroutine`. It exposes the repository holder
 * and the remote source publicly so that class can read the panel id and reach the onboarding API.
 */
package onboarding2

import app.compose.drawing.DrawScopeDelegate
import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.models.people.ContactPersonDto
import kotlinx.coroutines.CoroutineDispatcher

class SetOnboardingContactUseCase(
    val contactRepository: PmsRepositoryHolder,
    val apiProvider: OnboardingRemoteSource,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Keeps the contacts in their own `ArrayList`.
     */
    data class Params(
        val updatedContacts: ArrayList<ContactPersonDto>,
    ) {
        /**
         * Copies any `List` into a new `ArrayList`. Later changes to the caller's list therefore
         * do not reach these params.
         */
        constructor(updatedContacts: List<ContactPersonDto>) : this(ArrayList(updatedContacts))
    }

    /** Sends the whole contact list for the current panel (SetOnboardingContactCoroutine). */
    suspend operator fun invoke(params: Params) = SetOnboardingContactCoroutine(this, params)()
}
