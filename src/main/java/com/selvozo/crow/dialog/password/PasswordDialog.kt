/*
 * Asks the user to re-enter their password in a full-screen bottom sheet and returns the outcome
 * to the caller under the "password-dialog-result" key. Typed text flows through a TextWatcher
 * into PasswordViewModel, which the layout binds to for its error and biometric state. On confirm
 * the input is checked with Login.passwordMatchesStored. A match closes the dialog and posts the
 * password, while a mismatch raises the error flag. Cancelling posts null, and the biometric
 * option is re-evaluated on every resume.
 */
package com.selvozo.crow.dialog.password

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selvozo.crow.databinding.PasswordDialogBinding
import com.selvozo.sectoralarm.R
import com.selvozo.utils.android.views.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import com.selvozo.services.TranslationService
import injection.Injector
import listeners.ChooseContactClickListener
import editor.PasswordEditorActionListener
import account.home.ui.ConfirmClickListener
import actions.BiometricClickListener
import com.selvozo.common.Preferences
import android.app.Dialog
import javax.inject.Inject

@AndroidEntryPoint
class PasswordDialog : BottomSheetDialogFragment() {


    @Inject
    lateinit var translationService: TranslationService

    @Inject
    lateinit var preferences: Preferences

    private val binding by viewBinding { PasswordDialogBinding.bind(it) }
    private val viewModel by viewModels<PasswordViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =  inflater.inflate(R.layout.password_dialog, container, true)

    override fun getTheme(): Int = R.style.CrowAppTheme_AuthScreen

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Recomputed on each resume, so a change to the preference or to the device's
            // weak-biometric support made while the dialog was paused is picked up; `and`
            // evaluates both sides, so BiometricManager is queried even when the preference is
            // off.
            biometricEnabled.value =
                preferences.isBiometricEnabled and (BiometricManager.from(
                    requireContext()
                ).canAuthenticate(
                    BIOMETRIC_WEAK
                ) == BIOMETRIC_SUCCESS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Injector.inject(this)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.biometricButton.setOnClickListener(BiometricClickListener(this, 0))
        binding.passwordText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                    with(viewModel) {
                        // Mirrors every edit into the view model and clears any shown error as
                        // soon as the user changes the text.
                        passwordInput.value = p0?.toString()
                        errorFlag.value = false
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            }
        )
        binding.passwordText.setOnEditorActionListener(
            PasswordEditorActionListener(this, 1)
        )
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this, 0))
        binding.contactButton.setOnClickListener(ChooseContactClickListener(this, 1))
    }

    /**
     * User cancelled the dialog; posts a null result.
     */
    override fun onCancel(dialog: DialogInterface) {
        postPasswordResult(null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.apply {
                skipCollapsed = true
                peekHeight = getScreenHeight()
                state = BottomSheetBehavior.STATE_EXPANDED
                isFitToContents = false
            }
        }
    }

    private fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    fun onConfirmClicked() {
        // A null input skips the check and counts as incorrect, because the let returns null,
        // which is not equal to true.
        val correctPassword = viewModel.passwordInput.value?.let(viewModel.login::passwordMatchesStored) == true
        // password is the same LiveData as passwordInput, so this is the text that was just
        // checked.
        val password = viewModel.password.value
        if (correctPassword) dismissAndReturn(password) else viewModel.apply {
            // This branch runs only on a mismatch, so the flag is always set to true here.
            errorFlag.value = !correctPassword
        }
    }

    private fun dismissAndReturn(password: String?) {
        // The dialog is popped from the navigation back stack before the result is posted, and the
        // result carries the confirmed password.
        findNavController().popBackStack()
        postPasswordResult(password)
    }

    /**
     * A null password tells the listener that the user cancelled; a non-null value is the password
     * that matched the stored one.
     */
    fun postPasswordResult(password: String?) {
        setFragmentResult(
            "password-dialog-result",
            bundleOf(
                "password" to password
            )
        )
    }
}
