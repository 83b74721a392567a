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
import refresh.ErrorPanelRefreshListener
import app.home.update.HomeViewModel

/**
 * Error screen shown when the panel list can't be loaded. It shares the activity's HomeViewModel,
 * so state produced elsewhere in the activity arrives here too.
 */
internal class ErrorPanelFragment : BaseFragment() {

    private lateinit var binding: TopBarBindingBase
    internal val viewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_panel_error, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Skips the title update while the fragment is detached from an activity.
        if (activity == null)
            return
        // The message resource id comes from the arguments. The list-failed message is used when
        // there are no arguments or the key is absent.
        binding.titleText.text =
            getTranslatedString(arguments?.getInt("com.selvozo.intent.extra.message", R.string
                    .retrieved_panel_list_failed_message) ?: R.string
                    .retrieved_panel_list_failed_message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = this.activity
        // Under any other host activity the view keeps no observers or listeners and stays static.
        if (activity !is DomonialActivity) {
            return
        }

        with(viewModel) {
            navigation.observe(viewLifecycleOwner, { status ->
                when (status) {
                    // Navigation values other than these two are ignored.
                    HomeViewModel.NAVIGATE_TO_HOME -> launchMainFragmentAndFinish(activity)
                    HomeViewModel.NAVIGATE_TO_LOGIN -> launchSplashActivityAndFinish(activity)
                }
            })
            loadingPanelOrStatus.observe(viewLifecycleOwner, {
                binding.loadingSpinner.setVisible(it)
            })
            panelList.observe(viewLifecycleOwner, { panels ->
                launchMainFragment(activity, panels)
            })
            // A status becomes a navigation event, which the navigation observer above turns into
            // a launch-and-finish.
            panelStatusLiveData.observe(viewLifecycleOwner, { status ->
                val destination = if (status.shouldNavigateToLogin()) LOGIN else HOME
                navigation.navigateEvent(destination)
            })
            panelPresentation.observe(viewLifecycleOwner, {
                testInfo?.testResult = PanelStatus.valueOf(it.panelStatus)
            })
            // Every panel id emission triggers a fresh panel list request.
            panelIdLiveData.observe(viewLifecycleOwner, {
                getPanelList()
            })
        }

        binding.apply {
            retryButton.setOnClickListener(ErrorPanelClickListener(activity, this@ErrorPanelFragment))
            refreshLayout.setOnRefreshListener(
                ErrorPanelRefreshListener(
                    binding,
                    activity
                )
            )
            topBar.onAccountClickedListener = { viewModel.logout() }
            topBar.onExpandClickListener = { testInfo }
        }
    }
}
