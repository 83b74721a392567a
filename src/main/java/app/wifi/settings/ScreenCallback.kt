/*
 * Routes an index to one of nine actions over wifi, lock, contact, PIN and product screens,
 * casting target and value per branch. Branch 0 fills the wifi settings lists from a scan result
 * and hides the loader that WifiUiCallback index 0 shows. Branch 2 opens the SMS code dialog,
 * passing FragmentCallback index 1 as one of its callbacks. Branches 4 and 5 return a created
 * object or a formatted value, and all others return Unit. Any index outside 0 to 7 falls to the
 * product list editing toggle.
 */
package app.wifi.settings

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.zalvivio.ZalviVioDialogFragment
import app.automation.rules.RuleEditAction
import app.contacts.steps.ContactStepsFragment
import app.locks.saveDoorLockSettings
import app.permanent.ui.PermanentUserCallbacks
import app.settings.temperature.setGone
import app.settings.temperature.setVisibleOrGone
import app.ui.actions2.PinCodeViewModel.PinCodeViewModelFactory
import com.selvozo.crow.home.products.locks.LocksViewModel
import com.selvozo.crow.home.products.locks.model.LockStatusUiModel
import com.selvozo.crow.onboarding.contacts.add.AddContactAction
import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactViewModel
import com.selvozo.domain.automation.model.WeekdaysModel
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import com.selvozo.tc.ui.panel.ProductLists
import com.selvozo.tc.ui.settings.wifi.WifiSettingsFragment
import com.selvozo.ui.panelstate.model.PinEvent
import com.selvozo.ui.people.contacts.model.PhoneNumbersUiModel
import com.selvozo.ui.people.permanent.list.PermanentUserListFragment
import contactform.ContactTypeItemModel
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kotlinx.coroutines.launch
import magnets.SwitchLambda
import result.Result
import smscode.showSmsCodeDialog
import text.delimiters.DelimiterSet

/**
 * Runs the callback selected by [index] against [target].
 */
class ScreenCallback(val index: Int, val target: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val result = value as Result<*, *>
                val fragment = target as WifiSettingsFragment
                val binding = fragment.binding
                val context = fragment.context
                // A null context means the fragment has no context, so the whole result is dropped
                // and the loader is left showing.
                if (context != null) {
                    binding.wifiLoader.setGone()
                    when (result) {
                        is Result.Success -> {
                            val wifis = result.value as List<WifiClientModel>
                            // Only the first connected entry is shown. For example, [A connected,
                            // B connected, C] gives a connected list of [A] and an available list
                            // of [C], because B is filtered out of both.
                            val connected = wifis.firstOrNull { it.connected }
                            binding.connectedHeader.setVisibleOrGone(connected != null)
                            binding.connectedList.setVisibleOrGone(connected != null)
                            if (connected != null) {
                                binding.connectedList.adapter = WifiClientAdapter(
                                    context as FragmentContextWrapper, listOf(connected), fragment.stringProvider
                                )
                            } else {
                                // An empty adapter replaces any earlier one, so a network that was
                                // connected before is no longer listed.
                                binding.connectedList.adapter = WifiClientAdapter(
                                    context as FragmentContextWrapper, emptyList(), fragment.stringProvider
                                )
                            }
                            val available = wifis.filter { !it.connected }
                            binding.availableList.adapter = WifiClientAdapter(
                                context as FragmentContextWrapper, available, fragment.stringProvider
                            )
                            fragment.updateVisibility()
                        }
                        is Result.Failure -> {
                            val error = result.error as SmsCodeError
                            // InvalidSmsCode and TooManyAttempts get the SMS code message. Every
                            // other error is cast to ApiError and shown as a general error. Both
                            // paths are logged.
                            if (error !is SmsCodeError.InvalidSmsCode && error !is SmsCodeError.TooManyAttempts) {
                                fragment.showApiError(error as ApiError)
                            } else {
                                fragment.showSmsCodeError()
                            }
                            timber.log.Timber.Forest.e("Error getting wifis $error")
                        }
                    }
                }
            }
            1 -> {
                val smsCode = value as String
                val viewModel = target as LocksViewModel
                val lock = viewModel.lockState.value
                // Without a current lock state nothing happens, and the SMS code is not used.
                if (lock != null) {
                    // The lock is marked LOADING before the save starts. saveDoorLockSettings then
                    // runs in viewModelScope, which is cancelled when the ViewModel is cleared.
                    viewModel.updateLock(lock.copy(status = LockStatusUiModel.LOADING))
                    viewModel.viewModelScope.launch { saveDoorLockSettings(viewModel, smsCode, lock) }
                }
            }
            2 -> {
                val fragment = target as PermanentUserListFragment
                // FragmentCallback(1, fragment) is the callback that starts the add-user flow on
                // this same fragment.
                showSmsCodeDialog(fragment, FragmentCallback(1, fragment), SwitchLambda(1), PermanentUserCallbacks(0))
            }
            3 -> (target as ContactStepsFragment).viewModel.updateContact(phoneNumbers = value as PhoneNumbersUiModel)
            4 -> {
                val factory = value as PinCodeViewModelFactory
                val arguments = (target as ZalviVioDialogFragment).requireArguments()
                // Bundle.getInt returns 0 when the key is absent, so a missing codeLength throws
                // here just like a zero or negative one.
                val codeLength = arguments.getInt("codeLength").takeIf { it > 0 }
                    ?: throw IllegalArgumentException("codeLength is invalid")
                // A missing pinEvent and a Parcelable of another type both throw.
                val pinEvent = arguments.getParcelable<Parcelable>("pinEvent") as? PinEvent
                    ?: throw IllegalArgumentException("pinEvent is missing")
                return factory.create(codeLength, pinEvent)
            }
            // Returns the formatter's result for the Int value instead of Unit.
            5 -> return (target as DelimiterSet.Formatter).format(value as Int)
            6 -> {
                val contactTypeItemModel = value as ContactTypeItemModel
                val viewModel = target as OnBoardingAddContactViewModel
                viewModel.onAction(AddContactAction.SelectContactType(contactTypeItemModel.type))
            }
            // The target is itself a callback taking an action, and the weekdays are wrapped in
            // SetWeekdays before being passed on.
            7 -> (target as (Any?) -> Any?)(RuleEditAction.SetWeekdays(value as WeekdaysModel))
            else -> (target as ProductLists).setEditing(value as Boolean)
        }
        return Unit
    }
}
