/*
 * Shows the account information screen as Compose content inside a fragment. The fragment builds a
 * ComposeView and wraps the screen in the app theme, a content surface and a tagged page. It
 * passes the screen the account part of a view model shared across the activity, and Hilt field
 * injection supplies the translation service that the theme uses.
 */
package com.selvozo.crow.account.presentation.ui.information

import account.information.hilt.HiltAccountInformationFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.activityViewModels
import app.ui2.ContentSurface
import app.ui2.JupiterPage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import screens.AccountInformationScreen
import theme.JupiterTheme
import app.localstore.RealTranslationService
import accounthome.AccountHomeViewModel

@AndroidEntryPoint
class AccountInformationFragment : HiltAccountInformationFragment() {

    /**
     * Scoped to the activity, so this fragment reads the same instance, and the same account
     * state, as any other fragment of that activity that asks for it.
     */
    private val viewModel: AccountHomeViewModel by activityViewModels()

    @Inject
    lateinit var translationService: RealTranslationService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle owner is destroyed, so a
            // recreated view composes from scratch.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(translationService) {
                    ContentSurface {
                        // UI tests find this screen's root by this tag.
                        JupiterPage(modifier = Modifier.testTag("Account.Screen")) {
                            AccountInformationScreen(
                                state = viewModel.state.account,
                            )
                        }
                    }
                }
            }
        }
    }
}
