/*
 * Hosts the change-password Compose screen inside a fragment. It feeds the screen the view model's
 * current state and the injected login's username. A tap on the change-password action is
 * forwarded to the view model's changePassword, so the screen holds no password logic. The
 * translation service goes to the theme that wraps the content.
 */
package com.selvozo.crow.account.presentation.ui.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import account.changepassword.ChangePasswordScreen
import app.localstore.RealTranslationService
import theme.JupiterTheme
import app.temperatures.AccountChangePasswordViewModel
import app.temperatures.Hilt_AccountChangePasswordFragment
import app.ui2.ContentSurface
import com.selvozo.models.Login
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountChangePasswordFragment : Hilt_AccountChangePasswordFragment() {

    @Inject
    lateinit var translationService: RealTranslationService

    private val viewModel: AccountChangePasswordViewModel by viewModels()

    @Inject
    lateinit var login: Login

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).also {
            // Ties disposal of the composition to the fragment's view lifecycle. The composition
            // survives the view being detached but is torn down when the view is destroyed.
            it.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            it.setContent {
                JupiterTheme(translationService) {
                    ContentSurface {
                        ChangePasswordScreen(
                            uiState = viewModel.state.value,
                            username = login.username,
                            onChangePasswordClick = { viewModel.changePassword() },
                        )
                    }
                }
            }
        }
}
