/*
 * Holds nine fragment and view model callbacks in one function type and picks the body from
 * caseId, casting captured and p1 to the types that case expects. Case 0 returns a Boolean and
 * case 7 a created view model. Every other case returns Unit after storing a value, updating
 * state, saving settings, navigating or showing a message. Pairing a caseId with the wrong
 * captured object or argument type throws ClassCastException when invoked.
 */
package app.bindings

import A2.q_2
import Z.j0_2
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.selvozo.crow.R
import com.selvozo.crow.account.presentation.ui.invoices.AccountInvoiceDetailFragment
import com.selvozo.crow.home.products.locks.settings.LocksSettingsFragment
import com.selvozo.crow.home.products.locks.settings.LocksSettingsViewModel
import com.selvozo.crow.onboarding.directions.DirectionsResult
import com.selvozo.crow.onboarding.directions.OnBoardingDirectionsFragment
import com.selvozo.crow.onboarding.directions.SaveError
import com.selvozo.crow.planned.presentation.model.AddContactError
import com.selvozo.crow.planned.presentation.ui.fragment.AddContactFragment
import com.selvozo.data.preferences.dto.GalraVelDto
import com.selvozo.models.error.ApiError
import com.selvozo.trackingutils.PermanentUserState
import com.selvozo.ui.people.contacts.detail.ContactDetailFragment
import com.selvozo.ui.people.contacts.detail.ContactDetailViewModel
import com.selvozo.ui.people.dialog.countrycode.PhoneRegionResult
import com.selvozo.ui.people.model.tc.StateTcUiModel
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserDetailTcViewModel
import app.media.smsCodeErrorMessageId
import errors.errorMessageId
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import mappers.productTypeToDto
import com.selvozo.ui.error
import storage.LockOrderStore
import v2.B_2

class MultiCaseLambda(val caseId: Int, val captured: Any?) :
    (Any?) ->
    Any? {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        // True only when the argument's u.e is not a key of the captured l.
        0 -> !(captured as q_2).l.containsKey((p1 as B_2).u.e)
        1 -> {
            val s = p1 as String
            val fragment = captured as AccountInvoiceDetailFragment
            // The null check only decides whether to launch; the coroutine reads snackbarHostState
            // again and skips showing if it has become null since.
            if (fragment.snackbarHostState != null) {
                fragment.lifecycleScope.launch { fragment.snackbarHostState?.showSnackbar(s) }
            }
            Unit
        }
        2 -> {
            // Keeps the upper 32 bits of a() by shifting right 32 and truncating to Int, so
            // 0x0000000A00000014 passes 10 to l; ActionLambda case 1 reads the low half instead.
            val coordinates = p1 as LayoutCoordinates
            (captured as j0_2).l((coordinates.a() shr 32).toInt())
            Unit
        }
        3 -> {
            // Stores the argument in a shared Ref so code holding the same ObjectRef can read it
            // after the call.
            @Suppress("UNCHECKED_CAST")
            (captured as Ref.ObjectRef<Any?>).element = p1
            Unit
        }
        4 -> {
            val error = p1 as ApiError
            val viewModel = captured as PermanentUserDetailTcViewModel
            // The failure goes to tracking before the UI state changes; the new state keeps every
            // other field and sets the system-access step and a message id derived from the error.
            viewModel.trackingUtil.onError(PermanentUserState.AddingState.Failure)
            viewModel.setUserState(
                viewModel.getUserState().copy(
                    addUserState = StateTcUiModel.AddUserState.SystemAccess,
                    addingErrorTextId = errorMessageId(error),
                ),
            )
            Unit
        }
        5 -> {
            val enabled = p1 as Boolean
            val f = captured as LocksSettingsFragment
            val viewModel = f.viewModel.value
            // The locks product settings are copied with the new flag, saved through the store's
            // data source, then passed to appSettingsLiveData.l, in that order.
            val settings = viewModel.settingsRepository.getSettings(LocksSettingsViewModel.PRODUCT_TYPE)
                .copy(isEnabled = enabled)
            val settingsStore = viewModel.galraVelStore
            settingsStore.dataSource.save(
                GalraVelDto(productTypeToDto(settings.productType), settings.mode, settings.isEnabled),
            )
            viewModel.appSettingsLiveData.l(settings)
            if (!enabled) {
                val locksState = viewModel.lockListState
                // Retry until the new list is swapped in atomically.
                while (true) {
                    val current = locksState.value
                    // compareAndSet fails only if lockListState changed between the read and the
                    // set, and then the loop reads again.
                    if (locksState.compareAndSet(current, viewModel.lockList)) break
                }
            }
            // Disabling also removes the stored LOCK_ORDER_DATA entry; the cast throws if the lock
            // store is not a LockOrderStore.
            if (!enabled) {
                (f.viewModel.value.lockStore.store as LockOrderStore).preferences.remove("LOCK_ORDER_DATA")
            }
            Unit
        }
        6 -> {
            val f = captured as OnBoardingDirectionsFragment
            val directionsResult = p1 as DirectionsResult
            when (directionsResult) {
                // Success and empty directions both navigate to the product-added destination with
                // an empty bundle and no navigation options.
                DirectionsResult.Success, DirectionsResult.EmptyDirections ->
                    f.findNavController().navigate(
                        R.id.action_directions_to_productAdded,
                        bundleOf(),
                        null,
                    )
                is DirectionsResult.Failed -> {
                    // As the fragment's own handler: the message id comes from the save error.
                    val messageId = when (val error = directionsResult.error) {
                        is SaveError.SaveFailed -> smsCodeErrorMessageId(error.smsCodeError)
                        // Invalid data gets the generic message, while a failed save maps its SMS
                        // code error to a message id.
                        SaveError.InvalidData -> R.string.something_went_wrong
                    }
                    // A duration of -1 is the value of Snackbar.LENGTH_SHORT.
                    val snackbar = Snackbar.make(
                        f.binding.root,
                        f.translation().getStringById(messageId),
                        -1,
                    )
                    snackbar.error()
                    snackbar.show()
                }
            }
            Unit
        }
        7 -> {
            val factory = p1 as ContactDetailViewModel.Factory
            val fragment = captured as ContactDetailFragment
            // Five navigation arguments go to create, and the created view model is this case's
            // return value.
            factory.create(
                fragment.navArgs.contactsLeft,
                fragment.navArgs.allContacts,
                fragment.navArgs.indexToEdit,
                fragment.navArgs.isLastInResident,
                fragment.navArgs.isEditionMode,
            )
        }
        else -> {
            val result = p1 as PhoneRegionResult
            val viewModel = (captured as AddContactFragment).viewModel
            // A failed region lookup sets PHONE_INVALID_COUNTRY, while a success stores the
            // region's dial code and clears any earlier error.
            when (result) {
                PhoneRegionResult.Failure -> viewModel.setModel(
                    viewModel.model.copy(
                        addContactError = AddContactError.PHONE_INVALID_COUNTRY,
                    ),
                )
                is PhoneRegionResult.Success -> viewModel.setModel(
                    viewModel.model.copy(code = result.region.dialCode, addContactError = null),
                )
            }
            Unit
        }
    }
}
