/*
 * Shows the app user list as Compose content inside a fragment, reading it from a
 * PeopleTcViewModel shared at activity scope. Tapping an item posts that user to
 * appUserDetailEvents, switched to the Overview step. Events from appUserDetailEventsView are
 * observed for the view's lifecycle and handed to a ScreenEventHandler. Refreshing and clearing
 * messages go through small action classes bound to the same view model, and resume and pause
 * report opening and closing states to the tracking listener.
 */
package com.selvozo.ui.people.appuser.list

import com.selvozo.ui.people.appuser.model.AppUserStateUiModel
import temperature.alert.settings.TemperatureAlertCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.people.appuser.AppUserListBaseFragment
import app.people.appuser.AppUserListScreen
import app.people.appuser.DisarmDialogContent
import com.selvozo.trackingutils.PermanentUserState
import app.ui2.ScreenEventHandler
import javax.inject.Inject
import kotlin.jvm.internal.FunctionAdapter
import people.viewmodel.tc.PeopleTcViewModel
import theme.JupiterTheme
import app.tracking.TrackingListener
import app.localstore.RealTranslationService

class AppUserListFragment : AppUserListBaseFragment() {
    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var trackingUtil: TrackingListener
    /**
     * activityViewModels returns the activity's instance, so other fragments of that activity see
     * the same list state and events.
     */
    internal val viewModel: PeopleTcViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition until the view's lifecycle is destroyed instead of
            // disposing it when the view detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // Observing with viewLifecycleOwner stops delivery once the fragment's view is
            // destroyed.
            viewModel.appUserDetailEventsView.observe(
                viewLifecycleOwner,
                FunctionObserver(ScreenEventHandler(3, this@AppUserListFragment))
            )
            setContent { AppUserListContent() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported each time the fragment resumes. onPause reports the matching closing state.
        trackingUtil.onError(PermanentUserState.Opening)
    }

    override fun onPause() {
        super.onPause()
        trackingUtil.onError(PermanentUserState.Closing)
    }

    @Composable
    private fun AppUserListContent() {
        JupiterTheme(translationService) {
            // Each remember is keyed on what its action wraps, so recomposition reuses the same
            // instance until that input changes.
            val translate = remember(translationService) { AppUserListItemAction(translationService) }
            val alertCallback = remember(this@AppUserListFragment) {
                TemperatureAlertCallback(7, this@AppUserListFragment)
            }
            val disarmDialog = remember(translate, this@AppUserListFragment) {
                DisarmDialogContent(translate, this@AppUserListFragment)
            }
            // onItemClick indexes the list as read at click time, so the index has to match the
            // rendered appUsers order; an index out of range throws.
            AppUserListScreen(
                appUsersData = getViewModel().getAppUsersState(),
                onBackClick = { alertCallback.invoke() },
                onAddUserClick = { disarmDialog.invoke() },
                onItemClick = { index -> viewModel.appUserDetailEvents.setValue(viewModel.getAppUsersState().appUsers[index].copy(userState = AppUserStateUiModel.EditUserState.Overview)) },
                refreshAppUsers = remember(viewModel) { AppUserListRefreshAction(viewModel) },
                consumeMsg = remember(viewModel) { AppUserListClearAction(viewModel) },
            )
        }
    }

    /**
     * Returns the same activity-scoped instance as the viewModel property.
     */
    private fun getViewModel(): PeopleTcViewModel {
        return viewModel
    }

    /**
     * Adapts a ScreenEventHandler to a LiveData Observer and forwards each value unchanged.
     */
    private class FunctionObserver<T>(private val handler: ScreenEventHandler) : Observer<T>, FunctionAdapter {

        override fun onChanged(t: T) {
            handler.invoke(t)
        }

        override fun getFunctionDelegate(): Function<*> = handler

        /**
         * Equality and hashCode follow the wrapped handler, so two wrappers around equal handlers
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is Observer<*> || other !is FunctionAdapter)
                return false
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode() = getFunctionDelegate().hashCode()
    }
}
