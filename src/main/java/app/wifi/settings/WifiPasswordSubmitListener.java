/*
 * Submits the connect dialog. It reads the typed password and, if the network is open or the
 * password is not blank, starts ConnectToWifiCoroutine in the wifi view model's scope. It then
 * observes that coroutine's LiveData result through the settings fragment and dismisses the
 * dialog. Otherwise the dialog stays open and a translated required-field error appears on the
 * input layout.
 */
package app.wifi.settings;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.localstore.RealTranslationService;

import app.ui.binding.InputFieldBinding;

import com.selvozo.tc.R;

import com.selvozo.tc.ui.settings.wifi.WifiConnectFragment;

import com.selvozo.tc.ui.settings.wifi.WifiSettingsFragment;

public final class WifiPasswordSubmitListener implements View.OnClickListener {
    public final InputFieldBinding binding;
    public final WifiClientModel state;
    public final WifiConnectFragment fragment;
    public final WifiSettingsFragment settingsFragment;

    public WifiPasswordSubmitListener(InputFieldBinding inputFieldBinding, WifiClientModel wifiClientModel, WifiConnectFragment wifiConnectFragment, WifiSettingsFragment wifiSettingsFragment) {
        this.binding = inputFieldBinding;
        this.state = wifiClientModel;
        this.fragment = wifiConnectFragment;
        this.settingsFragment = wifiSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String string = String.valueOf(this.binding.inputField.getText());
        // An open network needs no password; otherwise an empty password is rejected.
        if ((this.state.getEncryptionType() == 0) || !kotlin.text.StringsKt.isBlank(string)) {
            WifiViewModel liveAppScreens = this.settingsFragment.getViewModel();
            MutableLiveData result = new MutableLiveData<>();
            // The password string is passed even for an open network, where it may be blank, for
            // example "" with encryption type 0.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(liveAppScreens), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConnectToWifiCoroutine(liveAppScreens, result, this.state, string));
            // The observer uses the settings fragment's view lifecycle, not this dialog's, so the
            // result can still arrive after the dismiss below.
            result.observe(this.settingsFragment.getViewLifecycleOwner(), new FragmentCallback(0, this.settingsFragment)::invoke);
            WifiConnectFragment wifiConnectFragment = this.fragment;
            // The dialog is dismissed only after the launch and the observer are set up. The error
            // path below leaves it open.
            wifiConnectFragment.dismiss();
            return;
        }
        RealTranslationService translationService = this.fragment.translationService;
        // This runs only for an encrypted network with a blank password, for example "   " when
        // the encryption type is not 0.
        this.binding.inputLayout.setError(translationService.getStringById(R.string.must_fill_required_fields));
    }
}
