package com.selvozo.tc.ui.settings.notifications

import com.selvozo.utils.android.views.viewBinding
import androidx.fragment.app.activityViewModels
import app.ui.binding.ListsBindingBase
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.DomonialActivity
import app.settings4.PanelSettingsViewModel
import android.os.Bundle
import android.view.View
import app.consent2.BaseFragment

class NotificationsFragment : BaseFragment(R.layout.fragment_list_layout) {

    private val binding: ListsBindingBase by viewBinding {
        ListsBindingBase.bind(it)
    }

    private val viewModel: PanelSettingsViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()

        // Notifications reload on every resume, not only on first display.
        viewModel.getNotifications()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host must be DomonialActivity, because the cast below throws ClassCastException
        // otherwise.
        with(binding) {
            titleBar.setBackButtonListener { requireActivity().finish() }

            refreshLayout.setOnRefreshListener {
                viewModel.getNotifications()
            }

            (activity as DomonialActivity).let { domonialActivity ->
                contentLayout.setOnClickListener {
                    domonialActivity.showFragment(AddNotificationsFragment.create(), true)
                }
            }
        }

        viewModel.statusLoadingFlow.observe(viewLifecycleOwner) {
            // Every emission, null included, stops the pull-to-refresh spinner.
            binding.refreshLayout.isRefreshing = false

            // A null value only stops the spinner and shows no snackbar.
            it?.let { responseModel ->
                val message =
                    when (responseModel.status) {
                        ResponseStatus.Success -> R.string.network_success
                        ResponseStatus.Error.General -> R.string.error
                        ResponseStatus.Error.Network -> R.string.no_connectivity
                    }
                snackbar().showSnackBar(message) {}
            }
        }

        // Null results show nothing, and each non-null result maps to exactly one message.
        viewModel.directionsSent.observe(viewLifecycleOwner) {
            it?.let { result ->
                val message =
                    when (result) {
                        DirectionsSent.Delete -> R.string.text_delete_success
                        DirectionsSent.Edit -> R.string.text_edit_success
                        DirectionsSent.Failed -> R.string.text_command_sent_failed
                    }
                snackbar().showSnackBar(message) {}
            }
        }
    }
}
