/*
 * Shows the arming-code screen in a bottom-sheet dialog and reports the outcome back through the
 * Fragment Result API. Hilt injects the translation service and the view-model factory. The view
 * model is built lazily from the navigation arguments and is scoped to this fragment. The inflated
 * layout hosts a ComposeView that renders ZalviVioScreen inside AppTheme. Cancelling the sheet, or
 * any call to sendResult, stores a ZalviVioResult under a fixed key and then pops this dialog off
 * the back stack.
 */
package com.selvozo.crow.arming.presentation.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import zalvivio.ZalviVioDialogFragmentArgs
import app.zalvivio.ZalviVioResult
import zalvivio.BaseZalviVioDialogFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selvozo.sectoralarm.R

import dagger.hilt.android.AndroidEntryPoint

import com.selvozo.crow.databinding.EmptyComposeFragmentBinding

import javax.inject.Inject

import app.panel.ui.AppTheme

import com.selvozo.services.TranslationService

import util.setUpFragment

import viewmodel.ArmingCodeViewModel
import viewmodel.ArmingCodeViewModelFactory
import viewmodel.ArmingCodeViewModelProviderFactory

@AndroidEntryPoint
class ZalviVioDialogFragment : BaseZalviVioDialogFragment() {

    @Inject
    lateinit var translationService: TranslationService

    @Inject
    lateinit var zalviVioViewModelFactory: ArmingCodeViewModelFactory

    private val navArgs by navArgs<ZalviVioDialogFragmentArgs>()

    /**
     * Created on first access and owned by this fragment. Its factory reads navArgs and the
     * injected factory, so first access must come after Hilt injection in onAttach.
     */
    private val viewModel: ArmingCodeViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            ArmingCodeViewModelProviderFactory(
                zalviVioViewModelFactory,
                navArgs.panelId,
                navArgs.index,
                navArgs.armingEvent
            )
        }
    )

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: EmptyComposeFragmentBinding

    /**
     * The listener must register under "arming-code-dialog-key" and read the ZalviVioResult stored
     * under "arming-code-dialog-result".
     */
    fun sendResult(result: ZalviVioResult) {
        setFragmentResult(
            "arming-code-dialog-key", bundleOf(
                "arming-code-dialog-result" to result
            )
        )
        // The result is stored before popping, so it is already waiting when the previous
        // destination resumes and its listener fires.
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.empty_compose_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpFragment(this)
        binding.composeView.apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the ComposeView detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(translationService) {
                    ZalviVioScreen(viewModel)
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs when the dialog is cancelled, so a cancel reaches the listener as Cancelled and
        // closes the dialog like any other result.
        sendResult(ZalviVioResult.Cancelled)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException unless the base class creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior
        // The height of the whole display from system resources, not of this window; a
        // 2400-pixel-tall screen gives 2400.
        val displayHeight = Resources.getSystem().displayMetrics.heightPixels

        // Configure the bottom sheet using the display height
        behavior.run {
            H = true
            D(displayHeight)
            E(BottomSheetBehavior.STATE_EXPANDED)
            C(true)
            I = true
        }

        return dialog
    }
}
