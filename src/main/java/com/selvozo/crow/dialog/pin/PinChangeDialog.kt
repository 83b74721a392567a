/*
 * Presents a PIN change form inside a Material alert dialog, backed by a PinChangeViewModel built
 * for the user id and phone number in the navigation args. onCreateDialog inflates the binding,
 * ties the PIN input to the view model's pinError, attaches the confirm and cancel listeners, and
 * routes view model events to PinChangeEventHandler. The two nested listener classes turn SMS code
 * callbacks into actions on the same view model.
 */
package com.selvozo.crow.dialog.pin

import account.home.ui.CancelClickListener
import account.home.ui.ConfirmClickListener
import com.selvozo.services.TranslationService
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selvozo.crow.R
import com.selvozo.tc.ui.settings.SmsCodeState
import bindings.PinChangeBinding
import common.BaseFormDialog
import common.ErrorListener
import addcontact.FunctionObserver
import common.PinChangeArgs
import dagger.hilt.android.AndroidEntryPoint
import inputs.bind
import javax.inject.Inject

@AndroidEntryPoint
class PinChangeDialog : BaseFormDialog() {

    @Inject
    lateinit var viewModelFactory: PinChangeViewModel.Factory

    lateinit var binding: PinChangeBinding

    @Inject
    lateinit var translationService: TranslationService

    private val args by navArgs<PinChangeArgs>()

    /**
     * Created lazily on first access, which is the pin.bind call in onCreateDialog, from the
     * injected factory plus the navigation args, and scoped to this fragment.
     */
    private val viewModel: PinChangeViewModel by viewModels {
        PinChangeViewModelFactory(
            viewModelFactory, args.userId, args.phoneNumber
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = PinChangeBinding.inflate(layoutInflater)

        binding.pin.bind(
            viewModel.pinError,
            PinCodeChangeListener(this, binding),
            ErrorListener(this),
            this
        )

        binding.confirmButton.setOnClickListener(ConfirmClickListener(this, 2))
        binding.cancelButton.setOnClickListener(CancelClickListener(this, 2))

        viewModel.events.observe(this, FunctionObserver(PinChangeEventHandler(this)))

        binding.viewModel = viewModel
        // Lets LiveData values read by the layout's binding expressions update while this dialog's
        // lifecycle is active.
        binding.lifecycleOwner = this

        // The inflated binding root becomes the dialog's whole custom view.
        return MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setView(binding.root)
            .setCancelable(false)
            .create()
    }

    /**
     * The received state is not passed on; the view model only gets SmsCodeStateChanged.
     */
    class SmsCodeListener(private val dialog: PinChangeDialog) :
        (SmsCodeState) -> Unit {
        override fun invoke(state: SmsCodeState) {
            dialog.viewModel.onAction(PinChangeAction.SmsCodeStateChanged)
        }
    }

    /**
     * Passes the entered code unchanged inside SmsCodeEntered.
     */
    class SmsCodeEnteredListener(private val dialog: PinChangeDialog) :
        (String) -> Unit {
        override fun invoke(smsCode: String) {
            dialog.viewModel.onAction(PinChangeAction.SmsCodeEntered(smsCode))
        }
    }
}
