/*
 * Lists connected and available Wi-Fi networks from WifiViewModel and lets the user add or remove
 * one by tapping it. A scan starts on every resume and on each pull-to-refresh. Each result
 * replaces both list adapters, and updateViews then reveals the lists, while the loading flag
 * turning false stops the refresh spinner. The scroll listener is registered in onResume and
 * removed in onPause, so pull-to-refresh is only toggled while the fragment is resumed.
 */
package com.selvozo.ui.settings.wifi

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import com.selvozo.databinding.SettingsWifiBinding
import com.selvozo.sectoralarm.R
import com.selvozo.utils.android.views.viewBinding
import app.settings.temperature.gone
import viewutils.visibility
import app.settings.temperature.visible
import com.selvozo.ui.BaseFragment

class WifiSettingsFragment : BaseFragment(R.layout.settings_wifi), ViewTreeObserver.OnScrollChangedListener {

    private val binding by viewBinding(SettingsWifiBinding::bind)
    private val viewModel: WifiViewModel by viewModels()

    fun updateViews() {
        with(binding) {
            wifiLoader.gone()

            availableHeader.visible()
            availableList.visible()
            // The lists sit inside a scroll view, so each list's height is set from its children
            // after visibility changes; the connected section is hidden entirely when it has no
            // entries.
            availableList.setListViewHeightBasedOnChildren()

            connectedHeader.visibility(connectedList.count > 0)
            connectedList.visibility(connectedList.count > 0)
            connectedList.setListViewHeightBasedOnChildren()
        }
    }

    fun scanNetworks() {
        viewModel.scan()
    }

    override fun onPause() {
        super.onPause()
        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(this)
        scanNetworks()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setBackButtonListener {
                activity?.onBackPressed()
            }

            swipeRefresh.setOnRefreshListener { scanNetworks() }

            // Tapping a connected network removes it and tapping an available one adds it; secured
            // networks go through the password-requiring variant, and both paths are keyed by
            // SSID.
            connectedList.setOnItemClickListener { adapterView, _, position, _ ->
                val clickedWifi = adapterView.getItemAtPosition(position) as Wifi

                if (clickedWifi.isSecured)
                    removeWifiRequirePassword(clickedWifi.SSID)
                else
                    removeWifi(clickedWifi.SSID)
            }

            availableList.setOnItemClickListener { adapterView, _, position, _ ->
                val clickedWifi = adapterView.getItemAtPosition(position) as Wifi

                if (clickedWifi.isSecured)
                    addWifiRequirePassword(clickedWifi.SSID)
                else
                    addWifi(clickedWifi.SSID)
            }
        }

        // Only the false value is acted on: the spinner is cleared when loading ends, and a scan
        // starting does not turn it on here.
        viewModel.isLoading.observe(viewLifecycleOwner, { isLoading ->
            if (isLoading.not()) binding.swipeRefresh.isRefreshing = false
        })

        viewModel.wifis.observe(viewLifecycleOwner, { wifis ->
            with(binding) {
                connectedList.adapter = WifiListAdapter(wifis.connected)
                availableList.adapter = WifiListAdapter(wifis.available)

                updateViews()
            }
        })
    }

    // Pull-to-refresh is only allowed while the content is scrolled to the top
    override fun onScrollChanged() {
        binding.swipeRefresh.isEnabled = (binding.scrollView.scrollY == 0)
    }

    companion object
}
