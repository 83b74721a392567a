/*
 * One Function1 class serves two callbacks, chosen by the kind fixed at construction. Kind 0
 * treats the argument as Unit and navigates from a WiFiSettingsOverviewFragment. Any other kind
 * reads a Boolean and hands it to an ActivePanelFragment. The stored fragment must match its kind,
 * or the cast in invoke throws.
 */
package wifi.hilt;

import androidx.fragment.app.Fragment;

import com.selvozo.crow.home.settings.wifi.WiFiSettingsOverviewFragment;
import com.selvozo.tc.ui.home.panel.ActivePanelFragment;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import app.util.misc.ValueUtils;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.functions.Function1;

public final class WiFiOverviewActionLambda implements Function1 {
    public final int kind;

    public final Fragment fragment;

    public WiFiOverviewActionLambda(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment target = this.fragment;
        // kind 0 navigates from the overview screen, any other kind passes the flag to the panel
        switch (kind) {
            case 0:
                Unit unit = (Unit) obj;
                WiFiSettingsOverviewFragment wiFiSettingsOverviewFragment = (WiFiSettingsOverviewFragment) target;
                // Calling getClass throws if the fragment is null, before any navigation is
                // attempted.
                wiFiSettingsOverviewFragment.getClass();
                ValueUtils.findNavController(wiFiSettingsOverviewFragment).navigate(new ActionOnlyNavDirections(2131362573));
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                // A null argument fails here with a clear check instead of inside the unboxing on
                // the next line.
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                ((ActivePanelFragment) target).onPanelStateChanged(booleanValue);
                return Unit.INSTANCE;
        }
    }
}
