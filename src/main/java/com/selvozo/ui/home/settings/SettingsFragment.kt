/*
 * Shows the settings screen for the current panel, with door lock, temperature and plug lists fed
 * by the view model it shares with its activity. onViewCreated wires click and refresh handlers,
 * each of which calls the view model only once a panel has loaded. It also registers observers
 * that split repeaters by template into the temperature and plug lists, keep the title label and
 * push status into the lists. A scroll listener is active only between onResume and onPause. It
 * allows pull-to-refresh only at the top of the scroll view and swaps the header background to a
 * shadow once scrolled.
 */
package com.selvozo.ui.home.settings

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import com.selvozo.ui.BaseFragment
import com.selvozo.databinding.SettingsBinding
import com.selvozo.models.Panel
import com.selvozo.models.Repeater
import com.selvozo.models.RepeaterTemplate
import com.selvozo.sectoralarm.R
import com.selvozo.ui.home.DomonialViewModel
import com.selvozo.utils.SortUtils
import com.selvozo.utils.android.views.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import extensions.enable
import com.selvozo.common.hide
import com.selvozo.common.show
import javax.inject.Inject
import logging.Logger
import viewmodel.ViewModelFactory

@AndroidEntryPoint
class SettingsFragment : BaseFragment<SettingsBinding>(R.layout.settings),
  ViewTreeObserver.OnScrollChangedListener {

  @Inject lateinit var viewModelFactory: ViewModelFactory

  private val binding by viewBinding(SettingsBinding::bind)

  /**
   * activityViewModels returns the instance owned by the hosting activity, so panel, repeater and
   * status data are shared with other fragments of that activity.
   */
  private val viewModel by activityViewModels<DomonialViewModel>()

  /**
   * Last known panel name, starting empty; a null panel emission re-shows this value, so the title
   * keeps the previous name instead of clearing.
   */
  private var label: String = ""

  override fun onPause() {
    super.onPause()
    // Paired with the add in onResume so the listener is registered only while resumed and never
    // added twice across pause and resume cycles.
    binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
  }

  override fun onResume() {
    super.onResume()
    binding.scrollView.viewTreeObserver.addOnScrollChangedListener(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // If the fragment is not attached to an activity, no listeners or observers are set up at all.
    activity ?: return

    with(binding) {
      // In two-pane layout the title bar with a back button replaces the plain title.
      if (isTwoPane) {
        titleBar.show()
        titleBar.enable()
        titleBar.setBackButtonListener { requireActivity().onBackPressed() }
        title.hide()
      }
      else {
        titleBar.hide()
        title.show()
      }

      // Reloads panel, repeaters, door lock and plug repeaters; if no panel has loaded yet the
      // refresh triggers nothing.
      swipeRefresh.setOnRefreshListener {
        viewModel.panelOf().value?.let { panel: Panel ->
          viewModel.loadPanel(panel.id)

          viewModel.loadRepeaters(panel.id)

          viewModel.loadDoorlock(panel)

          viewModel.loadPlugRepeaters(panel.id)
        }
      }

      doorlockList.setOnItemClickListener { item ->
        viewModel.panelOf().value?.let { panel: Panel ->
          viewModel.setDoorlockLocked(panel, item.isLocked)
        }
      }

      temperatureList.setOnItemClickListener { item ->
        viewModel.panelOf().value?.let { panel: Panel ->

          val holdTemperature: Int = item.holdTemperature.toInt()

          val waitTemperature = 10

          TemperatureConfigDialogFragment.newInstance(
            panel,
            item.repeater,
            item.isEnabled,
            item.preset,
            holdTemperature,
            waitTemperature
          ).show(requireFragmentManager(), null)
        }
      }

      plugList.setOnItemClickListener { item ->
        viewModel.panelOf().value?.let { panel: Panel ->

          val on: Boolean = !item.isOn

          val waitSeconds = 10
          viewModel.setIsmartPlugOn(panel, item.repeater, on, waitSeconds)
        }
      }

      // Observers
      viewModel.repeatersOf().observe(viewLifecycleOwner) { list ->
        // Categorize
        val tempRepeaters = mutableListOf<Repeater>()
        val plugRepeaters = mutableListOf<Repeater>()
        for (repeater in list) {
          // Repeaters whose template is neither smart plug nor temperature are left out of both
          // lists.
          if (repeater.template == RepeaterTemplate.ISMARTPLUG) {
            plugRepeaters.add(repeater)
          }
          else if (repeater.template == RepeaterTemplate.TEMPERATURE) {
            tempRepeaters.add(repeater)
          }
        }

        // Sort
        SortUtils.sortRepeaters(plugRepeaters)
        SortUtils.sortRepeaters(tempRepeaters)

        // Update binding
        temperatureList.setRepeaters(tempRepeaters)
        plugList.setRepeaters(plugRepeaters)
      }
      viewModel.panelOf().observe(viewLifecycleOwner) { panel ->
        if (panel == null) {
          binding.titleBar.setLabel(label)
        }
        else {
          label = panel.name
          binding.titleBar.setLabel(label)
        }
      }
      viewModel.statusOf().observe(viewLifecycleOwner) { status ->
        Logger.d("doorlockObserver")

        binding.doorlockList.setStatus(status.doorlockStatus)
        binding.temperatureList.setStatus(status.plugRepeatersStatus)
      }
    }
  }

  /**
   * Runs on every scroll change while resumed; atTop is true only at scrollY 0, so for example
   * scrollY 1 turns pull-to-refresh off and shows the drop shadow.
   */
  override fun onScrollChanged() {
    with(binding) {
      val atTop: Boolean = (scrollView.scrollY == 0)
      swipeRefresh.isEnabled = atTop
      val id = if (atTop) R.color.colorBackground else R.drawable.header_drop_shadow
      header.setBackgroundResource(id)
    }
  }
}
