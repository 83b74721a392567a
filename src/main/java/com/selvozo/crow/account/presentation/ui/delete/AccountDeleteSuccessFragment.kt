/*
 * Provides the screen shown after account deletion as a ComposeView whose content sits inside the
 * branded JupiterTheme, which is built from the injected translation service and branding.
 */
package com.selvozo.crow.account.presentation.ui.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import account.delete.di.BaseAccountDeleteSuccessFragment
import app.branding.Branding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import theme.JupiterTheme as BrandedJupiterTheme
import app.tracking.TrackingListener
import app.localstore.RealTranslationService

/**
 * Hilt fills the lateinit fields when the fragment attaches, before onCreateView reads them;
 * reading one before that throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class AccountDeleteSuccessFragment: BaseAccountDeleteSuccessFragment() {

    @Inject
    lateinit var trackingUtil: TrackingListener

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var branding: Branding

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?) =
        ComposeView(requireContext()).apply {
            // Disposing with the view tree lifecycle releases the composition when the fragment's
            // view is destroyed, even while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BrandedJupiterTheme(
                    translationService = translationService,
                    branding = branding
                ) {
                }
            }
        }
}
