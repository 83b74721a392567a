/*
 * Shows a Compose consent panel inside a bottom sheet that opens at full display height and cannot
 * be swiped away. The dialog is configured in onCreateDialog. onCreateView inflates a binding that
 * stays held until onDestroyView. onViewCreated fills its compose view with content themed by the
 * injected translation service and branding. Cancelling the sheet publishes DalsaTroResult.DELAYED
 * as a fragment result. The `!!` in onViewCreated relies on onCreateView having stored the binding
 * first.
 */
package com.selvozo.crow.dialog.dalsatro

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.selvozo.crow.databinding.EmptyComposeFragmentBinding as ComposeHostBinding
import app.consent.DalsaTroDialogFragmentArgs as DalsaTroDialogArgs
import app.consent.DalsaTroDialogBase
import app.consent.DalsaTroViewModel
import com.selvozo.crow.home.UserViewModel
import app.localstore.RealTranslationService
import app.branding.Branding
import app.media.matchParentHeight
import app.panel.ui.PanelThemeWithDefaults
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selvozo.crow.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DalsaTroDialogFragment : DalsaTroDialogBase() {

    @Inject
    lateinit var branding: Branding

    @Inject
    lateinit var translationService: RealTranslationService

    internal val argsViewModel: DalsaTroDialogArgs by navArgs()

    val viewModel: DalsaTroViewModel by viewModels()
    private val sharedViewModel: UserViewModel by activityViewModels()

    private var binding: ComposeHostBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.dalsa_tro_dialog_fragment_set_style)
    }

    override fun getTheme(): Int = R.style.Theme_Crow_BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds only while the base class and theme produce a BottomSheetDialog; any
        // other dialog type throws ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior: BottomSheetBehavior<*> = dialog.behavior
        // peek height is set to the full screen height
        val displayHeight: Int = Resources.getSystem().getDisplayMetrics().heightPixels
        // The peek height equals the full screen and the collapsed state is skipped, so the sheet
        // never rests half-open. With isHideable false, a drag down cannot dismiss it either.
        behavior.skipCollapsed = true
        behavior.peekHeight = displayHeight
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is kept in a field so onViewCreated can reach composeView; it is released in
        // onDestroyView.
        return ComposeHostBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initialize layout
        matchParentHeight()
        // initialize view
        binding!!
            .composeView
            .apply {
                // This disposes the composition together with the fragment's view rather than the
                // fragment itself, matching the binding's lifetime.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    PanelThemeWithDefaults(
                        translationService = translationService,
                        branding = branding
                    ) {
                        DalsaTroThemedContent(this@DalsaTroDialogFragment)
                    }
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared to drop references to
        // destroyed views.
        binding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        // This result is sent only on cancel, such as back or an outside touch. A listener
        // registered for "video-consent-dialog-result" reads the value under
        // "video-consent-result".
        DalsaTroResult.DELAYED
            .let {
                setFragmentResult(
                    requestKey = "video-consent-dialog-result",
                    result = bundleOf(
                        "video-consent-result" to it
                    )
                )
            }
    }
}
