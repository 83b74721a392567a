package com.selvozo.tc.ui.home.panel

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import com.selvozo.tc.R
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.databinding.PanelScheduledBinding
import com.selvozo.extensions.viewBinding
import app.home2.PanelRefreshListener
import app.home2.ScheduledPanelClickListener
import app.home2.ScheduledPanelFragmentBase
import timber.log.Timber
import app.home.update.HomeViewModel

class ScheduledPanelFragment : ScheduledPanelFragmentBase(R.layout.main_screen_2),
    ViewTreeObserver.OnScrollChangedListener {

    private val binding: PanelScheduledBinding by viewBinding(PanelScheduledBinding::bind)
    private val viewModel: HomeViewModel by activityViewModels()
    private var scheduleTitle: String = ""
    /**
     * One-shot flag: it is cleared before scrolling, so each pending request scrolls at most once.
     */
    private var hasPendingScroll = false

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
                }
            }
        }
        with(viewModel) {
            // A null list is ignored. Later entries of the same type overwrite the earlier time
            // stamp, and unknown types are only logged.
            scheduleLiveData.observe(viewLifecycleOwner, { relations ->
                relations?.map {
                    when (it.schedule.scheduleType) {
                        ScheduleType.DISARM.value -> {
                            binding.disarmedInfo.run {
                                timeStamp.text = it.schedule.weeklySchedule
                            }
                        }
                        ScheduleType.ARM.value -> {
                            binding.armedInfo.run {
                                timeStamp.text = it.schedule.weeklySchedule
                            }
                        }
                        else -> Timber.d("Unknown schedule type")
                    }
                }
            })
            panelStatusLiveData.observe(viewLifecycleOwner, { statusesResource ->
                panel?.deviceId?.toIntOrZero().run {
                    statusesResource.data?.asSequence()
                        ?.firstOrNull { it.deviceId == this }.run {
                            if (this?.connectionStatus == ConnectionState.CONNECTED.name) {
                                binding.triplePanel.run {
                                    if (hasPendingScroll) {
                                        hasPendingScroll = false
                                        scrollToRight()
                                    }
                                }
                            }
                        }
                }
            })
            panelIdLiveData.observe(viewLifecycleOwner) {
                getScheduleList(it)
            }
        }
    }

    override fun onScrollChanged() {
        // Pull-to-refresh is enabled only at the very top, so swiping down mid-content scrolls
        // instead of refreshing. For example, scrollY 0 enables it and scrollY 40 disables it.
        binding.refreshLayout.isEnabled = binding.scrollView.scrollY == 0
    }
}
