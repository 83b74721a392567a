/*
 * Lists the panel's app users grouped by access group and opens UserDetailsActivity either for an
 * existing user or to add a new one. Each time the fragment starts, it asks AppUsersViewModel to
 * refresh. The userList observer then splits the result into three ListViews, each with its own
 * UserListAdapter. Tapping a row starts the details screen with the AppUserModel held in that
 * row's tag. The two add actions pass an access group instead and go through startVerifyPinForNext
 * rather than being started directly.
 */
package com.selvozo.tc.ui.settings.users

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.contacts.setListViewHeightBasedOnChildren
import app.ui.binding.AdministratorDetailsBinding
import app.ui.listeners.UserListAdapter
import com.selvozo.domain.panel.model.AccessGroupModel
import androidx.lifecycle.viewModelScope
import app.consent2.BaseActivity
import com.selvozo.models.error.ApiError
import com.selvozo.domain.panel.model.AppUserModel
import com.selvozo.models.AccessGroup
import com.selvozo.tc.R
import com.selvozo.extensions.viewBinding
import kotlinx.coroutines.launch
import app.settings4.SettingsViewModel as PanelSettingsViewModel
import com.selvozo.ui.settings.users.AppUsersViewModel
import app.ui.listeners.HiltFragmentBase

class AppUsersFragment : HiltFragmentBase() {

    /**
     * Scoped to this fragment; it supplies isLoading, userList and error, and is refreshed from
     * onStart.
     */
    private val viewModel: AppUsersViewModel by viewModels()
    private val accessGroupsViewModel: PanelSettingsViewModel by activityViewModels()

    // The tc mapper binds settings_users to AdministratorDetailsBinding (admin, legal owner and user groups).
    private val binding: AdministratorDetailsBinding by viewBinding { DataBindingUtil.bind<AdministratorDetailsBinding>(it)!! }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View =
        inflater.inflate(R.layout.settings_users, container, false)

    override fun onViewCreated(view: View, bundle: Bundle?) = with(binding) {
        titleBar.setBackButtonListener { findNavController().navigateUp() }

        // The add button opens and closes the menu holding the invite-user and add-admin actions.
        addButton.setOnClickListener { thirdLayout.isVisible = !thirdLayout.isVisible }
        // All three lists share one handler, so a row behaves the same whichever group it is in.
        firstList.setOnItemClickListener { _, itemView, _, _ ->
            onUserClicked(itemView = itemView)
        }
        secondList.setOnItemClickListener { _, itemView, _, _ ->
            onUserClicked(itemView = itemView)
        }
        thirdList.setOnItemClickListener { _, itemView, _, _ ->
            onUserClicked(itemView = itemView)
        }
        // firstLayout starts the add flow for a plain user and topLayout for an admin.
        firstLayout.setOnClickListener { openUserDetails(group = AccessGroup.USER) }
        topLayout.setOnClickListener { openUserDetails(group = AccessGroup.ADMIN) }

        with(receiver = viewModel) {
            isLoading.observe(viewLifecycleOwner) { visible ->
                loader.isVisible = visible
            }
            // Each access group fills its own list; a group with no users is hidden.
            userList.observe(viewLifecycleOwner) { list ->
                val context = activity ?: return@observe
                // The grouping is fixed, with one layout and one list per group. For example, two
                // ADMIN users and one USER make firstList show 2 rows and thirdList 1 row.
                // secondLayout and fifthLayout become visible, fourthLayout is hidden, and
                // secondList gets an empty adapter.
                listOf(
                    Triple(AccessGroupModel.ADMIN, secondLayout, firstList),
                    Triple(AccessGroupModel.LEGAL_OWNER, fourthLayout, secondList),
                    Triple(AccessGroupModel.USER, fifthLayout, thirdList),
                ).forEach { (group, container, listView) ->
                    val users = ArrayList(list.filter { it.accessGroup == group })
                    container.isVisible = users.isNotEmpty()
                    // Every emission replaces the adapter with a new one, so an old list's rows
                    // never carry over.
                    listView.adapter = UserListAdapter(context, users, translationService)
                    // Must run after the adapter is set, because the height is measured from the
                    // new rows.
                    listView.setListViewHeightBasedOnChildren()
                }
            }
            // Any error emission disables the add button, and nothing in this fragment enables it
            // again.
            error.observe(viewLifecycleOwner) {
                binding.addButton.isClickable = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Because this runs on every start, returning from UserDetailsActivity reloads the list.
        // It is launched in the view model's scope, so stopping the fragment does not cancel it.
        viewModel.viewModelScope.launch { viewModel.refresh() }
    }

    fun onUserClicked(itemView: View) {
        val activity: Activity = activity ?: return
        // A row without a tag gives null, and the click is then ignored.
        val appUserModel: AppUserModel? = itemView.tag as AppUserModel?

        when {
            appUserModel == null -> return
            else -> UserDetailsActivity.createIntent(activity, user = appUserModel)
                .also { value: Intent ->
                    startActivity(value)
                    // Passing 0, 0 starts the details screen without a transition animation.
                    activity.overridePendingTransition(0, 0)
                }
        }
    }

    /** Called with the view model's error (app.ui.listeners.StateChangeHandler kind 0); shown by the host activity. */
    fun showError(error: ApiError) {
        (activity as? BaseActivity)?.showApiError(error)
    }

    fun openUserDetails(group: AccessGroup) {
        // If the host is not a BaseActivity, nothing is started.
        val baseActivity: BaseActivity = activity as? BaseActivity ?: return
        UserDetailsActivity.createIntent(baseActivity, accessGroupId = group)
            .also { value: Intent -> startVerifyPinForNext(intent = value) }
    }
}
