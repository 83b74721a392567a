/*
 * Shows an error message with retry actions when the panel list could not be loaded. It shares the
 * activity-scoped HomeViewModel with its host. onCreateView must run first, because it assigns the
 * lateinit binding that every later callback reads. onViewCreated then wires the observers and
 * listeners, but only inside DomonialActivity. onResume refreshes the message each time the screen
 * returns. Pull-to-refresh asks the view model for the panel list again, and a later Success on
 * panelLiveData navigates back up.
 */
package com.selvozo.tc.ui.home.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.consent2.BaseFragment
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.DomonialActivity
import app.ui.binding.TopBarBindingBase
import app.home2.ErrorPanelClickListener
import android.content.Intent
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.selvozo.tc.ui.account.AccountActivity
import com.selvozo.tc.ui.home.model.PanelPresentation
import com.selvozo.tc.ui.panels.PanelListActivity
import app.home.update.HomeViewModel

internal class ErrorPanelFragment : BaseFragment() {

    lateinit var binding: TopBarBindingBase
    internal val viewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.panel_error, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The fragment may already be detached here, and the translation lookup below needs an
        // activity.
        if (activity == null)
            return
        // The string resource id is read from the arguments. The default message is used when
        // there are no arguments or the key is absent.
        binding.textView.text =
            getTranslatedString(arguments?.getInt("com.selvozo.intent.extra.message", R.string
                    .retrieved_panel_list_failed_message) ?: R.string
                    .retrieved_panel_list_failed_message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = this.activity
        // In any other host, no observers or listeners are attached, so the screen stays static.
        if (activity !is DomonialActivity) {
            return
        }

        with(viewModel) {
            combinedLoadingLiveData.observe(viewLifecycleOwner) {
                binding.loader.isVisible = it
            }
            // The panel may be null, in which case the title becomes an empty string.
            getPanelLiveData.observe(viewLifecycleOwner) { panel ->
                binding.topBar.setTitle(panel?.safeDisplayName.orEmpty())
            }
            panelList.observe(viewLifecycleOwner) { panels ->
                binding.topBar.setList(panels)
            }
            // A loaded panel leaves the error screen.
            panelLiveData.observe(viewLifecycleOwner) {
                if (it is PanelPresentation.Success) findNavController().navigateUp()
            }
        }

        binding.apply {
            textView.setOnClickListener(ErrorPanelClickListener(activity, this@ErrorPanelFragment))
            swipeRefreshLayout.setOnRefreshListener {
                // The swipe indicator is cleared at once, because the loader bound to
                // combinedLoadingLiveData shows the progress.
                swipeRefreshLayout.isRefreshing = false
                viewModel.getPanelList(false)
            }
            topBar.setOnAccountClickedListener {
                // The screen is started on the activity, so its result goes to the activity's
                // onActivityResult, not to this fragment.
                activity.startActivityForResult(Intent(activity, AccountActivity::class.java), 1)
            }
            topBar.setOnExpandClickListener {
                activity.startActivityForResult(Intent(activity, PanelListActivity::class.java), 1)
                // Passing 0, 0 turns off the transition animation.
                activity.overridePendingTransition(0, 0)
            }
        }
    }
}
