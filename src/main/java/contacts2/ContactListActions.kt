package contacts2

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.ui.people.contacts.ContactListFragment
import contact.duplicate.countContacts
import smscode.showSmsCodeDialog
import timber.log.Timber

/*
 * Source form of the contact list's actions, under the names that ContactListFragment calls. Their compiled
 * forms stay out as given: ContactTypeDialogHandler.java and ContactTypeActionHandler.java (with the SMS code's
 * SmsCodeSendAction.java and SmsCodeSubmitAction.java, and the error and cancel kinds 4 of the R8-merged
 * app/interop/DispatchLambdaA.java and 3 of DispatchSupplierB.java), mode 0 of the R8-merged ContactComposeAction.java
 * and kind 4 of the R8-merged app/ui2/ComposeStateAction.java.
 */

/** A row's delete: asks for the SMS code, with which the view model deletes the contact at [Int] of the type. */
internal class ContactTypeDialogHandler(val fragment: ContactListFragment) : (ContactPersonDto.Type, Int) -> Unit {
    override fun invoke(type: ContactPersonDto.Type, row: Int) {
        fragment.showSmsCodeDialog(
            onResult = { smsCode -> fragment.peopleViewModel.value.onContactUpdated(type, row, smsCode) },
            onError = { Timber.e("Sms code was invalid, error: $it") },
            onCancelled = { Timber.d("User cancelled.") },
        )
    }
}

/** A row's move: asks for the SMS code, with which the view model moves the contact of the type from row to column. */
internal class ContactTypeActionHandler(val fragment: ContactListFragment) : (ContactPersonDto.Type, Int, Int) -> Unit {
    override fun invoke(type: ContactPersonDto.Type, row: Int, column: Int) {
        fragment.showSmsCodeDialog(
            onResult = { smsCode -> fragment.peopleViewModel.value.onContactSelected(smsCode, type, row, column) },
            onError = { Timber.e("Sms code was invalid, error: $it") },
            onCancelled = { Timber.d("User cancelled.") },
        )
    }
}

/**
 * A row's tap: opens the contact's detail among all the panel's contacts (residents, neighbours, others), with its
 * index there, whether it is the only resident and whether the user may edit it.
 */
internal class ContactComposeAction(val composeView: ComposeView, val fragment: ContactListFragment) : (ContactPersonDto.Type, Int) -> Unit {
    override fun invoke(type: ContactPersonDto.Type, row: Int) {
        val contact = fragment.peopleViewModel.value.getContact()
        composeView.findNavController().navigate(
            NavigateToContactDetail(
                contact.contactLefts,
                (contact.residents + contact.neighbours + contact.otherContacts).toTypedArray(),
                contact.countContacts(type, row).toString(),
                contact.isTheOnlyResidentContact,
                contact.canAdministerContacts,
            )
        )
    }
}

/** The add action: opens an empty contact's detail among all the panel's contacts. */
internal fun ComposeView.openAddContact(fragment: ContactListFragment) {
    val contact = fragment.peopleViewModel.value.getContact()
    findNavController().navigate(
        NavigateToContactDetail(
            contact.contactLefts,
            (contact.residents + contact.neighbours + contact.otherContacts).toTypedArray(),
            null,
            false,
            false,
        )
    )
}

/** The back bar: back to [destinationId] where the back stack holds it, else back from this screen. */
fun Fragment.popIfInStack(destinationId: Int) {
    val navController = findNavController()
    if (!navController.popBackStack(destinationId, false)) navController.popBackStack()
}
