package com.selvozo.tc.ui.home.panel

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.DomonialActivity
import androidx.databinding.DataBindingUtil
import app.ui.binding.MainScreenBinding2 as PanelScheduledBinding
import com.selvozo.extensions.viewBinding
import app.home2.PanelRefreshListener
import app.home2.ScheduledPanelClickListener
import app.home2.ChangeDateClickListener
import app.wifi.settings.ActionClickListener
import app.home2.ScheduledPanelFragmentBase
import app.home.update.HomeViewModel

class ScheduledPanelFragment : ScheduledPanelFragmentBase(R.layout.panel_scheduled),
    ViewTreeObserver.OnScrollChangedListener {

    // The tc mapper binds panel_scheduled to InstallInfoBinding, a MainScreenBinding2.
    private val binding: PanelScheduledBinding by viewBinding { DataBindingUtil.bind<PanelScheduledBinding>(it)!! }
    private val viewModel: HomeViewModel by activityViewModels()
    /** The booked start date; ChangeDateClickListener hands it to the change-date screen. */
    @JvmField var scheduleTitle: String = ""
    /** Whether the installation date may be changed (ChangeDateClickListener picks its screen by it). */
    @JvmField var hasPendingScroll = false

    /**
     * Paired with onResume so the scroll listener is registered only while resumed and never added
     * twice.
     */
    override fun onPause() {
        super.onPause()
        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Because run is inline, this return exits onViewCreated itself. No observers are
        // registered under any other host activity.
        activity.run {
            if (this !is DomonialActivity) {
                return
            } else {
                binding.apply {
                    bottomPanel.setOnClickListener(
                        ScheduledPanelClickListener(
                            this@ScheduledPanelFragment,
                            this@run
                        )
                    )
                    refreshLayout.setOnRefreshListener(
                        PanelRefreshListener(
                            binding,
                            this@ScheduledPanelFragment
                        )
                    )
                    // The booked date's row opens the date change (ChangeDateClickListener), the property
                    // contact's row its screen (ActionClickListener kind 4): the code's listeners of this screen.
                    contentLayout.setOnClickListener(ChangeDateClickListener(this@ScheduledPanelFragment, this@run))
                    buttonRow.setOnClickListener(ActionClickListener(4, this@run))
                }
            }
        }
        with(viewModel) {
            // The booked installation dates of the panel fill the two date texts.
            getPanelLiveData.observe(viewLifecycleOwner, { panel ->
                scheduleTitle = panel.bookedStartDate.orEmpty()
                hasPendingScroll = panel.canChangeInstallationDate
                binding.titleView.text = panel.bookedStartDate
                binding.subtitleView.text = panel.bookedEndDate
            })
            // A failed panel load is shown by the host (ResultHandler kind 7 does the same).
            panelIdLiveData.observe(viewLifecycleOwner) {
                (activity as? DomonialActivity)?.showApiError(it)
            }
        }
    }

    override fun onScrollChanged() {
        // Pull-to-refresh is enabled only at the very top, so swiping down mid-content scrolls
        // instead of refreshing. For example, scrollY 0 enables it and scrollY 40 disables it.
        binding.refreshLayout.isEnabled = binding.scrollView.scrollY == 0
    }
}
