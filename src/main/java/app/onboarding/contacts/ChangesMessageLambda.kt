/*
 * Snackbar content that renders SuccessSnackbar for the given data only while
 * contactModel.changesInList is non-null.
 */
package app.onboarding.contacts

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui2.SnackbarComposables
import com.selvozo.domain.people.model.ContactModel

class ChangesMessageLambda(
    val contactModel: ContactModel
) :
    @Composable (SnackbarData) -> Unit {
    @Composable
    override fun invoke(it: SnackbarData) {
        val changes = contactModel.changesInList
        // When this is null, nothing is emitted and the host slot stays empty.
        if (changes != null) {
            SnackbarComposables.SuccessSnackbar(snackbarData = it)
        }
    }
}
