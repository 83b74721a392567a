/*
 * Handles a pull-to-refresh on the network list: it hides the spinner at once and asks the wifi
 * settings fragment to reload its networks.
 */
package app.wifi.settings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.NetworkListBinding;

import com.selvozo.tc.ui.settings.wifi.WifiSettingsFragment;

public final class SettingsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NetworkListBinding binding;
    public final WifiSettingsFragment fragment;

    public SettingsRefreshListener(NetworkListBinding networkListBinding, WifiSettingsFragment wifiSettingsFragment) {
        this.binding = networkListBinding;
        this.fragment = wifiSettingsFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // The indicator is switched off right away, before refreshNetworks runs, not when the
        // reload finishes.
        this.binding.swipeRefresh.setRefreshing(false);
        this.fragment.refreshNetworks();
    }
}
