package emailverified

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

/**
 * Asks the user to confirm the e-mail address before going on. Refresh reports the result on
 * [RESULT_KEY] and closes the dialog, so the host can sign in again; the e-mail can be sent again
 * from here.
 */
class ConfirmEmailDialog : DialogFragment() {

    private val viewModel: EmailNotVerifiedViewModel by lazy {
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[EmailNotVerifiedViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ShowEmailConfirmationRequiredScreen(
                    uiState = viewModel.uiState.value,
                    onRefresh = {
                        parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf())
                        dismiss()
                    },
                    onResendEmail = viewModel::sendAgainVerificationEmail,
                )
            }
        }

    companion object {
        const val RESULT_KEY = "email-not-verified-dialog-key"
    }
}
