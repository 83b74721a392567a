/*
 * Lists panel users and opens the edit screen to add a user or change a tapped one, passing the
 * panel code length from the navigation args to every launch. The view model's busy flag and user
 * list drive the refresh spinner and the list, and users reload on every resume as well as on a
 * pull-to-refresh. A scroll listener, added in onResume and removed in onPause, allows
 * pull-to-refresh only while the content is scrolled to the top.
 */
package com.selvozo.ui.settings.codes

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import args.PanelCodesArgs
import com.selvozo.ui.BaseActivity as BaseBindingFragmentActivity
import com.selvozo.ui.BaseFragment
import com.selvozo.models.MainFragment
import com.selvozo.models.PanelUser
import com.selvozo.sectoralarm.R
import com.selvozo.ui.settings.SettingsViewModel
import com.selvozo.utils.android.views.viewBinding
import databinding.DalmeVikBinding
import extensions.collapse
import extensions.expand
import com.selvozo.common.hide
import com.selvozo.common.show
import kotlinx.coroutines.launch

class DalmeVikFragment :
    BaseFragment(R.layout.settings_codes),
    ViewTreeObserver.OnScrollChangedListener {

    val binding: DalmeVikBinding by viewBinding(DalmeVikBinding::bind)

    val viewModel by viewModels<SettingsViewModel>()

    /**
     * Its panelCodeLength is forwarded to every edit-screen launch so the code fields there are
     * capped at the panel's length.
     */
    private val argsDelegate by navArgs<PanelCodesArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleBar.setBackButtonListener {
            closeFragment(MainFragment.Settings, translationService().text(R.string.users_and_codes))
        }

        // On large layouts the title bar collapses and the FAB expands, and the next block hides
        // the 24-hour add button there.
        if (isLargeLayout()) {
            binding.titleBar.collapse()
            binding.fab.expand()
        }

        if (isLargeLayout()) {
            binding.add24h.hide()
        } else {
            binding.add24h.show()
        }

        // The spinner started by this gesture is cleared by the observers below once loading ends.
        binding.contentRefreshLayout.setOnRefreshListener {
            binding.listView.updatePullRefresher()
            loadUsers()
        }

        // User type 0 gets the permanent-user header on the edit screen; a host that is not a
        // BaseActivity makes the click do nothing.
        binding.addPermanentsUserButton.setOnClickListener {
            val activity = activity as? BaseBindingFragmentActivity ?: return@setOnClickListener
            // The result target is registered with the view model before the activity is launched.
            viewModel.openFragmentForResult(activity, MainFragment.Settings, R.string.users_and_codes)
            activity.openActivity(
                EditPanelCodeActivity.createIntent(
                    activity, 0, argsDelegate.panelCodeLength
                )
            )
        }

        // User type 1 gets the 24-hour-user header on the edit screen.
        binding.add24h.setOnClickListener {
            val activity = activity as? BaseBindingFragmentActivity ?: return@setOnClickListener
            viewModel.openFragmentForResult(activity, MainFragment.Settings, R.string.users_and_codes)
            activity.openActivity(
                EditPanelCodeActivity.createIntent(
                    activity, 1, argsDelegate.panelCodeLength
                )
            )
        }

        // Both lists share one handler, which needs each row's tag to hold its PanelUser.
        binding.listView.setOnItemClickListener { _, itemView, _, _ -> openPanelUser(itemView) }
        binding.temporaryListView.setOnItemClickListener { _, itemView, _, _ -> openPanelUser(itemView) }

        // A null busy value counts as not busy and stops the spinner.
        viewModel.isBusyLive.observe(this.viewLifecycleOwner, { isBusy ->
            binding.contentRefreshLayout.isRefreshing = isBusy == true
        })

        viewModel.panelUsersLive.observe(this.viewLifecycleOwner, {
            // The callback runs after the list is applied and stops the spinner only when loading
            // is exactly false, so a null loading leaves it as it was.
            binding.listView.submitList(it.data) {
                if (it.loading == false) binding.contentRefreshLayout.isRefreshing = false
            }
        })
    }

    /**
     * Returns silently when the host is not a BaseActivity or the row tag is not a PanelUser. The
     * "user" extra puts the edit screen in edit mode, so no user_type is sent and the type comes
     * from the PanelUser itself.
     */
    fun openPanelUser(view: View) {
        val activity = activity as? BaseBindingFragmentActivity ?: return
        val panelUser = view.tag as? PanelUser ?: return
        val panelCodeLength = argsDelegate.panelCodeLength
        viewModel.openFragmentForResult(activity, MainFragment.Settings, R.string.users_and_codes)
        val intent = Intent(activity, EditPanelCodeActivity::class.java)
            .putExtra("user", panelUser)
            .putExtra("com.selvozo.intent.extra.panel_code_length", panelCodeLength)
        activity.openActivity(intent)
    }

    fun loadUsers() {
        // The load runs in the view model's scope, so its lifetime follows the view model rather
        // than this call.
        viewModel.viewModelScope.launch { viewModel.loadPanelUsers() }
    }

    override fun onResume() {
        super.onResume()
        binding.contentScrollView.viewTreeObserver.addOnScrollChangedListener(this)
        // Reloading here also refreshes the list after returning from the edit screen.
        loadUsers()
    }

    override fun onPause() {
        super.onPause()
        // Removing the listener here pairs with adding it in onResume, so each resume registers it
        // only once.
        binding.contentScrollView.viewTreeObserver.removeOnScrollChangedListener(this)
    }

    override fun onScrollChanged() {
        val scrollY: Int = binding.contentScrollView.scrollY
        // At scrollY 0 the refresh gesture is enabled, and at scrollY 120 it is disabled, so a
        // downward drag scrolls the content back up instead of refreshing.
        binding.contentRefreshLayout.isEnabled = scrollY == 0
    }
}
