/*
 * Wraps the contacts onboarding UI in JupiterContext so that it renders inside that context.
 * AddContactButton hands its arguments to AddContactRow. ContactsOnboardingScreen bundles data and
 * callbacks into a ContactsScaffoldContent and calls it at once with the theme that JupiterContext
 * supplies.
 */
package app.onboarding.contacts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext
import com.selvozo.domain.people.model.ContactModel
import com.selvozo.models.people.ContactPersonDto

@Composable
fun AddContactButton(
    canAdministerContacts: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    JupiterContext {
        AddContactRow(
            modifier = modifier,
            canAdministerContacts = canAdministerContacts,
            onClick = onClick
        )
    }
}

@Composable
fun ContactsOnboardingScreen(
    contacts: ContactModel,
    onAddContactClick: () -> Unit,
    onSwap: (ContactPersonDto.Type, Int, Int) -> Unit,
    onDelete: (ContactPersonDto.Type, Int) -> Unit,
    onItemClick: (ContactPersonDto.Type, Int) -> Unit,
    consumeChanges: () -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        // The trailing (this) passes the lambda's receiver, an AppTheme, to
        // ContactsScaffoldContent's operator invoke, which then draws the screen.
        ContactsScaffoldContent(
            contacts = contacts,
            onAddContactClick = onAddContactClick,
            onBack = onBack,
            onNext = onNext,
            onDelete = onDelete,
            onItemClick = onItemClick,
            onSwap = onSwap,
            consumeChanges = consumeChanges
        )(this)
    }
}
