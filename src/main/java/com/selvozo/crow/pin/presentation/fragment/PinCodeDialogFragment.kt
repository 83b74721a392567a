/*
 * Shows a full-screen PIN code dialog whose UI is Compose content hosted inside a data-bound
 * layout. Dependencies are injected in onViewCreated. The view model is built lazily from the
 * injected factory plus navigation arguments, so it must not be touched before injection. Every
 * exit, including cancellation, goes through dismissWithResult, which closes the dialog, notifies
 * a listener and posts a PinCodeResult as a fragment result.
 */
package com.selvozo.crow.pin.presentation.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import branding.BrandedContent
import com.selvozo.crow.R
import com.selvozo.crow.databinding.PinCodeDialogFragmentBinding
import di.DependencyInjector
import display.ScreenMetrics
import javax.inject.Inject
import androidx.fragment.app.DialogFragment as BaseDialogFragment
import pincode.PinCodeDialogFragmentArgs
import pincode.PinCodeDialogListener
import app.ui.actions2.PinCodeViewModel
import app.ui.actions2.PinCodeViewModel.PinCodeViewModelFactory
import pinviewmodel.PinViewModelFactory
import app.localstore.RealTranslationService

class PinCodeDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var pinCodeViewModelFactory: PinCodeViewModelFactory

    private val argsDelegate: PinCodeDialogFragmentArgs by navArgs()
    /**
     * Lazy: first access must follow DependencyInjector.inject, or reading the lateinit factory
     * throws UninitializedPropertyAccessException.
     */
    private val viewModel: PinCodeViewModel by viewModels {
        PinViewModelFactory(
            pinCodeViewModelFactory,
            argsDelegate.panelId,
            argsDelegate.mode,
            argsDelegate.pinEvent
        )
    }

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var displayMetrics: ScreenMetrics

    private lateinit var binding: PinCodeDialogFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.pin_code_dialog_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before the composition reads translationService and displayMetrics, which are
        // lateinit.
        DependencyInjector.inject(this)

        // Disposes the composition when the view leaves the window, tying it to the dialog's view.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        binding.composeView.setContent {
            BrandedContent(
                translationService = translationService,
                displayMetrics = displayMetrics
            ) {
                pinCodeDialogContent(
                    pinCodeDialogFragment = this
                )
            }
        }
    }

    fun dismissWithResult(
        result: PinCodeResult?
    ) {
        // Order is pop the navigation entry, then tell a PinCodeDialogListener (parent fragment
        // first, else activity), then post the result. findNavController throws
        // IllegalStateException when no NavController is found; it is swallowed so the listener
        // and result steps still run.
        try {
            findNavController().popBackStack()
        } catch (e: IllegalStateException) {
            // noop
        }

        ((parentFragment as? PinCodeDialogListener) ?: (activity as? PinCodeDialogListener))?.dismiss()

        // A caller listening on this request key reads the result, which may be null, under the
        // bundle key.
        setFragmentResult("arming-code-dialog-key", bundleOf("arming-code-dialog-result" to result))
    }

    override fun onCancel(dialog: DialogInterface) {
        // Called on back press or outside touch, not on dismiss(), so Cancelled comes only from
        // here.
        dismissWithResult(PinCodeResult.Cancelled)
    }

    override fun getTheme() = R.style.AppTheme_FullScreenDialog
}
