package com.selvozo.tc.ui.settings.users

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.consent2.BaseActivity
import com.selvozo.models.error.ApiError
import com.selvozo.domain.panel.model.AppUserModel
import com.selvozo.models.AccessGroup
import com.selvozo.tc.R
import com.selvozo.tc.databinding.SettingsUsersBinding
import com.selvozo.extensions.viewBinding
import kotlinx.coroutines.launch
import app.settings4.PanelSettingsViewModel
import com.selvozo.ui.settings.users.AppUsersViewModel
import app.ui.listeners.HiltFragmentBase

class AppUsersFragment : HiltFragmentBase(R.layout.settings_users) {

    private val viewModel: AppUsersViewModel by viewModels()
    private val accessGroupsViewModel: PanelSettingsViewModel by activityViewModels()

    private val binding: SettingsUsersBinding by viewBinding(SettingsUsersBinding::bind, this)

    /**
     * The three lists share one click handler, so every row view's tag must hold its AppUserModel.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) = with(binding) {
        toolbar.setBackButtonListener { navigateUp() }

        title()
        addButton.setOnClickListener { navigate(AppUsersFragmentDirections.toAddUser()) }
        usersList.setOnItemClickListener { _, itemView, _, _ ->
            onUserClicked(itemView = itemView)
        }
        selectionList.setOnItemClickListener { _, itemView, _, _ ->
            onUserClicked(itemView = itemView)
        }
        rowList.setOnItemClickListener { _, itemView, _, _ ->
            onUserClicked(itemView = itemView)
        }
        // Invite opens the details screen for a new USER, settings opens it for a new ADMIN.
        inviteButton.setOnClickListener { openUserDetails(group = AccessGroup.USER) }
        settingsButton.setOnClickListener { openUserDetails(group = AccessGroup.ADMIN) }

        with(receiver = viewModel) {
            isLoading.observe(viewLifecycleOwner) { visible ->
                loading.isVisible = visible
            }
            users.observe(viewLifecycleOwner) { list ->
                binding.usersList.setItems(list)
            }
            // Any error value makes the add button unclickable; nothing in this fragment makes it
            // clickable again.
            error.observe(viewLifecycleOwner) {
                binding.addButton.isClickable = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the list reloads after returning from the details screen.
        viewModel.viewModelScope.launch { viewModel.refresh() }
    }

    fun onUserClicked(itemView: View) {
        val activity: Activity = activity ?: return
        // A row with no tag is ignored; a tag of any other type throws here.
        val appUserModel: AppUserModel? = itemView.tag as AppUserModel?

        when {
            appUserModel == null -> return
            else -> UserDetailsActivity.createIntent(activity, user = appUserModel)
                .also { value: Intent ->
                    startActivity(value)
                    // A zero enter and exit animation opens the details screen without a
                    // transition.
                    activity.overridePendingTransition(0, 0)
                }
        }
    }

    /** Called with the view model's error (app.ui.listeners.StateChangeHandler kind 0); shown by the host activity. */
    fun showError(error: ApiError) {
        (activity as? BaseActivity)?.showApiError(error)
    }

    fun openUserDetails(group: AccessGroup) {
        // PIN verification needs a BaseActivity host; under any other host the tap does nothing.
        val baseActivity: BaseActivity = activity as? BaseActivity ?: return
        UserDetailsActivity.createIntent(baseActivity, accessGroupId = group)
            .also { value: Intent -> startVerifyPinForNext(intent = value) }
    }
}
