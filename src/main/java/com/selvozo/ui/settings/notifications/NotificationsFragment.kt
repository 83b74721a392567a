/*
 * Shows the notifications list with pull-to-refresh and an add button. Fetching is launched in the
 * activity-scoped settings view model on every start and on each swipe. Results come back through
 * notificationsLiveData, which fills the list, and any status update closes the screen.
 */
package com.selvozo.ui.settings.notifications

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.selvozo.sectoralarm.R
import com.selvozo.ui.home.DomonialActivity
import com.selvozo.ui.settings.SettingsViewModel
import com.selvozo.utils.android.views.viewBinding
import com.selvozo.ui.BaseFragment
import kotlinx.coroutines.launch
import lf.SettingsNotificationsBinding

class NotificationsFragment : BaseFragment(R.layout.settings_notifications) {

    private val settingsViewModel by activityViewModels<SettingsViewModel>()
    /**
     * Launches in viewModelScope rather than a fragment scope, so the fetch is cancelled only when
     * the shared model is cleared, not when this view goes away.
     */
    private fun refreshNotifications() {
        val model = settingsViewModel
        model.viewModelScope.launch { model.fetchNotifications() }
    }

    private val binding by viewBinding(SettingsNotificationsBinding::bind)

    override fun onStart() {
        super.onStart()
        // Running in onStart refetches each time the screen becomes visible again, not only on
        // first creation.
        refreshNotifications()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        super.onViewCreated(view, savedInstanceState)
        // region Header back button onclick
        binding.header.setBackButtonListener {
            findNavController().navigateUp()
        }
        // endregion

        // region Swipe to refresh
        binding.swipeToRefresh.setOnRefreshListener {
            refreshNotifications()
            // Stops the spinner at once without waiting for the fetch; the observer below clears
            // it again when data arrives.
            binding.swipeToRefresh.isRefreshing = false
        }
        // endregion

        // region Add Notification button onclick
        (activity as DomonialActivity).also { activity ->
            binding.addNewNotification.setOnClickListener { activity.showAddNotification(this) }
        }
        // endregion

        settingsViewModel.notificationsLiveData.observe(viewLifecycleOwner) { notifications ->
            binding.swipeToRefresh.isRefreshing = false
            binding.notificationsList.setItems(notifications)
        }

        // Any value on the status stream, whatever it holds, pops this screen off the navigation
        // stack.
        settingsViewModel.notificationsStatusLiveData.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }
}
