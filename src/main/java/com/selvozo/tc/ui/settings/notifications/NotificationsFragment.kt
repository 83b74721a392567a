/*
 * Shows the panel's notification settings with pull-to-refresh. Both onResume and a swipe ask the
 * shared view model for notifications. Each result on notificationsSettings stops the refresh
 * spinner and goes to MultiLambda.
 */
package com.selvozo.tc.ui.settings.notifications

import com.selvozo.utils.android.views.viewBinding
import androidx.fragment.app.activityViewModels
import androidx.databinding.DataBindingUtil
import app.ui.binding.NotificationSettingsBinding
import app.ui2.MultiLambda
import com.selvozo.tc.R
import app.settings4.SettingsViewModel as PanelSettingsViewModel
import android.os.Bundle
import android.view.View
import app.consent2.BaseFragment

class NotificationsFragment : BaseFragment(R.layout.settings_notifications) {

    val binding: NotificationSettingsBinding by viewBinding {
        DataBindingUtil.bind<NotificationSettingsBinding>(it)!!
    }

    /**
     * Scoped to the activity, so its LiveData keeps the last result across view recreation.
     */
    val viewModel: PanelSettingsViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()

        // Reloads each time the screen comes back to the foreground, not only when it is first
        // shown.
        viewModel.getNotifications()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            titleBar.setBackButtonListener { requireActivity().finish() }

            swipeRefreshLayout.setOnRefreshListener {
                viewModel.getNotifications()
            }
        }

        viewModel.notificationsSettings.observe(viewLifecycleOwner) {
            // Every emission stops the pull-to-refresh spinner.
            binding.swipeRefreshLayout.isRefreshing = false
            // Shows the channels (or the error) when hosted by DomonialActivity.
            MultiLambda(14, this).invoke(it)
        }
    }
}
