/*
 * Hosts the lock language picker as a Compose screen. onCreateView returns a ComposeView whose
 * content sits inside JupiterTheme with the injected translation service. It passes this fragment
 * and the ComposeView down through ThemeContent, so the composables read viewModel and
 * navArguments from the fragment.
 */
package com.selvozo.crow.home.products.locks.settings.language

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import ui.wrappers.HiltBaseFragment
import ui.wrappers.LockLanguageSelectorFragmentArgs
import ui.wrappers.LockLanguageSelectorViewModel
import theme.JupiterTheme
import app.localstore.RealTranslationService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LockLanguageSelectorFragment : HiltBaseFragment() {

    @Inject
    lateinit var translationService: RealTranslationService
    val viewModel: LockLanguageSelectorViewModel by viewModels()
    val navArguments: LockLanguageSelectorFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle rather than to the
            // fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(translationService) {
                    // The ComposeView is forwarded so the page can find its NavController from it.
                    ThemeContent(fragment = this@LockLanguageSelectorFragment, composeView = this@apply)
                }
            }
        }
    }

}
