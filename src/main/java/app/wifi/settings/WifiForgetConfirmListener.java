package app.wifi.settings;

import android.content.DialogInterface;

import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModelKt;

import app.callbacks.FragmentActionCallback;

import com.selvozo.tc.ui.settings.wifi.WifiSettingsFragment;

public final class WifiForgetConfirmListener implements DialogInterface.OnClickListener {
    public final WifiSettingsFragment fragment;

    public WifiForgetConfirmListener(WifiSettingsFragment wifiSettingsFragment) {
        this.fragment = wifiSettingsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        WifiSettingsFragment wifiSettingsFragment = this.fragment;
        LiveAppScreens liveAppScreens = (LiveAppScreens) wifiSettingsFragment.viewModel.getValue();
        // A new result holder is made per confirmation. Unlike the connect path, the disconnect
        // job receives no network.
        P_2 result = new P_2<>();
        ni.e_2.c(ViewModelKt.getViewModelScope(liveAppScreens), null, null, new DisconnectFromWifiCoroutine(liveAppScreens, result, null), 3);
        result.e(wifiSettingsFragment.C(), new WifiSettingsFragment.ObserverAdapter(new FragmentActionCallback(1, wifiSettingsFragment)));
    }
}
