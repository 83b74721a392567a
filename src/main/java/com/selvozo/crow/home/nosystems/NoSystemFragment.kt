/*
 * Shows a Compose screen with the login's customer service number and a sign-out action. Injected
 * fields supply the translation service, the login data and the logout use case. Tapping sign out
 * launches a coroutine that runs logoutCoroutine and passes it this ComposeView.
 */
package com.selvozo.crow.home.nosystems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.selvozo.models.Login
import app.domain.core.LogoutUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.localstore.RealTranslationService
import nosystem.hilt.HiltNoSystemFragment
import nosystem.hilt.NoSystemScreen

class NoSystemFragment : HiltNoSystemFragment() {

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var login: Login

    @Inject
    lateinit var logoutUseCase: LogoutUseCase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Column {
                    // A null customer service number is shown as an empty string.
                    NoSystemScreen(
                        login.customerServiceNumber.orEmpty(),
                        translationService,
                        Modifier,
                        onSignOut = {
                            lifecycleScope.launch {
                                // The coroutine uses the fragment's lifecycleScope, not the
                                // view's, so it is cancelled only when the fragment is destroyed;
                                // this@apply is the ComposeView whose context logoutCoroutine
                                // uses.
                                this@NoSystemFragment.logoutCoroutine(this@apply)
                            }
                        }
                    )
                }
            }
        }
    }
}
