/*
 * Shows Wi-Fi networks from WifiViewModel in two lists, connected and available, and refreshes
 * them on resume and on swipe-to-refresh. A refresh launches updateWifis in the view model's
 * scope. When wifiItems emits, ScreenCallback kind 0 fills the lists, updateVisibility shows and
 * sizes them, and the spinner stops. Tapping a connected network goes to WifiForgetDialogListener,
 * and tapping an available one goes to WifiConnectItemClickListener. Swipe-to-refresh works only
 * while the scroll container is at its top.
 */
package com.selvozo.tc.ui.settings.wifi

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.selvozo.tc.R
import androidx.databinding.DataBindingUtil
import app.ui.binding.NetworkListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.contacts.setListViewHeightBasedOnChildren
import com.selvozo.extensions.viewBinding
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import app.settings.temperature.visibleIf as setVisibleIf
import app.wifi.settings.updateWifis
import app.wifi.settings.HiltPreferenceFragmentBase
import app.wifi.settings.WifiConnectItemClickListener
import app.wifi.settings.WifiForgetDialogListener
import app.wifi.settings.WifiViewModel
import app.wifi.settings.ScreenCallback

@AndroidEntryPoint
class WifiSettingsFragment : HiltPreferenceFragmentBase(R.layout.settings_wifi),
    ViewTreeObserver.OnScrollChangedListener {
  val viewModel by viewModels<WifiViewModel>()
  val binding by viewBinding { DataBindingUtil.bind<NetworkListBinding>(it)!! }

  fun updateVisibility() {
    binding.loadingView.setGone()
    binding.availableLabel.setVisible()
    binding.networkList.setVisible()
    // Each list's height is set from its rows so that all of them show inside the outer scroll
    // container.
    binding.networkList.setListViewHeightBasedOnChildren()
    // A connected list with count 0 hides both the label and the list.
    binding.connectedLabel.setVisibleIf(binding.connectedList.count > 0)
    binding.connectedList.setVisibleIf(binding.connectedList.count > 0)
    binding.connectedList.setListViewHeightBasedOnChildren()
  }

  fun refreshNetworks() {
    // The update runs in the view model's scope, so it outlives the view. Its result reaches the
    // screen only through wifiItems.
    viewModel.viewModelScope.launch { viewModel.updateWifis() }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      titleBar.setBackButtonListener { activity?.onBackPressed() }
      swipeRefresh.setOnRefreshListener {
        // INVISIBLE keeps the lists' space while the refresh runs. The wifiItems observer makes
        // them visible again.
        connectedList.visibility = View.INVISIBLE
        networkList.visibility = View.INVISIBLE
        refreshNetworks()
      }
      connectedList.onItemClickListener = WifiForgetDialogListener(this@WifiSettingsFragment)

      networkList.onItemClickListener = WifiConnectItemClickListener(this@WifiSettingsFragment)
    }

    viewModel.isConnecting.observe(viewLifecycleOwner) { connecting ->
      binding.loadingView.visibility = if (connecting) View.VISIBLE else View.GONE
    }

    viewModel.wifiItems.observe(viewLifecycleOwner) {
      // The networks go into the lists (ScreenCallback kind 0, which this observer never ran: the lists stayed empty).
      ScreenCallback(0, this@WifiSettingsFragment)(it)
      updateVisibility()
      // This stops the spinner whether the refresh came from a swipe or from onResume.
      binding.swipeRefresh.isRefreshing = false
    }
  }

  override fun onResume() {
    super.onResume()
    // The listener is added in onResume and removed in onPause, so it is attached only while the
    // screen is in front.
    binding.scrollContainer.viewTreeObserver.addOnScrollChangedListener(this)
    refreshNetworks()
  }

  override fun onPause() {
    super.onPause()
    binding.scrollContainer.viewTreeObserver.removeOnScrollChangedListener(this)
  }

  override fun onScrollChanged() {
    // At scrollY 0 a downward swipe refreshes. Anywhere lower, the swipe scrolls the content
    // instead.
    binding.swipeRefresh.isEnabled = (binding.scrollContainer.scrollY == 0)
  }

  companion object
}
