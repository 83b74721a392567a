/*
 * Sends one callback value to one of four handlers picked by kind. Kind 0 submits a permanent
 * user's edit with an SMS code, and kind 1 shows the result dialog of an account deletion. Kind 2
 * fills a lazy list, and any other kind formats a string for a list position. target and argument
 * are untyped and are cast inside each branch, so a kind paired with the wrong objects fails with
 * ClassCastException only when invoked, not when constructed. Branches 0 to 2 return Unit; the
 * last returns the formatted string.
 */
package app.people.userdetail

import android.os.Bundle
import androidx.compose.material.X_2
import androidx.compose.foundation.lazy.LazyListScope
import app.ui.deleteaccount.DeleteAccountFailedFragment as DeleteMyAccountFailedDialog
import app.ui.deleteaccount.DeleteAccountSuccessfulFragment as DeleteMyAccountSuccessfulDialog
import app.common.callbacks.CommonCallbacks
import app.list.ItemListState
import app.list.ListComposables
import app.list.ListEntryContent
import localization.StringProvider
import app.people.callbacks.PeopleCallbacks
import com.selvozo.tc.ui.account.AccountActivity
import com.selvozo.tc.ui.account.AccountViewModel
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment

/**
 * One-argument callback whose behaviour is chosen by [kind].
 */
class DispatchLambda(val kind: Int, val target: Any?, val argument: Any?) : (Any?) -> Any? {

    /**
     * Fixes kind to 1, so instances built this way always take the delete-account branch, and the
     * number is what the failure dialog later receives.
     */
    constructor(activity: AccountActivity, customerServiceNumber: String) : this(1, activity, customerServiceNumber)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0: the invoked value is the SMS code, while argument holds the password, so
                // the caller builds this with a password and invokes it with the code.
                val smsCode = value as String
                val viewModel = PermanentUserTcFragment.viewModelOf(target as PermanentUserTcFragment)
                val password = argument as String
                val user = viewModel.userState.user
                // Loading is published before the update request is started.
                viewModel.updateUiModel(viewModel.uiModel.copy(editUserState = StateTcUiModel.EditUserState.Loading))
                // Name, PIN code and index all come from the current user state read above, so
                // only the password and SMS code vary between calls.
                viewModel.updatePermanentUser(
                    password,
                    smsCode,
                    user.userName.name,
                    user.systemAccess.pinCode,
                    user.index,
                    PeopleCallbacks(1, viewModel),
                    CommonCallbacks(1, viewModel)
                )
                Unit
            }
            1 -> {
                val event = value as AccountViewModel.DeleteAccountResult
                val activity = target as AccountActivity
                when (event) {
                    is AccountViewModel.DeleteAccountResult.Error -> {
                        val customerServiceNumber = argument as String
                        val bundle = Bundle()
                        // CustomerNumber is the only argument given to the failure dialog; the
                        // success dialog gets no arguments.
                        bundle.putString("CustomerNumber", customerServiceNumber)
                        val dialog = DeleteMyAccountFailedDialog()
                        dialog.arguments = bundle
                        dialog.show(activity.supportFragmentManager, "DeleteMyAccountFailedDialog")
                    }
                    AccountViewModel.DeleteAccountResult.Success -> {
                        DeleteMyAccountSuccessfulDialog().show(activity.supportFragmentManager, "DeleteMyAccountSuccessfulDialog")
                    }
                }
                Unit
            }
            2 -> {
                val scope = value as LazyListScope
                val entries = (target as ItemListState).items
                val size = entries.size
                val keys = X_2(2, entries)
                val content = ListEntryContent(entries, argument as Function1<*, *>)
                // Count, keys and content all come from the same entries list, so they stay
                // consistent: 3 entries give 3 rows, followed by the one trailing item.
                scope.items(size, keys, itemContent = content)
                // Trailing item after the list entries.
                scope.item(content = ListComposables.trailingItem)
                Unit
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here: value is an index into the argument
                // list, and the element there fills the format string. An index outside the list
                // throws IndexOutOfBoundsException.
                val position = value as Int
                (target as StringProvider).getFormattedStringById(2132017738, (argument as List<*>)[position])
            }
        }
    }
}
