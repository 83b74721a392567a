/*
 * Shows the permanent-user list as Compose content hosted in a ComposeView, backed by a view model
 * shared with the host activity. Creating the view passes an opening state to the tracking
 * listener's onError, subscribes to the view model's close event and sets the composable; each
 * stop passes a closing state. The composable hands the current state to ScreenContent, together
 * with callbacks for going back, listing permission levels, showing a toast, updating users and
 * consuming messages.
 */
package com.selvozo.crow.home.jupiterpeople.permanent.list.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.selvozo.crow.home.jupiterpeople.permanent.detail.model.UserPermissions
import com.selvozo.trackingutils.PermanentUserState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import people.JupiterPeopleViewModel
import theme.JupiterTheme
import app.tracking.TrackingListener as TrackingUtil
import app.localstore.RealTranslationService
import androidx.fragment.app.Fragment as BaseFragment
import userlist.ScreenContent

@AndroidEntryPoint
class JupiterPermanentUserListFragment : BaseFragment() {
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * state.
     */
    val viewModel: JupiterPeopleViewModel by activityViewModels()

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var trackingUtil: TrackingUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            trackingUtil.onError(PermanentUserState.Opening)
            // Tied to the view's lifecycle, so the composition is disposed with each view
            // teardown.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            // Each close event runs the activity's back dispatch; the view lifecycle owner stops
            // delivery once this view is destroyed.
            viewModel.closeEvent.observe(viewLifecycleOwner) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            setContent {
                UserListContent()
            }
        }
    }

    /**
     * Runs on every stop, so a fragment that is stopped and restarted reports Closing each time
     * but Opening only when its view is created again.
     */
    override fun onStop() {
        super.onStop()
        trackingUtil.onError(PermanentUserState.Closing)
    }

    @Composable
    fun UserListContent() {
        JupiterTheme(translationService) {
            // Turns a string resource id into text through the injected translation service.
            val translate: (Int) -> String = translationService::translate
            // Arguments are positional, so their order must match ScreenContent's parameter list;
            // the last one is passed as null.
            ScreenContent(
                viewModel.currentState(),
                { parentFragmentManager.popBackStack() },
                {
                    // Items are the translated labels of the levels that have one, so
                    // REGULAR_ACCESS is dropped by mapNotNull and three items remain. With a null
                    // listener, no action runs when an item is picked.
                    AlertDialog.Builder(requireContext())
                        .setItems(UserPermissions.entries.mapNotNull { it.text?.let(translate) }.toTypedArray(), null)
                        .show()
                },
                { message: String -> Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show() },
                viewModel::updatePermanentUsers,
                viewModel::consumePermanentUserMessages,
                null
            )
        }
    }
}
