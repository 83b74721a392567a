/*
 * Wraps the invite use case with a dispatcher; ContactUser carries the first name, last name and
 * phone number to save.
 */
package contacts3

import app.settings3.InvitePropertyContactUseCase
import kotlinx.coroutines.CoroutineDispatcher

class SaveContactUseCase(
    val repository: InvitePropertyContactUseCase,
    val dispatcher: CoroutineDispatcher
) {

    class ContactUser(
        val firstName: String,
        val lastName: String,
        val phoneNumber: String
    )
}
