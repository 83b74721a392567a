/*
 * Hosts the Compose PIN screen in a dialog fragment. The arguments give the code length and PIN
 * event, a view model built from them holds the digits and status, and each key press goes to that
 * view model. Success and dialog cancels go through finishWithResult, which notifies a listener
 * host, posts a fragment result, and dismisses. The screen's cancel button only pops the back
 * stack.
 */
package app.zalvivio

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.actions2.PinCodeViewModel
import app.localstore.RealTranslationService
import app.media.matchParentHeight
import com.selvozo.utils.android.views.ViewBindingProperty as viewBinding
import com.selvozo.crow.R
import app.databinding.compose.ComposeBindingBase as PanelStateEmptyComposeFragmentBinding
import app.domain.core.PanelState
import arming.state.PinInput
import arming.state.value
import com.selvozo.ui.panelstate.model.PinEvent
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.collections.immutable.toImmutableList
import pincode.PinScreen
import theme.JupiterTheme

class ZalviVioDialogFragment : BaseComposeDialogFragment() {
    private val binding by viewBinding(PanelStateEmptyComposeFragmentBinding::bind, this)

    /**
     * The Hilt creation callback passes the code length and PIN event from the arguments to the
     * factory, so the arguments must be set before the view model is first read.
     */
    private val viewModel by viewModels<PinCodeViewModel>(
        extrasProducer = { defaultViewModelCreationExtras.withCreationCallback<PinCodeViewModel.PinCodeViewModelFactory> { it.create(requireArguments().getInt("codeLength"), pinEvent) } }
    )

    /**
     * This throws when the argument is absent; showZalviVioDialog always puts it.
     */
    private val pinEvent get() = requireArguments().getParcelable<PinEvent>("pinEvent")!!

    /**
     * This must be assigned before onViewCreated, where the theme reads it.
     */
    lateinit var translationService: RealTranslationService

    lateinit var displayMetrics: PanelState

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.panel_state_empty_compose_fragment, container, true)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        matchParentHeight()

        binding.composeView.apply {
            // The composition is disposed with the fragment's view lifecycle, not the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )

            setContent {
                JupiterTheme(
                    translationService = translationService,
                ) {
                    PinScreen(
                        modifier = Modifier.testTag("ZalviVioScreen"),
                        pin = viewModel
                            .getPinState()
                            .code
                            .map { it.value.orEmpty() }
                            .toImmutableList(),
                        pinEvent = pinEvent,
                        armingStatus = viewModel.effects.value,
                        onInput = { number, key -> viewModel.initJob(PinInput.Code(number, key)) },
                        onCancel = ::logout,
                        onSuccess = { finishWithResult(ZalviVioResult.Success) },
                    )
                }
            }
        }
    }

    /**
     * Back press or an outside tap reports Cancelled.
     */
    override fun onCancel(dialog: DialogInterface) {
        finishWithResult(ZalviVioResult.Cancelled)
    }

    override fun getTheme() = R.style.AppTheme_ZalviVio_Dialog

    /**
     * A parent fragment implementing ZalviVioListener takes precedence over the activity, and only
     * one of them is told.
     */
    fun finishWithResult(result: ZalviVioResult) {
        (parentFragment as? ZalviVioListener ?: activity as? ZalviVioListener)?.run {
            deliverResult(result)
        }

        // This uses the same manager and key that showZalviVioDialog registered on, and it runs
        // before dismiss so the result is posted first.
        setFragmentResult("arming-code-dialog-key", bundleOf("arming-code-dialog-result" to result))
        dismiss()
    }

    private fun doNothing() {
    }

    private fun logout() {
        // No result is posted here, so neither the listener host nor onResult hears of this
        // cancel.
        findNavController().popBackStack()
    }
}
