/*
 * Holds a preview that builds a sample ContactModel and renders ContactsScaffold with it. It also
 * holds a composable that draws the given SnackbarData as a SuccessSnackbar.
 */
package contacts2

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.permanent.ui.CallbackLambdaE
import app.ui2.SuccessSnackbar
import app.ui2.ThemeResourceAction
import com.selvozo.domain.people.model.ContactLefts
import com.selvozo.domain.people.model.ContactModel
import com.selvozo.models.people.ContactPersonDto
import common.IndexedCallback

internal object ContactsComposables {
    @Composable
    private fun previewContent() {
        // The count of 4 equals the two residents plus the two neighbours listed below.
        val content = ContactModel(
            count = 4,
            residents = listOf(
                ContactPersonDto(
                    "Homer", "Simpson", null, null, null,
                    ContactPersonDto.Type.PERMANENT
                ),
                ContactPersonDto(
                    "Marge", "Simpson", null, null, null,
                    ContactPersonDto.Type.PERMANENT
                )
            ),
            neighbours = listOf(
                ContactPersonDto(
                    "Ned", "Flanders", null, null, null,
                    ContactPersonDto.Type.NEIGHBOUR
                ),
                ContactPersonDto(
                    "Todd", "Flanders", null, null, null,
                    ContactPersonDto.Type.NEIGHBOUR
                )
            ),
            lefts = ContactLefts(0, 2, 3),
            isLoading = false
        )
        // Each callback is wrapped in remember so recomposition reuses the same instance; contacts
        // is null and the sample model goes in homeEmergencyContacts.
        ContactsScaffold(
            onEventClick = remember { CallbackLambdaE(1) },
            onDismiss = remember { SwitchedValueSupplier(0) },
            viewModel = remember { ThemeResourceAction(2) },
            onItemUpdate = remember { NoOpTripleAction() },
            onActionSuccess = remember { NoOpPairAction() },
            onActionFailed = remember { SwitchedPairAction(0) },
            navigateToContact = remember { IndexedCallback(4) },
            contacts = null,
            homeEmergencyContacts = content
        )
    }

    @Composable
    fun contentLambda(data: SnackbarData) {
        SuccessSnackbar(data)
    }
}
