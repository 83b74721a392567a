/*
 * Shows the app users settings screen and opens the details screen for a chosen user or access
 * group. Management controls are enabled only when canManageUsers() is true, but the click
 * listeners are attached either way. The fragment-scoped AppUsersViewModel is observed for loading
 * and users through the view's lifecycle, and on every resume the repository is asked to load
 * users into that view model. A user is passed on as JSON under APP_USER_ID, and an access group
 * as a serializable extra under ACCESS_GROUP_ID.
 */
package com.selvozo.ui.settings.users

import com.selvozo.ui.BaseActivity as BaseBindingFragmentActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import base.AccessGroupItemClickListener
import com.selvozo.ui.BaseFragment
import base.UserItemClickListener
import callbacks.UsersObserver
import com.selvozo.databinding.SettingsUsersBinding
import com.selvozo.models.AccessGroup
import com.selvozo.models.AppUser
import com.selvozo.models.util.Json
import com.selvozo.sectoralarm.R
import com.selvozo.ui.settings.SettingsViewModel
import com.selvozo.utils.android.views.viewBinding
import extensions.activate
import extensions.enable
import kotlinx.coroutines.launch
import listeners.ItemClickListener

/**
 * "User" and "Administrator" settings
 */
class AppUsersFragment : BaseFragment(R.layout.settings_users) {

    private val binding by viewBinding(SettingsUsersBinding::bind)

    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Scoped to owner, which is this fragment, so the view model lives as long as this fragment
     * instance and is not shared through the activity; extras and factory come from the fragment's
     * defaults.
     */
    private val appUsersViewModelLazy = createViewModelLazy(
        AppUsersViewModel::class,
        { owner.viewModelStore },
        { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        { (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
    )
    private val settingsViewModelLazy = createViewModelLazy(
        SettingsViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    private val viewModel by appUsersViewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleBar.setBackButtonListener(this::goBack)

        // Without this permission the title bar and add button keep their layout defaults, though
        // their listeners below are still set.
        if (canManageUsers()) {
            binding.titleBar.enable()
            binding.addButton.activate()
        }
        binding.addButton.setOnClickListener(this::openActions)
        binding.usersList.setOnItemClickListener(UserItemClickListener(this))
        binding.accessGroupList.setOnItemClickListener(AccessGroupItemClickListener(this))
        binding.filterList.setOnItemClickListener(ItemClickListener(this, 1))

        binding.addUserButton.setOnClickListener { addUser() }
        binding.addAccessGroupButton.setOnClickListener { addAccessGroup() }

        with(viewModel) {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
            // binding is never written after onDestroyView.
            loading.observe(viewLifecycleOwner) { binding.loading = it }
            users.observe(viewLifecycleOwner, UsersObserver(this@AppUsersFragment, 14))
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // Runs on every resume, so the list is requested again after returning from
            // UserDetailsActivity; the coroutine lives in viewModelScope and is cancelled only
            // when the view model is cleared.
            viewModelScope.launch { repository.loadAppUsers(this@apply) }
        }
    }

    /**
     * The clicked view's tag must hold the AppUser; a null tag or a fragment with no activity does
     * nothing, and UserDetailsActivity turns the JSON back into a user in its onResume.
     */
    fun openUserDetails(view: View) {
        val activity = activity ?: return
        (view.tag as AppUser?)?.let { user ->
            startActivity(
                Intent(activity, UserDetailsActivity::class.java)
                    .putExtra("APP_USER_ID", Json.serialize(user))
            )
            // Zero for both animations turns off the transition.
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * Does nothing unless the host is a BaseBindingFragmentActivity; UserDetailsActivity reads the
     * group back with getSerializableExtra, and the launch goes through startForResult.
     */
    fun openAccessGroup(group: AccessGroup) {
        val activity = activity as? BaseBindingFragmentActivity ?: return
        val intent = Intent(activity, UserDetailsActivity::class.java).putExtra(
            "ACCESS_GROUP_ID",
            group
        )
        startForResult(intent)
    }

}
