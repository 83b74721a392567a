/*
 * Shows the terms page in a full-screen dialog and reports the user's choice back through a
 * fragment result. The page URL and the loading flag come from the login held by the
 * activity-scoped UserViewModel. Checkbox and accept-button state live in a dialog-scoped
 * TermsViewModel. Accepting emits Accept and then dismisses the dialog, while cancelling emits
 * Empty. Both use the same request and bundle keys that showTermsDialog listens on.
 */
package com.selvozo.crow.dialog.terms

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.selvozo.crow.home.UserViewModel
import app.localstore.RealTranslationService
import app.media.matchParentHeight
import app.terms.HiltTermsDialogBase
import app.terms.TermsCheckedListener
import com.selvozo.extensions.viewBinding
import app.webview.setup
import com.selvozo.crow.R
import com.selvozo.crow.databinding.TermsDialogFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TermsDialog :
    HiltTermsDialogBase(R.layout.terms_dialog_fragment) {

    private val termsViewModel by activityViewModels<UserViewModel>()

    @Inject
    lateinit var translationService: RealTranslationService

    val dialogViewModel by viewModels<TermsViewModel>()

    private val binding by viewBinding(TermsDialogFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        matchParentHeight()

        with(binding) {
            // Set so that LiveData bound in the layout updates with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            this@TermsDialog.dialogViewModel.also {
                // The binding variable named termsViewModel receives the dialog's own
                // TermsViewModel, not the activity's UserViewModel.
                termsViewModel = it
                loadingState = this@TermsDialog.termsViewModel.login.updatedTermsRequired
                agreeCheckBox.setOnCheckedChangeListener(TermsCheckedListener(this@TermsDialog))
                acceptButton.setOnClickListener { dialogViewModel.onAcceptClick() }
                // The checkbox starts unchecked every time the view is created.
                it.isChecked.value = false
            }
            webView.apply {
                setup { translationService.provideFontSize(requireContext()) }
                loadUrl(this@TermsDialog.termsViewModel.login.termsUrl)
            }
        }
        // A successful acceptance reports Accept on the result key, then closes the dialog.
        dialogViewModel.termsDialog.observe(viewLifecycleOwner) {
            setFragmentResult(
                requestKey = "terms-dialog-key",
                bundleOf("terms-dialog-result" to TermsResult.Accept)
            )
            dismiss()
        }
    }

    /**
     * Cancelling still sends a result, so the caller's callback receives Empty instead of nothing.
     */
    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult(
            requestKey = "terms-dialog-key",
            bundleOf("terms-dialog-result" to TermsResult.Empty)
        )
    }

    override fun getTheme() = R.style.FullScreenDialog

    /** The dialog's view model as TermsCheckedListener reads it. */
    val viewModel: TermsViewModel get() = dialogViewModel
}
