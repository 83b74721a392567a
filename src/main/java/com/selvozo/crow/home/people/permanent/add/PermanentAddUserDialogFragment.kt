/*
 * Shows a bottom-sheet form for adding a permanent user, with fields for name, surname, phone
 * number and PIN, plus permission toggles. Each edit and toggle is passed to a view model, which
 * is built from an injected factory and a cached repository taken from the people component. The
 * fragment observes the view model's LiveData for field errors, picker navigation and save
 * results. A successful save publishes a fragment result with the new user's details and navigates
 * up, while a failed save shows a snackbar. The view model is lazy, so the injected fields must be
 * set before onViewCreated first reads it.
 */
package com.selvozo.crow.home.people.permanent.add

import adduser.PermanentUserAddViewModel
import adduser.PermanentUserAddViewModelFactory
import adduser.SaveEvent
import adduser.SaveFailure
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.selvozo.crow.R
import databinding.PermanentAddUserBinding
import di.ComponentEntryPoints
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseDialogFragment
import javax.inject.Inject
import people.PeopleComponentHandler
import people.PeopleEntryPoint
import androidx.fragment.app.setFragmentResult
import snackbar.SnackbarStyle
import textfield.FieldBinder
import timber.log.Timber
import com.selvozo.trackingutils.PermanentUserState
import app.tracking.TrackingListener as TrackingUtil
import translation.GetTranslation
import ui.keyboardListener
import util.bottomSheetConfigurations
import util.messageId

class PermanentAddUserDialogFragment : BaseDialogFragment() {

  /**
   * This is assigned in onCreateView, and onViewCreated, onPause and onResume all read it, so none
   * of them may run before the view is inflated.
   */
  lateinit var binding: PermanentAddUserBinding

  @Inject
  lateinit var peopleComponentHandler: PeopleComponentHandler

  @Inject
  lateinit var permanentUserAddViewModelFactory: PermanentUserAddViewModel.Factory

  @Inject
  lateinit var trackingUtil: TrackingUtil

  @Inject
  lateinit var getTranslation: GetTranslation

