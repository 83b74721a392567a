/*
 * Selects one of eight callbacks by branch number and returns Unit or, in two branches, a value: a
 * validation message string or a restored NavHostController. Each branch casts value and target to
 * the types it needs, so a mismatched caller fails with a ClassCastException. The branches rename
 * the selected lock, flag a disk cache after an I/O error, measure the space below a layout, retry
 * a Wi-Fi connection, map validation and API errors to the UI, show loaded directions or their
 * error, and rebuild navigation state from a Bundle.
 */
package app.locks

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.positionInRoot
import app.account.validation.ValidationOutcome
import app.zalvivio.ZalviVioResult
import app.localstore.RealTranslationService
import app.media.ErrorStringMapper
import app.media.showToast
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import okhttp3.internal.cache.DiskLruCache
import result.Result
import app.settings.temperature.SectorUtils
import com.selvozo.crow.home.products.locks.LocksViewModel
import com.selvozo.crow.home.settings.wifi.AddWiFiManuallyFragment
import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactDialogFragment
import com.selvozo.databinding.SettingsDirectionsBinding
import com.selvozo.models.Directions
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.PanelError
import com.selvozo.models.error.SmsCodeError
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.tc.ui.home.panel.WorkingPanelFragment
import com.selvozo.tc.ui.settings.DirectionsFragment
import java.io.IOException
import com.selvozo.R

// Each branch is the body of a separate callback, selected by [branch].
class CallbackFunction(val branch: Int, val target: Any?) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (this.branch) {
            0 -> {
                val newName = value as String
                val viewModel = this.target as LocksViewModel
                val current = viewModel.selectedDoorLockModel.value
                // With no lock selected, no copy is made and null is passed to selectDoorLockModel.
                val model = current?.copy(label = newName)
                viewModel.selectDoorLockModel(model)
                return Unit
            }

            1 -> {
                // The cast only checks that an IOException arrived; the exception itself is not
                // used afterwards.
                value as IOException
                // Reflection forces the cache's hasJournalErrors field to true; getDeclaredField
                // throws NoSuchFieldException if that field does not exist on the class.
                DiskLruCache::class.java.getDeclaredField("hasJournalErrors").apply { isAccessible = true }.setBoolean(this.target as DiskLruCache, true)
                return Unit
            }

            2 -> {
                val coordinates = value as LayoutCoordinates
                val state = this.target as MutableIntState
                val newValue: Int
                // Only a positive state is recomputed, becoming the gap between the layout's
                // bottom edge and the root's bottom: root height 2000, y 1500 and height 300 give
                // 2000 - 1800 = 200. A state of zero or less is kept, so once it reaches zero it
                // stays there.
                if (state.intValue > 0) {
                    val root = coordinates.findRootCoordinates()
                    val bottom = coordinates.positionInRoot().y + coordinates.size.height
                    newValue = (root.size.height - bottom).toInt()
                } else {
                    newValue = state.intValue
                }
                state.intValue = newValue
                return Unit
            }

            3 -> {
                val zalviVioResult = value as ZalviVioResult
                // Only a successful result retries the Wi-Fi connection; other results do nothing.
                if (zalviVioResult is ZalviVioResult.Success) {
                    (this.target as AddWiFiManuallyFragment).viewModel.tryConnect()
                }

                return Unit
            }

            4 -> {
                val validationError = value as ValidationOutcome
                // A Valid outcome throws; every other outcome yields the same translated
                // required-field message whichever invalid case it is.
                if (validationError is ValidationOutcome.Valid) {
                    throw NoWhenBranchMatchedException()
                }
                return (this.target as OnBoardingAddContactDialogFragment).getTranslation.getStringById(R.string.action_click_listener_validate_required)
            }

            5 -> {
                val error = value as ApiError
                // When the fragment has no activity or its host is not a DomonialActivity, the
                // safe cast gives null and the error is not shown.
                val activity = (this.target as WorkingPanelFragment).activity as? DomonialActivity
                if (activity != null) {
                    activity.showApiError(error)
                }

                return Unit
            }

            6 -> {
                val result = value as Result<*, *>
                val fragment = this.target as DirectionsFragment
                val binding = SettingsDirectionsBinding.bind(fragment.requireView())
                // On success the input and save button are shown; existing text is replaced only
                // when the directions carry a non-null note.
                if (result is Result.Success<*>) {
                    val directions = result.value as Directions
                    SectorUtils.setVisible(binding.directionsInput)
                    SectorUtils.setVisible(binding.saveDirections)
                    if (directions.note != null) {
                        binding.directionsInput.setText(directions.note)
                    }
                } else {
                    if (result !is Result.Failure<*>) {
                        throw NoWhenBranchMatchedException()
                    }

                    // Failure errors must be SmsCodeError: an invalid code or too many attempts
                    // restarts PIN revalidation, OperationNotPermitted shows a toast, an ApiError
                    // goes to showPanelError cast as a PanelError, and any other subtype throws.
                    val error = result.error as SmsCodeError
                    if (error !is SmsCodeError.InvalidSmsCode && error !is SmsCodeError.TooManyAttempts) {
                        if (error is SmsCodeError.OperationNotPermitted) {
                            val context = fragment.requireContext()
                            val translation = fragment.translationService
                            showToast(context, ErrorStringMapper.smsCodeErrorMessageId(error), translation)
                        } else {
                            if (error !is ApiError) {
                                throw NoWhenBranchMatchedException()
                            }

                            fragment.showPanelError(error as PanelError)
                        }
                    } else {
                        fragment.startPinRevalidation()
                    }
                }

                return Unit
            }

            else -> {
                val bundle = value as Bundle
                // The fresh controller gets the Compose and dialog navigators before restoreState,
                // so they are registered when the saved back stack is applied; the restored
                // controller is the return value.
                val navController = NavHostController(this.target as Context)
                navController.navigatorProvider.addNavigator(ComposeNavigator())
                navController.navigatorProvider.addNavigator(DialogNavigator())
                navController.restoreState(bundle)
                return navController
            }
        }
    }
}
