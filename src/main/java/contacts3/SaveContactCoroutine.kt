/*
 * Saves a contact by copying its name and phone fields into invite parameters and running the
 * property-contact invite on the invite use case's dispatcher. The invite's result is returned
 * unchanged.
 */
package contacts3

import app.settings3.InvitePropertyContactCoroutine
import app.settings3.InvitePropertyContactUseCase
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.withContext
import result.Result

suspend fun SaveContactUseCase.SaveContactCoroutine(contact: SaveContactUseCase.ContactUser): Result<ApiError, Unit> {
    val repository = this.repository
    val contactParams = InvitePropertyContactUseCase.InvitePropertyContactParams(
        firstName = contact.firstName,
        lastName = contact.lastName,
        phoneNumber = contact.phoneNumber
    )
    val result = withContext(repository.dispatcher) {
        InvitePropertyContactCoroutine(
            repository,
            contactParams
        )
    }
    return result
}