  /**
   * The factory block runs only on first access and reads two injected fields, so touching
   * viewModel before injection would throw an uninitialized lateinit error. The instance is scoped
   * to this fragment.
   */
  private val viewModel: PermanentUserAddViewModel by viewModels {
    PermanentUserAddViewModelFactory(
      permanentUserAddViewModelFactory,
      ComponentEntryPoints.get(PeopleEntryPoint::class.java, peopleComponentHandler)
        .peopleViewModelCachedRepository()
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = PermanentAddUserBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onPause() {
    super.onPause()

    // The name fields stay disabled while the fragment is paused, and onResume re-enables them, so
    // they accept text only while resumed.
    binding.name.isEnabled = false
    binding.surname.isEnabled = false
  }

  override fun onResume() {
    super.onResume()

    binding.name.isEnabled = true
    binding.surname.isEnabled = true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    bottomSheetConfigurations()
    keyboardListener(binding.content)

    viewModel.nameErrors.observe(viewLifecycleOwner) {
      // Any exception thrown while the errors are applied is caught and dropped, so a failure here
      // does not reach the observer's caller.
      runCatching {
        when (it) {
          is PermanentUserAddViewModel.NameErrors.EmptyName -> {
            binding.name.run {
              error = getTranslation[TranslationKey.addUserRequired.id]
              isErrorEnabled = true
              FieldBinder.showError(findViewById(R.id.textinput_error), this)
            }
            binding.surname.run {
              // The other field is also put into the error-enabled state, but with empty text, and
              // goes through the same showError call, so only the missing field shows the required
              // message.
              error = ""
              isErrorEnabled = true
              FieldBinder.showError(findViewById(R.id.textinput_error), this)
            }
          }
          is PermanentUserAddViewModel.NameErrors.EmptySurname -> {
            binding.surname.run {
              error = getTranslation[TranslationKey.addUserRequired.id]
              isErrorEnabled = true
              FieldBinder.showError(findViewById(R.id.textinput_error), this)
            }
            binding.name.run {
              error = ""
              isErrorEnabled = true
              FieldBinder.showError(findViewById(R.id.textinput_error), this)
            }
          }
          is PermanentUserAddViewModel.NameErrors.Ok -> {}
        }
      }
    }

    binding.havePermission.root.setOnClickListener {
      // If the fragment is detached, context is null and the let block skips showing the dialog.
      context?.let { it1 -> BlockedAddUserSearchDialogFragment.show(it1) }
    }
    // Unlike the other toggles, this passes the toggle view itself rather than a boolean, leaving
    // the view model to read its state.
    binding.havePermission.toggle.setOnCheckedChangeListener { _, _ ->
      viewModel.updateHavePermissionWith(binding.havePermission.toggle)
    }

    // Binds the text fields to their view model state, scoped to the field's lifecycle owner
    FieldBinder.bind(
      binding.name,
      viewModel.name,
      { viewModel.onNameChanged(it) },
      { viewModel.onNameFocusChanged(it) },
      binding.name.findViewTreeLifecycleOwner()
    )
    FieldBinder.bind(
      binding.surname,
      viewModel.surname,
      { viewModel.onSurnameChanged(it) },
      { viewModel.onSurnameFocusChanged(it) },
      binding.surname.findViewTreeLifecycleOwner()
    )

    // The destructured values are not read here, and each emission only resets both edit texts to
    // the primary colour.
    viewModel.formInput.observe(viewLifecycleOwner) { (formInput, isRetry) ->
      binding.name.editText?.setColor(R.color.color_primary)
      binding.surname.editText?.setColor(R.color.color_primary)
    }

    binding.phoneNumber.numberChanges.observe(viewLifecycleOwner) { number ->
      viewModel.onPhoneNumberChanged(number)
    }
    // Only the Completed event is handled: once the number entry is complete, the view model is
    // asked for the picker and the keyboard is hidden.
    binding.phoneNumber.onEvent = { event ->
      when (event) {
        is PinEditText.Event.Completed -> {
          viewModel.showNumberComponentPicker()
          hideKeyboard()
        }
      }
    }
    // The template picker opens only when getContentIfNotHandled yields content, and a null result
    // skips it.
    viewModel.navigation.observe(viewLifecycleOwner) { event ->
      event.getContentIfNotHandled()?.let {
        binding.phoneNumber.showTemplatePicker()
        Unit
      }
    }

    binding.secretPin.root.setOnClickListener {
      context?.let { it1 -> BlockedAddUserSearchDialogFragment.show(it1) }
    }
    binding.secretPin.toggle.setOnCheckedChangeListener { _, isPinEnabled ->
      viewModel.updateSecretPIN(isPinEnabled)
    }
    FieldBinder.bind(
      binding.pinCode,
      viewModel.pinCode,
      { viewModel.onPinCodeChanged(it) },
      { viewModel.onPinCodeFocusChanged(it) },
      binding.pinCode.findViewTreeLifecycleOwner()
    )
    binding.observePin.root.setOnClickListener { viewModel.showObservePinCodeHelp() }
    // This reads isChecked from the toggle rather than the listener argument, which is the same
    // state at callback time.
    binding.observePin.toggle.setOnCheckedChangeListener { _, _ ->
      viewModel.updateObservePIN(binding.observePin.toggle.isChecked)
    }
    binding.appAccessObserve.root.setOnClickListener {
      context?.let { it1 -> BlockedAddUserSearchDialogFragment.show(it1) }
    }
    binding.appAccessObserve.toggle.setOnCheckedChangeListener { _, _ ->
      viewModel.updateAppAccessForObserve(binding.appAccessObserve.toggle.isChecked)
    }

    binding.helpText.setOnClickListener { viewModel.showHelp() }
    binding.helpIcon.setOnClickListener { viewModel.showHelp() }
    binding.appAccess.helpButton.setOnClickListener { viewModel.showAppAccessHelp() }

    // Save results arrive here, either a Failed event carrying a SaveFailure or a Saved event
    // carrying the added user's data.
    viewModel.uiEvents.observe(viewLifecycleOwner) { event ->
      when (event) {
        is SaveEvent.Failed -> {
          when (val saveFailure = event.failure) {
            is SaveFailure.Unexpected -> {
              Timber.d("Saving... Failed. Reason: ${saveFailure.reason}")
              Snackbar.make(
                  binding.root,
                  getTranslation[R.string.error_unexpected_error],
                  Snackbar.LENGTH_SHORT
                ).apply(SnackbarStyle::apply)
                .show()
            }
            is SaveFailure.Api -> {
              // Only API failures are sent to tracking, while unexpected failures are only logged
              // and shown.
              trackingUtil.onError(PermanentUserState.AddingState.Failure)
              Timber.d("Saving... Failed. Reason: ${saveFailure.error}")
              if (context != null) {
                Snackbar.make(
                    binding.root,
                    getTranslation[saveFailure.error.messageId],
                    Snackbar.LENGTH_SHORT
                  ).apply(SnackbarStyle::apply)
                  .show()
              }
            }
          }
        }

        is SaveEvent.Saved -> {
          // Success is also reported through onError, distinguished by the AddingState.Success
          // value.
          trackingUtil.onError(PermanentUserState.AddingState.Success)
          // The request key and bundle keys are the contract with whoever listens for this result,
          // so renaming any string breaks the receiver. This path always sets success-or-cancel to
          // true.
          setFragmentResult(
            "add-permanent-user-dialog-result",
            bundleOf(
              "success-or-cancel" to true,
              "has-app-permission" to event.hasAppPermission,
              "added-name" to event.name,
              "added-surname" to event.surname
            )
          )
          // The result is set before navigating up, so it is already stored when the dialog is
          // dismissed.
          NavHostFragment.findNavController(this@PermanentAddUserDialogFragment)
            .navigateUp()
        }
      }
    }

    // This hands the data-binding layout its lifecycle owner and view model, so binding
    // expressions in the layout can observe LiveData.
    binding.run {
      lifecycleOwner = viewLifecycleOwner
      viewModel = this@PermanentAddUserDialogFragment.viewModel
    }
  }

  override fun getTheme() = R.style.BottomSheetDialog

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).apply {
      // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
      val bottomSheetDialog = this as BottomSheetDialog
      bottomSheetDialog.behavior.run {
        // Height comes from the system display metrics, not the fragment's context. For example, a
        // 2400 px tall screen gives a peek height of 2400, which, with STATE_EXPANDED,
        // skipCollapsed and isHideable false, keeps the sheet fully open and stops a swipe from
        // hiding it.
        val deviceHeight = Resources.getSystem().displayMetrics.heightPixels

        isFitToContents = true
        peekHeight = deviceHeight
        state = BottomSheetBehavior.STATE_EXPANDED
        isHideable = false
        skipCollapsed = true
      }
    }
  }
}
