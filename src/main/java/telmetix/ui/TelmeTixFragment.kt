/*
 * Shows the property switcher as a top-anchored dialog whose whole UI is a Compose tree.
 * onViewCreated reads the panel list from the fragment arguments and hands it to the view model.
 * The composition then renders viewModel.state: it dismisses on Dismiss or draws the list on
 * ShowPropertyList. Tapping a row sends that row's panelId back to the view model.
 */
package telmetix.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.localstore.RealTranslationService
import theme.JupiterTheme
import app.ui.ActiveScreen
import com.selvozo.ui.telmetix.model.PropertyItemUiModel
import com.selvozo.ui.telmetix.model.TelmeTixListItemUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import com.selvozo.R

@AndroidEntryPoint
class TelmeTixFragment : HiltTelmeTixFragment() {

    @Inject
    lateinit var translationService: RealTranslationService

    private val viewModel by viewModels<TelmeTixViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Ties disposal of the composition to the fragment's lifecycle being destroyed.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle),
                )

                JupiterTheme(translationService) {
                    // ShowPropertyList turns its properties into an immutable list for the
                    // composables and uses its loading flag as the footer switch.
                    when (val state = viewModel.state.value) {
                        TelmeTixState.Dismiss -> dismiss()
                        is TelmeTixState.ShowPropertyList -> ThemeWrapper(
                            properties = state.items.properties.toImmutableList(),
                            showFooter = state.items.loading,
                            onDismiss = { dismiss() },
                            onSwitch = ::onSwitch,
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set layout as Dialog
        dialog?.window?.apply {
            // Full width, height wrapping the content, pinned to the top of the screen.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.TOP)
        }

        // Process panel item list
        val list = arguments
            ?.getParcelableArray("ARG_PANEL_LIST") as? Array<PropertyItemUiModel>

        // A missing argument and one that is not an Array of PropertyItemUiModel both become an
        // empty list, so getPanel always receives a non-null list.
        viewModel.getPanel(list?.toList().orEmpty())
    }

    /**
     * Only the panelId is forwarded; the rest of the row model is not used.
     */
    private fun onSwitch(item: TelmeTixListItemUiModel) {
        viewModel.getPanelStatus(item.property.panelId)
    }

    override fun getTheme() = R.style.Theme_TelmeTixFragmentTheme
}
