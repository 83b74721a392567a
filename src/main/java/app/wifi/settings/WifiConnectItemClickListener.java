/*
 * Opens the connect dialog for a tapped network. The row's view tag must hold a WifiClientModel,
 * which is stored under "WIFI" in a new WifiConnectFragment's arguments. That fragment is then
 * shown as a child dialog of the settings fragment.
 */
package app.wifi.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.selvozo.tc.ui.settings.wifi.WifiConnectFragment;

import com.selvozo.tc.ui.settings.wifi.WifiSettingsFragment;

public final class WifiConnectItemClickListener implements AdapterView.OnItemClickListener {
    public final WifiSettingsFragment fragment;

    public WifiConnectItemClickListener(WifiSettingsFragment wifiSettingsFragment) {
        this.fragment = wifiSettingsFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Object tag = view.getTag();
        // A row with no tag, or a tag of another type, gives null, and the click is ignored.
        WifiClientModel wifiClientModel = tag instanceof WifiClientModel ? (WifiClientModel) tag : null;
        if (wifiClientModel != null) {
            WifiSettingsFragment wifiSettingsFragment = this.fragment;
            WifiConnectFragment wifiConnectFragment = new WifiConnectFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("WIFI", wifiClientModel);
            wifiConnectFragment.setArguments(bundle);
            // The child fragment manager attaches the dialog to the settings fragment.
            // "WIFI_CONNECT" is the tag the dialog is shown under.
            wifiConnectFragment.show(wifiSettingsFragment.getChildFragmentManager(), "WIFI_CONNECT");
        }
    }
}
