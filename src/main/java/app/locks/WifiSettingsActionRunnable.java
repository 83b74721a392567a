/*
 * Four callbacks share one class, chosen by kind, with target and argument cast per branch: set a
 * boolean state then call back, hide the keyboard then call back, record a checkpoint and open
 * Wi-Fi settings behind a PIN check, or run a reset handler then pop the navigation back stack.
 */
package app.locks;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.runtime.MutableState;

import android.os.Bundle;

import app.automation.observer.EvdaVoResetHandler;
import app.consent2.BaseActivity;

import com.selvozo.models.Login;
import com.selvozo.models.MainFragment;
import com.selvozo.tc.ui.home.settings.SettingsFragment;
import com.selvozo.tc.ui.settings.wifi.WifiSettingsFragment;

import kotlin.Unit;

public final class WifiSettingsActionRunnable implements kotlin.jvm.functions.Function0 {
    public final Object argument;
    public final int kind;
    public final Object target;

    public WifiSettingsActionRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            // The state is set to true before the callback, the mirror of the false case in
            // SettingsActionRunnable.
            case 0:
                ((MutableState) target).setValue(Boolean.TRUE);
                ((kotlin.jvm.functions.Function0) argument).invoke();
                return Unit.INSTANCE;
            case 1:
                SoftwareKeyboardController controller = (SoftwareKeyboardController) target;
                // A null controller skips hiding, but the callback still runs.
                if (controller != null) {
                    controller.hide();
                }
                ((kotlin.jvm.functions.Function0) argument).invoke();
                return Unit.INSTANCE;
            case 2:
                kotlin.reflect.KProperty<Object>[] properties = SettingsFragment.delegatedProperties;
                SettingsFragment fragment = (SettingsFragment) target;
                Login login = fragment.getLogin();
                MainFragment settings = MainFragment.Settings;
                login.setCheckpoint((BaseActivity) argument, settings, 2132019372);
                WifiSettingsFragment.Companion companion = WifiSettingsFragment.Companion;
                String title = fragment.title;
                companion.getClass();
                // The fragment's title is passed as the Wi-Fi serial; a null title throws here,
                // before the bundle is built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "wifiSerial");
                Bundle bundle = new Bundle();
                bundle.putString("wifi_serial", title);
                fragment.startFragmentInVerifyPin(bundle, WifiSettingsFragment.class);
                return Unit.INSTANCE;
            // The reset handler is called before popBackStack, so it runs while this destination
            // is still current.
            default:
                ((EvdaVoResetHandler) target).e();
                ((androidx.navigation.NavHostController) argument).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
