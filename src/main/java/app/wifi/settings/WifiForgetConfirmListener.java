/*
 * Runs when the forget dialog's positive button is pressed. It launches
 * DisconnectFromWifiCoroutine in the wifi view model's scope and observes a fresh LiveData for the
 * result on the settings fragment's view lifecycle.
 */
package app.wifi.settings;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.selvozo.tc.ui.settings.wifi.WifiSettingsFragment;

public final class WifiForgetConfirmListener implements DialogInterface.OnClickListener {
    public final WifiSettingsFragment fragment;

    public WifiForgetConfirmListener(WifiSettingsFragment wifiSettingsFragment) {
        this.fragment = wifiSettingsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        WifiSettingsFragment wifiSettingsFragment = this.fragment;
        WifiViewModel liveAppScreens = wifiSettingsFragment.getViewModel();
        // A new LiveData is made on each confirmation, so each one gets its own result holder. It
        // is passed to the coroutine and observed below.
        MutableLiveData result = new MutableLiveData<>();
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(liveAppScreens), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DisconnectFromWifiCoroutine(liveAppScreens, result));
        // Observation is bound to the view lifecycle, so the callback stops once the fragment's
        // view is destroyed.
        result.observe(wifiSettingsFragment.getViewLifecycleOwner(), new FragmentCallback(0, wifiSettingsFragment)::invoke);
    }
}
