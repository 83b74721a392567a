/*
 * Picks one of three behaviors by kind. Kind 0 forwards a String to a (String) -> Unit target,
 * kind 1 opens the SMS code dialog on an AddWiFiManuallyFragment, and any other kind moves a
 * ContactDetailViewModel's add flow to Done. target must be the type its kind expects, or the cast
 * throws ClassCastException.
 */
package app.settings.property

import app.ui.listeners.ResultMapper
import app.ui.listeners.StateChangeHandler
import com.selvozo.crow.home.settings.wifi.AddWiFiManuallyFragment
import com.selvozo.trackingutils.ContactsEvent
import com.selvozo.ui.people.contacts.detail.ContactDetailViewModel
import com.selvozo.ui.people.contacts.model.ContactStepsUiModel
import kotlinx.coroutines.flow.update
import smscode.showSmsCodeDialog

internal class SwitchableLambda<T>(
    private val kind: Int,
    private val target: Any
) : (T) -> Unit {

    override fun invoke(p1: T) {
        when (kind) {
            0 -> {
                val text = p1 as String

                @Suppress("UNCHECKED_CAST")
                val callback = target as (String) -> Unit
                callback.invoke(text)
            }

            1 -> {
                // Kinds other than 0 must receive Unit; the cast throws for any other input.
                p1 as Unit

                val fragment = target as AddWiFiManuallyFragment
                fragment.showSmsCodeDialog(
                    StateChangeHandler(5, fragment) as (String) -> Unit,
                    ResultMapper(2) as (smscode.SmsCodeResult.Failure) -> Unit,
                    {}
                )
            }

            else -> {
                p1 as Unit

                val viewModel = target as ContactDetailViewModel

                viewModel.trackingUtil.onError(
                    ContactsEvent.ContactsAddingAction.AddingSuccessAction
                )

                // update retries the copy if the state changes concurrently, and copy keeps every
                // field except step.
                viewModel._contactDetailState.update {
                    it.copy(step = ContactStepsUiModel.AddSteps.Done)
                }
            }
        }
    }
}
