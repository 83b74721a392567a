/*
 * Hosts the add-contact screen as Compose content inside a Hilt-injected fragment and forwards
 * save results onward. Each time the fragment-scoped view model's saved value changes while the
 * view exists, a non-null username goes to an action handler bound to the add-contact destination.
 * The Compose tree is themed with the injected translation service.
 */
package com.selvozo.crow.planned.presentation.ui.fragment

import addcontact.ui.HiltAddContactFragment
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.localstore.RealTranslationService
import com.selvozo.crow.planned.presentation.viewmodel.AddContactViewModel
import crow.theme.CrowTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import magnets.ActionHandler
import phone.validator.PhoneValidator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

@AndroidEntryPoint
class AddContactFragment : HiltAddContactFragment() {

    internal val viewModel: AddContactViewModel by viewModels()

    @Inject
    lateinit var translationService: RealTranslationService
    @Inject
    lateinit var sessionStore: PhoneValidator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observing with viewLifecycleOwner ties delivery to the view, so no handler runs after
        // the view is destroyed.
        viewModel.saved.observe(viewLifecycleOwner) { username ->
            val action = ActionHandler<String>(MainNavigator.ADD_CONTACT_DESTINATION, this)
            // A null emission is ignored, so the handler only runs with an actual username.
            if (username != null)
            action(username)
        }
        return ComposeView(requireContext()).apply {
            setContent {
                CrowTheme(translationService, false, null) {
                    AddContactContent(this@AddContactFragment)(currentComposer, 0)
                }
            }
        }
    }
}
