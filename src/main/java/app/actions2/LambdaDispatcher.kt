/*
 * Turns one Function1 object into many different callbacks: `kind` picks a branch, `target` is the
 * object that branch works on, and `arg` is the value the caller passes in. Each branch casts
 * `arg` and `target` to the types it expects, then dispatches a UI action, launches a coroutine,
 * updates state or opens a dialog. A wrong pairing of kind and arguments fails with
 * ClassCastException. Kind 3 returns a Boolean, and every other branch returns Unit.
 */
package app.actions2

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.positionInRoot
import app.actions.ClassSerialDescriptorBuilder
import app.zalvivio.showZalviVioDialog
import app.automation.observer.EventBasedRuleActions
import app.consent2.BaseActivity
import app.localstore.RealTranslationService
import app.locks.CallbackFunction
import app.media.smsCodeErrorMessageId
import app.settings4.BackPressClickListener
import androidx.activity.OnBackPressedCallback
import com.selvozo.crow.dialog.dalsatro.DalsaTroResult
import com.selvozo.crow.home.products.automation.v2.model.SmartPlugActionUiModel
import com.selvozo.crow.home.settings.dalsatro.DalsaTroUpdateTask
import com.selvozo.crow.home.settings.dalsatro.VideoPrivacySettingsFragment
import com.selvozo.crow.home.settings.wifi.AddWiFiManuallyFragment
import com.selvozo.crow.onboarding.contacts.add.AddContactAction
import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactViewModel
import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionFragment
import com.selvozo.crow.onboarding.questions.OnboardingQuestionEvent
import com.selvozo.crow.planned.presentation.ui.fragment.PlannedInstallationFragment
import com.selvozo.domain.keytags.model.KeyTagColor
import com.selvozo.domain.model.ArmingActionParametersModel
import com.selvozo.domain.temperatures.model.FloorTemperaturesModel
import com.selvozo.models.error.SmsCodeError
import com.selvozo.models.people.ContactPersonDto
import com.selvozo.tc.ui.settings.ContactsFragment
import com.selvozo.trackingutils.ContactsEvent
import com.selvozo.ui.panelstate.model.PinEvent
import com.selvozo.ui.people.contacts.detail.ContactDetailViewModel
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import com.selvozo.ui.people.contacts.model.Error
import com.selvozo.ui.people.contacts.model.ContactStepsUiModel
import com.selvozo.ui.people.permanent.keytags.KeyTagsPairingDialogFragment
import com.selvozo.ui.people.view.PhoneNumberInputView
import coroutines.CoroutineLauncher
import geometry.ActionScope
import gestures.ScopeHolder
import gestures.ScopeHolderTasks
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.MutableIntState
import ui.keytags.pairing.PairingUiAction

/**
 * Both fields are fixed at construction, so every call on one instance runs the same branch
 * against the same target.
 */
class LambdaDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val builder = arg as ClassSerialDescriptorBuilder
            val serializer = target as TripleSerializer
            // Adds the three elements in a fixed order (first, second, third), so each element's
            // index in the descriptor follows this call order.
            ClassSerialDescriptorBuilder.element(builder, "first", serializer.firstSerializer.descriptor())
            ClassSerialDescriptorBuilder.element(builder, "second", serializer.secondSerializer.descriptor())
            ClassSerialDescriptorBuilder.element(builder, "third", serializer.thirdSerializer.descriptor())
            Unit
        }
        1 -> {
            val position = arg as ActionScope
            val holder = target as ScopeHolder
            // Starts ExecuteBlock in the holder's own coroutine scope and returns without waiting
            // for it to finish.
            CoroutineLauncher.launch(
                holder.coroutineScope(), null, null,
                ScopeHolderTasks.ExecuteBlock(holder, position, null), 3
            )
            Unit
        }
        2 -> {
            val color = arg as KeyTagColor
            (target as KeyTagsPairingDialogFragment).viewModel
                .dispatch(PairingUiAction.ReadyToStartPairingAction(color))
            Unit
        }
        // Two models count as the same item when their keys match, whatever their other fields
        // hold.
        3 -> (arg as FloorTemperaturesModel).key == (target as FloorTemperaturesModel).key
        4 -> {
            // Distance from the bottom of these coordinates to the bottom of the root layout.
            val coordinates = arg as LayoutCoordinates
            val offsetState = target as MutableIntState
            val offset: Int
            // The bottom offset is recomputed only while the stored value is positive. A zero or
            // negative value is written back unchanged.
            if (offsetState.intValue > 0) {
                val root = coordinates.findRootCoordinates()
                // Top y in the root plus the height; e.g. 100f plus 50 gives 150, and a root height of 800 then yields
                // 650.
                val bottom = coordinates.positionInRoot().y + coordinates.size.height
                // The difference is truncated to Int and can go negative when the element reaches
                // past the root's bottom edge.
                offset = (root.size.height - bottom).toInt()
            } else {
                offset = offsetState.intValue
            }
            offsetState.intValue = offset
            Unit
        }
        5 -> {
            val result = arg as DalsaTroResult
            val fragment = target as VideoPrivacySettingsFragment
            // The task runs in the view lifecycle's scope, so it is cancelled once the fragment's
            // view is destroyed.
            CoroutineLauncher.launch(
                fragment.viewLifecycleOwner.lifecycleScope, null, null,
                DalsaTroUpdateTask(fragment, result), 3
            )
            Unit
        }
        6 -> {
            val pair = arg as Pair<*, *>
            // Only the pair's first value is read; the second is ignored here.
            val parameters = pair.first as ArmingActionParametersModel
            val fragment = target as AddWiFiManuallyFragment
            // The dialog's result is forwarded to CallbackFunction kind 3, with the same fragment
            // as its target.
            fragment.showZalviVioDialog(
                parameters.panelCodeLength, PinEvent.Arming.Disarm,
            ) { CallbackFunction(3, fragment).invoke(it) }
            Unit
        }
        7 -> {
            val input = arg as PhoneNumberInputView.Phone
            val viewModel = target as OnBoardingAddContactViewModel
            // The number is trimmed of surrounding whitespace before it reaches the view model;
            // the country code is passed as given.
            val action = AddContactAction.PhoneEntered(
                input.countryCode,
                input.number.trim()
            )
            viewModel.onAction.invoke(action)
            Unit
        }
        8 -> {
            val count = arg as Int
            val type = ContactPersonDto.Type.NEIGHBOUR
            (target as Function2<Any?, Any?, Any?>).invoke(type, count)
            Unit
        }
        9 -> {
            val text = arg as String
            val viewModel = (target as OnBoardingSecurityQuestionFragment).viewModel
            // The answer is trimmed, so an input made only of spaces arrives as an empty answer.
            val event = OnboardingQuestionEvent.Answer(text.trim())
            viewModel.eventsFlow.invoke(event)
            Unit
        }
        10 -> {
            val error = arg as SmsCodeError
            val viewModel = target as ContactDetailViewModel
            // The failure event follows the flow the form is in (adding or editing), as the save's own events do.
            viewModel.trackingUtil.onError(
                if (viewModel._contactDetailState.value.step is ContactStepsUiModel.AddSteps) ContactsEvent.ContactsAddingAction.AddingFailureAction
                else ContactsEvent.ContactsEditingAction.EditingFailureAction
            )
            // Compare-and-set loop: if another writer changes the state between the read and the
            // set, it rereads and retries. Only the error field is replaced, so concurrent changes
            // to other fields are kept.
            do {
                val state = viewModel._contactDetailState
                val value = state.value
            } while (!state.compareAndSet(
                    value,
                    (value as ContactDetailUiModel).copy(error = Error(smsCodeErrorMessageId(error)))
                )
            )
            Unit
        }
        11 -> {
            val phoneNumber = arg as String
            (target as PlannedInstallationFragment).requireContext()
                .startActivity(Intent("android.intent.action.DIAL", Uri.fromParts("tel", phoneNumber, null)), null)
            Unit
        }
        12 -> {
            val model = arg as SmartPlugActionUiModel
            (target as EventBasedRuleActions).onSmartPlugActionSelection.invoke(model)
            Unit
        }
        else -> {
            // The callback itself is not used beyond the cast; the decision rests on the
            // fragment's state.
            arg as OnBackPressedCallback
            val fragment = target as ContactsFragment
            val baseActivity = fragment.activity as? BaseActivity
            // When the hosting activity is not a BaseActivity, or the fragment has none, back
            // press does nothing here.
            if (baseActivity != null) {
                // With unsaved changes, a confirmation dialog appears. OK hands control to
                // BackPressClickListener, and Cancel only closes the dialog.
                if (fragment.hasUnsavedChanges) {
                    val service = fragment.translationService
                    val listener = BackPressClickListener(baseActivity)
                    val translations = service as RealTranslationService
                    val message = translations.getStringById(2132017766)
                    val okText = baseActivity.getString(android.R.string.ok)
                    val cancelText = baseActivity.getString(android.R.string.cancel)
                    AlertDialog.Builder(baseActivity).setIcon(android.R.drawable.stat_sys_warning).setMessage(message)
                        .setPositiveButton(okText, listener).setNegativeButton(cancelText, null).show()
                } else {
                    // Without unsaved changes, the fragment leaves at once through the navigation
                    // controller.
                    fragment.findNavController().navigateUp()
                }
            }
            Unit
        }
    }
}
