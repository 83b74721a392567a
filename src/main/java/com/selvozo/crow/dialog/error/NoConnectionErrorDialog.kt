/*
 * Shows the no-connection error as a dialog with Compose content wrapped in branding, which the
 * user cannot leave with a back press. onCreateView builds a ComposeView that renders
 * NoConnectionErrorContent, passing this fragment, inside BrandedContent with the injected
 * translation service. onCreateDialog builds the window from a private Dialog subclass styled by
 * getTheme.
 */
package com.selvozo.crow.dialog.error

import branding.BrandedContent
import app.localstore.RealTranslationService
import config.ErrorConfig
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.u1
import androidx.fragment.app.DialogFragment as BaseDialogFragment
import com.selvozo.crow.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NoConnectionErrorDialog : BaseDialogFragment() {

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var errorConfig: ErrorConfig

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            composeView.setViewCompositionStrategy(u1.b)
            BrandedContent(translationService = translationService, content = { NoConnectionErrorContent(this) })
        }
        return composeView
    }

    /**
     * onCreateDialog reads this through the theme property, so the NonDismissibleDialog window
     * takes this style.
     */
    override fun getTheme(): Int = R.style.ErrorDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Prevents the dialog from being dismissed by a back press
        return NonDismissibleDialog(requireContext(), theme)
    }

    private class NonDismissibleDialog(context: Context, theme: Int) : Dialog(context, theme) {

        override fun onBackPressed() {
            // No-op to prevent dismissing on a back press
        }
    }
}
